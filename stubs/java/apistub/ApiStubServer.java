/*
 * Stand-in for the app's API server (https://service.example/v1/ and
 * https://api.example/v1/auth/access_token), which cannot be had: not the real service. It serves
 * auth/access_token and every endpoint of unnamed.ApiService under /v1/ on 127.0.0.1, speaking the
 * protocol of the app's HTTP layer (SignInterceptor, TokenRefreshInterceptor, DecryptInterceptor):
 * replies are {code,msg,data} with data encrypted for code 0, code 100 asks for a new access token,
 * SQU-Authenticate is checked, and user endpoints need SQU-User-Token. Users, SMS codes, sessions,
 * watch histories and shielded short videos live in memory; the rest comes from catalogue.json.
 * Run alone: java apistub.ApiStubServer [port]   (default 8089; 0 picks a free port)
 */
package apistub;

import static apistub.Catalogue.num;
import static apistub.Catalogue.obj;
import static apistub.Catalogue.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Requests are read in exchange and handled by dispatch under this object's monitor, so handlers
 * share the in-memory maps without further locking, and every reply, refusals included, is HTTP
 * 200. Apart from auth/access_token, dispatch checks in order: known route (else 404), live access
 * token (100), signature (101), route method (405), then a session from the user token where the
 * route needs one (102). A passing request reaches its Handler as a Call; a thrown ApiError sets
 * the envelope's code and msg, any RuntimeException gives code 1. Register, SMS login and password
 * reset each consume a code sent for their scene.
 */
public final class ApiStubServer {
    public static final int DEFAULT_PORT = 8089;
    /** Envelope codes. 1: a refused request, msg says why; 100: access token missing, unknown or expired. */
    public static final int CODE_OK = 0, CODE_FAILED = 1, CODE_ACCESS_TOKEN = 100, CODE_BAD_SIGNATURE = 101,
            CODE_NOT_LOGGED_IN = 102, CODE_NOT_FOUND = 404, CODE_BAD_METHOD = 405;
    /** SMS scenes as the app sends them: register, SMS login, forget password. */
    public static final int SCENE_REGISTER = 1, SCENE_LOGIN = 2, SCENE_FORGET_PASSWORD = 3;
    static final long ACCESS_TOKEN_LIFETIME_MS = 2 * 60 * 60 * 1000L, SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L;
    static final int TOPIC_PAGE_SIZE = 3, LIST_PAGE_SIZE = 9, SEARCH_PAGE_SIZE = 10, HISTORY_PAGE_SIZE = 10,
            SHORT_VIDEO_PAGE_SIZE = 5, HOT_SEARCH_SIZE = 10;
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Catalogue catalogue = Catalogue.load();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    // State, guarded by this. Users are kept as UserBean's fields plus password_md5 (as in the catalogue).
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> usersByMobile = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, JsonObject>> histories = new HashMap<>();
    private final Map<Integer, Set<String>> shielded = new HashMap<>();
    private int nextUserId = 1;
    private int nextHistoryId = 1;

    private record SmsCode(String code, long expiresAt) {
    }

    /** What a handler sees of a request that passed the protocol checks. */
    private record Call(Map<String, String> query, JsonObject body, JsonObject user, String userToken) {
        String param(String name) {
            String value = query.get(name);
            return value == null ? "" : value.trim();
        }

        String field(String name) {
            JsonElement e = body.get(name);
            return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
        }

        int userId() {
            return num(user, "id");
        }
    }

    private interface Handler {
        JsonElement handle(Call call) throws ApiError;
    }

    private record Route(String method, boolean needsUser, Handler handler) {
    }

    /** A refused request: its code and msg go into the envelope. */
    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiStubServer(int port) throws IOException {
        for (JsonElement e : catalogue.array("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            usersByMobile.put(str(user, "mobile"), user);
            nextUserId = Math.max(nextUserId, num(user, "id") + 1);
        }
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange); // on the server's one dispatcher thread, one request at a time
        http.start();
    }

