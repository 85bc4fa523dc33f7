// Stand-in for the app's own backend: endpoint group AccountApi (sign-in, profile, uploads, version info, H5 pages).
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts are made on first sign-in: a phone with a right SMS code, a WeChat code, or a one-key
 * token. The bind data (sourceStr) of a sign-up is the inviter's user id as text.
 */
public final class AccountApi {

    /** The SMS gateway stand-in: the last code sent to each phone, until it is used. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendServer s;
    /** WeChat code -> account id. */
    private final Map<String, Long> wxAccounts = new HashMap<>();
    /** One-key tokens already exchanged; each works once. */
    private final Set<String> usedAuthTokens = new HashSet<>();
    /** Version value -> path of its generated package. */
    private final Map<Integer, String> packages = new HashMap<>();

    private AccountApi(BackendServer s) {
        this.s = s;
    }

    /** The code last sent to tel and not used yet, or null. */
    public static String lastCode(String tel) {
        return CODES.get(tel);
    }

    static void register(BackendServer s) {
        AccountApi api = new AccountApi(s);
        s.route("/capi/usercode", api::sendCode);
        s.route("/capi/userlogin", api::login);
        s.route("/capi/wxlogin", api::wxLogin);              // GlobalUrl.API_WX_LOGIN
        s.route("/capi/loginauth", api::loginAuth);
        s.route("/capi/userinfo", api::userInfo);
        s.route("/capi/exitlogin", call -> {                 // GlobalUrl.API_EXIT_LOGIN
            call.user().token = null;
            return new LinkedHashMap<>();
        });
        s.route("/capi/usernk", call -> {
            Store.User u = call.user();
            u.nickName = call.need("userNikname", "请输入昵称");
            return new LinkedHashMap<>();
        });
        s.route("/capi/username", call -> {
            Store.User u = call.user();
            u.name = call.need("userName", "请输入姓名");
            return new LinkedHashMap<>();
        });
        s.route("/capi/usersex", call -> {
            Store.User u = call.user();
            u.sex = call.need("userSex", "请选择性别");
            return new LinkedHashMap<>();
        });
        s.route("/capi/usertel", api::changeTel);
        s.route("/capi/userpw", call -> {
            Store.User u = call.user();
            String newPass = call.need("newPass", "请输入新密码");
            // An account signed up by code has no password yet; its first one is set without the old one.
            if (!u.password.isEmpty() && !u.password.equals(call.str("oldPass"))) {
                throw BackendServer.fail(400, "旧密码错误");
            }
            u.password = newPass;
            return new LinkedHashMap<>();
        });
        s.route("/capi/eduserport", call -> {
            Store.User u = call.user();
            u.portrait = call.need("userPortraitUrl", "请上传头像");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userPortraitUrl", u.portrait);
            return data;
        });
        s.route("/file/uploads", api::upload);
        s.route("/video/uploads", api::upload);
        s.route("/capi/apvs", api::version);

        s.page("/capi/fuwu", "用户协议", "欢迎使用本应用。注册或登录即表示您同意本协议：请妥善保管账号，遵守法律法规，勿发布违法或侵权内容。");
        s.page("/capi/yinsi", "隐私政策", "我们仅收集提供服务所需的信息（手机号、昵称、头像等），不会向第三方出售您的个人信息。");
        s.page("/capi/about", "关于我们", "在线学习平台：课程、社区和学员权益。");
        s.page("/capi/yiji", "一级下属", "由您直接邀请注册的学员是您的一级下属。");
        s.page("/capi/erji", "二级下属", "由您的一级下属邀请注册的学员是您的二级下属。");
        s.page("/capi/zhuli", "助理", "助理说明：协助会长管理学员，解答学员问题。");
        s.page("/capi/fuhuizhang", "副会长", "副会长说明：协助会长组织学习活动。");
        s.page("/capi/huizhang", "会长", "会长说明：负责学院的学习活动和学员管理。");
        s.page("/capi/coinnote", "如何获取元世界币", "新用户注册和邀请好友注册都可获得元世界币。");
        s.page("/capi/monnote", "如何获取现金", "元世界币可在“我的权益”中按兑换比例兑换现金，现金可申请提现。");
        s.page("/capi/optionnote", "期权说明", "元世界币可按兑换比例兑换期权，兑换需填写身份证号。");
        // GlobalUrl.H5_YAO_QING and GlobalUrl.H5_XUEXIKA_DUIHUAN_SHUOMING
        // 分享内容（H5 页面的邀请）: dataId comes from the page
        s.route("/capi/shareinvite", call -> {
            Store.User u = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fxTypeId", 3);
            data.put("title", u.nickName + "邀请您一起学习");
            data.put("desc", "注册后成为好友的学员。");
            data.put("fxUrl", s.url() + "/capi/yaoqing?userId=" + u.id + "&dataId=" + call.str("dataId"));
            data.put("imageUrl", s.full(u.portrait));
            data.put("logoUrl", s.full(u.portrait));
            data.put("cpName", "");
            return data;
        });
        s.page("/capi/yaoqing", "邀请学员", "把您的二维码分享给好友，好友注册后成为您的一级下属。");
        s.page("/capi/xuexikanote", "兑换说明", "互联网实战课卡按页面所示的元世界币数兑换，每次兑换一张。");
    }

