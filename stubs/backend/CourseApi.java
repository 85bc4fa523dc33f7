// Stand-in for the app's own backend: endpoint group CourseApi (catalogs, lessons, home feed, likes, comments, collections, play progress, gift courses, pay orders that billing never confirms).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;


/**
 * Catalogs and lessons come from the "courses" key of seed.json; everything users do (likes,
 * comments, collections, play progress, orders) is kept here, keyed by user and lesson id.
 * An order stays unpaid (orderStatus 1): no billing answers here, so payStatus of a catalog is 0.
 */
final class CourseApi {

    private static final Map<BackendServer, CourseApi> APIS = Collections.synchronizedMap(new WeakHashMap<>());

    static final class Catalog {
        int id;
        String name;
        String note;
        String originalPrice;
        String salePrice;
        String logoUrl;
        String noteUrl;
        final List<Lesson> lessons = new ArrayList<>();
    }

    static final class Lesson {
        int id;
        int index;
        Catalog catalog;
        String chapterName;
        String name;
        String url;
        int testPlayTime;
        int recommend;
    }

    static final class Remark {
        int id;
        int mediumId;
        long userId;
        String text;
        long time = System.currentTimeMillis();
    }

    static final class Play {
        int playTime;
        int playStatus;
        int playTypeId;
    }

    static final class Order {
        String tradeNo;
        long userId;
        Catalog catalog;
        int payTypeId;
        /** 1 待付款, 2 已付款 (MyOrderAdapter); nothing here ever sets 2. */
        int orderStatus = 1;
        String endTimeStr = "";
        String outTradeNo = "";
    }

    static final class Gift {
        int id;
        String name;
        String logoUrl;
        String webUrl;
    }

    private final BackendServer s;
    private final JsonObject pay;
    private final Map<Integer, Catalog> catalogs = new LinkedHashMap<>();
    private final Map<Integer, Lesson> lessons = new LinkedHashMap<>();
    private final List<Lesson> home = new ArrayList<>();
    private final List<Gift> gifts = new ArrayList<>();
    /** mediumId → users who liked it. */
    private final Map<Integer, Set<Long>> likes = new HashMap<>();
    private final Map<Integer, Integer> shares = new HashMap<>();
    private final List<Remark> remarks = new ArrayList<>();
    /** userId → collected mediumIds, in the order collected. */
    private final Map<Long, LinkedHashSet<Integer>> collects = new HashMap<>();
    /** mediumId → userId → last progress. */
    private final Map<Integer, Map<Long, Play>> plays = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();

