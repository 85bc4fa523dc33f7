// Stand-in for the app's own backend: endpoint group MineApi (balances, ledgers, exchanges, withdrawals, members, orders, feedback, messages).
package backend;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each user's records, newest first. Balances live in Store.User (coin, money, option) and change
 * only through sign-ups, exchanges and withdrawals here. Rates and starting amounts: seed key "mine".
 */
final class MineApi {

    private static final Map<BackendServer, MineApi> APIS = new WeakHashMap<>();

    private final BackendServer s;
    private final JsonObject seed;
    private final Map<Long, List<Map<String, Object>>> coinLog = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> cashLog = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> optionLog = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> exchanges = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> withdrawals = new HashMap<>();
    private final Map<Long, Map<String, Object>> banks = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> feedback = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> messages = new HashMap<>();
    private String weixinUrl;

    private MineApi(BackendServer s) {
        this.s = s;
        this.seed = s.store.seed().getAsJsonObject("mine");
    }

    /** The records of server s (made on first use, so AccountApi can reach them at sign-up). */
    static synchronized MineApi of(BackendServer s) {
        return APIS.computeIfAbsent(s, MineApi::new);
    }

    static void register(BackendServer s) {
        MineApi api = of(s);
        s.route("/capi/initdata", call -> {
            call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("coinExMon", api.seed.get("coinExMon").getAsString());
            data.put("coinExOption", api.seed.get("coinExOption").getAsString());
            data.put("coinExWebcard", api.seed.get("coinExWebcard").getAsString());
            return data;
        });
        s.route("/capi/usercoin", call -> {
            Store.User u = call.user();
            Map<String, Object> data = BackendServer.page(call, list(api.coinLog, u));
            data.put("totalCount", u.coin);
            data.put("currentCount", u.coin);
            return data;
        });
        s.route("/capi/usermon", call -> {
            Store.User u = call.user();
            Map<String, Object> data = BackendServer.page(call, list(api.cashLog, u));
            data.put("totalCount", money(u.money));
            data.put("currentCount", money(u.money));
            return data;
        });
        s.route("/capi/useroption", call -> {
            Store.User u = call.user();
            Map<String, Object> data = BackendServer.page(call, list(api.optionLog, u));
            data.put("optionLeftover", plain(u.option));
            return data;
        });
        s.route("/capi/excoption", api::exchangeOption);
        s.route("/capi/exmon", api::exchangeMoney);
        s.route("/capi/exwebcard", api::exchangeCard);
        s.route("/capi/exchangelist", call -> BackendServer.page(call, list(api.exchanges, call.user()))); // GlobalUrl.API_POST_DUIHUAN_JILU
        s.route("/capi/getbank", call -> {
            Store.User u = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> last = api.banks.get(u.id);
            data.put("bankName", last == null ? "" : last.get("bankName"));
            data.put("bankNo", last == null ? "" : last.get("bankNo"));
            data.put("bankUserName", last == null ? "" : last.get("bankUserName"));
            data.put("userTel", last == null ? u.tel : last.get("userTel"));
            data.put("userCard", last == null ? "" : last.get("userCard"));
            data.put("cashText", api.seed.get("cashText").getAsString());
            return data;
        });
        s.route("/capi/cashmon", api::withdraw);
        s.route("/capi/cashlist", call -> BackendServer.page(call, list(api.withdrawals, call.user())));
        s.route("/capi/userlist", call -> BackendServer.page(call, api.members(call.user(), 1)));
        s.route("/capi/grouplist", call -> BackendServer.page(call, api.members(call.user(), 2)));
        s.route("/capi/ordlist", call -> BackendServer.page(call, CourseApi.orders(s, call.user())));
        s.route("/capi/feedback", call -> {
            Store.User u = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("serviceTel", api.serviceTel());
            data.put("weixinUrl", api.weixinUrl());
            data.put("dataList", list(api.feedback, u));
            return data;
        });
        s.route("/capi/adfeedback", api::addFeedback);
        s.route("/capi/delfeedback", call -> {                // GlobalUrl.API_DEL_FEED_BACK
            Store.User u = call.user();
            String id = call.need("feedbackId", "反馈不存在");
            for (Iterator<Map<String, Object>> it = list(api.feedback, u).iterator(); it.hasNext(); ) {
                if (id.equals(it.next().get("feedbackId"))) {
                    it.remove();
                    return new LinkedHashMap<>();
                }
            }
            throw BackendServer.fail(404, "反馈不存在");
        });
        s.route("/capi/messagelist", call -> BackendServer.page(call, list(api.messages, call.user()))); // GlobalUrl.API_POST_GIVE_MY_MESSAGE
    }

