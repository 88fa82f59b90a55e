/*
 * Stand-in for the app's server (not the real backend): a small in-memory HTTP server for tests.
 * Calls: POST /<name> with a JSON object of params; answer {"code","message","data"}, code 0 = success.
 * GET /static/<path> returns a generated 64x64 PNG. Data is generated from new Random(42) at start.
 * Test hooks: setPaid, setPayTypes, setVideoCount, feedbacks, reports, hasUser, user, likes, staticUrl.
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppServer {
    private static final Map<Integer, AppServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static final String[][] PLACES = {{"广东", "广州"}, {"广东", "深圳"}, {"浙江", "杭州"}, {"江苏", "南京"},
            {"四川", "成都"}, {"北京", "北京"}, {"上海", "上海"}, {"湖北", "武汉"}};
    private static final String[] JOBS = {"教师", "程序员", "设计师", "医生", "销售", "学生", "自由职业"};
    private static final String[] LOOKS = {"清秀", "阳光", "可爱", "成熟", "帅气"};
    private static final String[] CHARS = {"开朗", "温柔", "内向", "幽默", "稳重"};
    private static final String[] SPORTS = {"跑步", "游泳", "健身", "瑜伽", "篮球"};
    private static final String[] HOBBIES = {"旅行", "音乐", "电影", "阅读", "美食", "摄影", "游戏"};
    private static final String[] LABELS = {"真诚", "靠谱", "爱笑", "居家", "有趣", "上进"};
    private static final int[][] SIZES = {{720, 960}, {960, 720}, {720, 720}, {1080, 1920}};
    private static final long[][] VIP_ITEMS = {{1, 30}, {2, 68}, {3, 198}, {4, 298}};
    private static final String[] VIP_TIPS = {"1个月", "3个月", "12个月", "终身"};

    private static class Post {
        long id, authorId, createTime;
        int width, height, topic, circleType, baseLikes, comments;
        final Set<Long> likers = new HashSet<>();
        int likes() { return baseLikes + likers.size(); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;
    private final String staticUrl;
    private final Random rnd = new Random(42);
    private final long startTime = System.currentTimeMillis();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private long nextUserId = 1;
    private long nextOrderId = 100001;
    private boolean paid;
    private int[] payTypes = {0, 1};
    private int videoCount = 100;

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        staticUrl = "http://127.0.0.1:" + this.port + "/static/";
        generate();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "app-server-" + this.port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port). An instance already running on that port is stopped and replaced (fresh data). */
    public static synchronized AppServer start(int port) {
        AppServer old = RUNNING.get(port);
        if (old != null) old.stop();
        try {
            AppServer s = new AppServer(port);
            RUNNING.put(s.port, s);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start AppServer on port " + port, e);
        }
    }

    /** Stops the server; safe to call more than once. */
    public void stop() {
        synchronized (AppServer.class) {
            if (RUNNING.get(port) == this) RUNNING.remove(port);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("AppServer listening on http://127.0.0.1:" + s.port + "/");
    }

    // ---- test hooks ----
    public String staticUrl() { return staticUrl; }
    /** Billing stand-in: payOrder answers 2001 "订单未支付" until a test calls setPaid(true). */
    public synchronized void setPaid(boolean paid) { this.paid = paid; }
    /** payTypes sent in loadConfigData's configVo (0 = Alipay, 1 = WeChat). */
    public synchronized void setPayTypes(int... types) { payTypes = types.clone(); }
    public synchronized List<Map<String, Object>> feedbacks() { return new ArrayList<>(feedbacks); }
    public synchronized List<Map<String, Object>> reports() { return new ArrayList<>(reports); }
    /** How many videos getVideo pages through (100 at start). */
    public synchronized void setVideoCount(int count) { videoCount = count; }
    public synchronized boolean hasUser(long id) { return users.containsKey(id); }
    /** The user as it would be sent (a Map copy), or null. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> user(long id) {
        JsonObject u = users.get(id);
        return u == null ? null : GSON.fromJson(u, Map.class);
    }
    /** Current likes of a post, or -1 when unknown. */
    public synchronized int likes(long circleId) {
        Post p = findPost(circleId);
        return p == null ? -1 : p.likes();
    }

    // ---- data ----
    private void generate() {
        for (int i = 0; i < 500; i++) newUser();
        long minute = 60_000L;
        long t = startTime - 5 * minute;
        for (int id = 1; id <= 300; id++) {
            Post p = new Post();
            p.id = id;
            p.authorId = 1 + rnd.nextInt(60);
            int[] size = SIZES[rnd.nextInt(SIZES.length)];
            p.width = size[0];
            p.height = size[1];
            p.topic = 1 + rnd.nextInt(8);
            p.circleType = 1 + rnd.nextInt(3);
            p.baseLikes = rnd.nextInt(200);
            p.comments = rnd.nextInt(50);
            p.createTime = t;
            t -= (10 + rnd.nextInt(300)) * minute;
            posts.add(p);
        }
    }

    private JsonObject newUser() {
        long id = nextUserId++;
        JsonObject u = new JsonObject();
        int sex = 1 + rnd.nextInt(2);
        int age = 18 + rnd.nextInt(28);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startTime);
        c.set(c.get(Calendar.YEAR) - age, rnd.nextInt(12), 1 + rnd.nextInt(28), 0, 0, 0);
        if (c.getTimeInMillis() > startTime) c.add(Calendar.YEAR, -1);
        c.set(Calendar.MILLISECOND, 0);
        String[] place = pick(PLACES);
        u.addProperty("userId", id);
        u.addProperty("nick", "用户" + id);
        u.addProperty("face", staticUrl + "face/" + id + ".png");
        u.addProperty("sex", sex);
        u.addProperty("age", age);
        u.addProperty("birth", c.getTimeInMillis());
        u.addProperty("height", sex == 1 ? 165 + rnd.nextInt(26) : 150 + rnd.nextInt(23));
        u.addProperty("weight", sex == 1 ? 55 + rnd.nextInt(31) : 42 + rnd.nextInt(24));
        u.addProperty("pro", place[0]);
        u.addProperty("city", place[1]);
        u.addProperty("occupation", pick(JOBS));
        u.addProperty("appearance", pick(LOOKS));
        u.addProperty("character", pick(CHARS));
        u.addProperty("motion", pick(SPORTS));
        u.add("hobbyList", pickSome(HOBBIES));
        u.add("labelList", pickSome(LABELS));
        JsonArray photos = new JsonArray();
        int n = rnd.nextInt(4);
        for (int k = 1; k <= n; k++) photos.add(staticUrl + "photo/" + id + "_" + k + ".png");
        u.add("photoList", photos);
        u.addProperty("sign", "签名" + id);
        u.addProperty("vip", 0);
        u.addProperty("vipEndTime", 0L);
        users.put(id, u);
        return u;
    }

    private <T> T pick(T[] a) { return a[rnd.nextInt(a.length)]; }

    private JsonArray pickSome(String[] a) {
        List<String> l = new ArrayList<>(Arrays.asList(a));
        Collections.shuffle(l, rnd);
        JsonArray arr = new JsonArray();
        for (String s : l.subList(0, 2 + rnd.nextInt(2))) arr.add(s);
        return arr;
    }

    private Post findPost(long id) {
        for (Post p : posts) if (p.id == id) return p;
        return null;
    }

    private List<Post> visiblePosts() {
        List<Post> l = new ArrayList<>();
        for (Post p : posts) if (users.containsKey(p.authorId)) l.add(p);
        return l;
    }

    private String timeStr(long time) {
        long min = Math.max(0, (startTime - time) / 60_000L);
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return (min / 60) + "小时前";
        return (min / (24 * 60)) + "天前";
    }

    private JsonObject postJson(Post p, long viewer) {
        JsonArray resources = new JsonArray();
        resources.add(obj("url", staticUrl + "circle/" + p.id + ".png", "width", p.width, "height", p.height, "imageUrl", ""));
        JsonObject vo = obj("id", p.id, "userId", p.authorId, "content", "动态" + p.id, "resourceType", 1,
                "circleLevel", 1, "likes", p.likes(), "likesStr", "" + p.likes(), "comments", p.comments,
                "commentsStr", "" + p.comments, "timeStr", timeStr(p.createTime), "createTime", p.createTime,
                "hasLaud", p.likers.contains(viewer));
        return obj("circleResourceVos", resources, "circleVo", vo, "topicVo", obj("id", p.topic, "name", "话题" + p.topic),
                "userVo", users.get(p.authorId).deepCopy());
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                sendStatic(ex, path.substring("/static/".length()));
                return;
            }
            JsonObject params = readParams(ex);
            String name = path.replaceAll("^/+|/+$", "");
            JsonObject answer;
            synchronized (this) {
                try {
                    answer = call(name, params);
                } catch (RuntimeException e) {
                    answer = fail(500, "服务器错误: " + e);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject readParams(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendStatic(HttpExchange ex, String path) throws IOException {
        int h = path.hashCode();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (h & 0x7f7f7f) | 0x404040);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** Builds a JSON object from key, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject ok(JsonElement data) { return obj("code", 0, "message", "成功", "data", data); }

    private static JsonObject fail(int code, String message) { return obj("code", code, "message", message, "data", null); }

    private static long num(JsonObject p, String key, long def) {
        JsonElement e = p.get(key);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            String s = e.getAsString().trim();
            return s.isEmpty() ? def : new BigDecimal(s).longValue();
        } catch (RuntimeException x) {
            return def;
        }
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static <T> List<T> page(List<T> all, JsonObject p, int defSize) {
        int page = (int) Math.max(1, num(p, "page", 1));
        int size = (int) Math.min(1000, num(p, "pageSize", defSize));
        if (size < 1) return Collections.emptyList();
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return Collections.emptyList();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(JsonObject p) {
        return Collections.unmodifiableMap(GSON.fromJson(p, LinkedHashMap.class));
    }

    private JsonObject call(String name, JsonObject p) {
        long userId = num(p, "userId", 0);
        switch (name) {
            case "loadConfigData":
                return ok(obj("initDataVo", obj("staticUrl", staticUrl), "quitAdVo", obj("backFace", staticUrl + "quit_ad.png"),
                        "configVo", obj("payTypes", payTypes)));
            case "autoLogin": {
                long uid = num(p, "uid", p.has("uid") ? 0 : userId);
                JsonObject u = users.get(uid);
                if (u == null) u = newUser();
                return ok(obj("userVo", u.deepCopy(), "switchVo", obj("hasVipEntrance", true)));
            }
            case "cancellation":
                if (users.remove(userId) == null) return fail(1001, "用户不存在");
                for (Post post : posts) post.likers.remove(userId);
                return ok(null);
            case "feedback":
                if (str(p, "content").trim().isEmpty()) return fail(1002, "反馈内容不能为空");
                feedbacks.add(asMap(p));
                return ok(null);
            case "getUserList": {
                long sex = num(p, "sex", 0);
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject u : users.values())
                    if (sex != 1 && sex != 2 || u.get("sex").getAsInt() == sex) all.add(u);
                JsonArray arr = new JsonArray();
                for (JsonObject u : page(all, p, 20)) arr.add(u.deepCopy());
                return ok(arr);
            }
            case "getUserInfo": {
                long target = num(p, "targetId", 0);
                JsonObject u = users.get(target > 0 ? target : userId);
                return u == null ? fail(1001, "用户不存在") : ok(obj("userVo", u.deepCopy()));
            }
            case "homeData":
                return ok(obj("userCount", users.size(), "circleCount", visiblePosts().size()));
            case "getCircleList": {
                long sex = num(p, "sex", 0), circleType = num(p, "circleType", 0);
                List<Post> all = new ArrayList<>();
                for (Post post : visiblePosts()) {
                    if ((sex == 1 || sex == 2) && users.get(post.authorId).get("sex").getAsInt() != sex) continue;
                    if (circleType > 0 && post.circleType != circleType) continue;
                    all.add(post);
                }
                JsonArray arr = new JsonArray();
                for (Post post : page(all, p, 20)) arr.add(postJson(post, userId));
                return ok(arr);
            }
            case "laud": {
                Post post = findPost(num(p, "circleId", 0));
                if (post == null || !users.containsKey(post.authorId)) return fail(1003, "动态不存在");
                if (num(p, "type", 0) == 1) post.likers.add(userId);
                else post.likers.remove(userId);
                return ok(obj("likes", post.likes(), "hasLaud", post.likers.contains(userId)));
            }
            case "report":
                reports.add(asMap(p));
                return ok(null);
            case "getVipItem": {
                JsonArray arr = new JsonArray();
                for (int i = 0; i < VIP_ITEMS.length; i++)
                    arr.add(obj("itemId", VIP_ITEMS[i][0], "name", VIP_TIPS[i] + "会员", "price", VIP_ITEMS[i][1], "monthTip", VIP_TIPS[i]));
                return ok(arr);
            }
            case "payOrder": {
                long itemId = num(p, "itemId", 0);
                boolean known = false;
                for (long[] item : VIP_ITEMS) known |= item[0] == itemId;
                if (!known) return fail(1004, "商品不存在");
                if (!paid) return fail(2001, "订单未支付");
                return ok(obj("orderId", nextOrderId++, "itemId", itemId));
            }
            case "getVideo": {
                List<Integer> ids = new ArrayList<>();
                for (int i = 1; i <= videoCount; i++) ids.add(i);
                JsonArray arr = new JsonArray();
                for (int id : page(ids, p, 10))
                    arr.add(obj("videoVo", obj("videoUrl", staticUrl + "video/" + id + ".mp4",
                            "cover", staticUrl + "video/" + id + ".png")));
                return ok(arr);
            }
            default:
                return fail(404, "接口不存在: " + name);
        }
    }
}
