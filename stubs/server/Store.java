// Backend replacement: the in-memory store of the app's server and the logic of every endpoint of
// data/remote/AppService.kt. goods.json holds the goods and the fixed data (home, tabs, tasks, VIP
// plans, ad ids); users, points, orders and the rest start empty.
//
// Rules chosen here (the app's code gives none):
// - identity is the request header "uid", else a "uid" in the JSON body; uids count up from 100001;
// - a user whose phone is listed in the system property coupon.managerPhones (comma separated,
//   default 13800000000) has manager=1, set at each login;
// - SMS codes are sent client-side, so any non-empty code logs in; a one-tap token stands for the
//   phone written in it (11 digits starting with 1), else for a phone derived from its hash;
// - codes: 200 ok, 400 bad input, 401 not logged in, 403 not a manager, 404 unknown item,
//   409 refused by a rule (daily limit, balance, state), 41000 withdraw with no Alipay account;
// - 100 points = 1 yuan; a withdraw takes MIN_WITHDRAW to MAX_WITHDRAW points; an audit to 3
//   (rejected) or 5 (failed) gives them back; cancelling a paid order refunds it;
// - VIP orders are only recorded: nothing here marks one paid.
// - the update offered is set by the system properties coupon.versionCode (default 1),
//   coupon.versionName and coupon.upgrades (1 = forced, default 0).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {
    static final int MIN_WITHDRAW = 100, MAX_WITHDRAW = 50000;
    static final Set<String> LIST_TAGS = Set.of("tbType", "discount", "live", "nine", "hot");
    static final Gson GSON = new Gson();

    record Reply(int code, String msg, Object data) {}

    static class User {
        int uid, coin, manager, state, todayCoin;
        String nickname = "", avatar = "", phone = "", wx = "", oaid = "", invite = "", createTime = now();
        transient String lastActive = "";
    }
    static class PointInfo { int id, uid, point, type, status; String content, orderNumber, createTime = now(); }
    static class TaskLog {
        int id, uid, taskId, type, point, version = 1;
        double ecpm, money;
        String nickname, content, oaid, channel = "app", device = "", ip = "127.0.0.1", createTime = now();
    }
    static class TaskList {
        int id, size, reward, status = 1, type, version = 1, completeNum;
        String title, content, icon, btn, createTime = "2024-01-01 00:00:00";
    }
    static class Address { int id, uid, status; String province, city, district = "", address, phone, name, createTime; }
    static class Order {
        int id, uid, payCoin, shopType, orderStatus;
        double couponPrice, commissionRate, actualPrice, originalPrice, freight;
        String goodsId, title, dtitle, mainPic, goodsDesc, shopName, orderTime, payTime = "", orderNumber,
                courierNumber = "", courierName = "", phone = "", name = "", city = "", address = "", createTime;
        transient String remark, remarkImage;
    }
    static class Withdraw {
        int id, uid, type, money, point, status;
        String orderNumber, alipayName, alipayPhone, wechatNickname = "", wechatOpenid = "", startTime = now(),
                endTime = "", remark = "";
    }
    static class AliPayAccount {
        int uid, type;
        String id, alipayName, alipayPhone, wechatOpenid = "", wechatName = "", wechatAvatar = "", createTime;
    }
    static class InviteInfo {
        int uid, inviteUid, inviteId, signPoint1, signPoint2, signPoint3, num = 1, status;
        String inviteTime = now(), signTime = "", phone, name, device, oaid, createTime = inviteTime;
    }
    record AdManager(int uid, int size, String sorts) {}

    final String base;
    final JsonObject data;
    final List<JsonObject> goods = new ArrayList<>(), favorites = new ArrayList<>(), feedback = new ArrayList<>(),
            vipOrders = new ArrayList<>();
    final List<TaskList> tasks;
    final Set<String> managerPhones, signs = new HashSet<>();
    final List<User> users = new ArrayList<>();
    final List<PointInfo> points = new ArrayList<>();
    final List<TaskLog> taskLogs = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<InviteInfo> invites = new ArrayList<>();
    final Map<Integer, AliPayAccount> alipay = new LinkedHashMap<>();
    final Map<Integer, AdManager> adManagers = new LinkedHashMap<>();
    int seq = 0, nextUid = 100001;

    Store(String base, String json) {
        this.base = base;
        data = JsonParser.parseString(json.replace("{img}", base + "/img/").replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = data.getAsJsonObject("goodsDefaults").deepCopy();
            e.getAsJsonObject().entrySet().forEach(en -> g.add(en.getKey(), en.getValue()));
            // Short title, marketing picture and discount (in tenths) that the beans carry, unless given.
            if (!g.has("dtitle")) g.add("dtitle", g.get("title"));
            if (!g.has("marketingMainPic")) g.add("marketingMainPic", g.get("mainPic"));
            if (!g.has("discounts")) g.addProperty("discounts", Math.round(g.get("actualPrice").getAsDouble() * 100 / g.get("originalPrice").getAsDouble()) / 10.0);
            goods.add(g);
        }
        tasks = GSON.fromJson(data.get("tasks"), new TypeToken<List<TaskList>>() {}.getType());
        managerPhones = new HashSet<>(Arrays.asList(System.getProperty("coupon.managerPhones", "13800000000").split("\\s*,\\s*")));
        adManagers.put(0, new AdManager(0, 3, "0,2,4,".repeat(34) + "0"));
    }

    synchronized Reply call(String path, String uidHeader, JsonObject b) {
        String uid = uidHeader != null && !uidHeader.isBlank() ? uidHeader.trim() : str(b, "uid");
        User me = one(users, u -> String.valueOf(u.uid).equals(uid));
        if (me != null) me.lastActive = today();
        boolean open = path.startsWith("/v1/user/login") || path.startsWith("/v1/home/")
                || path.matches("/v1/(user/getAdInfo|user/getUpdateInfo|vip/getVipInfo|point/getWatchAdType|task/getTaskList)")
                || path.startsWith("/v1/shop/") && !path.contains("Favorite");
        if (!open && me == null) return fail(401, "请先登录");
        if (path.matches("/v1/(appManager/.*|withdraw/getAllWithdrawOrder|withdraw/auditWithdraw)") && me.manager != 1)
            return fail(403, "没有管理权限");
        try {
            return switch (path.substring(4)) {
                case "user/loginWithCode" -> loginCode(b);
                case "user/loginWithPhone" -> loginPhone(b);
                case "user/loginWithWx" -> loginWx(b);
                case "user/getUserInfo" -> ok(userInfo(me));
                case "user/updateUser" -> updateUser(me, b);
                case "user/destroyAccount" -> destroy(me, b, "phone", me.phone, true);
                case "user/destroyWx" -> destroy(me, b, "openId", me.wx, false);
                case "user/getAdInfo" -> ok(data.get("adInfo"));
                case "user/getUpdateInfo" -> ok(updateInfo());
                case "vip/getVipInfo" -> ok(map("endTime", "", "vip", data.get("vip"), "vipEquity", data.get("vipEquity")));
                case "vip/createVipOrder" -> createVipOrder(me, b);
                case "shop/getHotSearch" -> ok(data.get("hotSearch"));
                case "shop/getDiscountGoods" -> goodsPage(g -> intOf(g, "discount") == 1, b);
                case "shop/getLiveGoods" -> goodsPage(g -> intOf(g, "live") == 1, b);
                case "shop/getHotRecommend" -> goodsPage(hot(num(b, "type", 0)), b);
                case "shop/getNineGoods" -> goodsPage(nine(num(b, "type", -1)), b);
                case "shop/searchGoods" -> searchGoods(b);
                case "shop/getGoods" -> goodsList(b);
                case "shop/getTbGoodsDetail" -> goodsDetail(me, b);
                case "shop/switchTbLink" -> switchTbLink(b);
                case "shop/addFavoriteGoods" -> toggleFavorite(me, b);
                case "shop/getGoodsFavoriteList" -> favoriteList(me, b);
                case "tbGoodsOrder/createOrder" -> createOrder(me, b);
                case "tbGoodsOrder/selectOrderDetail" -> orderDetail(me, b);
                case "tbGoodsOrder/selectTbOrder" ->
                        ok(page(filter(orders, o -> o.uid == me.uid && (num(b, "type", 10) == 10 || o.orderStatus == num(b, "type", 10))), b, true));
                case "tbGoodsOrder/payOrder" -> payOrder(me, b);
                case "tbGoodsOrder/cancelOrder" -> cancelOrder(me, b);
                case "address/getAddressList" -> ok(filter(addresses, a -> a.uid == me.uid));
                case "address/addAddress" -> saveAddress(me, b, null);
                case "address/updateAddress" -> saveAddress(me, b, num(b, "id", 0));
                case "address/deleteAddress" -> deleteAddress(me, b);
                case "point/getWatchAdType" -> ok(watchAdType(me));
                case "point/getPointHistory" -> ok(page(filter(points, p -> p.uid == me.uid
                        && (!"today".equals(str(b, "type")) || p.createTime.startsWith(today()))), b, true));
                case "task/getTaskList" -> ok(taskInfo(me));
                case "task/completeVideoTask" -> videoTask(me, b);
                case "sign/getUserSignInfo" -> signInfo(me, b);
                case "sign/userSign" -> userSign(me, b);
                case "withdraw/getWithdrawInfo" -> ok(withdrawInfo(me));
                case "withdraw/saveAlipay" -> saveAlipay(me, b);
                case "withdraw/withdrawPoint" -> withdraw(me, b);
                case "withdraw/getWithdrawOrder" -> ok(page(filter(withdraws, w -> w.uid == me.uid), b, false));
                case "withdraw/getAllWithdrawOrder" ->
                        ok(page(filter(withdraws, w -> num(b, "type", -1) == -1 || w.status == num(b, "type", -1)), b, false));
                case "withdraw/auditWithdraw" -> audit(b);
                case "invite/inviteUser" -> inviteUser(me, b);
                case "invite/getInviteList" -> ok(page(filter(invites, i -> i.inviteUid == me.uid), b, false));
                case "feedback/uploadFeedback" -> addFeedback(me, b);
                case "home/getHomeInfo" -> ok(homeInfo());
                case "home/getTabData" -> ok(data.get("tabs"));
                case "appManager/getAppInfo" -> ok(appInfo());
                case "appManager/getAdManager" -> getAdManager(b);
                case "appManager/updateAdManager" -> updateAdManager(b);
                case "appManager/getTaskList" -> ok(page(taskLogs, b, true));
                case "appManager/getTaskUserList" -> taskUsers(b);
                default -> fail(404, "接口不存在: " + path);
            };
        } catch (RuntimeException e) {
            return fail(400, "参数错误: " + e.getMessage());
        }
    }

    // users

    User user(int uid) {
        return one(users, u -> u.uid == uid);
    }

    Reply login(Predicate<User> match, String phone, String wx, String name, String avatar) {
        User u = one(users, match);
        if (u == null) {
            users.add(u = new User());
            u.uid = nextUid++;
            u.phone = phone;
            u.wx = wx;
            u.nickname = !name.isEmpty() ? name : "用户" + phone.substring(Math.max(0, phone.length() - 4));
            u.avatar = avatar.isEmpty() ? base + "/img/avatar.png" : avatar;
        }
        u.manager = managerPhones.contains(u.phone) ? 1 : 0;
        u.lastActive = today();
        return ok(userInfo(u));
    }

    Reply loginCode(JsonObject b) {
        String phone = str(b, "phone");
        if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
        if (str(b, "code").isEmpty()) return fail(400, "请输入验证码");
        return login(u -> u.phone.equals(phone), phone, "", "", "");
    }

    Reply loginPhone(JsonObject b) {
        String token = str(b, "token");
        if (token.isEmpty()) return fail(400, "一键登录失败，请使用验证码登录");
        Matcher m = Pattern.compile("1\\d{10}").matcher(token);
        String phone = m.find() ? m.group() : String.format("19%09d", Math.floorMod(token.hashCode(), 1_000_000_000));
        return login(u -> u.phone.equals(phone), phone, "", "", "");
    }

    Reply loginWx(JsonObject b) {
        String openId = str(b, "openId");
        if (openId.isEmpty()) return fail(400, "微信授权失败");
        return login(u -> u.wx.equals(openId), "", openId, str(b, "name"), str(b, "avatar"));
    }

    User userInfo(User u) {
        u.todayCoin = earnedToday(u.uid);
        return u;
    }

    Reply updateUser(User me, JsonObject b) {
        if (!str(b, "username").isEmpty()) me.nickname = str(b, "username");
        if (!str(b, "avatar").isEmpty()) me.avatar = str(b, "avatar");
        return ok(userInfo(me));
    }

    Reply destroy(User me, JsonObject b, String key, String own, boolean needCode) {
        if (num(b, "uid", me.uid) != me.uid) return fail(403, "只能注销自己的账号");
        if (own.isEmpty() || !own.equals(str(b, key))) return fail(400, "账号信息不一致");
        if (needCode && str(b, "code").isEmpty()) return fail(400, "请输入验证码");
        users.remove(me);
        return ok(new JsonObject());
    }

    Map<String, Object> updateInfo() {
        String apk = base + "/coupon/apk/coupon.apk";
        return map("id", 1, "title", "发现新版本", "content", "1. 优化商品浏览体验\\n2. 修复已知问题", "huawei", apk,
                "oppo", apk, "vivo", apk, "xiaomi", apk, "other", apk,
                "upgrades", Integer.getInteger("coupon.upgrades", 0), "status", 1,
                "versionCode", Integer.getInteger("coupon.versionCode", 1),
                "size", String.format("%.1fKB", BackendServer.APK.length / 1024.0),
                "versionName", System.getProperty("coupon.versionName", "1.0.0"));
    }

    Reply createVipOrder(User me, JsonObject b) {
        JsonObject plan = one(objects(data.getAsJsonArray("vip")), p -> str(p, "id").equals(str(b, "id")));
        if (plan == null) return fail(404, "会员套餐不存在");
        String number = "VIP" + stamp(), price = str(plan, "realPrice");
        String biz = "{\"out_trade_no\":\"" + number + "\",\"total_amount\":\"" + price + "\",\"subject\":\"会员"
                + str(plan, "time") + (num(plan, "timeType", 0) == 0 ? "天" : "个月") + "\"}";
        // Alipay's app payment expects the merchant to sign the order string, adding sign and
        // sign_type, and to use an app_id registered with Alipay. This string carries a fixed
        // app_id and no signature at all.
        String payZfb = "app_id=coupon-local&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp="
                + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8);
        vipOrders.add(GSON.toJsonTree(map("uid", me.uid, "plan", str(plan, "id"), "orderNumber", number, "status", 0)).getAsJsonObject());
        return ok(map("payZfb", payZfb, "orderNumber", number, "price", Double.parseDouble(price)));
    }

    // goods

    JsonObject goods(String goodsId) {
        return one(goods, g -> str(g, "goodsId").equals(goodsId));
    }

    static int intOf(JsonObject g, String key) {
        return g.has(key) ? g.get(key).getAsInt() : 0;
    }

    static Predicate<JsonObject> hot(int type) {
        return g -> g.has("hot") && g.getAsJsonArray("hot").contains(GSON.toJsonTree(type));
    }

    static Predicate<JsonObject> nine(int type) {
        return g -> intOf(g, "nine") > 0 && (type == -1 || intOf(g, "nine") == type);
    }

    // A goods record as the app reads it (GoodsSimpleInfo, GoodsTbDetailInfo): all but the list tags.
    static JsonObject view(JsonObject g) {
        JsonObject o = g.deepCopy();
        LIST_TAGS.forEach(o::remove);
        return o;
    }

    Reply goodsPage(Predicate<JsonObject> p, JsonObject b) {
        int size = num(b, "pageSize", 20), from = (Math.max(1, num(b, "page", 1)) - 1) * size;
        return ok(goods.stream().filter(p).skip(from).limit(size).map(Store::view).toList());
    }

    Reply searchGoods(JsonObject b) {
        String word = str(b, "word").toLowerCase();
        if (word.isEmpty()) return fail(400, "请输入搜索内容");
        return goodsPage(g -> str(g, "title").toLowerCase().contains(word), b);
    }

    Reply goodsList(JsonObject b) {
        int type = num(b, "type", 0), cid = num(b, "cid", 0);
        return goodsPage(g -> (type == 0 || intOf(g, "tbType") == type) && (cid == 0 || intOf(g, "cid") == cid), b);
    }

    Reply goodsDetail(User me, JsonObject b) {
        JsonObject g = str(b, "goodsId").isEmpty() ? one(goods, x -> intOf(x, "id") == num(b, "ids", 0)) : goods(str(b, "goodsId"));
        if (g == null) return fail(404, "商品不存在或已下架");
        JsonObject d = view(g);
        d.addProperty("favoriteState", me != null && favorite(me.uid, str(g, "goodsId")) != null ? 1 : 0);
        return ok(d);
    }

    Reply switchTbLink(JsonObject b) {
        JsonObject g = goods(str(b, "goodsId"));
        if (g == null) return fail(404, "商品不存在或已下架");
        String url = base + "/item/" + str(g, "goodsId"), rate = str(g, "commissionRate");
        return ok(map("couponClickUrl", url + "?coupon=1", "couponEndTime", str(g, "couponEndTime"),
                "couponInfo", "满" + str(g, "originalPrice") + "元减" + str(g, "couponPrice") + "元",
                "couponStartTime", str(g, "couponStartTime"), "itemId", str(g, "goodsId"), "couponTotalCount", "10000",
                "couponRemainCount", "8000", "itemUrl", url, "tpwd", "", "maxCommissionRate", rate, "shortUrl", url,
                "minCommissionRate", rate, "longTpwd", "", "kuaiZhanUrl", url, "originalPrice", str(g, "originalPrice"),
                "actualPrice", str(g, "actualPrice")));
    }

    JsonObject favorite(int uid, String goodsId) {
        return one(favorites, f -> intOf(f, "uid") == uid && str(f, "goodsId").equals(goodsId));
    }

    Reply toggleFavorite(User me, JsonObject b) {
        String goodsId = str(b, "goodsId");
        if (goods(goodsId) == null) return fail(404, "商品不存在或已下架");
        JsonObject f = favorite(me.uid, goodsId);
        if (f == null) favorites.add(0, GSON.toJsonTree(map("id", ++seq, "uid", me.uid, "goodsId", goodsId, "updateTime", now())).getAsJsonObject());
        else favorites.remove(f);
        return ok(map("goodsId", goodsId, "favoriteState", f == null ? 1 : 0));
    }

    Reply favoriteList(User me, JsonObject b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : filter(favorites, f -> intOf(f, "uid") == me.uid && goods(str(f, "goodsId")) != null)) {
            JsonObject o = view(goods(str(f, "goodsId")));
            f.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            list.add(o);
        }
        return ok(page(list, b, true));
    }

    // orders

    Reply createOrder(User me, JsonObject b) {
        JsonObject g = goods(str(b, "goodsId"));
        if (g == null) return fail(404, "商品不存在或已下架");
        Order o = GSON.fromJson(g, Order.class);
        o.id = ++seq;
        o.uid = me.uid;
        o.goodsDesc = str(g, "desc");
        o.orderTime = o.createTime = now();
        o.orderNumber = "TB" + stamp();
        orders.add(0, o);
        return orderInfo(o);
    }

    Reply orderInfo(Order o) {
        return ok(map("orderInfo", o, "addressInfo", one(addresses, a -> a.uid == o.uid && a.status == 1)));
    }

    Order order(User me, JsonObject b) {
        return one(orders, o -> o.uid == me.uid && o.orderNumber.equals(str(b, "orderNumber")));
    }

    Reply orderDetail(User me, JsonObject b) {
        Order o = order(me, b);
        return o == null ? fail(404, "订单不存在") : orderInfo(o);
    }

    Reply payOrder(User me, JsonObject b) {
        Order o = order(me, b);
        if (o == null) return fail(404, "订单不存在");
        if (o.orderStatus != 0) return fail(409, "订单已支付或已取消");
        if (str(b, "name").isEmpty() || str(b, "phone").isEmpty() || str(b, "address").isEmpty())
            return fail(400, "请填写收货地址");
        if (me.coin < o.payCoin) return fail(409, "积分不足，还差" + (o.payCoin - me.coin) + "积分");
        addPoints(me, -o.payCoin, 4, "兑换商品：" + o.title, o.orderNumber);
        o.orderStatus = 1;
        o.payTime = now();
        o.city = str(b, "city");
        o.address = str(b, "address");
        o.phone = str(b, "phone");
        o.name = str(b, "name");
        o.remark = str(b, "remark");
        o.remarkImage = str(b, "remarkImage");
        return new Reply(200, "兑换成功，等待审核", new JsonObject());
    }

    // An order can be cancelled until it ships: unpaid, in audit, to ship or failed in audit (0-3).
    Reply cancelOrder(User me, JsonObject b) {
        Order o = order(me, b);
        if (o == null) return fail(404, "订单不存在");
        if (o.orderStatus > 3) return fail(409, "当前订单状态不能取消");
        if (!o.payTime.isEmpty()) addPoints(me, o.payCoin, 5, "取消订单退回：" + o.title, o.orderNumber);
        o.orderStatus = 7;
        return new Reply(200, o.payTime.isEmpty() ? "订单已取消" : "订单已取消，积分已退回", new JsonObject());
    }

    // addresses: the first one, and any saved with status 1, becomes the only default; deleting the
    // default passes it to the oldest one left

    Reply saveAddress(User me, JsonObject b, Integer id) {
        Address old = id == null ? null : one(addresses, x -> x.id == id && x.uid == me.uid);
        if (id != null && old == null) return fail(404, "地址不存在");
        for (String k : new String[]{"name", "phone", "province", "city", "address"})
            if (str(b, k).isEmpty()) return fail(400, "请填写完整的收货信息");
        if (!str(b, "phone").matches("1\\d{10}")) return fail(400, "手机号格式不正确");
        Address a = GSON.fromJson(b, Address.class);
        a.id = id == null ? ++seq : id;
        a.uid = me.uid;
        a.createTime = old == null ? now() : old.createTime;
        addresses.remove(old);
        if (a.status == 1 || none(addresses, x -> x.uid == me.uid)) {
            a.status = 1;
            addresses.stream().filter(x -> x.uid == me.uid).forEach(x -> x.status = 0);
        }
        addresses.add(a);
        return ok(new JsonObject());
    }

    Reply deleteAddress(User me, JsonObject b) {
        if (!addresses.removeIf(a -> a.uid == me.uid && a.id == num(b, "id", 0))) return fail(404, "地址不存在");
        if (none(addresses, a -> a.uid == me.uid && a.status == 1))
            addresses.stream().filter(a -> a.uid == me.uid).findFirst().ifPresent(a -> a.status = 1);
        return ok(1);
    }

    // points, tasks and sign-in

    void addPoints(User u, int point, int type, String content, String orderNumber) {
        u.coin += point;
        PointInfo p = new PointInfo();
        p.id = ++seq;
        p.uid = u.uid;
        p.point = point;
        p.type = type;
        p.content = content;
        p.orderNumber = orderNumber;
        points.add(0, p);
    }

    // Types 1-3 (video, sign-in, invite) are earnings; refunds only give back what was spent.
    static boolean earned(PointInfo p) {
        return p.point > 0 && p.type <= 3;
    }

    int earnedToday(int uid) {
        return points.stream().filter(p -> p.uid == uid && earned(p) && p.createTime.startsWith(today())).mapToInt(p -> p.point).sum();
    }

    int completed(int uid, TaskList t) {
        return switch (t.type) {
            case 0 -> signs.contains(uid + ":" + today()) ? 1 : 0;
            case 1 -> filter(taskLogs, l -> l.uid == uid && l.taskId == t.id && l.createTime.startsWith(today())).size();
            case 2 -> filter(invites, i -> i.inviteUid == uid && i.createTime.startsWith(today())).size();
            default -> 0;
        };
    }

    // A guest (uid 0) sees the tasks with nothing done, as the task tab lists them before login.
    Map<String, Object> taskInfo(User me) {
        int uid = me == null ? 0 : me.uid;
        List<TaskList> list = new ArrayList<>();
        for (TaskList t : tasks) {
            TaskList c = GSON.fromJson(GSON.toJsonTree(t), TaskList.class);
            c.completeNum = completed(uid, t);
            list.add(c);
        }
        return map("todayPoint", earnedToday(uid), "point", me == null ? 0 : me.coin, "list", list);
    }

    Reply videoTask(User me, JsonObject b) {
        TaskList t = one(tasks, x -> x.id == num(b, "taskId", 0));
        if (t == null) return fail(404, "任务不存在");
        if (t.type > 1) return fail(400, "该任务不是视频任务");
        if (completed(me.uid, t) >= t.size) return fail(409, t.type == 0 ? "今日已签到" : "今日任务次数已用完");
        TaskLog l = new TaskLog();
        l.id = ++seq;
        l.uid = me.uid;
        l.taskId = t.id;
        l.nickname = me.nickname;
        l.type = num(b, "type", 0);
        l.content = t.title;
        l.point = t.reward;
        // price is what the view earned, in yuan; its eCPM is the yuan of a thousand such views
        l.money = b.has("price") ? b.get("price").getAsDouble() : 0;
        l.ecpm = l.money * 1000;
        l.oaid = me.oaid;
        taskLogs.add(0, l);
        if (t.type == 0) signs.add(me.uid + ":" + today());
        addPoints(me, t.reward, t.type == 0 ? 2 : 1, t.title, "");
        return ok(map("id", String.valueOf(l.id), "uid", me.uid, "taskId", t.id, "point", t.reward, "type", l.type,
                "money", l.money, "content", l.content, "channel", l.channel, "versionName", "", "oaid", l.oaid,
                "uuid", "", "ip", l.ip, "createTime", l.createTime));
    }

    Reply signInfo(User me, JsonObject b) {
        String time = str(b, "time");
        YearMonth month = time.length() >= 7 ? YearMonth.parse(time.substring(0, 7)) : YearMonth.now();
        int reward = tasks.get(0).reward;
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            String day = month.atDay(d).toString();
            days.add(map("id", d, "time", day, "reward", reward, "vipReward", reward * 2,
                    "status", signs.contains(me.uid + ":" + day) ? 1 : 0, "createTime", ""));
        }
        return ok(days);
    }

    Reply userSign(User me, JsonObject b) {
        if (!str(b, "time").isEmpty() && !str(b, "time").startsWith(today())) return fail(400, "只能签到今天");
        if (!signs.add(me.uid + ":" + today())) return fail(409, "今日已签到");
        addPoints(me, tasks.get(0).reward, 2, "每日签到", "");
        return ok(map("point", tasks.get(0).reward));
    }

    AdManager adManager(Integer uid) {
        return adManagers.getOrDefault(uid, adManagers.get(0));
    }

    // The ad network of the next rewarded video: the entry of the user's (else the global) order
    // at the number of tasks done today.
    Map<String, Object> watchAdType(User me) {
        String[] sorts = adManager(me == null ? 0 : me.uid).sorts().split(",");
        int position = me == null ? 0 : filter(taskLogs, l -> l.uid == me.uid && l.createTime.startsWith(today())).size();
        return map("position", position, "type", Integer.parseInt(sorts[position % sorts.length].trim()));
    }

    // withdrawals

    Map<String, Object> withdrawInfo(User me) {
        AliPayAccount a = alipay.get(me.uid);
        return map("point", me.coin, "todayPoint", earnedToday(me.uid), "min", MIN_WITHDRAW, "max", MAX_WITHDRAW,
                "alipayAccount", a == null ? "" : a.alipayPhone, "alipayName", a == null ? "" : a.alipayName,
                "withdrawHint", "满" + MIN_WITHDRAW + "积分可提现，单次最多" + MAX_WITHDRAW + "积分，100积分=1元，1-3个工作日到账");
    }

    Reply saveAlipay(User me, JsonObject b) {
        if (str(b, "name").isEmpty() || str(b, "phone").isEmpty()) return fail(400, "请填写支付宝账号和姓名");
        AliPayAccount a = alipay.computeIfAbsent(me.uid, k -> new AliPayAccount());
        if (a.id == null) a.id = String.valueOf(++seq);
        a.uid = me.uid;
        a.alipayName = str(b, "name");
        a.alipayPhone = str(b, "phone");
        a.createTime = now();
        return ok(a);
    }

    Reply withdraw(User me, JsonObject b) {
        AliPayAccount a = alipay.get(me.uid);
        if (a == null) return fail(41000, "请先绑定支付宝账号");
        int point = num(b, "point", 0);
        if (point < MIN_WITHDRAW) return fail(409, "提现积分不能低于" + MIN_WITHDRAW);
        if (point > MAX_WITHDRAW) return fail(409, "提现积分不能高于" + MAX_WITHDRAW);
        if (point > me.coin) return fail(409, "积分不足");
        Withdraw w = new Withdraw();
        w.id = ++seq;
        w.orderNumber = "TX" + stamp();
        w.uid = me.uid;
        w.money = w.point = point;
        w.alipayName = a.alipayName;
        w.alipayPhone = a.alipayPhone;
        withdraws.add(0, w);
        addPoints(me, -point, 6, "提现到支付宝", w.orderNumber);
        return new Reply(200, "提现申请已提交，等待审核", new JsonObject());
    }

    Reply audit(JsonObject b) {
        Withdraw w = one(withdraws, x -> x.orderNumber.equals(str(b, "orderNum")) && x.uid == num(b, "targetUid", 0));
        int status = num(b, "status", -1);
        if (w == null) return fail(404, "提现订单不存在");
        if (status < 1 || status > 5) return fail(400, "审核状态不正确");
        if (w.status > 1) return fail(409, "该订单已审核完成");
        w.status = status;
        w.endTime = now();
        w.remark = new String[]{"", "打款中", "违规", "已驳回，积分已退回", "已到账", "打款失败，积分已退回"}[status];
        if ((status == 3 || status == 5) && user(w.uid) != null) addPoints(user(w.uid), w.point, 7, "提现退回", w.orderNumber);
        return new Reply(200, "审核完成", new JsonObject());
    }

    // invites (uid is the invitee, inviteUid the inviter, who earns the invite task's reward
    // while its daily count lasts) and feedback

    Reply inviteUser(User me, JsonObject b) {
        int inviterUid = num(b, "inviteUid", 0);
        if (inviterUid == me.uid) return fail(400, "不能邀请自己");
        User inviter = user(inviterUid);
        if (inviter == null) return fail(404, "邀请码不存在");
        if (!me.invite.isEmpty()) return fail(409, "你已经绑定过邀请人");
        TaskList t = one(tasks, x -> x.type == 2);
        int reward = completed(inviterUid, t) < t.size ? t.reward : 0;
        me.invite = String.valueOf(inviterUid);
        InviteInfo i = new InviteInfo();
        i.uid = me.uid;
        i.inviteUid = inviterUid;
        i.inviteId = ++seq;
        i.signPoint1 = reward;
        i.phone = me.phone;
        i.name = me.nickname;
        i.device = str(b, "device");
        i.oaid = str(b, "oaid");
        invites.add(0, i);
        if (reward > 0) addPoints(inviter, reward, 3, "邀请好友：" + me.nickname, "");
        return new Reply(200, "绑定成功", new JsonObject());
    }

    Reply addFeedback(User me, JsonObject b) {
        if (str(b, "content").isEmpty()) return fail(400, "请填写反馈内容");
        JsonObject f = b.deepCopy();
        f.addProperty("uid", me.uid);
        f.addProperty("createTime", now());
        feedback.add(f);
        return new Reply(200, "感谢你的反馈", new JsonObject());
    }

    // home: each hot activity lists the first goods of its ranking type, or of the nine list (101)

    Map<String, Object> homeInfo() {
        JsonArray activities = new JsonArray();
        for (JsonObject a : objects(data.getAsJsonArray("activities"))) {
            JsonObject copy = a.deepCopy();
            int type = intOf(a, "type");
            JsonArray list = new JsonArray();
            goods.stream().filter(type == 101 ? nine(-1) : hot(type)).limit(6).forEach(g -> {
                JsonObject o = view(g);
                o.addProperty("id", list.size() + 1);
                o.add("ids", g.get("id"));
                o.add("goodsDesc", g.get("desc"));
                o.addProperty("type", type);
                o.addProperty("status", 1);
                list.add(o);
            });
            copy.add("list", list);
            activities.add(copy);
        }
        return map("banner", data.get("banner"), "btnData", data.get("buttons"), "hotActivity", activities);
    }

    // admin: earn is ad revenue (the price each video earned), money the value of points earned, withdraw
    // the yuan of withdrawals not given back; all in yuan

    Map<String, Object> appInfo() {
        String d = today(), m = d.substring(0, 7), last = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        Map<String, Object> r = map("todayNewUser", filter(users, u -> u.createTime.startsWith(d)).size(),
                "monthNewUser", filter(users, u -> u.createTime.startsWith(m)).size(),
                "todayUser", filter(users, u -> u.lastActive.startsWith(d)).size(),
                "monthUser", filter(users, u -> u.lastActive.startsWith(m)).size());
        String[][] periods = {{"", ""}, {"today", d}, {"month", m}};
        for (String[] k : periods) {
            r.put(k[0].isEmpty() ? "point" : k[0] + "Point", (int) sum(points, p -> earned(p) && p.createTime.startsWith(k[1]), p -> p.point));
            r.put(k[0].isEmpty() ? "task" : k[0] + "Task", filter(taskLogs, l -> l.createTime.startsWith(k[1])).size());
        }
        for (String[] k : periods) r.put(k[0].isEmpty() ? "earn" : k[0] + "Earn", sum(taskLogs, l -> l.createTime.startsWith(k[1]), l -> l.money));
        for (String[] k : periods) r.put(k[0].isEmpty() ? "money" : k[0] + "Money", sum(points, p -> earned(p) && p.createTime.startsWith(k[1]), p -> p.point / 100.0));
        for (String[] k : new String[][]{{"withdraw", ""}, {"todaywithdraw", d}, {"monthWithdraw", m}, {"lastMonthWithdraw", last}})
            r.put(k[0], sum(withdraws, w -> w.status != 3 && w.status != 5 && w.startTime.startsWith(k[1]), w -> w.money / 100.0));
        return r;
    }

    Reply getAdManager(JsonObject b) {
        int target = num(b, "targetUid", 0);
        return target != 0 && user(target) == null ? fail(404, "用户不存在") : ok(adManager(target));
    }

    Reply updateAdManager(JsonObject b) {
        int target = num(b, "targetUid", 0);
        if (!str(b, "content").matches("[0-6](,[0-6])*")) return fail(400, "广告顺序只能是0到6的数字");
        if (target != 0 && user(target) == null) return fail(404, "用户不存在");
        adManagers.put(target, new AdManager(target, num(b, "num", 0), str(b, "content")));
        return new Reply(200, "保存成功", "保存成功");
    }

    Reply taskUsers(JsonObject b) {
        String d = today(), m = d.substring(0, 7);
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : filter(users, u -> str(b, "uid").isEmpty() || str(b, "uid").equals(String.valueOf(u.uid)))) {
            List<TaskLog> logs = filter(taskLogs, l -> l.uid == u.uid), today = filter(logs, l -> l.createTime.startsWith(d));
            List<PointInfo> gains = filter(points, p -> p.uid == u.uid && earned(p));
            List<Withdraw> out = filter(withdraws, w -> w.uid == u.uid && w.status != 3 && w.status != 5);
            list.add(map("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "phone", u.phone, "wx", u.wx,
                    "point", u.coin, "todayPoint", earnedToday(u.uid), "task", logs.size(), "todayTask", today.size(),
                    "withdrawPoint", (int) sum(out, w -> true, w -> w.point), "earn", sum(logs, l -> true, l -> l.money),
                    "money", sum(gains, p -> true, p -> p.point / 100.0),
                    "ecpm", logs.stream().mapToDouble(l -> l.ecpm).average().orElse(0),
                    "todayEcpm", today.stream().mapToDouble(l -> l.ecpm).average().orElse(0),
                    "todayMoney", sum(gains, p -> p.createTime.startsWith(d), p -> p.point / 100.0),
                    "withdraw", (int) sum(out, w -> true, w -> w.money),
                    "todayWithdraw", (int) sum(out, w -> w.startTime.startsWith(d), w -> w.money),
                    "monthWithdraw", (int) sum(out, w -> w.startTime.startsWith(m), w -> w.money),
                    "monthMoney", sum(gains, p -> p.createTime.startsWith(m), p -> p.point / 100.0)));
        }
        return ok(page(list, b, true));
    }

    // helpers

    static Reply ok(Object data) { return new Reply(200, "ok", data); }

    static Reply fail(int code, String msg) { return new Reply(code, msg, null); }

    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int num(JsonObject b, String key, int def) {
        return str(b, key).isEmpty() ? def : b.get(key).getAsInt();
    }

    static <T> T one(List<T> all, Predicate<T> p) { return all.stream().filter(p).findFirst().orElse(null); }

    static <T> boolean none(List<T> all, Predicate<T> p) { return all.stream().noneMatch(p); }

    static <T> List<T> filter(List<T> all, Predicate<T> p) { return all.stream().filter(p).toList(); }

    static List<JsonObject> objects(JsonArray a) { return a.asList().stream().map(JsonElement::getAsJsonObject).toList(); }

    static <T> double sum(List<T> all, Predicate<T> p, ToDoubleFunction<T> f) {
        return Math.round(all.stream().filter(p).mapToDouble(f).sum() * 100) / 100.0;
    }

    static Map<String, Object> page(List<?> all, JsonObject b, boolean withSize) {
        int page = Math.max(1, num(b, "page", 1)), size = Math.max(1, num(b, "pageSize", 20));
        Map<String, Object> m = map("total", all.size(), "page", page);
        if (withSize) m.put("pageSize", size);
        m.put("list", all.stream().skip((long) (page - 1) * size).limit(size).toList());
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String today() { return LocalDate.now().toString(); }

    String stamp() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq); }

    String json(Gson gson, Reply r) {
        JsonObject o = new JsonObject();
        o.addProperty("code", r.code());
        o.addProperty("msg", r.msg());
        o.add("data", gson.toJsonTree(r.data()));
        return gson.toJson(o);
    }
}
