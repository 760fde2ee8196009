package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

/**
 * The endpoints under /api/ and their state (in memory, per user as the cp header names him).
 * AI and SMS are plain stand-ins: the SMS code is a random 4 digits kept for the phone (tests read
 * it through StubServer.smsCode), chat and bill extraction find the amounts and the words before
 * them in the message, analysis sums the user's synced bills. Orders stay unpaid unless
 * StubServer.markPaid is called; a paid plan makes its user a member.
 */
final class Api {

    /** The marker line that moves the analysis stream to its next section. */
    static final String SECTION = "\u882a";
    /** The pause before each piece of the analysis stream, as a model takes before each piece it writes. */
    static final long STREAM_PAUSE_MS = 200;

    private static final Pattern AMOUNT = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(?:元|块钱|块)?");
    /** A line the app writes for a bill card sent to the chat ("1. 2026年12月15日 餐饮 支出 25.5元"): already booked. */
    private static final Pattern BOOKED = Pattern.compile("^\\d+\\. \\d{4}年\\d{2}月\\d{2}日 ", Pattern.MULTILINE);
    private static final int FREE_CHATS = 10;
    private static final String[] INCOME_WORDS = {"工资", "收入", "奖金", "报销", "收到", "进账", "红包收"};

    private final StubServer server;
    private final Random random = new Random();
    private long lastId = 1000;
    private long lastUserId = 10000;
    private long lastTime;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Long> accounts = new LinkedHashMap<>();
    private final Map<Long, UserState> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The speech tokens handed out (Character/GetASRKey…), which speech synthesis accepts. */
    private final java.util.Set<String> speechTokens = ConcurrentHashMap.newKeySet();

    /** Everything kept for one user. */
    static final class UserState {
        JsonObject user;
        JsonObject settings = new JsonObject();
        JsonObject role;
        String cid;
        int streak;
        String lastLevelDay = "";
        final Map<String, JsonObject> bills = new LinkedHashMap<>();
        final Map<Long, JsonObject> books = new LinkedHashMap<>();
        final Map<Long, JsonObject> cates = new LinkedHashMap<>();
        final Map<Long, JsonObject> budgets = new LinkedHashMap<>();
        final Map<Long, JsonObject> assets = new LinkedHashMap<>();
        final Map<Long, JsonObject> nicknames = new LinkedHashMap<>();
        final Map<Long, JsonObject> characters = new LinkedHashMap<>();
        final Map<Long, JsonObject> relations = new LinkedHashMap<>();
        final Map<Long, JsonObject> conclusions = new LinkedHashMap<>();
        final Map<String, JsonObject> videoTasks = new LinkedHashMap<>();
        final Map<String, JsonObject> gifts = new LinkedHashMap<>();
        final List<String> feedback = new ArrayList<>();
        final List<JsonElement> events = new ArrayList<>();
    }

    Api(StubServer server) {
        this.server = server;
    }

    synchronized String smsCode(String phone) {
        return phone == null ? null : smsCodes.get(phone);
    }