    /** A line in u's coin ledger for a change of count coins (negative = spent), e.g. a tip (type "10"). */
    static void coinRecord(BackendServer s, Store.User u, String typeId, String name, double count) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("coinCount", (count > 0 ? "+" : "") + plain(count));
        row.put("mawardTypeId", typeId);
        row.put("mawardName", name);
        row.put("createTimeStr", now());
        list(of(s).coinLog, u).add(0, row);
    }

    /** A new account: its starting coins, and its inviter's reward. */
    void joined(Store.User u) {
        double start = seed.get("startCoin").getAsDouble();
        u.coin = round(u.coin + start);
        coinRecord(s, u, "9", "新用户注册奖励", start);
        Store.User inviter = s.store.byId(u.inviterId);
        if (u.inviterId != 0 && inviter != null) {
            double reward = seed.get("inviteCoin").getAsDouble();
            inviter.coin = round(inviter.coin + reward);
            coinRecord(s, inviter, "1", "邀请学员奖励（" + u.nickName + "）", reward);
        }
    }

    /** Every account is a 学员: the stand-in promotes nobody. */
    static String roleName(Store.User u) {
        return "学员";
    }

    static int countRole(Collection<Store.User> users, String role) {
        int n = 0;
        for (Store.User u : users) {
            if (role.equals(roleName(u))) {
                n++;
            }
        }
        return n;
    }

    int feedbackCount(Store.User u) {
        return list(feedback, u).size();
    }

    int answerCount(Store.User u) {
        int n = 0;
        for (Map<String, Object> row : list(feedback, u)) {
            if (row.get("answerTimeStr") != null) {
                n++;
            }
        }
        return n;
    }

    String serviceTel() {
        return seed.get("serviceTel").getAsString();
    }

    private Object exchangeOption(BackendServer.Call call) {
        Store.User u = call.user();
        double coins = spend(u, call.dbl("coinCount"));
        call.need("userCard", "请输入身份证号");
        double options = round(coins / seed.get("coinExOption").getAsDouble());
        u.coin = round(u.coin - coins);
        u.option = round(u.option + options);
        coinRecord(s, u, "6", "兑换期权", -coins);
        String no = number("QQ");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("optionNo", no);
        row.put("createTimeStr", now());
        row.put("exchangeCount", plain(options));
        row.put("coinCount", plain(coins));
        row.put("optionCount", plain(options));
        list(optionLog, u).add(0, row);
        exchanged(u, coins, "期权" + plain(options) + "股", no);
        return balances(u);
    }

    private Object exchangeMoney(BackendServer.Call call) {
        Store.User u = call.user();
        double coins = spend(u, call.dbl("coinCount"));
        double cash = round(coins * seed.get("coinExMon").getAsDouble());
        u.coin = round(u.coin - coins);
        u.money = round(u.money + cash);
        coinRecord(s, u, "7", "兑换现金", -coins);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userNikname", u.nickName);
        row.put("userTypeName", roleName(u));
        row.put("mediaName", "元世界币兑换现金");
        row.put("createTimeStr", now());
        row.put("moneyCount", "+" + money(cash));
        row.put("inviteCount", money(0));
        list(cashLog, u).add(0, row);
        exchanged(u, coins, "现金" + money(cash) + "元", number("XJ"));
        return balances(u);
    }

    /** One card at the card price; the app's coinCount here is display text, so the price is the seed's. */
    private Object exchangeCard(BackendServer.Call call) {
        Store.User u = call.user();
        double coins = spend(u, seed.get("coinExWebcard").getAsDouble());
        u.coin = round(u.coin - coins);
        coinRecord(s, u, "8", "兑换互联网实战课卡", -coins);
        exchanged(u, coins, "互联网实战课卡1张", number("KK"));
        return balances(u);
    }

    /** Refuses a non-positive amount or one over u's coin balance. */
    private static double spend(Store.User u, double coins) {
        if (coins <= 0) {
            throw BackendServer.fail(400, "请输入数量");
        }
        if (coins > u.coin) {
            throw BackendServer.fail(403, "元世界币余额不足");
        }
        return coins;
    }

    private void exchanged(Store.User u, double coins, String got, String no) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("coinCount", plain(coins));
        row.put("exchangeCountStr", got);
        row.put("exchangeNo", no);
        row.put("createTimeStr", now());
        list(exchanges, u).add(0, row);
    }

    private static Map<String, Object> balances(Store.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", u.coin);
        data.put("currentCount", u.coin);
        return data;
    }

    private Object withdraw(BackendServer.Call call) {
        Store.User u = call.user();
        double amount = call.dbl("moneyCount");
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("bankUserName", call.need("bankUserName", "请输入账户名称"));
        bank.put("bankName", call.need("bankName", "请输入开户行名称"));
        bank.put("bankNo", call.need("bankNo", "请输入开户行账号"));
        bank.put("userTel", call.need("userTel", "请输入手机号"));
        bank.put("userCard", call.need("userCard", "请输入身份证号码"));
        if (amount <= 0) {
            throw BackendServer.fail(400, "请输入提现金额");
        }
        if (amount > u.money) {
            throw BackendServer.fail(403, "可提现余额不足");
        }
        u.money = round(u.money - amount);
        banks.put(u.id, bank);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("moneyCount", plain(amount));
        row.put("moneyCountStr", money(amount));
        row.put("createTimeStr", now());
        row.put("bankName", bank.get("bankName"));
        row.put("bankNo", bank.get("bankNo"));
        row.put("bankUserName", bank.get("bankUserName"));
        row.put("cashTimeStr", row.get("createTimeStr"));
        list(withdrawals, u).add(0, row);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", u.money);
        data.put("currentCount", u.money);
        return data;
    }

    /** level 1: the accounts u invited; level 2: the accounts those invited. Newest first. */
    private List<Map<String, Object>> members(Store.User u, int level) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = s.store.users.size() - 1; i >= 0; i--) {
            Store.User m = s.store.users.get(i);
            Store.User inviter = s.store.byId(m.inviterId);
            boolean match = level == 1 ? m.inviterId == u.id : inviter != null && inviter.inviterId == u.id;
            if (!match) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", String.valueOf(m.id));
            row.put("userNikname", m.nickName);
            row.put("userPortraitUrl", m.portrait);
            row.put("userTypeIdName", roleName(m));
            row.put("createTimeStr", time(m.createTime));
            row.put("userLevelTypeName", hasPaidOrder(m) ? "VIP" : "");
            rows.add(row);
        }
        return rows;
    }

    private boolean hasPaidOrder(Store.User u) {
        for (Map<String, Object> row : CourseApi.orders(s, u)) {
            if (Integer.valueOf(2).equals(row.get("orderStatus"))) {
                return true;
            }
        }
        return false;
    }

    /** Feedback gets the service desk's answer at once, also sent as a message. */
    private Object addFeedback(BackendServer.Call call) {
        Store.User u = call.user();
        String title = call.need("feedbackTitle", "标题不能为空");
        String content = call.need("feedbackContent", "内容不能为空");
        String answer = "您好，您的反馈“" + title + "”已收到，我们会尽快处理，感谢您的支持！";
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("feedbackId", String.valueOf(s.store.nextId()));
        row.put("feedbackTitle", title);
        row.put("feedbackContent", content);
        row.put("feedbackFile1Url", s.full(call.str("feedbackFile1Url")));
        row.put("feedbackFile2Url", s.full(call.str("feedbackFile2Url")));
        row.put("feedbackFile3Url", s.full(call.str("feedbackFile3Url")));
        row.put("createTimeStr", now());
        row.put("answerTimeStr", now());
        row.put("answerContent", answer);
        list(feedback, u).add(0, row);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("userPortraitUrlStr", "");
        message.put("userNikname", "客服");
        message.put("createTimeStr", now());
        message.put("messageTitle", "反馈回复");
        message.put("messageText", answer);
        list(messages, u).add(0, message);
        return new LinkedHashMap<>();
    }

    /** The service desk's WeChat picture: drawn once and served like an upload. */
    private String weixinUrl() throws Exception {
        if (weixinUrl == null) {
            BufferedImage img = new BufferedImage(210, 210, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 210, 210);
            g.setColor(Color.BLACK);
            // A grid drawn from the service phone's digits.
            String tel = serviceTel().replaceAll("\\D", "");
            for (int i = 0; i < 21 * 21; i++) {
                if ((tel.charAt(i % tel.length()) + i / 21) % 2 == 0) {
                    g.fillRect(i % 21 * 10, i / 21 * 10, 10, 10);
                }
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            weixinUrl = s.url() + s.keep(new BackendServer.Upload("weixin.png", out.toByteArray()));
        }
        return weixinUrl;
    }

    private static List<Map<String, Object>> list(Map<Long, List<Map<String, Object>>> records, Store.User u) {
        return records.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** A record number: kind, date and a fresh id, e.g. QQ202401011200001234. */
    private String number(String kind) {
        return kind + new SimpleDateFormat("yyyyMMddHHmm").format(new Date()) + s.store.nextId();
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 12.5 -> "12.5", 12.0 -> "12". */
    static String plain(double v) {
        return BigDecimal.valueOf(round(v)).stripTrailingZeros().toPlainString();
    }

    /** Two decimals: "12.50". */
    static String money(double v) {
        return String.format("%.2f", round(v));
    }
}