    private CourseApi(BackendServer s) throws IOException {
        this.s = s;
        JsonObject seed = s.store.seed().getAsJsonObject("courses");
        pay = seed.getAsJsonObject("pay");
        for (JsonElement ce : seed.getAsJsonArray("catalogs")) {
            JsonObject co = ce.getAsJsonObject();
            Catalog c = new Catalog();
            c.id = co.get("mediaCatalogId").getAsInt();
            c.name = co.get("mediaName").getAsString();
            c.note = co.get("note").getAsString();
            c.originalPrice = co.get("originalPrice").getAsString();
            c.salePrice = co.get("salePrice").getAsString();
            c.logoUrl = s.url() + s.keep(new BackendServer.Upload("catalog-" + c.id + ".png", BackendServer.png(co.get("color").getAsString(), 160, 90)));
            c.noteUrl = s.url() + "/h5/catalog/" + c.id;
            s.page("/h5/catalog/" + c.id, c.name, c.note + "（¥" + c.salePrice + "）");
            for (JsonElement le : co.getAsJsonArray("lessons")) {
                JsonObject lo = le.getAsJsonObject();
                Lesson l = new Lesson();
                l.id = lo.get("mediumId").getAsInt();
                l.index = c.lessons.size() + 1;
                l.catalog = c;
                l.chapterName = lo.get("chapterName").getAsString();
                l.name = lo.get("mediumName").getAsString();
                l.testPlayTime = lo.get("testPlayTime").getAsInt();
                l.recommend = lo.get("recommend").getAsInt();
                l.url = s.url() + s.keep(new BackendServer.Upload("lesson-" + l.id + ".wav", wav(lo.get("seconds").getAsInt())));
                s.page("/h5/medium/" + l.id, l.name, c.name + " · " + l.chapterName);
                c.lessons.add(l);
                lessons.put(l.id, l);
            }
            catalogs.put(c.id, c);
        }
        for (JsonElement he : seed.getAsJsonArray("home")) {
            home.add(lessons.get(he.getAsInt()));
        }
        for (JsonElement ge : seed.getAsJsonArray("gifts")) {
            JsonObject go = ge.getAsJsonObject();
            Gift g = new Gift();
            g.id = go.get("giftId").getAsInt();
            g.name = go.get("mediumName").getAsString();
            g.logoUrl = s.url() + s.keep(new BackendServer.Upload("gift-" + g.id + ".png", BackendServer.png(go.get("color").getAsString(), 160, 90)));
            g.webUrl = s.url() + "/h5/gift/" + g.id;
            s.page("/h5/gift/" + g.id, g.name, go.get("note").getAsString());
            gifts.add(g);
        }
        // 课程权益 of the catalog named by mediaCatalogId (GlobalUrl.H5_KCQY)
        s.route("/capi/kcqy", call -> {
            Catalog c = catalogs.get(call.num("mediaCatalogId", 0));
            if (c == null) {
                throw BackendServer.fail(404, "课程不存在");
            }
            return BackendServer.html(c.name + " 课程权益", c.note + "</p><p>售价 ¥" + c.salePrice + "（原价 ¥"
                    + c.originalPrice + "）</p><p>共 " + c.lessons.size() + " 节课，购买后全部课程完整观看。");
        });
    }