    synchronized boolean markPaid(String orderId) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null) return false;
        order.addProperty("paid", true);
        // A paid plan makes its user a member for the plan's months (login and User/UserInfo report it).
        for (JsonElement p : plans()) {
            if (p.getAsJsonObject().get("productId").getAsString().equals(order.get("productId").getAsString())) {
                JsonObject vip = new JsonObject();
                vip.addProperty("isValid", true);
                vip.addProperty("expireTime", now() + p.getAsJsonObject().get("cycle").getAsLong() * 30L * 24 * 3600 * 1000);
                users.get(order.get("userId").getAsLong()).user.add("userVip", vip);
            }
        }
        return true;
    }

    /** Grants the account of phone a milk-tea gift (status 0, an hour to claim): only a test's own call does this. */
    synchronized String giveGift(String phone) {
        UserState u = users.get(accounts.get("phone:" + phone));
        JsonObject gift = new JsonObject();
        gift.addProperty("id", "G" + newId());
        gift.addProperty("expireTime", now() + 3600_000L);
        giftStatus(gift, 0);
        u.gifts.put(gift.get("id").getAsString(), gift);
        return gift.get("id").getAsString();
    }

    private Reply giftStatus(JsonObject gift, int status) {
        if (gift == null) return Reply.error(500, "活动不存在");
        gift.addProperty("status", status);
        gift.addProperty("updateTime", now());
        return Reply.ok(null);
    }

    byte[] file(String key) {
        return files.get(key);
    }

    private long newId() {
        return ++lastId;
    }

    /** Milliseconds, strictly increasing, so updateTime works as a sync cursor. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    synchronized UserState user(long userId) {
        return users.get(userId);
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Reply call(String path, Request r) {
        switch (path) {
            case "Account/SendValidCode": return sendValidCode(r);
            case "Account/LoginByPhone": return loginByPhone(r);
            case "Account/LoginOpen": return loginOpen(r);
            case "Account/ActivateV2":
            case "Behavior/AndroidAddEventList": {
                UserState u = users.get(r.userId());
                if (u != null) u.events.add(r.params);
                return Reply.ok(null);
            }
            case "Config/GetV2": return Reply.ok(new JsonObject());
            case "Operation/GetUpdateRemind": return Reply.ok(null);
            case "Operation/OperationDialog":
            case "KeyWordMatchingRule/Get": return Reply.ok(new JsonArray());
            case "Order/GetRechargeDiscountConfig": return Reply.ok(new JsonObject());
            case "Order/Configs": return orderConfigs();
            case "PresetsCharacter/GetAll": return Reply.ok(presets());
            case "DoubaoTTS/GetVoiceList": return Reply.ok(voices());
            case "BillBooks/GetTemplates": return Reply.ok(templates());
            case "Assets/GetTypes": return Reply.ok(assetTypes());
            case "Assets/GetTypeItem": return Reply.ok(banks(r.num("typeId", 0)));
            case "UserCate/GetIcon": return Reply.ok(cateIcons());
            default: break;
        }
        UserState u = users.get(r.userId());
        if (u == null) return Reply.error(401, "请先登录");
        switch (path) {
            case "Account/Bind": return bind(u, r);
            case "Account/BindPhone": return bindPhone(u, r);
            case "Account/ClearUser": return clearUser(u);
            case "User/RefreshToken": u.cid = r.str("cid"); return Reply.ok(null);
            case "User/UserInfo": return Reply.ok(u.user);
            case "User/GetUserContractInfo": return contract(u);
            case "User/UninstallFeedback": u.feedback.add(r.str("reason")); return Reply.ok(null);
            case "User/UpdateNickname": u.user.addProperty("nickname", r.str("nickname")); return Reply.ok(null);
            case "UserSetting/Get": return Reply.ok(u.settings);
            case "UserSetting/AddOrUpdate": u.settings.addProperty(r.str("key"), r.str("value")); return Reply.ok(null);

            case "Character/GetRelations": return Reply.ok(options(RELATIONS, u.relations));
            case "Character/GetCharacter": return Reply.ok(options(CHARACTERS, u.characters));
            case "Character/GetNickNames": return Reply.ok(options(NICKNAMES, u.nicknames));
            case "Character/AddOrUpdateNickName": return named(u.nicknames, r, "nickName");
            case "Character/AddOrUpdateCharacter": return named(u.characters, r, "personality");
            case "Character/AddOrUpdateRelation": return named(u.relations, r, "name");
            case "Character/GetUserCharacter": return Reply.ok(u.role);
            case "Character/AddOrUpdateUserCharacter": return saveRole(u, r);
            case "Character/UpdateUserCharacterAvtar": return roleField(u, "avtar", r.str("avtar"));
            case "Character/UpdateChatBackGroundImg": return roleField(u, "chatBackGround", r.str("backGroundImg"));
            case "Character/v2/UpdateVoiceType": return roleField(u, "voiceType", r.str("vocieType"));
            case "Character/UpdateChatLevelIcon": return roleField(u, "chatLevelIconType", r.str("iconType"));
            case "Character/GetChatLevels": return chatLevels(u);
            case "Character/UpdateChatLevel": return updateChatLevel(u);
            case "Character/GetApiKey": return apiKey(u, "apiKey", "expiredTime", false);
            case "Character/GetASRKey":
            case "Character/GetASRKeyWithoutUsage": return apiKey(u, "token", "expireDate", true);
            case "Character/GreetingNew": return greetingNew(r);
            case "Character/GreetingV2":
            case "Character/SwitchRolesGreetings": return greeting(u);
            case "Character/Greetings": return Reply.ok(greetingText(u));
            case "Character/ChatV2": return chat(u, r);
            case "Character/ExtractBillV2": return extract(u, r);
            case "CharacterMilkTeaGift/GetCharacterMilkTeaGift": return Reply.ok(u.gifts.get(r.str("id")));
            case "CharacterMilkTeaGift/GiveUpGift": return giftStatus(u.gifts.get(r.str("id")), 6);
            case "ImageProcessing": return imageProcessing(r);
            case "VideoGeneration/VideoTask": return videoTask(u, r);
            case "VideoGeneration/VideoTaskDetail": return videoTaskDetail(u, r);
            case "VideoGeneration/VideoTaskDelete": u.videoTasks.remove(r.str("taskId")); return Reply.ok(null);
            case "VideoGeneration/VideoGenerationHistory": return videoHistory(u);

            case "Bill/Get": return bills(u, r);
            case "Bill/AddOrUpdate": return saveBills(u, items(r));
            case "Bill/Delete": return deleteBills(u, r);
            case "BillAnalysis/BillAnalysisRecords": return Reply.ok(list(u.conclusions));
            case "BillAnalysis/DeleteBillAnalysisById": u.conclusions.remove(r.num("id", 0)); return Reply.ok(null);

            case "BillBooks/Get": return books(u);
            case "BillBooks/Update": return updateBook(u, r);
            case "BillBooks/Delete": return deleteBook(u, r);
            case "BillBooks/Add": return addBook(u, r, null);
            case "BillBooks/CopyBookCates": return addBook(u, r, r.num("billBookId", 0));

            case "UserCate/Add": return addCate(u, r);
            case "UserCate/Update": return updateCate(u, r);
            case "UserCate/UpdateSort": return sortCates(u, r);
            case "UserCate/Delete": u.cates.remove(r.num("id", 0)); return Reply.ok(null);

            case "UserBudget/Get": return budgets(u);
            case "UserBudget/AddOrUpdate": return saveBudget(u, r);
            case "UserBudget/Delete": u.budgets.remove(r.num("id", 0)); return Reply.ok(null);
            case "UserBudget/UpdateUserBudgetSetting": return budgetSetting(u, r);
            case "UserBudget/GetUserSpecimens": return Reply.ok(new JsonArray());

            case "Upload/UploadImg": return uploadConfig(u, r);

            case "Assets/Get": return Reply.ok(list(u.assets));
            case "Assets/Add": return saveAsset(u, r, 0);   // assetsId names the account a loan moves money from/to, not this asset
            case "Assets/Update": return saveAsset(u, r, r.num("id", 0));
            case "Assets/UpdateStatus": return assetStatus(u, r);
            case "Assets/Delete": u.assets.remove(r.num("id", 0)); return Reply.ok(null);

            case "Order/CreateOrder": return createOrder(u, r, false);
            case "Order/AlipayPageSign": return createOrder(u, r, true);
            case "Order/CheckStatus": return checkOrder(u, r);
            case "Order/AlipayUnSign": return unsign(u, r);
            default: return Reply.error(404, "没有这个接口: " + path);
        }
    }

    // ---------------------------------------------------------------- account

    private Reply sendValidCode(Request r) {
        String phone = r.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return Reply.error(500, "手机号格式不正确");
        smsCodes.put(phone, String.format("%04d", random.nextInt(10000)));
        return Reply.ok(null);
    }

    private boolean codeMatches(String phone, String code) {
        String issued = phone == null ? null : smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    private Reply loginByPhone(Request r) {
        String phone = r.str("phone");
        if (!codeMatches(phone, r.str("code"))) return Reply.error(500, "验证码错误");
        return Reply.ok(account("phone:" + phone, phone, null, null).user);
    }

    private Reply loginOpen(Request r) {
        String openId = r.str("openid");
        if (openId == null || openId.isEmpty()) return Reply.error(500, "授权信息无效");
        UserState u = account("open:" + r.str("openType") + ":" + openId, "", r.str("nickname"), r.str("avatar"));
        return Reply.ok(u.user);
    }

    private UserState account(String key, String phone, String nickname, String avatar) {
        Long id = accounts.get(key);
        if (id != null && users.containsKey(id)) return users.get(id);
        long userId = ++lastUserId;
        UserState u = new UserState();
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("phone", phone);
        user.addProperty("nickname", nickname != null ? nickname
                : "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : userId));
        user.addProperty("avatar", avatar == null ? "" : avatar);
        user.addProperty("cardNo", "");
        user.addProperty("userType", 0);
        user.addProperty("createTime", now());
        user.add("userOpen", new JsonArray());
        user.addProperty("reChannel", "");
        u.user = user;
        JsonObject book = book(userId, "日常账本", 1, 1);
        u.books.put(book.get("id").getAsLong(), book);
        u.cates.putAll(systemCates(userId, book.get("id").getAsLong()));
        // The loan categories (types 5 borrow, 6 lend, 7 repay, 8 collect) under the ids the app names.
        long[][] loans = {{7, 5}, {8, 6}, {6, 7}, {9, 8}};
        String[] loanTitles = {"借入", "借出", "还款", "收款"};
        for (int i = 0; i < loans.length; i++) {
            JsonObject cate = cate(userId, 0, book.get("id").getAsLong(), loans[i][1], loanTitles[i], 0, true, i);
            cate.addProperty("id", loans[i][0]);
            u.cates.put(loans[i][0], cate);
        }
        u.settings.addProperty("currBillBookId", book.get("id").getAsLong());
        users.put(userId, u);
        accounts.put(key, userId);
        return u;
    }

    private Reply bind(UserState u, Request r) {
        String openId = r.str("openid");
        if (openId == null || openId.isEmpty()) return Reply.error(500, "授权信息无效");
        String key = "open:" + r.str("openType") + ":" + openId;
        Long other = accounts.get(key);
        long userId = u.user.get("userId").getAsLong();
        if (other != null && other != userId) return Reply.error(500, "该账号已绑定其他用户");
        accounts.put(key, userId);
        JsonObject open = new JsonObject();
        open.addProperty("openType", r.num("openType", 0));
        open.addProperty("nickname", r.str("nickname"));
        u.user.getAsJsonArray("userOpen").add(open);
        return Reply.ok(null);
    }

    private Reply bindPhone(UserState u, Request r) {
        String phone = r.str("phone");
        if (!codeMatches(phone, r.str("code"))) return Reply.error(500, "验证码错误");
        Long other = accounts.get("phone:" + phone);
        long userId = u.user.get("userId").getAsLong();
        if (other != null && other != userId) return Reply.error(500, "该手机号已绑定其他账号");
        accounts.remove("phone:" + u.user.get("phone").getAsString());
        accounts.put("phone:" + phone, userId);
        u.user.addProperty("phone", phone);
        return Reply.ok(null);
    }

    private Reply clearUser(UserState u) {
        long userId = u.user.get("userId").getAsLong();
        users.remove(userId);
        accounts.values().removeIf(id -> id == userId);
        return Reply.ok(null);
    }

    private Reply contract(UserState u) {
        long userId = u.user.get("userId").getAsLong();
        for (JsonObject order : orders.values()) {
            if (order.get("userId").getAsLong() == userId && order.get("paid").getAsBoolean()
                    && order.get("contract").getAsBoolean()) {
                JsonObject c = new JsonObject();
                c.addProperty("nextContractDate", order.get("createTime").getAsLong() + 30L * 24 * 3600 * 1000);
                c.addProperty("productName", order.get("productId").getAsString());
                c.addProperty("money", order.get("money").getAsDouble());
                c.addProperty("productId", order.get("productId").getAsString());
                c.addProperty("contractProvider", "alipay");
                return Reply.ok(c);
            }
        }
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- roles and AI

    private static JsonArray list(Map<?, JsonObject> map) {
        JsonArray array = new JsonArray();
        map.values().forEach(array::add);
        return array;
    }

    /** The server's own options (ids below those newId gives), which Character/Get* answer before the user's. */
    private static final String RELATIONS = "[{\"id\":1,\"name\":\"朋友\",\"needVip\":false,\"isCustom\":false},{\"id\":2,\"name\":\"恋人\",\"needVip\":false,\"isCustom\":false},{\"id\":3,\"name\":\"家人\",\"needVip\":false,\"isCustom\":false}]";
    private static final String NICKNAMES = "[{\"id\":1,\"nickName\":\"主人\",\"needVip\":false,\"isCustom\":false},{\"id\":2,\"nickName\":\"宝贝\",\"needVip\":false,\"isCustom\":false},{\"id\":3,\"nickName\":\"老板\",\"needVip\":false,\"isCustom\":false}]";
    private static final String CHARACTERS = "[{\"id\":1,\"personality\":\"温柔体贴\",\"needVip\":false,\"isCustom\":false},{\"id\":2,\"personality\":\"活泼开朗\",\"needVip\":false,\"isCustom\":false},{\"id\":3,\"personality\":\"严谨理性\",\"needVip\":false,\"isCustom\":false}]";

    private static JsonArray options(String own, Map<?, JsonObject> mine) {
        JsonArray array = array(own);
        array.addAll(list(mine));
        return array;
    }

    private Reply named(Map<Long, JsonObject> map, Request r, String field) {
        long id = r.num("id", 0);
        JsonObject item = id > 0 ? map.get(id) : null;
        if (item == null) {
            id = newId();
            item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("needVip", false);
            item.addProperty("isCustom", true);
            map.put(id, item);
        }
        item.addProperty(field, r.str(field));
        return Reply.ok(id);
    }

    private Reply saveRole(UserState u, Request r) {
        JsonObject role = r.params.deepCopy();
        long id = r.num("id", 0);
        if (u.role != null && (id <= 0 || id == u.role.get("id").getAsLong())) {
            JsonObject merged = u.role;
            role.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            role = merged;
        } else {
            role.addProperty("id", newId());
        }
        u.role = role;
        return Reply.ok(role);
    }

    private Reply roleField(UserState u, String field, String value) {
        if (u.role == null) return Reply.error(500, "还没有角色");
        u.role.addProperty(field, value);
        return Reply.ok(null);
    }

    private Reply chatLevels(UserState u) {
        JsonArray levels = new JsonArray();
        String[] names = {"初识", "熟悉", "知己"};
        int selected = u.role != null && u.role.has("chatLevelIconType") ? u.role.get("chatLevelIconType").getAsInt() : 1;
        for (int i = 0; i < names.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", i + 1);
            level.addProperty("name", names[i]);
            level.addProperty("minDays", i * 7);
            level.addProperty("maxDays", i * 7 + 6);
            level.addProperty("iconType", 1);
            level.addProperty("iconTypeName", "默认");
            level.addProperty("baseIcon", "");
            level.addProperty("icon", "");
            level.addProperty("isSelect", selected == 1);
            levels.add(level);
        }
        JsonObject result = new JsonObject();
        result.add("chatLevels", levels);
        result.addProperty("userStreaks", u.streak);
        return Reply.ok(result);
    }

    private Reply updateChatLevel(UserState u) {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        boolean valid = !today.equals(u.lastLevelDay);
        if (valid) {
            u.lastLevelDay = today;
            u.streak++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("isValid", valid);
        return Reply.ok(result);
    }

    private Reply apiKey(UserState u, String keyName, String timeName, boolean timeAsText) {
        JsonObject key = new JsonObject();
        key.addProperty(keyName, "stub-" + u.user.get("userId").getAsLong() + "-" + newId());
        if (keyName.equals("token")) speechTokens.add(key.get(keyName).getAsString());
        long expires = System.currentTimeMillis() + 24L * 3600 * 1000;
        if (timeAsText) key.addProperty(timeName, String.valueOf(expires));
        else key.addProperty(timeName, expires);
        return Reply.ok(key);
    }

    private Reply greetingNew(Request r) {
        // billMsg arrives as the text of a map: {支出=[{分类=…, 金额=…}], 收入=[…]}
        String msg = r.str("billMsg") == null ? "" : r.str("billMsg");
        int split = msg.indexOf("收入=");
        double expense = sumAmounts(split < 0 ? msg : msg.substring(0, split));
        double income = split < 0 ? 0 : sumAmounts(msg.substring(split));
        JsonObject greeting = new JsonObject();
        greeting.addProperty("contentType", 0);
        greeting.addProperty("content", String.format("今天支出%.2f元，收入%.2f元。", expense, income));
        return Reply.ok(greeting);
    }

    private static double sumAmounts(String text) {
        Matcher m = Pattern.compile("金额=(-?\\d+(?:\\.\\d+)?)").matcher(text);
        double sum = 0;
        while (m.find()) sum += Double.parseDouble(m.group(1));
        return sum;
    }

    private String greetingText(UserState u) {
        String name = u.role != null && u.role.has("name") ? u.role.get("name").getAsString() : "小本";
        return "你好，我是" + name + "。";
    }

    private Reply greeting(UserState u) {
        JsonObject greeting = new JsonObject();
        greeting.addProperty("contentType", 0);
        greeting.addProperty("content", greetingText(u));
        return Reply.ok(greeting);
    }

    /** The text of the last user message in {"messages": [{content, role}]}. */
    private static String lastUserText(Request r) {
        JsonElement messages = r.params.get("messages");
        String text = "";
        if (messages != null && messages.isJsonArray()) {
            for (JsonElement m : messages.getAsJsonArray()) {
                JsonObject o = m.getAsJsonObject();
                if (o.has("role") && "user".equals(o.get("role").getAsString()) && o.has("content")) {
                    text = o.get("content").getAsString();
                }
            }
        }
        return text;
    }

    private Reply chat(UserState u, Request r) {
        String text = lastUserText(r);
        if (text.trim().isEmpty()) return Reply.error(500, "消息内容不能为空");
        // A non-member has FREE_CHATS chats (the app's default free chat limit), counted down in
        // his aiChatMsgCount setting; after them the answer is 503, VIP needed.
        JsonObject vip = u.user.getAsJsonObject("userVip");
        if (vip == null || !vip.get("isValid").getAsBoolean()) {
            int left = u.settings.has("aiChatMsgCount") ? u.settings.get("aiChatMsgCount").getAsInt() : FREE_CHATS;
            if (left <= 0) return Reply.error(503, "免费次数已用完，开通会员继续聊天");
            u.settings.addProperty("aiChatMsgCount", String.valueOf(left - 1));
        }
        return Reply.ok(chatReply(u, text, currentBook(u), 0, 0, true));
    }

    private Reply extract(UserState u, Request r) {
        String text = lastUserText(r);
        long bookId = r.num("bookId", 0);
        JsonObject reply = chatReply(u, text, bookId > 0 ? bookId : currentBook(u), r.num("assetId", 0),
                (int) r.num("source", 0), !"false".equals(r.str("isBudget")));
        reply.addProperty("intentType", 1);
        return Reply.ok(reply);
    }

    private long currentBook(UserState u) {
        JsonElement id = u.settings.get("currBillBookId");
        try {
            return id == null ? 0 : Long.parseLong(id.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stand-in for the speech synthesis service (openspeech.bytedance.com/api/v1/tts, which the app
     * calls with a speech token as "Jwt;token"): no speech engine, but a plain 440 Hz tone as long
     * as the text takes to say (a fifth of a second a character at speed_ratio 1, half a second to
     * ten), as a 16-bit mono WAV in Base64, in the service's answer {code 3000, data, addition
     * {duration ms}}; 3001 for a missing text or a token it did not hand out.
     */
    String tts(Request r) {
        JsonObject answer = new JsonObject();
        String auth = r.authorization == null ? "" : r.authorization;
        JsonObject request = r.params.getAsJsonObject("request");
        JsonObject audio = r.params.getAsJsonObject("audio");
        String text = request == null || !request.has("text") ? "" : request.get("text").getAsString().trim();
        if (text.isEmpty() || !speechTokens.contains(auth.substring(auth.indexOf(';') + 1))) {
            answer.addProperty("code", 3001);
            answer.addProperty("message", text.isEmpty() ? "text is empty" : "invalid token");
            return StubServer.GSON.toJson(answer);
        }
        double speed = audio != null && audio.has("speed_ratio") && !audio.get("speed_ratio").isJsonNull()
                ? audio.get("speed_ratio").getAsDouble() : 1;
        int millis = (int) Math.max(500, Math.min(10_000, text.codePointCount(0, text.length()) * 200 / (speed > 0 ? speed : 1)));
        int rate = 8000, samples = rate * millis / 1000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) wav.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        answer.addProperty("code", 3000);
        answer.addProperty("message", "Success");
        answer.addProperty("data", Base64.getEncoder().encodeToString(wav.array()));
        JsonObject addition = new JsonObject();
        addition.addProperty("duration", millis);
        answer.add("addition", addition);
        return StubServer.GSON.toJson(answer);
    }

    /** The hub's answer to a message of a user: the same as Character/ChatV2. */
    synchronized JsonObject hubReply(long userId, String text) {
        UserState u = users.get(userId);
        return chatReply(u, text, currentBook(u), 0, 0, true);
    }

    /**
     * A PostChatMsg: one bill per amount in the text, kept in the user's bills as Bill/AddOrUpdate
     * keeps them (the app saves them as uploaded), or a plain reply when there is none or the text
     * lists bills already booked.
     */
    JsonObject chatReply(UserState u, String text, long bookId, long assetId, int source, boolean isBudget) {
        JsonArray chatMessages = new JsonArray();
        JsonArray kept = new JsonArray();
        List<String> parts = new ArrayList<>();
        Matcher m = AMOUNT.matcher(BOOKED.matcher(text).find() ? "" : text);
        int from = 0;
        while (m.find()) {
            // The words since the amount before, less a joining word ("and", "和") that leads into them.
            String word = text.substring(from, m.start()).replaceAll("[^\\p{L}]+", " ").trim()
                    .replaceFirst("^(?:and\\s+|和|还有)", "");
            from = m.end();
            double money = Double.parseDouble(m.group(1));
            if (money == 0) continue;
            boolean income = false;
            for (String w : INCOME_WORDS) income |= word.contains(w);
            JsonObject bill = new JsonObject();
            long time = now();
            bill.addProperty("clientId", UUID.randomUUID().toString().replace("-", ""));
            bill.addProperty("money", money);
            bill.addProperty("type", income ? 2 : 1);
            bill.addProperty("billBookId", bookId);
            bill.addProperty("userCateId", cateFor(u, bookId, income ? 2 : 1, word, text));
            bill.addProperty("secondaryUserCateId", 0);
            bill.addProperty("day", Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time))));   // the app's day form
            bill.addProperty("desc", word);
            bill.addProperty("currency", "CNY");
            bill.addProperty("exchangeRateId", 1);
            bill.addProperty("userId", u.user.get("userId").getAsLong());
            bill.addProperty("isDeleted", false);
            bill.addProperty("status", 0);
            bill.addProperty("source", source);
            bill.addProperty("createTime", time);
            bill.addProperty("updateTime", time);
            bill.addProperty("fromAssetId", assetId);
            bill.addProperty("isBudget", isBudget);
            String line = (income ? "收入" : "支出") + " " + (word.isEmpty() ? "" : word + " ") + m.group(1) + "元";
            parts.add(line);
            JsonObject message = new JsonObject();
            message.addProperty("content", line);
            message.addProperty("role", "assistant");
            message.addProperty("chatType", 2);   // ChatMsgType.BILL (1 is EMOTION)
            message.add("billInfo", bill);
            chatMessages.add(message);
            kept.add(bill);
        }
        saveBills(u, kept);
        String content = parts.isEmpty() ? "收到：" + text : "已记录：" + String.join("；", parts);
        if (parts.isEmpty()) {
            JsonObject message = new JsonObject();
            message.addProperty("content", content);
            message.addProperty("role", "assistant");
            message.addProperty("chatType", 0);
            chatMessages.add(message);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("completionTokens", content.length());
        reply.addProperty("promptTokens", text.length());
        reply.addProperty("model", "stub");
        reply.addProperty("compliance", true);
        reply.add("chatMessages", chatMessages);
        reply.addProperty("intentType", parts.isEmpty() ? 0 : 1);
        reply.addProperty("stage", 0);
        reply.addProperty("content", content);
        return reply;
    }

    /**
     * The user's top-level category of the book and type that the bill's words name (else the
     * message), else the first in their order; 0 when the book has none.
     */
    private static long cateFor(UserState u, long bookId, int type, String word, String text) {
        JsonObject first = null, named = null;
        for (JsonObject c : u.cates.values()) {
            if (c.get("billBookId").getAsLong() != bookId || c.get("type").getAsInt() != type || c.get("parentId").getAsLong() != 0) continue;
            if (first == null || c.get("sort").getAsLong() < first.get("sort").getAsLong()) first = c;
            String title = c.get("title").getAsString();
            if (word.contains(title) || (named == null && text.contains(title))) named = c;
        }
        JsonObject cate = named != null ? named : first;
        return cate == null ? 0 : cate.get("id").getAsLong();
    }

    private Reply imageProcessing(Request r) {
        String url = r.str("url");
        if (url == null || url.isEmpty()) return Reply.error(500, "图片地址为空");
        JsonObject result = new JsonObject();
        result.addProperty("url", url);
        result.addProperty("code", 200);
        return Reply.ok(result);
    }

    private Reply videoTask(UserState u, Request r) {
        JsonElement urls = r.params.get("image_urls");
        if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().size() == 0) {
            return Reply.error(500, "没有图片");
        }
        String taskId = "T" + newId();
        JsonObject task = new JsonObject();
        task.addProperty("taskId", taskId);
        task.addProperty("status", 1);
        task.addProperty("totalToken", 0);
        task.addProperty("originalUrl", urls.getAsJsonArray().get(0).getAsString());
        task.addProperty("generatedUrl", "");
        task.addProperty("finishTime", 0);
        task.addProperty("taskCreateTime", now());
        u.videoTasks.put(taskId, task);
        JsonObject id = new JsonObject();
        id.addProperty("id", taskId);
        return Reply.ok(id);
    }

    private Reply videoTaskDetail(UserState u, Request r) {
        JsonObject task = u.videoTasks.get(r.str("id"));
        if (task == null) return Reply.error(500, "任务不存在");
        if (task.get("status").getAsInt() == 1) {
            // The stand-in "generates" the animation as the original picture.
            task.addProperty("status", 2);
            task.addProperty("generatedUrl", task.get("originalUrl").getAsString());
            task.addProperty("finishTime", now());
        }
        return Reply.ok(task);
    }

    private Reply videoHistory(UserState u) {
        JsonObject data = new JsonObject();
        data.add("videoGenerationConfig", new JsonArray());
        JsonArray history = new JsonArray();
        u.videoTasks.values().forEach(history::add);
        data.add("videoGenerationHistory", history);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- bills and analysis

    private Reply bills(UserState u, Request r) {
        long after = r.num("updateTime", 0);
        int page = (int) Math.max(1, r.num("pageNum", 1));
        int size = (int) Math.max(1, r.num("pageSize", 50));
        List<JsonObject> changed = new ArrayList<>();
        for (JsonObject bill : u.bills.values()) {
            if (bill.get("updateTime").getAsLong() > after) changed.add(bill);
        }
        changed.sort(Comparator.comparingLong(b -> b.get("updateTime").getAsLong()));
        JsonArray items = new JsonArray();
        int start = (page - 1) * size;
        for (int i = start; i < Math.min(changed.size(), start + size); i++) items.add(changed.get(i));
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("isEnd", start + size >= changed.size());
        return Reply.ok(result);
    }

    private static JsonArray items(Request r) {
        JsonElement items = r.params.get("items");
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    private Reply saveBills(UserState u, JsonArray items) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (!item.has("clientId")) return Reply.error(500, "账单缺少clientId");
            String clientId = item.get("clientId").getAsString();
            JsonObject old = u.bills.get(clientId);
            JsonObject bill = item.deepCopy();
            long time = now();
            bill.addProperty("userId", u.user.get("userId").getAsLong());
            bill.addProperty("isDeleted", false);
            if (!bill.has("status")) bill.addProperty("status", 0);
            if (!bill.has("exchangeRateId")) bill.addProperty("exchangeRateId", 1);
            bill.addProperty("createTime", old != null ? old.get("createTime").getAsLong() : time);
            bill.addProperty("updateTime", time);
            u.bills.put(clientId, bill);
        }
        return Reply.ok(null);
    }

    private Reply deleteBills(UserState u, Request r) {
        for (JsonElement id : items(r)) {
            JsonObject bill = u.bills.get(id.getAsString());
            if (bill != null) {
                bill.addProperty("isDeleted", true);
                bill.addProperty("updateTime", now());
            }
        }
        return Reply.ok(null);
    }

    /** A day value as milliseconds: yyyyMMddHHmmss and yyyyMMdd numbers are read as dates. */
    private static long millis(long value) {
        try {
            if (value >= 10_000_000_000_000L && value < 100_000_000_000_000L) {
                return new SimpleDateFormat("yyyyMMddHHmmss").parse(String.valueOf(value)).getTime();
            }
            if (value >= 10_000_000L && value < 100_000_000L) {
                return new SimpleDateFormat("yyyyMMdd").parse(String.valueOf(value)).getTime();
            }
        } catch (java.text.ParseException ignored) {
            // fall through
        }
        return value;
    }

    /**
     * Character/AIBillAnalysis: one JSON line per piece, sections split by the marker line, sent
     * a piece at a time with a pause, as a model streams its answer (the app hands each piece to
     * the screen through LiveData.postValue, which keeps only the latest piece not yet shown).
     */
    void analysisStream(Request r, HttpExchange exchange) throws IOException {
        List<String> lines = new ArrayList<>();
        synchronized (this) {
            UserState u = users.get(r.userId());
            long start = millis(r.num("startDate", 0));
            long end = millis(r.num("endDate", Long.MAX_VALUE));
            if (end < start) end = Long.MAX_VALUE;
            List<JsonObject> picked = new ArrayList<>();
            if (u != null) {
                for (JsonObject bill : u.bills.values()) {
                    long day = millis(bill.has("day") ? bill.get("day").getAsLong() : 0);
                    if (!bill.get("isDeleted").getAsBoolean() && day >= start && day <= end) picked.add(bill);
                }
            }
            if (u == null || picked.isEmpty()) {
                JsonObject status = new JsonObject();
                status.addProperty("status", 2002);
                status.addProperty("message", u == null ? "请先登录" : "所选时间内没有账单");
                lines.add(line(StubServer.GSON.toJson(status), 0));
            } else {
                double expense = 0, income = 0;
                Map<String, Double> byWord = new LinkedHashMap<>();
                for (JsonObject bill : picked) {
                    double money = bill.get("money").getAsDouble();
                    if (bill.get("type").getAsInt() == 2) {
                        income += money;
                    } else {
                        expense += money;
                        String desc = bill.has("desc") && !bill.get("desc").isJsonNull() ? bill.get("desc").getAsString() : "";
                        byWord.merge(desc.isEmpty() ? "其他" : desc, money, Double::sum);
                    }
                }
                String top = byWord.entrySet().stream().max(Map.Entry.comparingByValue())
                        .map(e -> String.format("支出最多的是%s，共%.2f元。", e.getKey(), e.getValue())).orElse("没有支出。");
                String summary = String.format("共%d笔账单，支出%.2f元，收入%.2f元。", picked.size(), expense, income);
                String suggestion = expense > income ? "支出多于收入，建议控制开销。" : "收入不少于支出，保持下去。";
                int tokens = summary.length() + top.length() + suggestion.length();
                // In the order the app's pages take them (and a reopened record shows them): the
                // comment on the evaluate page, the summary on the sum page, then the suggestion.
                lines.add(line(top, tokens));
                lines.add(line(SECTION, tokens));
                lines.add(line(summary, tokens));
                lines.add(line(SECTION, tokens));
                lines.add(line(suggestion, tokens));
                long id = newId();
                JsonObject conclusion = new JsonObject();
                conclusion.addProperty("id", id);
                conclusion.addProperty("userId", u.user.get("userId").getAsLong());
                conclusion.addProperty("startDate", r.str("startDate"));
                conclusion.addProperty("endDate", r.str("endDate"));
                conclusion.addProperty("billCount", picked.size());
                conclusion.addProperty("summary", summary);
                conclusion.addProperty("comment", top);
                conclusion.addProperty("suggestion", suggestion);
                conclusion.addProperty("isDeleted", false);
                conclusion.addProperty("createTime", now());
                conclusion.addProperty("updateTime", now());
                u.conclusions.put(id, conclusion);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (String l : lines) {
                pause(STREAM_PAUSE_MS);
                out.write((l + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String line(String content, int tokens) {
        JsonObject line = new JsonObject();
        line.addProperty("content", content);
        JsonObject usage = new JsonObject();
        usage.addProperty("total_tokens", tokens);
        line.add("usage", usage);
        return StubServer.GSON.toJson(line);
    }

    // ---------------------------------------------------------------- books, categories, budgets

    private JsonObject book(long userId, String name, int startDay, long templateId) {
        JsonObject book = new JsonObject();
        book.addProperty("id", newId());
        book.addProperty("name", name);
        book.addProperty("startDay", startDay);
        book.addProperty("iconId", 0);
        book.addProperty("icon", "");
        book.addProperty("userId", userId);
        book.addProperty("createTime", now());
        book.addProperty("templateId", templateId);
        for (JsonElement t : templates()) {
            if (t.getAsJsonObject().get("id").getAsLong() == templateId) {
                book.addProperty("templateName", t.getAsJsonObject().get("name").getAsString());
            }
        }
        return book;
    }

    private Reply books(UserState u) {
        JsonObject result = new JsonObject();
        result.add("books", list(u.books));
        result.add("classifies", list(u.cates));
        return Reply.ok(result);
    }

    /** The system categories a new book starts with: an expense and an income one per category icon. */
    private Map<Long, JsonObject> systemCates(long userId, long bookId) {
        Map<Long, JsonObject> cates = new LinkedHashMap<>();
        for (JsonElement e : cateIcons()) {
            JsonObject icon = e.getAsJsonObject();
            long iconId = icon.get("id").getAsLong();
            JsonObject cate = cate(userId, 0, bookId, iconId == 3 ? 2 : 1, icon.get("typeName").getAsString(),
                    iconId, true, cates.size());
            cates.put(cate.get("id").getAsLong(), cate);
        }
        return cates;
    }

    private Reply updateBook(UserState u, Request r) {
        JsonObject book = u.books.get(r.num("id", 0));
        if (book == null) return Reply.error(500, "账本不存在");
        if (r.str("name") != null) book.addProperty("name", r.str("name"));
        book.addProperty("startDay", r.num("startDay", book.get("startDay").getAsLong()));
        return Reply.ok(null);
    }

    private Reply deleteBook(UserState u, Request r) {
        long id = r.num("id", 0);
        if (!u.books.containsKey(id)) return Reply.error(500, "账本不存在");
        if (u.books.size() == 1) return Reply.error(500, "至少保留一个账本");
        u.books.remove(id);
        u.cates.values().removeIf(c -> c.get("billBookId").getAsLong() == id);
        return Reply.ok(null);
    }

    private Reply addBook(UserState u, Request r, Long copyFrom) {
        String name = r.str("name");
        if (name == null || name.trim().isEmpty()) return Reply.error(500, "账本名称不能为空");
        if (copyFrom != null && !u.books.containsKey(copyFrom)) return Reply.error(500, "账本不存在");
        long templateId = copyFrom != null ? u.books.get(copyFrom).get("templateId").getAsLong() : r.num("templateId", 1);
        JsonObject book = book(u.user.get("userId").getAsLong(), name, (int) r.num("startDay", 1), templateId);
        long bookId = book.get("id").getAsLong();
        u.books.put(bookId, book);
        if (copyFrom == null) u.cates.putAll(systemCates(u.user.get("userId").getAsLong(), bookId));
        if (copyFrom != null) {
            for (JsonObject cate : new ArrayList<>(u.cates.values())) {
                if (cate.get("billBookId").getAsLong() == copyFrom) {
                    JsonObject copy = cate.deepCopy();
                    long id = newId();
                    copy.addProperty("id", id);
                    copy.addProperty("billBookId", bookId);
                    u.cates.put(id, copy);
                }
            }
        }
        return books(u);
    }

    private Reply addCate(UserState u, Request r) {
        String title = r.str("title");
        if (title == null || title.trim().isEmpty()) return Reply.error(500, "分类名称不能为空");
        JsonObject cate = cate(u.user.get("userId").getAsLong(), r.num("parentId", 0),
                r.num("billBookId", currentBook(u)), r.num("type", 1), title, r.num("cateIconId", 0),
                false, r.num("sort", u.cates.size()));
        u.cates.put(cate.get("id").getAsLong(), cate);
        return Reply.ok(cate);
    }

    private JsonObject cate(long userId, long parentId, long bookId, long type, String title, long iconId,
                            boolean system, long sort) {
        JsonObject cate = new JsonObject();
        cate.addProperty("id", newId());
        cate.addProperty("userId", userId);
        cate.addProperty("parentId", parentId);
        cate.addProperty("billBookId", bookId);
        cate.addProperty("type", type);
        cate.addProperty("title", title);
        cate.addProperty("cateIconId", iconId);
        iconOf(cate, iconId);
        cate.addProperty("isSystem", system);
        cate.addProperty("sort", sort);
        return cate;
    }

    private void iconOf(JsonObject cate, long iconId) {
        for (JsonElement icon : cateIcons()) {
            JsonObject o = icon.getAsJsonObject();
            if (o.get("id").getAsLong() == iconId) {
                cate.addProperty("icon", o.get("icon").getAsString());
                cate.addProperty("baseIcon", o.get("baseIcon").getAsString());
            }
        }
    }

    private Reply updateCate(UserState u, Request r) {
        JsonObject cate = u.cates.get(r.num("id", 0));
        if (cate == null) return Reply.error(500, "分类不存在");
        if (r.str("title") != null) cate.addProperty("title", r.str("title"));
        if (r.str("cateIconId") != null) {
            cate.addProperty("cateIconId", r.num("cateIconId", 0));
            iconOf(cate, r.num("cateIconId", 0));
        }
        if (r.str("sort") != null) cate.addProperty("sort", r.num("sort", 0));
        return Reply.ok(cate);
    }

    private Reply sortCates(UserState u, Request r) {
        int sort = 0;
        for (JsonElement id : items(r)) {
            JsonObject cate = u.cates.get(id.getAsLong());
            if (cate != null) cate.addProperty("sort", sort);
            sort++;
        }
        return Reply.ok(null);
    }

    private Reply budgets(UserState u) {
        JsonObject result = new JsonObject();
        result.add("lastMonthBudgetInfo", null);
        result.add("userBudgets", list(u.budgets));
        result.add("userSpecimen", null);
        return Reply.ok(result);
    }

    private Reply saveBudget(UserState u, Request r) {
        JsonObject budget = r.params.deepCopy();
        long id = r.num("id", 0);
        if (id <= 0 || !u.budgets.containsKey(id)) {
            id = newId();
            budget.addProperty("id", id);
        }
        budget.addProperty("userId", u.user.get("userId").getAsLong());
        u.budgets.put(id, budget);
        return Reply.ok(list(u.budgets));
    }

    private Reply budgetSetting(UserState u, Request r) {
        JsonObject budget = u.budgets.get(r.num("id", 0));
        if (budget == null) return Reply.error(500, "预算不存在");
        budget.addProperty("remindRate", Double.parseDouble(r.str("remindRate")));
        budget.addProperty("isRemind", r.bool("isRemind"));
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- assets

    private Reply saveAsset(UserState u, Request r, long id) {
        String name = r.str("name");
        if (name == null || name.trim().isEmpty()) return Reply.error(500, "资产名称不能为空");
        JsonObject asset = id > 0 ? u.assets.get(id) : null;
        if (asset == null) {
            if (id > 0 && r.params.has("id")) return Reply.error(500, "资产不存在");
            id = newId();
            asset = new JsonObject();
            asset.addProperty("id", id);
            asset.addProperty("userId", u.user.get("userId").getAsLong());
            asset.addProperty("status", 1);   // 1 in use (the list), 0 stopped
            asset.addProperty("createTime", now());
            u.assets.put(id, asset);
        }
        for (String key : new String[]{"typeId", "name", "icon", "desc", "currency", "isTotalAssets"}) {
            if (r.params.has(key)) asset.add(key, r.params.get(key));
        }
        for (JsonElement t : assetTypes()) {
            for (JsonElement type : t.getAsJsonObject().getAsJsonArray("assetsType")) {
                if (type.getAsJsonObject().get("id").getAsLong() == r.num("typeId", 0)) {
                    asset.addProperty("typeName", type.getAsJsonObject().get("name").getAsString());
                    asset.add("categoryCode", t.getAsJsonObject().get("categoryCode"));
                    asset.add("categoryName", t.getAsJsonObject().get("categoryName"));
                }
            }
        }
        JsonElement reminder = r.params.get("assetReminder");
        asset.add("assetReminder", reminder);
        if (reminder != null && reminder.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : reminder.getAsJsonObject().entrySet()) asset.add(e.getKey(), e.getValue());
        }
        asset.addProperty("updateTime", now());
        // The reply is the asset (the app stores it as it comes) with the bill of its balance.
        JsonObject result = asset.deepCopy();
        double money = Double.parseDouble(r.str("money") == null ? "0" : r.str("money"));
        // Update makes the bill only when asked (isCreateBill: the balance was changed).
        boolean makeBill = r.params.has("isCreateBill") ? r.bool("isCreateBill") : money != 0;
        if (makeBill && r.str("clientId") != null) {
            JsonObject bill = new JsonObject();
            long time = now();
            bill.addProperty("clientId", r.str("clientId"));
            // A balance bill (9 sets the asset's balance up to money, 10 down), as the app's balance sums read them.
            bill.addProperty("money", Math.abs(money));
            bill.addProperty("type", money > 0 ? 9 : 10);
            bill.addProperty("billBookId", r.num("billBookId", currentBook(u)));
            bill.addProperty("day", r.num("day", time));
            bill.addProperty("desc", name);
            bill.addProperty("currency", r.str("currency") == null ? "CNY" : r.str("currency"));
            bill.addProperty("userId", u.user.get("userId").getAsLong());
            bill.addProperty("isDeleted", false);
            bill.addProperty("status", 0);
            bill.addProperty(money > 0 ? "toAssetId" : "fromAssetId", asset.get("id").getAsLong());
            bill.addProperty("createTime", time);
            bill.addProperty("updateTime", time);
            u.bills.put(r.str("clientId"), bill);
            result.add("bill", bill);
        }
        return Reply.ok(result);
    }

    private Reply assetStatus(UserState u, Request r) {
        JsonObject asset = u.assets.get(r.num("id", 0));
        if (asset == null) return Reply.error(500, "资产不存在");
        asset.addProperty("status", r.num("status", 0));
        asset.addProperty("updateTime", now());
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- upload

    private Reply uploadConfig(UserState u, Request r) {
        long expire = System.currentTimeMillis() + 3600_000L;
        JsonObject policy = new JsonObject();
        policy.addProperty("expiration", expire);
        policy.addProperty("userId", u.user.get("userId").getAsLong());
        String policyText = Base64.getEncoder().encodeToString(StubServer.GSON.toJson(policy).getBytes(StandardCharsets.UTF_8));
        JsonObject config = new JsonObject();
        config.addProperty("accessid", "stub");
        config.addProperty("callback", "");
        config.addProperty("dir", "img/" + r.num("imgType", 0) + "/");
        config.addProperty("expire", expire);
        config.addProperty("host", server.baseUrl() + "/oss/");
        config.addProperty("policy", policyText);
        config.addProperty("signature", md5(policyText));
        return Reply.ok(config);
    }

    /** The upload host: a multipart form with key, policy, signature and file. Answers {"data": url}. */
    synchronized String ossUpload(Request r) {
        Map<String, byte[]> parts = Multipart.parse(r.contentType, r.body);
        String policy = parts.containsKey("policy") ? new String(parts.get("policy"), StandardCharsets.UTF_8) : "";
        String signature = parts.containsKey("signature") ? new String(parts.get("signature"), StandardCharsets.UTF_8) : "";
        JsonObject answer = new JsonObject();
        if (!parts.containsKey("key") || !parts.containsKey("file") || !md5(policy).equals(signature)) {
            answer.add("data", null);
            return StubServer.GSON.toJson(answer);
        }
        String key = new String(parts.get("key"), StandardCharsets.UTF_8);
        files.put(key, parts.get("file"));
        // A bill screenshot (imgType 4) claims the uploader's open gifts: they wait for review (status 1).
        UserState u = key.startsWith("img/4/") ? users.get(StubServer.GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), JsonObject.class).get("userId").getAsLong()) : null;
        if (u != null) u.gifts.values().stream().filter(g -> g.get("status").getAsInt() == 0 || g.get("status").getAsInt() == 4).forEach(g -> giftStatus(g, 1));
        answer.addProperty("data", server.baseUrl() + "/files/" + key);
        return StubServer.GSON.toJson(answer);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- orders

    private Reply createOrder(UserState u, Request r, boolean alipaySign) {
        String productId = r.str("productId");
        boolean plan = false;
        for (JsonElement p : plans()) plan |= p.getAsJsonObject().get("productId").getAsString().equals(productId);
        if (!plan && r.str("prompt") == null) return Reply.error(500, "商品不存在");
        String orderId = "SO" + newId();
        JsonObject order = r.params.deepCopy();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", u.user.get("userId").getAsLong());
        order.addProperty("paid", false);
        order.addProperty("contract", alipaySign);
        order.addProperty("createTime", now());
        if (!order.has("productId")) order.addProperty("productId", "");
        if (!order.has("money")) order.addProperty("money", r.str("cost") == null ? "0" : r.str("cost"));
        orders.put(orderId, order);
        JsonObject pay = new JsonObject();
        String nonce = Long.toHexString(random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        pay.addProperty("orderId", orderId);
        pay.addProperty("prepayId", "prepay-" + orderId);
        pay.addProperty("appId", "stub");
        pay.addProperty("noncestr", nonce);
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("partnerid", "stub");
        pay.addProperty("timestamp", timestamp);
        pay.addProperty("sign", md5(orderId + nonce + timestamp));
        pay.addProperty("body", productId);
        pay.addProperty("html", alipaySign ? "<form action=\"" + server.baseUrl() + "/stub/alipay?orderId=" + orderId + "\"></form>" : null);
        return Reply.ok(pay);
    }

    private Reply checkOrder(UserState u, Request r) {
        JsonObject order = orders.get(r.str("orderId"));
        if (order == null || order.get("userId").getAsLong() != u.user.get("userId").getAsLong()) {
            return Reply.error(500, "订单不存在");
        }
        return Reply.ok(order.get("paid").getAsBoolean() ? 1 : 0);
    }

    private Reply unsign(UserState u, Request r) {
        long userId = u.user.get("userId").getAsLong();
        for (JsonObject order : orders.values()) {
            if (order.get("userId").getAsLong() == userId && r.str("productId") != null
                    && r.str("productId").equals(order.get("productId").getAsString())) {
                order.addProperty("contract", false);
            }
        }
        return Reply.ok(null);
    }

    private Reply orderConfigs() {
        JsonObject data = new JsonObject();
        data.add("vipConfigs", plans());
        data.addProperty("showLimitDialog", false);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- the server's own catalogue

    private static JsonArray array(String json) {
        return StubServer.GSON.fromJson(json, JsonArray.class);
    }

    /** appPayMethod as the app reads it: 0 Alipay, 1 WeChat. */
    private static JsonArray plans() {
        return array("[{\"adFreeId\":\"1\",\"productId\":\"vip_month\",\"money\":18.0,\"originalMoney\":25.0,\"cycle\":1,"
                + "\"name\":\"月度会员\",\"desc\":\"按月\",\"isDefault\":true,\"payButtonText\":\"立即开通\",\"sort\":1,\"payType\":1,\"unit\":\"月\","
                + "\"payMethods\":[{\"payMethodType\":1,\"appPayMethod\":1,\"isDefault\":true},{\"payMethodType\":2,\"appPayMethod\":0,\"isDefault\":false}]},"
                + "{\"adFreeId\":\"2\",\"productId\":\"vip_year\",\"money\":98.0,\"originalMoney\":198.0,\"cycle\":12,"
                + "\"name\":\"年度会员\",\"desc\":\"按年\",\"isDefault\":false,\"payButtonText\":\"立即开通\",\"sort\":2,\"payType\":1,\"unit\":\"年\","
                + "\"payMethods\":[{\"payMethodType\":1,\"appPayMethod\":1,\"isDefault\":true}]}]");
    }

    private static JsonArray presets() {
        return array("[{\"id\":1,\"name\":\"小本\",\"remark\":\"温柔的记账搭子\",\"sort\":1,\"voiceType\":\"zh_female_1\",\"avatar\":\"\",\"chatMode\":0},"
                + "{\"id\":2,\"name\":\"阿账\",\"remark\":\"直爽的理财教练\",\"sort\":2,\"voiceType\":\"zh_male_1\",\"avatar\":\"\",\"chatMode\":0}]");
    }

    private static JsonArray voices() {
        return array("[{\"gender\":\"女声\",\"soundList\":[{\"name\":\"温柔女声\",\"voiceType\":\"zh_female_1\",\"desc\":\"\",\"speedRatio\":1.0,"
                + "\"volumeRatio\":1.0,\"pitchRatio\":1.0,\"sec\":3,\"gender\":2}]},"
                + "{\"gender\":\"男声\",\"soundList\":[{\"name\":\"沉稳男声\",\"voiceType\":\"zh_male_1\",\"desc\":\"\",\"speedRatio\":1.0,"
                + "\"volumeRatio\":1.0,\"pitchRatio\":1.0,\"sec\":3,\"gender\":1}]}]");
    }

    private static JsonArray templates() {
        return array("[{\"id\":1,\"name\":\"日常\",\"icon\":\"\"},{\"id\":2,\"name\":\"旅行\",\"icon\":\"\"},{\"id\":3,\"name\":\"装修\",\"icon\":\"\"}]");
    }

    private static JsonArray assetTypes() {
        // Category codes as the app reads them: 0 funds, 1 credit (owed); type ids 1 cash, 2 bank card, 6 credit card.
        return array("[{\"categoryCode\":0,\"categoryName\":\"资金账户\",\"assetsType\":["
                + "{\"id\":1,\"name\":\"现金\",\"icon\":\"\",\"categoryCode\":0,\"categoryName\":\"资金账户\"},"
                + "{\"id\":2,\"name\":\"储蓄卡\",\"icon\":\"\",\"categoryCode\":0,\"categoryName\":\"资金账户\"}]},"
                + "{\"categoryCode\":1,\"categoryName\":\"信用账户\",\"assetsType\":["
                + "{\"id\":6,\"name\":\"信用卡\",\"icon\":\"\",\"categoryCode\":1,\"categoryName\":\"信用账户\"}]},"
                // Loans: 5 money borrowed (owed to the lender), 6 money lent (owed by the borrower).
                + "{\"categoryCode\":5,\"categoryName\":\"借入\",\"assetsType\":["
                + "{\"id\":14,\"name\":\"借入\",\"icon\":\"\",\"categoryCode\":5,\"categoryName\":\"借入\"}]},"
                + "{\"categoryCode\":6,\"categoryName\":\"借出\",\"assetsType\":["
                + "{\"id\":15,\"name\":\"借出\",\"icon\":\"\",\"categoryCode\":6,\"categoryName\":\"借出\"}]}]");
    }

    private static JsonArray banks(long typeId) {
        if (typeId != 2 && typeId != 6) return new JsonArray();
        return array("[{\"name\":\"工商银行\",\"icon\":\"\"},{\"name\":\"建设银行\",\"icon\":\"\"},{\"name\":\"招商银行\",\"icon\":\"\"}]");
    }

    private static JsonArray cateIcons() {
        return array("[{\"id\":1,\"typeName\":\"餐饮\",\"icon\":\"\",\"baseIcon\":\"\",\"isTitle\":false},"
                + "{\"id\":2,\"typeName\":\"交通\",\"icon\":\"\",\"baseIcon\":\"\",\"isTitle\":false},"
                + "{\"id\":3,\"typeName\":\"工资\",\"icon\":\"\",\"baseIcon\":\"\",\"isTitle\":false}]");
    }
}