    /** Starts a server on 127.0.0.1 and the given port (0 = any free port). */
    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone, whatever its scene, or null when none was sent. */
    public synchronized String lastSmsCode(String phone) {
        return lastSmsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in listening on " + server.baseUrl());
    }

    // ---- HTTP and protocol ----

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = dispatch(ex, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = envelope(CODE_FAILED, "服务器内部错误: " + e);
        }
        System.out.println("[api] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.get("code"));
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(HttpExchange ex, String body) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String name = path.startsWith("/v1/") ? path.substring(4) : path;
        try {
            if (name.equals("auth/access_token")) {
                return issueAccessToken(method, body);
            }
            Route route = routes.get(name);
            if (route == null) {
                throw new ApiError(CODE_NOT_FOUND, "接口不存在: " + path);
            }
            String accessToken = header(ex, "SQU-Access-token");
            Long expiresAt = accessTokens.get(accessToken);
            if (expiresAt == null || expiresAt < System.currentTimeMillis()) {
                accessTokens.remove(accessToken);
                throw new ApiError(CODE_ACCESS_TOKEN, "access token 无效或已过期");
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String host = header(ex, "Host").replaceFirst(":\\d+$", "");
            if (!signature(method, host, path, query, body, header(ex, "SQU-Time"), accessToken)
                    .equals(header(ex, "SQU-Authenticate"))) {
                throw new ApiError(CODE_BAD_SIGNATURE, "签名错误");
            }
            if (!route.method.equals(method)) {
                throw new ApiError(CODE_BAD_METHOD, "请求方法错误: " + name + " 只接受 " + route.method);
            }
            String userToken = header(ex, "SQU-User-Token");
            JsonObject user = sessions.get(userToken);
            if (route.needsUser && user == null) {
                throw new ApiError(CODE_NOT_LOGGED_IN, "请先登录");
            }
            JsonElement data = route.handler.handle(new Call(query, jsonBody(body), user, userToken));
            JsonObject reply = envelope(CODE_OK, "success");
            reply.addProperty("data", encrypt(gson.toJson(data)));
            return reply;
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage());
        }
    }