    private Object sendCode(BackendServer.Call call) {
        String tel = call.need("userTel", "请输入手机号");
        if (!tel.matches("\\d{11}")) {
            throw BackendServer.fail(400, "手机号格式错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(tel, code);
        System.out.println("[sms] " + tel + " code " + code);
        return new LinkedHashMap<>();
    }

    /** Refused unless code is the one last sent to tel; a right code is used up. */
    private static void useCode(String tel, String code) {
        String sent = CODES.get(tel);
        if (sent == null || !sent.equals(code.trim())) {
            throw BackendServer.fail(400, "验证码错误");
        }
        CODES.remove(tel);
    }

    private Object login(BackendServer.Call call) {
        String tel = call.need("userTel", "请输入手机号");
        String code = call.str("verifyCode");
        String pass = call.str("loginPass");
        Store.User u = s.store.byTel(tel);
        if (!code.trim().isEmpty()) {
            useCode(tel, code);
            if (u == null) {
                u = newAccount(tel, call);
            }
        } else if (!pass.isEmpty()) {
            if (u == null || u.password.isEmpty() || !u.password.equals(pass)) {
                throw BackendServer.fail(400, "手机号或密码错误");
            }
        } else {
            throw BackendServer.fail(400, "请输入验证码或密码");
        }
        return token(u);
    }

    private Object wxLogin(BackendServer.Call call) {
        String code = call.need("wxCode", "微信授权失败");
        Long id = wxAccounts.get(code);
        Store.User u = id == null ? null : s.store.byId(id);
        if (u == null) {
            u = newAccount("", call);
            wxAccounts.put(code, u.id);
        }
        return token(u);
    }

    /** The carrier's token names the phone: its first 11 digits, else a number made from the token. */
    private Object loginAuth(BackendServer.Call call) {
        String token = call.need("accessToken", "一键登录失败");
        if (!token.startsWith("ak-")) {
            throw BackendServer.fail(400, "一键登录授权无效");
        }
        if (!usedAuthTokens.add(token)) {
            throw BackendServer.fail(400, "一键登录授权已失效");
        }
        // "ak-<the phone's number>-<random>": the same phone signs in to the same account.
        String number = token.substring(3, Math.max(3, token.indexOf('-', 3)));
        String tel = number.length() > 11 ? number.substring(number.length() - 11) : number;
        if (tel.isEmpty()) {
            throw BackendServer.fail(400, "一键登录授权无效");
        }
        Store.User u = s.store.byTel(tel);
        if (u == null) {
            u = newAccount(tel, call);
        }
        return token(u);
    }

    /** A new account, linked to the inviter whose user id came as bind data (sourceStr). */
    private Store.User newAccount(String tel, BackendServer.Call call) {
        Store.User u = s.store.newUser(tel);
        try {
            Store.User inviter = s.store.byId(Long.parseLong(call.str("sourceStr").trim()));
            if (inviter != null && inviter != u) {
                u.inviterId = inviter.id;
            }
        } catch (NumberFormatException e) {
            // no bind data: no inviter
        }
        MineApi.of(s).joined(u);
        return u;
    }

    private Map<String, Object> token(Store.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reqToken", s.store.signIn(u));
        data.put("userBingId", String.valueOf(u.id));
        return data;
    }

    private Object userInfo(BackendServer.Call call) {
        Store.User u = call.user();
        MineApi mine = MineApi.of(s);
        List<Store.User> first = new ArrayList<>();
        List<Store.User> second = new ArrayList<>();
        for (Store.User m : s.store.users) {
            if (m.inviterId == u.id) {
                first.add(m);
            }
        }
        for (Store.User m : s.store.users) {
            for (Store.User f : first) {
                if (m.inviterId == f.id) {
                    second.add(m);
                }
            }
        }
        List<Store.User> all = new ArrayList<>(first);
        all.addAll(second);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", String.valueOf(u.id));
        data.put("userName", u.name);
        data.put("userNikname", u.nickName);
        data.put("userSex", u.sex);
        data.put("userTel", u.tel);
        data.put("userPortraitUrl", u.portrait);
        data.put("userTypeIdName", MineApi.roleName(u));
        data.put("shequName", "");
        data.put("userCount", String.valueOf(first.size()));
        data.put("groupCount", String.valueOf(second.size()));
        data.put("alevelCount", String.valueOf(MineApi.countRole(all, "会长")));
        data.put("blevelCount", String.valueOf(MineApi.countRole(all, "副会长")));
        data.put("clevelCount", String.valueOf(MineApi.countRole(all, "助理")));
        data.put("feedbackCount", String.valueOf(mine.feedbackCount(u)));
        data.put("answerCount", String.valueOf(mine.answerCount(u)));
        data.put("serviceTel", mine.serviceTel());
        data.put("reqtoken", u.token);
        data.put("leftoverCount", MineApi.money(u.money));
        data.put("coinLeftover", u.coin);
        data.put("optionLeftover", MineApi.plain(u.option));
        // The QR code carries the invite page with this user's bind data.
        data.put("userQRCodeUrl", s.url() + "/capi/yaoqing?userId=" + u.id);
        return data;
    }

    private Object changeTel(BackendServer.Call call) {
        Store.User u = call.user();
        String tel = call.need("userTel", "请输入手机号");
        Store.User other = s.store.byTel(tel);
        if (other != null && other != u) {
            throw BackendServer.fail(400, "该手机号已被使用");
        }
        useCode(tel, call.str("verifyCode"));
        u.tel = tel;
        return new LinkedHashMap<>();
    }

    private Object upload(BackendServer.Call call) throws Exception {
        Store.User u = call.user();
        if (call.files.isEmpty()) {
            throw BackendServer.fail(400, "请选择文件");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.Upload f : call.files) {
            String path = s.keep(f);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("md5", String.format("%032x",
                    new BigInteger(1, MessageDigest.getInstance("MD5").digest(f.bytes))));
            row.put("pathUrl", s.url() + path);
            row.put("realName", f.fileName);
            row.put("relativeUrl", path);
            row.put("reqtoken", u.token);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reqtoken", u.token);
        data.put("dataList", list);
        return data;
    }

    /** The offered version is the system property edu.backend.latestVersion (default 1 = the app's own). */
    private Object version(BackendServer.Call call) {
        int value = Integer.getInteger("edu.backend.latestVersion", 1);
        String name = "1.0." + (value - 1);
        String path = packages.get(value);
        int size = 64 * 1024;
        if (path == null) {
            byte[] bytes = new byte[size];
            byte[] text = ("edu update package " + name + "\n").getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < size; i++) {
                bytes[i] = text[i % text.length];
            }
            path = s.keep(new BackendServer.Upload("edu-" + name + ".apk", bytes));
            packages.put(value, path);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("versionValue", value);
        data.put("versionCode", name);
        data.put("versionRemark", "版本 " + name);
        data.put("upgradeStatus", 0);
        data.put("packageUrl", s.url() + path);
        data.put("packageEncryptUrl", "");
        data.put("packageSize", size);
        data.put("reqtoken", call.str("reqToken"));
        return data;
    }
}
