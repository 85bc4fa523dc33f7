// Stand-in for the app's own backend: its in-memory store of accounts, shared by every endpoint group.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** Accounts and sessions; each endpoint group keeps its own records beside these, keyed by user id. */
public final class Store {

    public static final class User {
        public final long id;
        public String tel;
        public String password = "";
        public String nickName;
        public String name = "";
        public String sex = "";
        public String portrait = "";
        public String token;
        /** The account whose bind data came with this one's sign-up, or 0. */
        public long inviterId;
        public double coin;
        public double money;
        public double option;
        public final long createTime = System.currentTimeMillis();

        User(long id, String tel) {
            this.id = id;
            this.tel = tel;
            this.nickName = "用户" + id;
        }
    }

    private final AtomicLong ids = new AtomicLong(1000);
    public final List<User> users = new ArrayList<>();
    private JsonObject seed;

    public long nextId() {
        return ids.incrementAndGet();
    }

    public User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public User byTel(String tel) {
        for (User u : users) {
            if (tel.equals(u.tel)) {
                return u;
            }
        }
        return null;
    }

    public User byId(long id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User newUser(String tel) {
        User u = new User(nextId(), tel);
        users.add(u);
        return u;
    }

    /** Starts a session: a fresh token for the user. */
    public String signIn(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /** The seed data file beside this class (courses, catalogs, lessons, ...). */
    public JsonObject seed() {
        if (seed == null) {
            seed = JsonParser.parseReader(new InputStreamReader(
                    Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return seed;
    }
}