    /** Replies other than code 0 carry no data: DecryptInterceptor passes them on unchanged. */
    private static JsonObject envelope(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /** The body as a JSON object; an empty body is an empty object. */
    private static JsonObject jsonBody(String body) throws ApiError {
        try {
            JsonElement parsed = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            if (parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // refused below
        }
        throw new ApiError(CODE_FAILED, "参数错误: 请求体不是 JSON 对象");
    }

    /** Query parameters decoded as OkHttp's HttpUrl decodes them; the first value of a name wins. */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : rawQuery == null || rawQuery.isEmpty() ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            out.putIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? null : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * SQU-Authenticate as SignInterceptor computes it: hmacSHA256 under the access token of
     * "METHOD#host#/path/segments#k1=v1&k2=v2#md5(body)#time#", the query's names sorted, an empty
     * query or body leaving its part empty (a name without a value signs as "name=null").
     */
    static String signature(String method, String host, String path, Map<String, String> query,
                            String body, String time, String accessToken) {
        StringBuilder sorted = new StringBuilder();
        new TreeMap<>(query).forEach((k, v) -> sorted.append(sorted.length() == 0 ? "" : "&").append(k).append('=').append(v));
        String text = method + "#" + host + "#" + path + "#" + sorted + "#" + (body.isEmpty() ? "" : md5(body)) + "#" + time + "#";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(accessToken.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }

    /**
     * The data as DecryptInterceptor decrypts it: Base64(key + "::" + Base64(AES/ECB/PKCS5Padding of
     * the JSON's UTF-8 bytes under key)), with a fresh random key of 16 letters and digits.
     */
    private String encrypt(String json) {
        String key = randomString(ALNUM, 16);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            String cipherText = Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString((key + "::" + cipherText).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /** auth/access_token: a JSON body (AccessTokenBean), no signature; the data is plain JSON, not encrypted. */
    private JsonObject issueAccessToken(String method, String body) throws ApiError {
        if (!method.equals("POST")) {
            throw new ApiError(CODE_BAD_METHOD, "请求方法错误: auth/access_token 只接受 POST");
        }
        jsonBody(body);
        long now = System.currentTimeMillis();
        accessTokens.values().removeIf(expiresAt -> expiresAt < now);
        String token = randomString("0123456789abcdef", 32);
        accessTokens.put(token, now + ACCESS_TOKEN_LIFETIME_MS);
        JsonObject reply = envelope(CODE_OK, "success");
        reply.add("data", obj("access_token", token, "access_token_expire", (int) ((now + ACCESS_TOKEN_LIFETIME_MS) / 1000)));
        return reply;
    }

    // ---- endpoints ----

    private void route(String method, String name, boolean needsUser, Handler handler) {
        routes.put(name, new Route(method, needsUser, handler));
    }

    private void defineRoutes() {
        route("POST", "user/send_sms_code", false, this::sendSmsCode);
        route("POST", "auth/register", false, this::register);
        route("POST", "auth/login", false, this::login);
        route("POST", "auth/smslogin", false, this::smsLogin);
        route("POST", "user/forget_pwd", false, this::forgetPassword);
        route("POST", "user/logout", true, c -> {
            sessions.remove(c.userToken());
            return new JsonObject();
        });
        route("GET", "user/info", true, c -> userBean(c.user(), c.userToken()));
        route("GET", "user/get_user_watch_history_list", true, this::watchHistory);
        route("GET", "video/get_video_category_list", false, c -> catalogue.array("video_categories"));
        route("GET", "video/videoClassifyConfig", false, c -> obj("info", catalogue.array("classifies")));
        route("GET", "video/getVideoListByClassify", false, this::videosByClassify);
        route("GET", "video/get_leader_board_for_watch_list", false, this::leaderboard);
        route("GET", "video/info", false, this::videoInfo);
        route("GET", "search/searchIndexData", false, this::searchIndex);
        route("GET", "search/getVideoChannelListBySearchResultIndex", false, c -> obj("videoChannelList", searchChannels()));
        route("GET", "search/video", false, this::searchVideos);
        route("GET", "topic/category", false, this::topicCategories);
        route("GET", "topic/list", false, this::topicList);
        route("GET", "short_video/category", false, this::shortVideoColumns);
        route("GET", "short_video/list", false, this::shortVideoList);
        route("POST", "short_video/shield", true, this::shield);
    }

    /** A whole-number parameter of at least 1, or the fallback when absent. */
    private static int positiveInt(Call c, String name, int fallback) throws ApiError {
        try {
            int n = c.param(name).isEmpty() ? fallback : Integer.parseInt(c.param(name));
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError(CODE_FAILED, "参数错误: " + name);
    }

    /** The page-th slice of the list (pages count from 1; a "page_size" parameter sets the size). */
    private static List<JsonObject> page(List<JsonObject> list, Call c, int defaultSize) throws ApiError {
        int size = positiveInt(c, "page_size", defaultSize);
        long from = (long) (positiveInt(c, "page", 1) - 1) * size;
        return list.subList((int) Math.min(from, list.size()), (int) Math.min(from + size, list.size()));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    // users

    private static String checkMobile(String mobile) throws ApiError {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(CODE_FAILED, "请输入正确的手机号");
        }
        return mobile;
    }

    private static String checkPassword(String passwordMd5) throws ApiError {
        if (passwordMd5.isEmpty()) {
            throw new ApiError(CODE_FAILED, "请输入密码");
        }
        return passwordMd5.toLowerCase();
    }

    private JsonObject existingUser(String mobile) throws ApiError {
        JsonObject user = usersByMobile.get(checkMobile(mobile));
        if (user == null) {
            throw new ApiError(CODE_FAILED, "该手机号未注册");
        }
        return user;
    }

    /** Sends (prints) a 6-digit code for the scene: register needs a new phone, the others a registered one. */
    private JsonElement sendSmsCode(Call c) throws ApiError {
        String mobile = checkMobile(c.field("mobile"));
        String scene = c.field("scene");
        if (!scene.matches("[123]")) {
            throw new ApiError(CODE_FAILED, "参数错误: scene");
        }
        if (scene.equals("1") && usersByMobile.containsKey(mobile)) {
            throw new ApiError(CODE_FAILED, "该手机号已注册");
        }
        if (!scene.equals("1")) {
            existingUser(mobile);
        }
        String code = randomString("0123456789", 6);
        smsCodes.put(mobile + "#" + scene, new SmsCode(code, System.currentTimeMillis() + SMS_CODE_LIFETIME_MS));
        lastSmsCodes.put(mobile, code);
        System.out.println("[sms] to " + mobile + " (scene " + scene + "): your code is " + code);
        return new JsonObject();
    }

    /** Checks and uses up the code last sent to the phone for the scene. */
    private void useSmsCode(String mobile, int scene, String code) throws ApiError {
        SmsCode sent = smsCodes.get(mobile + "#" + scene);
        if (sent == null || !sent.code().equals(code)) {
            throw new ApiError(CODE_FAILED, "验证码错误");
        }
        smsCodes.remove(mobile + "#" + scene);
        if (sent.expiresAt() < System.currentTimeMillis()) {
            throw new ApiError(CODE_FAILED, "验证码已过期");
        }
    }

    private JsonElement register(Call c) throws ApiError {
        String mobile = checkMobile(c.field("mobile"));
        String password = checkPassword(c.field("password"));
        if (usersByMobile.containsKey(mobile)) {
            throw new ApiError(CODE_FAILED, "该手机号已注册");
        }
        useSmsCode(mobile, SCENE_REGISTER, c.field("code"));
        JsonObject user = obj("id", nextUserId++, "mobile", mobile, "password_md5", password,
                "nick_name", "用户" + mobile.substring(7), "sex", 0, "description", "", "avatar", "");
        usersByMobile.put(mobile, user);
        return newSession(user);
    }

    private JsonElement login(Call c) throws ApiError {
        JsonObject user = existingUser(c.field("mobile"));
        if (!str(user, "password_md5").equals(checkPassword(c.field("password")))) {
            throw new ApiError(CODE_FAILED, "密码错误");
        }
        return newSession(user);
    }

    private JsonElement smsLogin(Call c) throws ApiError {
        JsonObject user = existingUser(c.field("mobile"));
        useSmsCode(c.field("mobile"), SCENE_LOGIN, c.field("code"));
        return newSession(user);
    }

    /** Sets the new password and ends the user's sessions. */
    private JsonElement forgetPassword(Call c) throws ApiError {
        JsonObject user = existingUser(c.field("mobile"));
        String password = checkPassword(c.field("password"));
        if (!password.equals(c.field("confirm_password").toLowerCase())) {
            throw new ApiError(CODE_FAILED, "两次输入的密码不一致");
        }
        useSmsCode(c.field("mobile"), SCENE_FORGET_PASSWORD, c.field("code"));
        user.addProperty("password_md5", password);
        sessions.values().removeIf(u -> u == user);
        return new JsonObject();
    }

    private JsonObject newSession(JsonObject user) {
        String token = randomString(ALNUM, 40);
        sessions.put(token, user);
        return userBean(user, token);
    }

    /** UserBean. */
    private static JsonObject userBean(JsonObject user, String token) {
        JsonObject bean = user.deepCopy();
        bean.remove("password_md5");
        bean.addProperty("user_token", token);
        return bean;
    }

    private JsonElement watchHistory(Call c) throws ApiError {
        List<JsonObject> newestFirst = new ArrayList<>(histories.getOrDefault(c.userId(), new LinkedHashMap<>()).values());
        Collections.reverse(newestFirst);
        return obj("list", array(page(newestFirst, c, HISTORY_PAGE_SIZE)));
    }

    /** A logged-in user's video/info: the video's one history entry moves to the top with the time. */
    private void recordHistory(int userId, JsonObject video) {
        LinkedHashMap<Integer, JsonObject> entries = histories.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        JsonObject entry = entries.remove(Catalogue.id(video));
        if (entry == null) {
            entry = obj("history_id", nextHistoryId++, "history_link_id", Catalogue.id(video),
                    "history_link_sub_id", String.valueOf(Catalogue.serialId(video, 1)), "history_progress_second", "0",
                    "history_type", 1, "history_watch_percentage", "0", "serial_name", 1,
                    "video_cover_pic", catalogue.cover(video), "video_label_text", catalogue.labelText(video),
                    "video_name", str(video, "name"), "video_score", str(video, "score"), "video_slogan", str(video, "slogan"));
        }
        entry.addProperty("history_updated_at", System.currentTimeMillis() / 1000);
        entries.put(Catalogue.id(video), entry);
    }

    // videos

    private JsonElement videoInfo(Call c) throws ApiError {
        JsonObject video = catalogue.videos.get(c.param("video_id"));
        if (video == null) {
            throw new ApiError(CODE_FAILED, "视频不存在");
        }
        JsonObject entry = c.user() == null ? null : histories.getOrDefault(c.userId(), new LinkedHashMap<>()).get(Catalogue.id(video));
        JsonObject lastWatch = obj("progress_second", entry == null ? 0 : Integer.parseInt(str(entry, "history_progress_second")),
                "video_serial_id", entry == null ? 0 : Integer.parseInt(str(entry, "history_link_sub_id")));
        if (c.user() != null) {
            recordHistory(c.userId(), video);
        }
        return catalogue.episode(video, lastWatch);
    }

    /**
     * All episodes: each classify type of the catalogue is a parameter of that name, "0" or absent
     * meaning any. "category", "area" and "year" filter the videos; "sort" orders them (hot, new, score).
     */
    private JsonElement videosByClassify(Call c) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : catalogue.videos.values()) {
            boolean keep = true;
            for (JsonElement classify : catalogue.array("classifies")) {
                String type = str(classify.getAsJsonObject(), "type");
                String chosen = c.param(type);
                if (!type.equals("sort") && !chosen.isEmpty() && !chosen.equals("0")) {
                    keep &= str(v, type.equals("category") ? "cat" : type).equals(chosen);
                }
            }
            if (keep) {
                list.add(v);
            }
        }
        switch (c.param("sort").isEmpty() ? "hot" : c.param("sort")) {
            case "hot" -> list.sort(Catalogue.byCount("all"));
            case "new" -> list.sort(Comparator.comparing((JsonObject v) -> str(v, "year")).reversed()
                    .thenComparing(Comparator.comparingInt(Catalogue::id).reversed()));
            case "score" -> list.sort(Comparator.comparingDouble(Catalogue::score).reversed().thenComparingInt(Catalogue::id));
            default -> throw new ApiError(CODE_FAILED, "参数错误: sort");
        }
        return obj("list", catalogue.videoItems(page(list, c, LIST_PAGE_SIZE)));
    }

    /** Leaderboard: the category's videos ("0" or absent: all) by their count for date (day, week, month, all). */
    private JsonElement leaderboard(Call c) throws ApiError {
        String date = c.param("date").isEmpty() ? "day" : c.param("date");
        if (!Catalogue.PERIODS.contains(date)) {
            throw new ApiError(CODE_FAILED, "参数错误: date");
        }
        List<JsonObject> list = catalogue.videosOf(c.param("video_category_id"));
        list.sort(Catalogue.byCount(date));
        return obj("list", catalogue.videoItems(list));
    }

    // search

    private JsonArray searchChannels() {
        return catalogue.root.getAsJsonObject("search").getAsJsonArray("channels");
    }

    /** Hot search of the channel ("0" or absent: all): videos named by a hot word first, then by the week's count. */
    private JsonElement searchIndex(Call c) {
        List<JsonObject> list = catalogue.videosOf(c.param("channel"));
        list.sort(Comparator.comparing((JsonObject v) -> !catalogue.isHotSearch(v)).thenComparing(Catalogue.byCount("week")));
        return obj("hotVideoSearchList", catalogue.videoItems(list.subList(0, Math.min(HOT_SEARCH_SIZE, list.size()))),
                "videoChannelList", searchChannels());
    }

    /** Videos of the channel ("0" or absent: all) whose names hold the keyword (any case), most watched first. */
    private JsonElement searchVideos(Call c) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : catalogue.videosOf(c.param("channel"))) {
            if (!c.param("keyword").isEmpty() && Catalogue.nameMatches(v, c.param("keyword"))) {
                list.add(v);
            }
        }
        list.sort(Catalogue.byCount("all"));
        return obj("searchResult", catalogue.videoItems(page(list, c, SEARCH_PAGE_SIZE)));
    }

    // home topics

    private JsonElement topicCategories(Call c) {
        JsonArray list = new JsonArray();
        catalogue.array("topic_categories").forEach(e -> list.add(catalogue.homeColumn(e.getAsJsonObject())));
        return obj("list", list);
    }

    private JsonElement topicList(Call c) throws ApiError {
        List<JsonObject> topics = new ArrayList<>();
        catalogue.array("topics").forEach(e -> topics.add(e.getAsJsonObject()));
        topics.removeIf(t -> !str(t, "category").equals(c.param("topic_category_id")));
        if (topics.isEmpty()) {
            throw new ApiError(CODE_FAILED, "栏目不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : page(topics, c, TOPIC_PAGE_SIZE)) {
            List<JsonObject> videos = new ArrayList<>();
            t.getAsJsonArray("videos").forEach(id -> videos.add(catalogue.videos.get(id.getAsString())));
            list.add(catalogue.topic(num(t, "id"), str(t, "title"), num(t, "type"), videos));
        }
        return obj("list", list);
    }

    // short videos

    private JsonElement shortVideoColumns(Call c) {
        List<JsonObject> columns = new ArrayList<>();
        catalogue.array("short_video_columns").forEach(e -> columns.add(e.getAsJsonObject()));
        columns.sort(Comparator.comparingInt(o -> num(o, "sort")));
        return obj("list", array(columns));
    }

    /** The column's short videos not shielded by the user, newest (highest id) first, after the last_id cursor ("0": from the top). */
    private JsonElement shortVideoList(Call c) throws ApiError {
        String lastId = c.param("last_id");
        if (!lastId.isEmpty() && !lastId.matches("\\d{1,18}")) {
            throw new ApiError(CODE_FAILED, "参数错误: last_id");
        }
        long cursor = lastId.isEmpty() || lastId.equals("0") ? Long.MAX_VALUE : Long.parseLong(lastId);
        Set<String> hidden = c.user() == null ? Set.of() : shielded.getOrDefault(c.userId(), Set.of());
        List<JsonObject> items = new ArrayList<>(catalogue.shortVideos.values());
        items.sort(Comparator.comparingLong((JsonObject s) -> Long.parseLong(str(s, "id"))).reversed());
        items.removeIf(s -> Long.parseLong(str(s, "id")) >= cursor || hidden.contains(str(s, "id"))
                || !str(s, "column").equals(c.param("category_id")));
        JsonArray list = new JsonArray();
        items.subList(0, Math.min(positiveInt(c, "page_size", SHORT_VIDEO_PAGE_SIZE), items.size()))
                .forEach(s -> list.add(catalogue.shortVideo(s)));
        return obj("list", list);
    }

    private JsonElement shield(Call c) throws ApiError {
        if (!catalogue.shortVideos.containsKey(c.field("id"))) {
            throw new ApiError(CODE_FAILED, "短视频不存在");
        }
        shielded.computeIfAbsent(c.userId(), k -> new HashSet<>()).add(c.field("id"));
        return new JsonObject();
    }
}
