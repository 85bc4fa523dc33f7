// Stand-in for the app's own backend: endpoint group CommunityApi (community feeds, posts, comments, likes, tips).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts of three families (1 币圈 /capi/...meta..., 2 互助帮 /capi/...idea..., 3 随手记 /capi/...notes...), their
 * comments (ideas with a parentIdeaId), likes and coin tips. Public feeds list approved posts (ideaStatus 1);
 * the "my" lists show all of the caller's posts, pending ones (ideaStatus 0) included.
 * A post published through the app is approved at once.
 */
final class CommunityApi {

    static final class Post {
        long id;
        int family;
        long userId;
        String title = "";
        String text = "";
        String file1 = "";
        String file2 = "";
        String file3 = "";
        String video = "";
        String cover = "";
        int status = 1;
        long createTime = System.currentTimeMillis();
        final Set<Long> likes = new HashSet<>();
    }

    static final class Remark {
        long id;
        long postId;
        long userId;
        String text;
        long createTime = System.currentTimeMillis();
    }

    private final BackendServer s;
    private final List<Post> posts = new ArrayList<>();
    private final List<Remark> remarks = new ArrayList<>();

    private CommunityApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        CommunityApi api = new CommunityApi(s);
        api.seed();

        s.route("/capi/ideametalist", call -> api.feed(call, 1, false));
        s.route("/capi/idealist", call -> api.feed(call, 2, false));
        s.route("/capi/ideanoteslist", call -> api.feed(call, 3, false));
        s.route("/capi/mymetalist", call -> api.feed(call, 1, true));
        s.route("/capi/myidealist", call -> api.feed(call, 2, true));
        s.route("/capi/mynoteslist", call -> api.feed(call, 3, true));

        s.route("/capi/adideameta", call -> api.publish(call, 1));
        s.route("/capi/adidea", call -> api.publish(call, 2));
        s.route("/capi/adideanotes", call -> api.publish(call, 3));

        s.route("/capi/delidea", call -> {
            Store.User u = call.user();
            Post p = api.post(call.num("ideaId", 0));
            if (p.userId != u.id) {
                throw BackendServer.fail(403, "只能删除自己的帖子");
            }
            api.posts.remove(p);
            api.remarks.removeIf(r -> r.postId == p.id);
            return new HashMap<>();
        });

        // 分享内容（帖子）and the plain page it links to
        s.route("/capi/shareidea", call -> {
            call.user();
            Post p = api.post(call.num("ideaId", 0));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fxTypeId", 2);
            data.put("title", p.title);
            data.put("desc", p.text);
            data.put("fxUrl", s.url() + "/h5/idea?ideaId=" + p.id);
            data.put("imageUrl", s.full(p.file1.isEmpty() ? p.cover : p.file1));
            data.put("logoUrl", s.full(p.file1.isEmpty() ? p.cover : p.file1));
            data.put("cpName", "");
            return data;
        });
        s.route("/h5/idea", call -> {
            Post p = api.post(call.num("ideaId", 0));
            return BackendServer.html(p.title, p.text);
        });
        s.route("/capi/giveidea", call -> {
            Store.User u = call.user();
            Post p = api.post(call.num("ideaId", 0));
            p.likes.add(u.id);
            return giveCount(p);
        });
        s.route("/capi/cancelgiveidea", call -> {
            Store.User u = call.user();
            Post p = api.post(call.num("ideaId", 0));
            p.likes.remove(u.id);
            return giveCount(p);
        });

        s.route("/capi/userleftover", call -> leftover(call.user()));
        s.route("/capi/coinidea", call -> {
            Store.User u = call.user();
            Post p = api.post(call.num("ideaId", 0));
            double coinCount = call.dbl("coinCount");
            if (coinCount < 0.01) {
                throw BackendServer.fail(400, "最少可打赏0.01枚币");
            }
            if (coinCount > u.coin) {
                throw BackendServer.fail(402, "元世界币不足");
            }
            Store.User author = s.store.byId(p.userId);
            u.coin = cents(u.coin - coinCount);
            if (author != null) {
                author.coin = cents(author.coin + coinCount);
            }
            return leftover(u);
        });