    static void register(BackendServer s) throws IOException {
        CourseApi api = new CourseApi(s);
        APIS.put(s, api);

        // 首页视频
        s.route("/capi/home", call -> {
            Store.User u = call.user();
            List<Object> list = new ArrayList<>();
            for (Lesson l : api.home) {
                list.add(api.homeItem(l, u));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", list);
            return data;
        });

        // 课程栏目
        s.route("/capi/medialist", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (Catalog c : api.catalogs.values()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mediaCatalogId", c.id);
                m.put("mediaName", c.name);
                m.put("catalogLogoUrl", c.logoUrl);
                m.put("mediaNoteUrl", c.noteUrl);
                m.put("originalPrice", c.originalPrice);
                m.put("salePrice", c.salePrice);
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", list);
            return data;
        });

        // 栏目下的课程
        s.route("/capi/mediumlist", call -> {
            Store.User u = call.user();
            Catalog c = api.catalogs.get(call.num("mediaCatalogId", 0));
            if (c == null) {
                throw BackendServer.fail(404, "课程栏目不存在");
            }
            return page(call, c.lessons, l -> api.lessonItem(l, u));
        });

        // 点赞 / 取消点赞 (GlobalUrl.API_POST_GIVE_MEDIUM, API_POST_GIVE_MEDIUM_CANCEL)
        s.route("/capi/givemedium", call -> {
            Store.User u = call.user();
            Lesson l = api.lesson(call);
            api.likes.computeIfAbsent(l.id, k -> new LinkedHashSet<>()).add(u.id);
            return api.giveCount(l);
        });
        s.route("/capi/cancelgivemedium", call -> {
            Store.User u = call.user();
            Lesson l = api.lesson(call);
            api.likes.computeIfAbsent(l.id, k -> new LinkedHashSet<>()).remove(u.id);
            return api.giveCount(l);
        });

        // 评论列表 / 发表 / 删除 (GlobalUrl.API_POST_REMARK_MEDIUM_LIST, API_POST_REMARK_MEDIUM, API_POST_REMARK_MEDIUM_DEL)
        s.route("/capi/remarkmediumlist", call -> {
            call.user();
            Lesson l = api.lesson(call);
            List<Remark> list = new ArrayList<>();
            for (int i = api.remarks.size() - 1; i >= 0; i--) {
                if (api.remarks.get(i).mediumId == l.id) {
                    list.add(api.remarks.get(i));
                }
            }
            return page(call, list, api::remarkItem);
        });
        s.route("/capi/remarkmedium", call -> {
            Store.User u = call.user();
            Lesson l = api.lesson(call);
            Remark r = new Remark();
            r.text = call.need("remarkText", "评论内容不能为空");
            r.id = (int) s.store.nextId();
            r.mediumId = l.id;
            r.userId = u.id;
            api.remarks.add(r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mediumRemarkId", r.id);
            data.put("subCount", api.remarkCount(l.id));
            return data;
        });
        s.route("/capi/delremarkmedium", call -> {
            Store.User u = call.user();
            int id = call.num("mediumRemarkId", 0);
            for (Remark r : api.remarks) {
                if (r.id == id) {
                    if (r.userId != u.id) {
                        throw BackendServer.fail(403, "只能删除自己的评论");
                    }
                    api.remarks.remove(r);
                    return null;
                }
            }
            throw BackendServer.fail(404, "评论不存在");
        });

        // 收藏 / 取消收藏 / 我的收藏
        s.route("/capi/mediumcollect", call -> {
            Store.User u = call.user();
            Lesson l = api.lesson(call);
            LinkedHashSet<Integer> mine = api.collects.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            mine.remove(l.id);
            mine.add(l.id);
            return Collections.singletonMap("collectStatus", 1);
        });
        s.route("/capi/cancelcollect", call -> {
            Store.User u = call.user();
            Lesson l = api.lesson(call);
            api.collects.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).remove(l.id);
            return Collections.singletonMap("collectStatus", 0);
        });
        s.route("/capi/collectlist", call -> {
            Store.User u = call.user();
            List<Lesson> list = new ArrayList<>();
            for (int id : api.collects.getOrDefault(u.id, new LinkedHashSet<>())) {
                list.add(0, api.lessons.get(id));
            }
            return page(call, list, l -> api.lessonItem(l, u));
        });

        // 播放记录
        s.route("/capi/mediumplay", call -> {
            Store.User u = call.user();
            Lesson l = api.lesson(call);
            Play p = api.plays.computeIfAbsent(l.id, k -> new HashMap<>()).computeIfAbsent(u.id, k -> new Play());
            p.playTime = call.num("playTime", 0);
            p.playTypeId = call.num("playTypeId", 0);
            // 看完过的课保持“回顾”
            p.playStatus = Math.max(p.playStatus, call.num("playStatus", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mediumId", l.id);
            data.put("playTime", p.playTime);
            data.put("playStatus", p.playStatus);
            return data;
        });

        // 分享内容（课程视频）
        s.route("/capi/sharemedium", call -> {
            call.user();
            Lesson l = api.lesson(call);
            api.shares.merge(l.id, 1, Integer::sum);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fxTypeId", 1);
            data.put("title", l.name);
            data.put("desc", l.catalog.name + " · " + l.chapterName);
            data.put("fxUrl", s.url() + "/h5/medium/" + l.id + "?mediumId=" + l.id);
            data.put("imageUrl", l.catalog.logoUrl);
            data.put("logoUrl", l.catalog.logoUrl);
            data.put("cpName", l.catalog.name);
            return data;
        });

        // 支付下单：mediaCatalogId 新下单，或 tradeNo 支付已有订单；订单保持待付款
        s.route("/capi/wxpay", call -> {
            Order o = api.order(call, 1);
            // The prepayId is a random value made here, whereas WeChat Pay issues the prepay id
            // for an app payment from its own order call, so the WeChat client has no real order
            // behind this id and the order stays unpaid.
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String appId = api.pay.get("wxAppId").getAsString();
            String partnerId = api.pay.get("wxPartnerId").getAsString();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tradeNo", o.tradeNo);
            data.put("prepayId", prepayId);
            data.put("appId", appId);
            data.put("partnerId", partnerId);
            data.put("orderPackage", "Sign=WXPay");
            data.put("nonceStr", nonce);
            data.put("orderTimestamp", timestamp);
            data.put("orderSign", md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                    + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + api.pay.get("wxKey").getAsString()));
            return data;
        });
        s.route("/capi/alipay", call -> {
            Order o = api.order(call, 2);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tradeNo", o.tradeNo);
            // Alipay's app payment reads an order string that carries the app id, method and a
            // signature made with the merchant key; the string here has only the trade number,
            // subject and amount, with no signature.
            data.put("prepayId", "out_trade_no=" + o.tradeNo
                    + "&subject=" + URLEncoder.encode(o.catalog.name, StandardCharsets.UTF_8)
                    + "&total_amount=" + o.catalog.salePrice);
            return data;
        });

        // 赠送课 (GlobalUrl.API_POST_ZENG_SONG_KE)
        s.route("/capi/givemedialist", call -> {
            call.user();
            return page(call, api.gifts, g -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("mediumId", g.id);
                m.put("mediumName", g.name);
                m.put("mediaLogoUrl", g.logoUrl);
                m.put("mediumWebUrl", g.webUrl);
                return m;
            });
        });
    }

    /** The orders of a user, newest first, with the fields of MyOrderBean.OrderList (for MineApi's /capi/ordlist). */
    static List<Map<String, Object>> orders(BackendServer s, Store.User u) {
        CourseApi api = APIS.get(s);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = api.orders.size() - 1; i >= 0; i--) {
            Order o = api.orders.get(i);
            if (o.userId == u.id) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("tradeNo", o.tradeNo);
                m.put("outTradeNo", o.outTradeNo);
                m.put("mediaCatalogId", o.catalog.id);
                m.put("mediaName", o.catalog.name);
                m.put("payAmount", o.catalog.salePrice);
                m.put("payAmountStr", o.catalog.salePrice);
                m.put("payTypeId", o.payTypeId);
                m.put("channelTypeName", o.payTypeId == 1 ? "微信支付" : "支付宝");
                m.put("orderStatus", o.orderStatus);
                m.put("endTimeStr", o.endTimeStr);
                list.add(m);
            }
        }
        return list;
    }

    private Lesson lesson(BackendServer.Call call) {
        Lesson l = lessons.get(call.num("mediumId", 0));
        if (l == null) {
            throw BackendServer.fail(404, "课程不存在");
        }
        return l;
    }

    private Order order(BackendServer.Call call, int payTypeId) {
        Store.User u = call.user();
        Order order = null;
        String tradeNo = call.str("tradeNo");
        if (!tradeNo.isEmpty()) {
            for (Order o : orders) {
                if (o.userId == u.id && o.tradeNo.equals(tradeNo)) {
                    order = o;
                }
            }
            if (order == null) {
                throw BackendServer.fail(404, "订单不存在");
            }
        } else {
            Catalog c = catalogs.get(call.num("mediaCatalogId", 0));
            if (c == null) {
                throw BackendServer.fail(404, "课程栏目不存在");
            }
            for (Order o : orders) {
                if (o.userId == u.id && o.catalog == c && o.orderStatus == 1) {
                    order = o;
                }
            }
            if (order == null) {
                order = new Order();
                order.tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.store.nextId();
                order.userId = u.id;
                order.catalog = c;
                orders.add(order);
            }
        }
        if (order.orderStatus == 2) {
            throw BackendServer.fail(400, "订单已支付");
        }
        order.payTypeId = payTypeId;
        return order;
    }

    /** 1 when the user has a paid order for the catalog; orders are never confirmed here. */
    private int payStatus(Catalog c, Store.User u) {
        for (Order o : orders) {
            if (o.userId == u.id && o.catalog == c && o.orderStatus == 2) {
                return 1;
            }
        }
        return 0;
    }

    private Map<String, Object> giveCount(Lesson l) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("giveCount", likes.get(l.id).size());
        return data;
    }

    private int remarkCount(int mediumId) {
        int n = 0;
        for (Remark r : remarks) {
            if (r.mediumId == mediumId) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> homeItem(Lesson l, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mediumId", l.id);
        m.put("mediumName", l.name);
        m.put("mediaCatalogId", l.catalog.id);
        m.put("mediaIndex", l.index);
        m.put("mediaName", l.catalog.name);
        m.put("mediaNote", l.catalog.note);
        m.put("mediaNoteUrl", l.catalog.noteUrl);
        m.put("recommendUrl", l.url);
        m.put("recommendLogoUrl", l.catalog.logoUrl);
        m.put("originalPriceStr", "¥" + l.catalog.originalPrice);
        m.put("salePriceStr", "¥" + l.catalog.salePrice);
        m.put("payStatus", payStatus(l.catalog, u));
        m.put("giveStatus", likes.getOrDefault(l.id, Collections.emptySet()).contains(u.id) ? 1 : 0);
        m.put("giveCount", likes.getOrDefault(l.id, Collections.emptySet()).size());
        m.put("remarkCount", remarkCount(l.id));
        m.put("shareCount", shares.getOrDefault(l.id, 0));
        return m;
    }

    private Map<String, Object> lessonItem(Lesson l, Store.User u) {
        Play p = plays.getOrDefault(l.id, Collections.emptyMap()).get(u.id);
        int playStatus = p == null ? 0 : p.playStatus;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mediumId", l.id);
        m.put("mediumName", l.name);
        m.put("chapterName", l.chapterName);
        m.put("mediaCatalogId", l.catalog.id);
        m.put("mediaIndex", l.index);
        m.put("mediaName", l.catalog.name);
        m.put("mediaLogoUrl", l.catalog.logoUrl);
        m.put("mediumUrl", l.url);
        m.put("payStatus", payStatus(l.catalog, u));
        m.put("recommendStatus", l.recommend);
        m.put("testPlayTime", l.testPlayTime);
        m.put("salePriceStr", "¥" + l.catalog.salePrice);
        m.put("collectStatus", collects.getOrDefault(u.id, new LinkedHashSet<>()).contains(l.id) ? 1 : 0);
        m.put("giveStatus", likes.getOrDefault(l.id, Collections.emptySet()).contains(u.id) ? 1 : 0);
        m.put("giveCount", likes.getOrDefault(l.id, Collections.emptySet()).size());
        m.put("remarkCount", remarkCount(l.id));
        m.put("shareCount", shares.getOrDefault(l.id, 0));
        m.put("playCount", plays.getOrDefault(l.id, Collections.emptyMap()).size());
        m.put("playTime", p == null ? 0 : p.playTime);
        m.put("playStatus", playStatus);
        // VideoPlayStatusUtil: 1 去学习, 2 回顾
        m.put("playStatusName", playStatus == 2 ? "回顾" : playStatus == 1 ? "去学习" : "未学习");
        return m;
    }

    private Map<String, Object> remarkItem(Remark r) {
        Store.User u = s.store.byId(r.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mediumRemarkId", r.id);
        m.put("mediumId", r.mediumId);
        m.put("remarkText", r.text);
        m.put("createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(r.time)));
        m.put("userId", String.valueOf(r.userId));
        m.put("userNikname", u == null ? "" : u.nickName);
        m.put("userPortraitUrl", u == null ? "" : s.full(u.portrait));
        return m;
    }

    /** One page of list, each item as the app reads it. */
    private static <T> Map<String, Object> page(BackendServer.Call call, List<T> list, Function<T, Object> item) {
        return BackendServer.page(call, list.stream().map(item).collect(Collectors.toList()));
    }

    /** A silent 8-bit mono WAV of the given length: the lesson's media file. */
    private static byte[] wav(int seconds) {
        int rate = 1000;
        int size = rate * seconds;
        byte[] b = new byte[44 + size];
        java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        h.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        h.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        java.util.Arrays.fill(b, 44, b.length, (byte) 0x80);
        return b;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