        s.route("/capi/remarklist", call -> {
            call.user();
            Post p = api.post(call.num("parentIdeaId", 0));
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = api.remarks.size() - 1; i >= 0; i--) {
                Remark r = api.remarks.get(i);
                if (r.postId == p.id) {
                    all.add(api.remarkJson(r));
                }
            }
            return BackendServer.page(call, all);
        });
        s.route("/capi/remarkidea", call -> {
            Store.User u = call.user();
            Post p = api.post(call.num("parentIdeaId", 0));
            Remark r = new Remark();
            r.id = s.store.nextId();
            r.postId = p.id;
            r.userId = u.id;
            r.text = call.need("ideaText", "评论内容不能为空");
            api.remarks.add(r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ideaId", r.id);
            data.put("subCount", api.subCount(p));
            return data;
        });
        s.route("/capi/delremark", call -> {
            Store.User u = call.user();
            long id = call.num("ideaId", 0);
            Remark found = null;
            for (Remark r : api.remarks) {
                if (r.id == id) {
                    found = r;
                }
            }
            if (found == null) {
                throw BackendServer.fail(404, "评论不存在");
            }
            if (found.userId != u.id) {
                throw BackendServer.fail(403, "只能删除自己的评论");
            }
            api.remarks.remove(found);
            Map<String, Object> data = new LinkedHashMap<>();
            Post p = api.find(found.postId);
            data.put("subCount", p == null ? 0 : api.subCount(p));
            return data;
        });
    }

    /** One page of a family's approved posts, or of the caller's own posts (pending ones too), newest first. */
    private Object feed(BackendServer.Call call, int family, boolean mine) {
        Store.User u = call.user();
        List<Post> list = new ArrayList<>();
        for (Post p : posts) {
            if (p.family == family && (mine ? p.userId == u.id : p.status == 1)) {
                list.add(p);
            }
        }
        list.sort((a, b) -> a.createTime != b.createTime ? Long.compare(b.createTime, a.createTime) : Long.compare(b.id, a.id));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Post p : list) {
            all.add(postJson(p, u));
        }
        return BackendServer.page(call, all);
    }

    private Object publish(BackendServer.Call call, int family) {
        Store.User u = call.user();
        Post p = new Post();
        p.title = call.need("ideaTitle", "标题不能为空");
        p.text = call.need("ideaText", "内容不能为空");
        if (call.str("ideaText").length() > 600) {
            throw BackendServer.fail(400, "字数超过限制");
        }
        p.id = s.store.nextId();
        p.family = family;
        p.userId = u.id;
        p.file1 = call.str("ideaFile1Url");
        p.file2 = call.str("ideaFile2Url");
        p.file3 = call.str("ideaFile3Url");
        p.video = call.str("ideaFileUrl");
        p.cover = call.str("ideaFileLogoUrl");
        posts.add(p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ideaId", p.id);
        return data;
    }

    private Post find(long id) {
        for (Post p : posts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private Post post(long id) {
        Post p = find(id);
        if (p == null) {
            throw BackendServer.fail(404, "帖子不存在");
        }
        return p;
    }

    private static Map<String, Object> giveCount(Post p) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("giveCount", p.likes.size());
        return data;
    }

    private int subCount(Post p) {
        int n = 0;
        for (Remark r : remarks) {
            if (r.postId == p.id) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> postJson(Post p, Store.User viewer) {
        Store.User author = s.store.byId(p.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ideaId", p.id);
        m.put("parentIdeaId", 0);
        m.put("ideaTitle", p.title);
        m.put("ideaText", p.text);
        m.put("ideaFile1Url", s.full(p.file1));
        m.put("ideaFile2Url", s.full(p.file2));
        m.put("ideaFile3Url", s.full(p.file3));
        m.put("ideaFileUrl", s.full(p.video));
        m.put("ideaFileLogoUrl", s.full(p.cover));
        m.put("ideaStatus", p.status);
        m.put("createTimeStr", time(p.createTime));
        m.put("giveCount", p.likes.size());
        m.put("giveStatus", p.likes.contains(viewer.id) ? 1 : 0);
        m.put("subCount", subCount(p));
        m.put("userId", p.userId);
        m.put("userNikname", author == null ? "" : author.nickName);
        m.put("userPortraitUrl", author == null ? "" : s.full(author.portrait));
        return m;
    }

    private Map<String, Object> remarkJson(Remark r) {
        Store.User author = s.store.byId(r.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ideaId", r.id);
        m.put("parentIdeaId", r.postId);
        m.put("ideaText", r.text);
        m.put("createTimeStr", time(r.createTime));
        m.put("giveCount", 0);
        m.put("userId", r.userId);
        m.put("userNikname", author == null ? "" : author.nickName);
        m.put("userPortraitUrl", author == null ? "" : s.full(author.portrait));
        return m;
    }

    private static Map<String, Object> leftover(Store.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("leftoverCount", u.money);
        data.put("coinLeftover", u.coin);
        data.put("optionLeftover", u.option);
        return data;
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    /** Paths kept by this server (uploads, seed images) go out as full addresses. */
    /** Seed authors (Store users with a coin balance) and their posts, from seed.json key "community". */
    private void seed() {
        JsonObject seed = s.store.seed().getAsJsonObject("community");
        if (seed == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Map<String, Store.User> authors = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("authors")) {
            JsonObject a = e.getAsJsonObject();
            Store.User u = s.store.byTel(a.get("tel").getAsString());
            if (u == null) {
                u = s.store.newUser(a.get("tel").getAsString());
            }
            u.nickName = a.get("nickName").getAsString();
            u.coin = a.get("coin").getAsDouble();
            u.portrait = image(a.get("color").getAsString());
            authors.put(a.get("key").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = s.store.nextId();
            p.family = o.get("family").getAsInt();
            p.userId = authors.get(o.get("author").getAsString()).id;
            p.title = o.get("title").getAsString();
            p.text = o.get("text").getAsString();
            p.status = o.get("status").getAsInt();
            p.createTime = now - o.get("hoursAgo").getAsLong() * 3600_000L;
            JsonArray images = o.has("images") ? o.getAsJsonArray("images") : new JsonArray();
            p.file1 = images.size() > 0 ? image(images.get(0).getAsString()) : "";
            p.file2 = images.size() > 1 ? image(images.get(1).getAsString()) : "";
            p.file3 = images.size() > 2 ? image(images.get(2).getAsString()) : "";
            if (o.has("likedBy")) {
                for (JsonElement k : o.getAsJsonArray("likedBy")) {
                    p.likes.add(authors.get(k.getAsString()).id);
                }
            }
            posts.add(p);
            if (o.has("comments")) {
                int n = 0;
                for (JsonElement c : o.getAsJsonArray("comments")) {
                    JsonObject co = c.getAsJsonObject();
                    Remark r = new Remark();
                    r.id = s.store.nextId();
                    r.postId = p.id;
                    r.userId = authors.get(co.get("author").getAsString()).id;
                    r.text = co.get("text").getAsString();
                    r.createTime = p.createTime + (++n) * 600_000L;
                    remarks.add(r);
                }
            }
        }
    }

    /** A small PNG in the given colour (#RRGGBB), kept and served by the server. */
    private String image(String color) {
        return s.keep(new BackendServer.Upload("community.png", BackendServer.png(color, 96, 96)));
    }
}
