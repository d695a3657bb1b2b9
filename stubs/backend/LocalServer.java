// Stands in for the store backend the app calls (appCall actions, upload, images): a local server for the start and the tests.
package backend;

import com.google.gson.*;
import com.ralnolor.library.utils.HexUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** In-memory store server: state seeded from stubs/backend/seed.json, every action computed from it. */
public class LocalServer {
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("storeLogin", "storeCaptchaToLogin",
            "getLoginMobileCode", "checkVersion", "getMobileValidateCode", "resetPassword"));
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, JsonObject> stores = new HashMap<>();   // storeUuid -> store state
    private final Map<String, JsonObject> sessions = new HashMap<>(); // sessionId -> account row
    private final Map<String, String> codes = new HashMap<>();        // mobile -> last code sent
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> pictures = new HashSet<>();              // "/img/<key>" of each picture the seed names
    private final Random random = new Random();
    private JsonObject config;
    private int seq;

    private LocalServer(JsonObject seed) throws IOException {
        this.seed = seed;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static LocalServer start() {
        try {
            return new LocalServer(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this mobile (SMS login, reset, bank card, bind mobile...), or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** The live rows of a collection (orders, products, accounts...), for tests to read or change. */
    public synchronized List<JsonObject> rows(String coll) {
        return db.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    /** The state of the store whose main login is loginName (storeState, version, balances, shop...). */
    public synchronized JsonObject store(String loginName) {
        return stores.values().stream().filter(s -> loginName.equals(s.get("loginName").getAsString())).findFirst().orElse(null);
    }

    /** The server-wide settings (currentVersion, updateFlag, downloadUrl, updateDesc...). */
    public JsonObject config() {
        return config;
    }

    // ---------------------------------------------------------------- seeding

    private void reset() {
        config = seed.getAsJsonObject("config").deepCopy();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("shared").entrySet())
            for (JsonElement r : e.getValue().getAsJsonArray()) add(e.getKey(), r.getAsJsonObject().deepCopy());
        for (JsonElement se : seed.getAsJsonArray("stores")) {
            JsonObject s = se.getAsJsonObject().deepCopy();
            String t = s.get("storeType").getAsString(), uuid = "store-" + t;
            JsonObject st = sub(seed.getAsJsonObject("store"), Map.of("n", s.get("storeName").getAsString(), "m", s.get("mobile").getAsString())).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : s.entrySet()) st.add(e.getKey(), e.getValue());
            st.addProperty("storeUuid", uuid);
            st.addProperty("shopName", s.get("storeName").getAsString());
            st.addProperty("virtualPwd", HexUtil.getEncryptedPwd(st.get("virtualPwd").getAsString()));
            st.getAsJsonObject("shop").addProperty("storeType", t);
            stores.put(uuid, st);
            JsonObject acct = o("uuid", "acct-" + t, "storeUuid", uuid, "loginName", s.get("loginName").getAsString(), "name", "店主",
                    "mobile", s.get("mobile").getAsString(), "state", "0", "owner", true, "password", HexUtil.getEncryptedPwd(s.get("password").getAsString()));
            add("accounts", acct);
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("perStore").entrySet())
                for (JsonElement r : e.getValue().getAsJsonArray()) add(e.getKey(), with(r.getAsJsonObject().deepCopy(), "storeUuid", uuid));
            for (JsonElement ge : seed.getAsJsonArray("gen")) gen(ge.getAsJsonObject(), s, uuid);
        }
        for (JsonObject a : rows("accounts")) if (!a.has("owner")) a.addProperty("password", HexUtil.getEncryptedPwd(a.get("password").getAsString()));
        named(GSON.toJsonTree(db));
        named(GSON.toJsonTree(stores));
    }

    /** Keeps the key of each picture (a "….png" value) the seeded state names. */
    private void named(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> named(x.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::named);
        else if (e.isJsonPrimitive() && e.getAsString().endsWith(".png")) pictures.add("/img/" + e.getAsString().replaceFirst("^/img/", ""));
    }

    private void gen(JsonObject g, JsonObject store, String storeUuid) {
        String t = store.get("storeType").getAsString();
        JsonObject types = g.getAsJsonObject("types");
        JsonElement vals = types.has(t) ? types.get(t) : types.get("*");
        if (vals == null) return;
        String coll = g.get("coll").getAsString();
        for (JsonElement ve : vals.getAsJsonArray()) {
            for (int i = 1; i <= g.get("n").getAsInt(); i++) {
                int k = ++seq;
                Map<String, String> m = new HashMap<>();
                m.put("i", "" + i); m.put("k", String.format("%04d", k)); m.put("v", ve.getAsString()); m.put("t", t);
                m.put("p", (10 + i) + ".00"); m.put("pt", store.get("pt").getAsString()); m.put("ship", i % 2 == 0 && t.equals("2") ? "3" : "1");  // self-pickup (3) only at delivery stores
                m.put("d", LocalDateTime.now().minusDays(k % 30).withHour(10).withMinute(0).withSecond(0).format(DT));
                m.put("n", store.get("storeName").getAsString()); m.put("m", store.get("mobile").getAsString());
                JsonObject r = sub(g.getAsJsonObject("tpl"), m).getAsJsonObject();
                r.addProperty("storeUuid", storeUuid);
                r.addProperty("storeName", store.get("storeName").getAsString());
                add(coll, r);
                if (coll.equals("products")) r.addProperty("productUuid", s(r, "uuid"));
                move(coll, r, ve.getAsString());
            }
        }
    }

    private static JsonElement sub(JsonElement e, Map<String, String> m) {
        if (e.isJsonObject()) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) r.add(x.getKey(), sub(x.getValue(), m));
            return r;
        }
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(sub(x, m));
            return r;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            for (Map.Entry<String, String> x : m.entrySet()) s = s.replace("{" + x.getKey() + "}", x.getValue());
            return new JsonPrimitive(s);
        }
        return e;
    }

    /** Sets a row's status field and the fields that go with that status in the seed. */
    private void move(String coll, JsonObject r, String value) {
        for (JsonElement ge : seed.getAsJsonArray("gen")) {
            JsonObject g = ge.getAsJsonObject();
            if (!g.get("coll").getAsString().equals(coll)) continue;
            r.addProperty(g.get("field").getAsString(), value);
            JsonObject vals = g.getAsJsonObject("vals");
            if (vals == null) continue;
            if (vals.has(value)) for (Map.Entry<String, JsonElement> e : vals.getAsJsonObject(value).entrySet()) r.add(e.getKey(), e.getValue().deepCopy());
            return;
        }
    }

    private JsonObject add(String coll, JsonObject r) {
        if (!r.has("uuid")) r.addProperty("uuid", coll + "-" + (++seq));
        rows(coll).add(r);
        return r;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            if (path.contains("/app/appCall/")) {
                out = call(path.substring(path.lastIndexOf('/') + 1), form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith("/app/upload")) {
                out = upload(ex).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/img/") && (out = picture(path)) != null) {
                type = "image/png";
            } else if (path.contains("/contract/fileview")) {  // the app names its session in the address
                if (signedIn(form(Objects.toString(ex.getRequestURI().getRawQuery(), "")).get("sessionId"))) {
                    out = pdf(ex.getRequestURI().getQuery());
                    type = "application/pdf";
                } else out = expired().toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/")) {
                out = ("APK placeholder " + config.get("currentVersion").getAsString()).getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.android.package-archive";
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    private synchronized JsonObject call(String action, Map<String, String> p) {
        JsonObject acct = sessions.get(p.getOrDefault("sessionId", ""));
        JsonObject r;
        if (acct == null && !OPEN.contains(action)) {
            r = expired();
        } else {
            shelve();
            r = handle(action, p, acct, acct == null ? null : stores.get(acct.get("storeUuid").getAsString()));
            if (r == null) r = fail("未知的接口 " + action);
        }
        if (!r.has("return_code")) r.addProperty("return_code", "0");
        if (!r.has("message")) r.addProperty("message", "操作成功");
        return (JsonObject) urls(r);
    }

    /** Paths kept as "/img/..." or "/files/..." in state (the fields the app shows or fetches as they come) go out as full addresses
     *  on this server; the fields the app puts its image address before hold bare keys. */
    private JsonElement urls(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) r.add(x.getKey(), urls(x.getValue()));
            return r;
        }
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(urls(x));
            return r;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && (e.getAsString().startsWith("/img/") || e.getAsString().startsWith("/files/")))
            return new JsonPrimitive(address() + e.getAsString());
        return e;
    }

    /** The answer to a request without a valid session. */
    private static JsonObject expired() {
        JsonObject r = fail("登录已失效，请重新登录");
        r.addProperty("return_code", "51");
        return r;
    }

    private synchronized boolean signedIn(String sessionId) {
        return sessionId != null && sessions.containsKey(sessionId);
    }

    private JsonObject upload(HttpExchange ex) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] boundary = ("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray pics = new JsonArray();
        Map<String, byte[]> got = new HashMap<>();
        String sessionId = null;  // the app sends its common params as plain parts beside the files
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length, next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                String name = head.substring(fn + 10, head.indexOf('"', fn + 10));
                String key;
                synchronized (this) {
                    key = "up/" + (++seq) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
                }
                got.put("/img/" + key, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                pics.add(o("imgName", key, "imgPath", address() + "/img/" + key));
            } else if (head.contains("name=\"sessionId\"")) sessionId = new String(body, headEnd + 4, next - 2 - headEnd - 4, StandardCharsets.UTF_8);
            pos = next;
        }
        synchronized (this) {
            if (!signedIn(sessionId)) return expired();
            files.putAll(got);
        }
        return o("return_code", pics.size() > 0 ? "0" : "1", "message", pics.size() > 0 ? "上传成功" : "没有文件", "pics", pics);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** An uploaded picture, a plain tile for a picture the seed names, or null for any other path. */
    private synchronized byte[] picture(String path) {
        return files.containsKey(path) ? files.get(path) : pictures.contains(path) ? png(path.substring(5), 200, false) : null;
    }

    /** A PNG made from the text: a QR code of it, or a plain tile with the text below. */
    private static byte[] png(String text, int size, boolean code) {
        try {
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, size, size);
            if (code) {
                BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
                for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) if (m.get(x, y)) img.setRGB(x, y, 0);
            } else {
                byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
                g.setColor(new Color(d[0] & 0xff, d[1] & 0xff, d[2] & 0xff));
                g.fillRect(10, 10, size - 20, size - 40);
                g.setColor(Color.BLACK);
                g.drawString(text.length() > 30 ? text.substring(0, 30) : text, 10, size - 8);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF naming the contract asked for. */
    private static byte[] pdf(String query) {
        String text = ("Contract " + (query == null ? "" : query)).replaceAll("[()\\\\]", "");
        String content = "BT /F1 12 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offs.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offs) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- helpers

    private static final Gson GSON = new Gson();

    private static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return r;
    }

    private static JsonObject with(JsonObject r, String k, String v) {
        r.addProperty(k, v);
        return r;
    }

    private static JsonObject fail(String msg) {
        return o("return_code", "1", "message", msg);
    }

    private static String s(JsonObject r, String f) {
        return r != null && r.has(f) && !r.get(f).isJsonNull() ? (r.get(f).isJsonPrimitive() ? r.get(f).getAsString() : r.get(f).toString()) : "";
    }

    /** The bare key of a picture kept as "/img/<key>". */
    private static String key(String v) {
        return v.replaceFirst("^/img/", "");
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty() || "null".equals(v);
    }

    private static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static double money(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The rows of a collection that belong to the store (or to none). */
    private List<JsonObject> mine(String coll, JsonObject store) {
        String su = store == null ? "" : s(store, "storeUuid");
        return rows(coll).stream().filter(r -> !r.has("storeUuid") || s(r, "storeUuid").equals(su)).collect(Collectors.toList());
    }

    /** Keeps rows whose field is one of the comma-separated values; an empty value or "all" keeps all. */
    private static List<JsonObject> where(List<JsonObject> l, String field, String value) {
        if (empty(value) || "all".equals(value)) return l;
        Set<String> vs = new HashSet<>(Arrays.asList(value.split(",")));
        return l.stream().filter(r -> vs.contains(s(r, field))).collect(Collectors.toList());
    }

    /** Keeps rows where one of the fields contains the text (a path a.b reaches into an object). */
    private static List<JsonObject> like(List<JsonObject> l, String text, String... fields) {
        if (empty(text)) return l;
        return l.stream().filter(r -> Arrays.stream(fields).anyMatch(f -> {
            JsonObject x = r;
            String[] parts = f.split("\\.");
            for (int i = 0; i < parts.length - 1 && x != null; i++) x = x.has(parts[i]) ? x.getAsJsonObject(parts[i]) : null;
            return x != null && s(x, parts[parts.length - 1]).contains(text.trim());
        })).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    /** One page of rows under key, with totalPage (at least 1); also as pager.results for the pager-shaped lists. */
    private static JsonObject page(List<JsonObject> l, Map<String, String> p, String key) {
        int show = Math.max(1, num(p.getOrDefault("pageShow", "10"), 10)), now = Math.max(1, num(p.getOrDefault("nowPage", "1"), 1));
        int total = Math.max(1, (l.size() + show - 1) / show);
        JsonArray arr = new JsonArray();
        for (int i = (now - 1) * show; i < Math.min(l.size(), now * show); i++) arr.add(l.get(i));
        JsonObject r = o("totalPage", total);
        r.add(key, arr);
        return r;
    }

    private static JsonObject all(List<JsonObject> l, String key) {
        JsonArray arr = new JsonArray();
        l.forEach(arr::add);
        JsonObject r = o("totalPage", 1);
        r.add(key, arr);
        return r;
    }

    private JsonObject find(String coll, JsonObject store, String field, String value) {
        return empty(value) ? null : mine(coll, store).stream().filter(r -> value.equals(s(r, field))).findFirst().orElse(null);
    }

    /** The store's rows whose field is one of the comma-separated ids. */
    private List<JsonObject> ids(String coll, JsonObject store, String field, String idList) {
        Set<String> ids = new HashSet<>(Arrays.asList((idList == null ? "" : idList.replaceAll("[\\[\\]\" ]", "")).split(",")));
        return filter(mine(coll, store), r -> ids.contains(s(r, field)));
    }

    /** Copies the named params into the row (only those present). */
    private static JsonObject put(JsonObject r, Map<String, String> p, String... keys) {
        for (String k : keys) if (p.containsKey(k)) r.addProperty(k, p.get(k));
        return r;
    }

    private String now() {
        return LocalDateTime.now().format(DT);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time, or null for any other text. */
    private static LocalDateTime parseTime(String v) {
        try {
            return LocalDateTime.parse(v.trim(), DT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject sendCode(String mobile) {
        if (empty(mobile)) return fail("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[LocalServer] SMS code for " + mobile + ": " + code);
        return o("message", "验证码已发送");
    }

    private boolean codeOk(String mobile, String code) {
        return !empty(code) && code.equals(codes.get(mobile));
    }

    private JsonObject login(JsonObject acct) {
        JsonObject store = stores.get(s(acct, "storeUuid"));
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, acct);
        JsonObject msg = o("storeUuid", s(store, "storeUuid"), "loginName", s(acct, "loginName"), "employeName", s(acct, "name"),
                "storeType", s(store, "storeType"), "storeTypeName", "类型" + s(store, "storeType"), "storeName", s(store, "storeName"),
                "shopName", s(store, "shopName"), "headUrl", s(store, "headUrl"), "storeLogo", s(store, "storeLogo"), "autarky", s(store, "autarky"),
                "roleName", acct.has("owner") ? "店主" : "店员");
        JsonObject r = o("token", UUID.randomUUID().toString(), "sessionId", sid, "version", s(store, "version"), "storeState", s(store, "storeState"),
                "auditFailReason", s(store, "auditFailReason"), "message", "登录成功");
        r.add("storeMsg", msg);
        return r;
    }

    private String storeMobile(JsonObject store) {
        return s(store, "mobile");
    }

    private JsonObject product(String uuid, JsonObject store) {
        return find("products", store, "uuid", uuid);
    }

    private JsonArray skus(JsonObject pr) {
        if (!pr.has("skus")) {
            JsonArray a = new JsonArray();
            a.add(o("uuid", s(pr, "skuNo"), "skuNo", s(pr, "skuNo"), "stockUuid", "st-" + s(pr, "skuNo"), "attrName", "默认", "attrGroupValue", "默认",
                    "price", s(pr, "salePrice"), "salePrice", s(pr, "salePrice"), "marketPrice", s(pr, "marketPrice"), "stock", s(pr, "stock"),
                    "stockWarning", s(pr, "stockWarning"), "state", "1", "stataStr", "启用", "isSpecDefault", "1"));
            pr.add("skus", a);
        }
        return pr.getAsJsonArray("skus");
    }

    /** The name of an area code (province, city or county) in the national area table that the app's address picker reads too. */
    private static String areaName(String id) {
        try {
            for (JsonElement pe : JsonParser.parseString(Files.readString(Paths.get("src/main/assets/city.json"))).getAsJsonArray()) {
                JsonObject pr = pe.getAsJsonObject();
                if (id.equals(s(pr, "areaId"))) return s(pr, "areaName");
                for (JsonElement ce : pr.getAsJsonArray("cities")) {
                    JsonObject c = ce.getAsJsonObject();
                    if (id.equals(s(c, "areaId"))) return s(c, "areaName");
                    for (JsonElement ke : c.getAsJsonArray("counties")) if (id.equals(s(ke.getAsJsonObject(), "areaId"))) return s(ke.getAsJsonObject(), "areaName");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "";
    }

    /** The name of the category with this uuid, at any depth of the tree. */
    private static String categoryName(List<JsonObject> l, String uuid) {
        for (JsonObject c : l) {
            if (s(c, "uuid").equals(uuid)) return s(c, "categoryName");
            List<JsonObject> sub = new ArrayList<>();
            if (c.has("subCategoryList")) c.getAsJsonArray("subCategoryList").forEach(x -> sub.add(x.getAsJsonObject()));
            String n = categoryName(sub, uuid);
            if (!n.isEmpty()) return n;
        }
        return "";
    }

    private JsonObject productDetail(JsonObject pr) {
        JsonObject main = pr.deepCopy();
        main.remove("skus");
        main.addProperty("state", s(pr, "isSale"));
        String cover = key(s(pr, "mainImageUrl"));
        main.addProperty("imageKey", cover);
        main.addProperty("productIconUrl", s(pr, "mainImageUrl"));
        JsonArray skuList = new JsonArray();
        for (JsonElement e : skus(pr)) {
            JsonObject k = e.getAsJsonObject();
            skuList.add(o("skuNo", s(k, "skuNo"), "uuid", s(k, "uuid"), "productUuid", s(pr, "uuid"), "productName", s(pr, "productName"), "attrName", s(k, "attrName"),
                    "attrGroupValue", s(k, "attrGroupValue"), "salePrice", s(k, "salePrice"), "marketPrice", s(k, "marketPrice"), "stock", s(k, "stock"),
                    "warningNum", s(k, "stockWarning"), "state", s(k, "state"), "salePriceStr", s(k, "salePrice"), "marketPriceStr", s(k, "marketPrice"),
                    "specDefault", s(k, "isSpecDefault"), "skuUuid", s(k, "skuUuid")));
        }
        JsonArray multi = new JsonArray();  // imgNames leads with the main picture (the app sends it back in front on each edit): the others, or it alone
        List<String> keys = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(s(pr, "imgNames").split(","))));
        keys.removeIf(k -> empty(k) || k.equals(cover));
        for (String key : keys.isEmpty() ? List.of(cover) : keys)
            multi.add(o("productUuid", s(pr, "uuid"), "bigImageKey", key, "basicImageKey", key, "centerImageKey", key, "smallImageKey", key));
        JsonObject d = new JsonObject();
        d.add("productMain", main);
        d.add("productImage", o("mainImageKey", cover, "bigImageKey", cover, "centerImageKey", cover, "videoKey", s(pr, "videoKey"), "productUuid", s(pr, "uuid")));
        d.add("productSkuList", skuList);
        d.add("productMultiImageList", multi);
        JsonArray ext = new JsonArray();  // the saved ExtendModels as ProductExtendModels
        JsonElement xa = JsonParser.parseString(s(pr, "extendAttr"));
        if (xa.isJsonArray()) for (JsonElement e : xa.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            ext.add(o("productUuid", s(pr, "uuid"), "attributeUuid", s(x, "attributeUuid"), "attrValue", s(x, "attributeValue"), "engParamName", s(x, "enName"), "originalName", s(x, "zhName")));
        }
        d.add("productExtendList", ext);
        d.add("productRegion", o("productUuid", s(pr, "uuid"), "areaNames", s(pr, "areaNames"), "cityUuids", s(pr, "areaCodes")));
        return d;
    }

    /** A coupon's state as its dates make it now (not started, running, ended); the seeded dates of a state don't replace its own. */
    private void dated(JsonObject c) {
        LocalDateTime start = parseTime(s(c, "startTime")), end = parseTime(s(c, "endTime")), at = LocalDateTime.now();
        if (start == null || end == null) return;
        JsonObject own = o("startTime", s(c, "startTime"), "endTime", s(c, "endTime"));
        move("coupons", c, start.isAfter(at) ? "1" : end.isBefore(at) ? "3" : "2");
        own.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
    }

    /** Products waiting for sale whose shelving time has passed go on sale. */
    private void shelve() {
        for (JsonObject pr : rows("products")) {
            LocalDateTime at = parseTime(s(pr, "shelvesTime"));
            if (!"0".equals(s(pr, "isSale")) || at == null || at.isAfter(LocalDateTime.now())) continue;
            move("products", pr, "1");
            pr.addProperty("opeTime", now());
            pr.remove("shelvesTime");
        }
    }

    private JsonObject statistics(JsonObject store) {
        List<JsonObject> orders = mine("orders", store);
        String today = LocalDate.now().toString();
        List<JsonObject> todays = filter(orders, r -> s(r, "orderTime").startsWith(today));
        List<JsonObject> after = mine("afterSales", store), afterToday = filter(after, r -> s(r, "applyTime").startsWith(today));
        return o("orderNum", "" + todays.size(), "orderMoneyStr", String.format("%.2f", todays.stream().mapToDouble(r -> money(s(r, "payMoney"))).sum()),
                "afterNum", "" + afterToday.size(), "afterMoneyStr", String.format("%.2f", afterToday.stream().mapToDouble(r -> money(s(r, "money"))).sum()),
                "addCustomerNum", "" + todays.stream().map(r -> s(r, "customerName")).distinct().count(),
                "waitShipOrderNum", "" + where(orders, "st", "waitship").size(), "waitStoreHandledNum", "" + where(orders, "st", "waitpend").size(),
                "waitProductNum", "" + filter(where(mine("products", store), "isSale", "2"), r -> !"06".equals(s(r, "productType"))).size(), // the list shows no activity products
                "waitDoOrderNum", "" + where(orders, "st", Map.of("1", "waitship", "3", "waituse").getOrDefault(s(store, "storeType"), "waitpend")).size(), // the tab 待处理订单 opens
                "waitDoAfterNum", "" + where(after, "st", "waitaudit").size(), "approvalNum", "" + where(mine("activityOrders", store), "st", "waitaudit").size(),
                "evaluateNum", "" + where(mine("appraisals", store), "replied", "0").size(), "logo", s(store, "storeLogo"));
    }

    private JsonObject chart(JsonObject store, Map<String, String> p) {
        String[] d = p.getOrDefault("date", "").replaceAll("[^0-9-]", "").split("-");
        LocalDate end = LocalDate.now();
        try {
            end = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        } catch (Exception ignored) {
        }
        int days = Math.max(1, num(p.getOrDefault("day", "0"), 0));
        JsonArray dates = new JsonArray(), nums = new JsonArray(), moneys = new JsonArray();
        int total = 0;
        double sum = 0;
        for (int i = days - 1; i >= 0; i--) {
            String day = end.minusDays(i).toString();
            List<JsonObject> l = filter(mine("orders", store), r -> s(r, "orderTime").startsWith(day));
            double m = l.stream().mapToDouble(r -> money(s(r, "payMoney"))).sum();
            dates.add(day.substring(5));
            nums.add("" + l.size());
            moneys.add(String.format("%.2f", m));
            total += l.size();
            sum += m;
        }
        JsonObject r = statistics(store);
        r.addProperty("orderNum", "" + total);
        r.addProperty("orderMoneyStr", String.format("%.2f", sum));
        String from = end.minusDays(days - 1).toString(), to = end.plusDays(1).toString();
        List<JsonObject> after = filter(mine("afterSales", store), x -> s(x, "applyTime").compareTo(from) >= 0 && s(x, "applyTime").compareTo(to) < 0);
        r.addProperty("afterNum", "" + after.size());
        r.addProperty("afterMoneyStr", String.format("%.2f", after.stream().mapToDouble(x -> money(s(x, "money"))).sum()));
        r.add("dateList", dates);
        r.add("orderNumList", nums);
        r.add("orderMoneyList", moneys);
        return r;
    }

    private JsonObject contract(JsonObject store) {
        List<JsonObject> l = mine("contracts", store);
        return l.stream().filter(r -> "0".equals(s(r, "signState"))).findFirst().orElse(l.isEmpty() ? null : l.get(0));
    }

    private JsonObject company(JsonObject store) {
        JsonObject r = new JsonObject();
        JsonObject c = store.getAsJsonObject("company").deepCopy(), shop = store.getAsJsonObject("shop").deepCopy();
        c.addProperty("storeUuid", s(store, "storeUuid"));
        for (String k : new String[]{"contactMan", "contactMobile", "customerService", "province", "city", "region"}) c.addProperty(k, s(shop, k));
        shop.addProperty("storeUuid", s(store, "storeUuid"));
        shop.addProperty("autoReceipt", s(store, "autoReceipt"));
        r.add("companyInfoModel", c);
        r.add("companyQualificationModel", o("bussinessLicense", s(c, "bussinessLicense"), "bussinessLicensePhoto", s(c, "bussinessLicensePhoto"),
                "otherCertificates", s(c, "otherCertificates"), "reviewStatus", "1"));
        r.add("storeShop", shop);
        r.add("businessTime", store.get("businessTime").deepCopy());
        JsonArray cats = new JsonArray();
        mine("storeCategories", store).forEach(x -> cats.add(o("categoryName", s(x, "categoryName"))));
        r.add("categorylist", cats);
        r.addProperty("supportRefund", s(store, "supportRefund"));
        return r;
    }

    private JsonObject voucher(JsonObject store, String kind, String arrearsKey) {
        return o("uuid", kind + "-" + s(store, "storeUuid"), "voucherNo", kind.toUpperCase() + s(store, "storeType") + "0001", "unPaid", owed(store, kind, arrearsKey));
    }

    /** What the store still owes on bond or rent: nothing once a payment of its voucher is marked paid. */
    private String owed(JsonObject store, String kind, String arrearsKey) {
        return paid(store, kind) ? "0.00" : s(store, arrearsKey);
    }

    private boolean paid(JsonObject store, String kind) {
        String no = kind.toUpperCase() + s(store, "storeType") + "0001";
        return rows("payments").stream().anyMatch(x -> no.equals(s(x, "payOrderId")) && x.get("paid").getAsBoolean());
    }

    // ---------------------------------------------------------------- actions

    private JsonObject handle(String a, Map<String, String> p, JsonObject acct, JsonObject store) {
        JsonObject r;
        List<JsonObject> l;
        switch (a) {
            // ---- start, login, codes, passwords
            case "checkVersion":
                return config.deepCopy();
            case "storeLogin": {
                JsonObject u = rows("accounts").stream().filter(x -> s(x, "loginName").equals(p.get("loginName"))).findFirst().orElse(null);
                if (u == null || !s(u, "password").equals(p.get("password"))) return fail("账号或密码错误");
                if ("1".equals(s(u, "state"))) return fail("账号已冻结");
                return login(u);
            }
            case "getLoginMobileCode":
            case "getMobileValidateCode":
                if (rows("accounts").stream().noneMatch(x -> s(x, "mobile").equals(p.get("mobile")))) return fail("该手机号未注册");
                return sendCode(p.get("mobile"));
            case "storeCaptchaToLogin": {
                if (!codeOk(p.get("mobile"), p.get("captcha"))) return fail("验证码错误");
                codes.remove(p.get("mobile"));
                return login(rows("accounts").stream().filter(x -> s(x, "mobile").equals(p.get("mobile"))).findFirst().get());
            }
            case "resetPassword": {
                if (!codeOk(p.get("mobile"), p.get("captcha"))) return fail("验证码错误");
                if (empty(p.get("password"))) return fail("密码不能为空");
                codes.remove(p.get("mobile"));
                filter(rows("accounts"), x -> s(x, "mobile").equals(p.get("mobile"))).forEach(x -> x.addProperty("password", HexUtil.getEncryptedPwd(p.get("password"))));
                return o("message", "密码重置成功");
            }
            case "updatePassword":
                if (!s(acct, "password").equals(p.get("oldPassword"))) return fail("原密码错误");
                acct.addProperty("password", p.get("newPassword"));
                store.addProperty("version", "1");
                return o("message", "密码修改成功");
            case "towCodeLogin": {  // the key of a web login page's QR code, pending until a store scans it
                JsonObject w = rows("webLogins").stream().filter(x -> s(x, "key").equals(p.get("key")) && empty(s(x, "storeUuid"))).findFirst().orElse(null);
                if (w == null) return fail("二维码已失效");
                w.addProperty("storeUuid", s(store, "storeUuid"));
                w.addProperty("time", now());
                return o("message", "扫码登录成功");
            }
            // ---- store status, workbench
            case "storeCurrentStatus":
                if ("7".equals(s(store, "storeState")) && paid(store, "bond") || "8".equals(s(store, "storeState")) && paid(store, "rent"))
                    store.addProperty("storeState", "7".equals(s(store, "storeState")) && money(owed(store, "rent", "rentArrears")) > 0 ? "8" : "0");
                return o("storeState", s(store, "storeState"), "auditFailReason", s(store, "auditFailReason"));
            case "currentContract":
            case "contractInfo": {
                JsonObject c = "contractInfo".equals(a) ? find("contracts", store, "uuid", p.get("contractUuid")) : contract(store);
                if (c == null) return fail("没有合同");
                r = o();
                r.add("data", c.deepCopy());
                r.add("content", o("introduction", "<p>" + s(c, "contractTemplateName") + " " + s(c, "contractNo") + "</p>"));
                return r;
            }
            case "getStoreIndexStatistics":
                r = o();
                r.add("indexModel", statistics(store));
                return r;
            case "getStoreSaleChartsStatistics":
            case "getDataByDateRange":
                r = o();
                r.add("indexModel", chart(store, p));
                return r;
            case "toPlatformIndex":
                r = o();
                r.add("adver", all(rows("banners"), "l").get("l"));
                return r;
            case "qrcode": {
                String text = "1".equals(p.get("codeType")) ? "product:" + p.get("productUuid") + ":" + s(product(p.get("productUuid"), store), "productName")
                        : "store:" + s(store, "storeUuid") + ":" + s(store, "shopName");
                return o("qrcode", Base64.getEncoder().encodeToString(png(text, 300, true)));
            }
            case "verConponCode": {
                JsonObject ord = find("orders", store, "codeNo", p.getOrDefault("couponCode", "").trim());
                if (ord == null) return fail("核销码不存在");
                if (!"waituse".equals(s(ord, "st"))) return fail("该核销码已使用或已失效");
                move("orders", ord, "ordersuccess");
                ord.addProperty("useTime", now());
                return o("message", "核销成功");
            }
            // ---- orders
            case "getOrderList":
            case "getO2ORunOrderList":
            case "getHomeOrderList":
            case "getToShopOrderList":
                l = where(mine("orders", store), "st", p.get("orderStatus"));
                return page(like(l, p.getOrDefault("searchName", p.get("orderId")), "orderId"), p, "dataList");
            case "getActivityList":
                return page(like(where(mine("activityOrders", store), "st", p.get("orderStatus")), p.get("searchName"), "orderId", "customerName"), p, "dataList");
            case "getOrderViewByUuid": {
                JsonObject ord = find("orders", store, "uuid", p.get("orderUuid"));
                if (ord == null) ord = find("activityOrders", store, "uuid", p.get("orderUuid"));
                if (ord == null) return fail("订单不存在");
                r = o("logistics", s(ord, "logistics"));
                r.add("orderMain", ord.deepCopy());
                r.add("omam", ord.get("orderMainAddressModel"));
                r.add("detailList", ord.get("detailList"));
                JsonArray log = ord.has("orderLogList") ? ord.getAsJsonArray("orderLogList") : new JsonArray();
                if (log.size() == 0) log.add(o("orderOpeTime", s(ord, "orderTime"), "orderOperName", s(ord, "customerName"), "opeTypeName", "下单", "note", ""));
                r.add("orderLogList", log);
                r.add("log", log);
                return r;
            }
            case "orderReceipt": {
                JsonObject ord = find("orders", store, "uuid", p.get("orderUuid"));
                if (ord == null || !"waitpend".equals(s(ord, "st"))) return fail("订单状态已变化，无法接单");
                move("orders", ord, "handle");
                ord.addProperty("serviceReceiptTime", now());  // who took the order, and when (home-service detail)
                ord.addProperty("serviceName", s(acct, "name"));
                return o("message", "接单成功");
            }
            case "o2oDeliveryOrder": {
                JsonObject ord = find("orders", store, "uuid", p.get("orderUUID"));
                if (ord == null || !Arrays.asList("waitpend", "handle").contains(s(ord, "st"))) return fail("订单状态已变化，无法发货");
                if (!"3".equals(s(ord, "shipType"))) return fail("该订单不是自提订单，无法发货");
                move("orders", ord, "ordersuccess");
                ord.addProperty("sendTime", now());
                return o("message", "发货成功");
            }
            case "cannelOrderDeal": {
                JsonObject ord = find("orders", store, "uuid", p.get("orderUuid"));
                if (ord == null) return fail("订单不存在");
                if (empty(p.get("cancelReason"))) return fail("请选择取消原因");
                move("orders", ord, "orderfail");
                ord.addProperty("delayReason", p.get("cancelReason"));
                return o("message", "订单已取消");
            }
            case "toChangeOrderPrice": {
                JsonObject ord = find("orders", store, "uuid", p.get("orderUuid"));
                if (ord == null) return fail("订单不存在");
                if (p.containsKey("payPrice") && money(p.get("payPrice")) <= 0) return fail("价格不正确");
                put(ord, p, "payPrice");
                if (p.containsKey("payPrice")) ord.addProperty("payMoney", p.get("payPrice"));
                JsonObject ad = ord.getAsJsonObject("orderMainAddressModel");
                put(ad, p, "receiver", "mobile", "province", "city", "region", "alias");
                for (String k : new String[]{"province", "city", "region"}) if (p.containsKey(k)) ad.addProperty(k + "Name", areaName(p.get(k)));
                if (p.containsKey("receiver")) ad.addProperty("name", p.get("receiver"));
                if (p.containsKey("alias")) ad.addProperty("address", p.get("alias"));  // the street the lists show
                return o("message", "修改成功");
            }
            case "getlogisCompanyList":
                return all(rows("logisCompanies"), "datalist");
            case "addDeliveryBill": {
                JsonObject ord = find("orders", store, "uuid", p.get("orderUuid"));
                if (ord == null) return fail("订单不存在");
                JsonObject bill = add("deliveryBills", o("orderMainUuid", s(ord, "uuid"), "orderNo", s(ord, "orderId"), "storeUuid", s(store, "storeUuid"),
                        "receiver", s(ord.getAsJsonObject("orderMainAddressModel"), "receiver"), "deliveryState", "0", "createOpeTime", now()));
                ord.addProperty("deliveryOrderUuid", s(bill, "uuid"));
                r = o();
                r.add("data", bill);
                return r;
            }
            case "toSaveDeliveryInfo": {
                JsonObject ord = find("orders", store, "orderId", p.get("orderId"));
                if (ord == null) ord = find("orders", store, "deliveryOrderUuid", p.get("deliveryOrderUuid"));
                if (ord == null) return fail("订单不存在");
                if (empty(p.get("logisCompany")) || empty(p.get("logicNo"))) return fail("请填写物流公司和单号");
                String company = rows("logisCompanies").stream().filter(c -> s(c, "uuid").equals(p.get("logisCompany"))).map(c -> s(c, "companyName")).findFirst().orElse(p.get("logisCompany"));
                move("orders", ord, "shipping");
                ord.addProperty("sendTime", now());
                ord.addProperty("logistics", o("state", "0", "data", List.of(Map.of("time", now(), "context", company + " " + p.get("logicNo") + " 已揽收"))).toString());
                return o("message", "发货成功");
            }
            case "auditActivity": {
                JsonObject ord = find("activityOrders", store, "uuid", p.get("orderUuid"));
                if (ord == null || !"waitaudit".equals(s(ord, "st"))) return fail("该报名已审核");
                boolean pass = "327".equals(p.get("auditState"));
                move("activityOrders", ord, pass ? "waitpay" : "orderfail");
                ord.getAsJsonArray("orderLogList").add(o("orderOpeTime", now(), "orderOperName", s(acct, "name"), "opeTypeName", pass ? "审核通过" : "审核不通过",
                        "note", p.getOrDefault("auditReason", "") + p.getOrDefault("auditNote", "")));
                return o("message", "审核完成");
            }
            // ---- after-sales and reviews
            case "getAfterSaleApplyList":
                return page(like(where(mine("afterSales", store), "st", p.get("state")), p.get("searchName"), "afterServiceNo", "orderId"), p, "dataList");
            case "getAfterSaleDetail": {
                JsonObject as = find("afterSales", store, "uuid", p.get("serviceUuid"));
                if (as == null) return fail("售后单不存在");
                r = o();
                r.add("mainModel", as.deepCopy());
                r.add("logList", as.get("logList"));
                r.add("orderDetailList", as.get("orderDetailList"));
                r.add("detailModelList", as.get("orderDetailList"));
                r.addProperty("showtimes", as.has("opeTime"));
                return r;
            }
            case "toAgreedApplyForBuyers":
            case "toRefuseApplyForBuyers":
            case "toConfirmReceipt": {
                JsonObject as = find("afterSales", store, "uuid", p.getOrDefault("serviceUuid", p.get("orderServiceUuid")));
                if (as == null) return fail("售后单不存在");
                String need = "toConfirmReceipt".equals(a) ? "handle" : "waitaudit";
                if (!need.equals(s(as, "st"))) return fail("售后单状态已变化");
                if (!"toConfirmReceipt".equals(a) && empty(p.get("handleDesc"))) return fail("请填写处理说明");
                String to = "toAgreedApplyForBuyers".equals(a) ? "handle" : "toRefuseApplyForBuyers".equals(a) ? "close" : "success";
                move("afterSales", as, to);
                if (!"toConfirmReceipt".equals(a)) as.addProperty("opeTime", now());
                String[] imgs = p.getOrDefault("imagesName", "").split(",");
                JsonObject log = o("dealTime", now(), "descriptions", ("toConfirmReceipt".equals(a) ? "商家确认收货" : p.get("handleDesc")));
                for (int i = 0; i < 3; i++) log.addProperty("evidence" + (i + 1), i >= imgs.length || empty(imgs[i]) ? "" : "/img/" + imgs[i]);  // the log shows up to three
                as.getAsJsonArray("logList").add(log);
                return o("message", "处理成功");
            }
            case "getOrderAppraiseList":
                return page(like(mine("appraisals", store), p.get("orderId"), "order.orderId"), p, "dataList");
            case "replyAppraise": {
                JsonObject ap = find("appraisals", store, "uuid", p.get("appraiseUuid"));
                if (ap == null) return fail("评价不存在");
                if (empty(p.get("storeReply"))) return fail("请输入回复内容");
                ap.addProperty("storeReply", p.get("storeReply"));
                ap.addProperty("replied", "1");
                return o("message", "回复成功");
            }
            // ---- products
            case "getProductList":
                l = where(where(mine("products", store), "isSale", p.get("isSale")), "productType", p.get("productType"));
                return pager(like(l, p.get("productName"), "productName", "productNo"), p);
            case "viewAuditLog": {
                JsonObject pr = product(p.get("productUuid"), store);
                if (pr == null) return fail("商品不存在");
                r = o();
                r.add("dataList", pr.has("auditLog") ? pr.get("auditLog") : GSON.toJsonTree(List.of(Map.of("auditTime", s(pr, "opeTime").isEmpty() ? now() : s(pr, "opeTime"),
                        "auditState", s(pr, "auditState"), "auditReason", s(pr, "auditReason"), "auditMan", "平台", "productUuid", s(pr, "uuid")))));
                return r;
            }
            case "upperProduct":
            case "lowerProduct":
            case "updateAuditByProductUuids":
            case "upProductByTimer": {
                l = ids("products", store, "uuid", p.get("productUuids"));
                if (l.isEmpty()) return fail("请选择商品");
                for (JsonObject pr : l) {
                    if ("upperProduct".equals(a) && !"1".equals(s(pr, "auditState"))) return fail("商品未审核通过，不能上架");
                    if ("upProductByTimer".equals(a)) {
                        pr.addProperty("shelvesTime", p.get("timerUpTime"));  // shelve() puts it on sale once the time has come
                        continue;
                    }
                    move("products", pr, "upperProduct".equals(a) ? "1" : "lowerProduct".equals(a) ? "0" : "2");
                    pr.addProperty("opeTime", now());
                }
                return o("message", "操作成功");
            }
            case "toModifyProduct": {
                JsonObject pr = product(p.get("productUuid"), store);
                if (pr == null) return fail("商品不存在");
                r = o("stock", s(pr, "stock"));
                r.add("data", productDetail(pr));
                return r;
            }
            case "publishProduct":
            case "updateProduct": {
                JsonObject pr = "updateProduct".equals(a) ? product(p.get("productUuid"), store) : new JsonObject();
                if (pr == null) return fail("商品不存在");
                if (empty(p.get("productName")) || empty(p.get("categoryUuid"))) return fail("请填写商品名称和分类");
                for (Map.Entry<String, String> e : p.entrySet()) if (!Arrays.asList("token", "sessionId", "version", "requestFrom").contains(e.getKey())) pr.addProperty(e.getKey(), e.getValue());
                JsonArray skus = new JsonArray();
                try {
                    for (JsonElement e : JsonParser.parseString(p.getOrDefault("specs", "[]")).getAsJsonArray()) {
                        JsonObject k = e.getAsJsonObject();
                        String sku = empty(s(k, "skuNo")) ? "SK" + (++seq) : s(k, "skuNo");
                        JsonArray spec = k.has("specJson") ? k.getAsJsonArray("specJson") : new JsonArray();  // SpecsModel: the chosen values
                        List<String> vals = new ArrayList<>();
                        spec.forEach(v -> vals.add(s(v.getAsJsonObject(), "value")));
                        skus.add(o("uuid", sku, "skuNo", sku, "stockUuid", "st-" + sku, "attrName", spec.size() > 0 ? String.join(",", vals) : s(k, "attrName"),
                                "attrGroupValue", spec.size() > 0 ? spec.toString() : s(k, "attrGroupValue"), "skuUuid", s(k, "specUuid"),
                                "price", s(k, "price"), "salePrice", s(k, "price"), "marketPrice", s(k, "marketPrice"), "stock", s(k, "stock"),
                                "stockWarning", s(k, "stockWarning"), "state", "1", "stataStr", "启用", "isSpecDefault", s(k, "isSpecDefault")));
                    }
                } catch (RuntimeException e) {
                    return fail("规格格式不正确");
                }
                if (skus.size() > 0) {
                    pr.add("skus", skus);
                    JsonObject k0 = skus.get(0).getAsJsonObject();
                    for (String f : new String[]{"skuNo", "salePrice", "marketPrice", "stock", "stockWarning"}) pr.addProperty(f, s(k0, f));
                    pr.addProperty("price", s(k0, "salePrice"));
                }
                pr.addProperty("categoryName", categoryName(rows("categories"), p.get("categoryUuid")));
                JsonObject brand = rows("brands").stream().filter(b -> s(b, "uuid").equals(p.getOrDefault("brandUuid", ""))).findFirst().orElse(null);
                if (brand != null) pr.addProperty("brandName", s(brand, "brandName"));
                pr.addProperty("templateName", s(find("templateAttrs", null, "uuid", p.get("templateUuid")), "name"));
                String img = p.getOrDefault("imgNames", "").split(",")[0];
                if (!empty(img)) pr.addProperty("mainImageUrl", "/img/" + img);
                if ("publishProduct".equals(a)) {
                    pr.addProperty("storeUuid", s(store, "storeUuid"));
                    pr.addProperty("productNo", empty(p.get("productNo")) ? "NO" + (++seq) : p.get("productNo"));
                    pr.addProperty("window", "0");
                    pr.addProperty("saleCount", "0");
                    pr.addProperty("productUuid", s(add("products", pr), "uuid"));
                }
                move("products", pr, "2");
                pr.addProperty("opeTime", now());
                return o("message", "publishProduct".equals(a) ? "发布成功，等待审核" : "修改成功，等待审核");
            }
            case "getAllHavePriceAndStockByProductUuid": {
                JsonObject pr = product(p.get("productUuid"), store);
                if (pr == null) return fail("商品不存在");
                r = o();
                r.add("dataList", skus(pr));
                return r;
            }
            case "updateSkuPrice":
            case "manualOutOfStock":
            case "manualInStock": {
                String key = "updateSkuPrice".equals(a) ? "skuNo" : "stockUuid";
                for (JsonObject pr : mine("products", store))
                    for (JsonElement e : skus(pr)) {
                        JsonObject k = e.getAsJsonObject();
                        if (!s(k, key).equals(p.get(key))) continue;
                        if ("updateSkuPrice".equals(a)) {
                            if (money(p.get("salePrice")) <= 0) return fail("请输入正确的价格");
                            if (money(p.get("salePrice")) > money(p.get("markPrice"))) return fail("销售价不能高于市场价");
                            k.addProperty("salePrice", p.get("salePrice"));
                            k.addProperty("price", p.get("salePrice"));
                            k.addProperty("marketPrice", p.get("markPrice"));
                        } else {
                            int n = num("manualInStock".equals(a) ? p.getOrDefault("inNum", "") : p.getOrDefault("outOfNum", ""), -1), st = num(s(k, "stock"), 0);
                            if (n <= 0) return fail("请输入正确的数量");
                            if ("manualOutOfStock".equals(a) && n > st) return fail("出库数量不能大于库存");
                            k.addProperty("stock", "" + ("manualInStock".equals(a) ? st + n : st - n));
                        }
                        if (skus(pr).get(0) == e) {
                            for (String f : new String[]{"salePrice", "marketPrice", "stock"}) pr.addProperty(f, s(k, f));
                            pr.addProperty("price", s(k, "salePrice"));
                        }
                        return o("message", "操作成功");
                    }
                return fail("规格不存在");
            }
            case "toPublishProduct":  // the top categories open to the product type
                l = filter(rows("categories"), c -> c.getAsJsonArray("productTypes").contains(new JsonPrimitive(p.getOrDefault("categoryType", ""))));
                return l.isEmpty() ? fail("该商品类型没有分类") : all(l, "dataList");
            case "getBandsAndTemplates": {  // the templates of the category, with the brands
                String cat = p.getOrDefault("categoryUuid", "");
                if (categoryName(rows("categories"), cat).isEmpty()) return fail("分类不存在");
                JsonArray ts = new JsonArray();
                filter(rows("templateAttrs"), x -> x.getAsJsonArray("categoryUuids").contains(new JsonPrimitive(cat))).forEach(x -> ts.add(o("uuid", s(x, "uuid"), "name", s(x, "name"))));
                JsonObject t = o("categoryUuid", cat, "productType", p.getOrDefault("productType", ""));
                t.add("templateList", ts);
                t.add("brandList", all(rows("brands"), "l").get("l"));
                r = o();
                r.add("data", t);
                return r;
            }
            case "getShowAttrByTemplateUuid": {
                JsonObject t = find("templateAttrs", null, "uuid", p.get("templateUuid"));
                if (t == null) return fail("模板不存在");
                r = o();
                r.add("data", t.deepCopy());
                return r;
            }
            case "getAllProductBrands":
                return all(rows("brands"), "dataList");
            case "getWebOperateValueByKey":
                return o("value", config.has(p.get("key")) ? s(config, p.get("key")) : s(config, "serviceRatio"));
            case "getAllRegionList":
                return all(rows("regions"), "dataList");
            // ---- store categories, shop window
            case "getStoreProductCategoryList":
                return all(mine("storeCategories", store), "listCategory");
            case "addStoreProductCategory":
                if (empty(p.get("categoryName"))) return fail("分类名称不能为空");
                add("storeCategories", o("categoryName", p.get("categoryName"), "storeUuid", s(store, "storeUuid")));
                return o("message", "添加成功");
            case "deleteForStoreCategory":
                rows("storeCategories").removeAll(ids("storeCategories", store, "uuid", p.get("uuid")));
                rows("categoryRel").removeIf(x -> s(x, "categoryUuid").equals(p.get("uuid")));
                return o("message", "删除成功");
            case "getRelateProductForStoreCategory":
            case "getNoRelateProductForStoreCategory": {
                Set<String> rel = filter(rows("categoryRel"), x -> s(x, "categoryUuid").equals(p.get("categoryUuid"))).stream().map(x -> s(x, "productUuid")).collect(Collectors.toSet());
                boolean in = a.startsWith("getRelate");
                l = filter(where(mine("products", store), "isSale", "1"), x -> rel.contains(s(x, "uuid")) == in);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject x : like(l, p.get("productName"), "productName")) {
                    JsonObject c = x.deepCopy();
                    c.addProperty("productUuid", s(x, "uuid"));
                    if (in) c.addProperty("uuid", filter(rows("categoryRel"), y -> s(y, "productUuid").equals(s(x, "uuid")) && s(y, "categoryUuid").equals(p.get("categoryUuid"))).get(0).get("uuid").getAsString());
                    out.add(c);
                }
                return pager(out, p);
            }
            case "saveRelateForStoreCategory":
                l = ids("products", store, "uuid", p.get("productUuids"));
                if (l.isEmpty()) return fail("请选择商品");
                for (JsonObject x : l)
                    if (rows("categoryRel").stream().noneMatch(y -> s(y, "productUuid").equals(s(x, "uuid")) && s(y, "categoryUuid").equals(p.get("categoryUuid"))))
                        add("categoryRel", o("categoryUuid", p.get("categoryUuid"), "productUuid", s(x, "uuid"), "storeUuid", s(store, "storeUuid")));
                return o("message", "关联成功");
            case "cancelRelateForStoreCategory": {
                Set<String> u = new HashSet<>(Arrays.asList(p.getOrDefault("uuids", "").split(",")));
                if (!rows("categoryRel").removeIf(x -> u.contains(s(x, "uuid")) || u.contains(s(x, "productUuid")))) return fail("请选择商品");
                return o("message", "取消关联成功");
            }
            case "getStoreProductWindowList":
            case "getStoreProductWindowNotList": {
                String w = a.endsWith("NotList") ? "0" : "1";
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject x : filter(where(mine("products", store), "isSale", "1"), y -> w.equals(s(y, "window")))) {
                    JsonObject m = x.deepCopy();
                    m.remove("skus");
                    m.addProperty("productSkuNo", s(x, "skuNo"));
                    m.addProperty("sales", s(x, "saleCount"));
                    m.addProperty("imageKey", key(s(x, "mainImageUrl")));
                    JsonObject rm = new JsonObject();
                    rm.add("productMain", m);
                    rm.add("productStock", o("stock", s(x, "stock"), "stockWarning", s(x, "stockWarning"), "price", s(x, "salePrice")));
                    out.add(rm);
                }
                return page(out, p, "dataList");
            }
            case "saveStoreProductWindow":
            case "removeStoreProductWindow":
                l = ids("products", store, "skuNo", p.get("skuNos"));
                l.addAll(ids("products", store, "uuid", p.get("skuNos"))); // the window screen sends product uuids
                if (l.isEmpty()) return fail("请选择商品");
                l.forEach(x -> x.addProperty("window", a.startsWith("save") ? "1" : "0"));
                return o("message", "操作成功");
            // ---- coupons
            case "getCoupontypeList":
                mine("coupons", store).forEach(this::dated);
                return page(like(where(mine("coupons", store), "state", "0".equals(p.get("searchType")) ? "" : p.get("searchType")), p.get("couponTypeName"), "couponTypeName"), p, "dataList"); // "0" = all
            case "addCoupontype":
            case "updateCoupontype": {
                if (empty(p.get("couponTypeName")) || empty(p.get("denomination")) || empty(p.get("startTime")) || empty(p.get("endTime"))) return fail("请填写完整的优惠券信息");
                LocalDateTime start = parseTime(p.get("startTime")), end = parseTime(p.get("endTime"));
                if (start == null || end == null) return fail("请选择生效时间和失效时间");
                if (start.isAfter(end)) return fail("开始时间不能晚于结束时间");
                JsonObject c = "updateCoupontype".equals(a) ? find("coupons", store, "uuid", p.get("uuid")) : add("coupons", o("storeUuid", s(store, "storeUuid"), "couponState", "0", "createTime", now()));
                if (c == null) return fail("优惠券不存在");
                put(c, p, "couponTypeName", "denomination", "startTime", "endTime", "scope", "issuedNum", "couponType", "collectType", "limitNumType", "limitNum", "couConditionType", "couCondition", "cansend");
                dated(c);
                c.addProperty("canIssuedNum", s(c, "issuedNum"));
                return o("message", "保存成功");
            }
            case "issueCoupontype": {
                JsonObject c = find("coupons", store, "uuid", p.get("couponTypeUuid"));
                if (c == null) return fail("优惠券不存在");
                c.addProperty("couponState", p.get("couponState"));
                return o("message", "操作成功");
            }
            case "couponProductList":
            case "couponSearchProduct": {
                Set<String> rel = filter(rows("couponRel"), x -> s(x, "couponTypeUuid").equals(p.get("couponTypeUuid"))).stream().map(x -> s(x, "productUuid")).collect(Collectors.toSet());
                boolean in = "couponProductList".equals(a);
                l = filter(where(mine("products", store), "isSale", "1"), x -> rel.contains(s(x, "uuid")) == in);
                l = like(like(l, p.get("productName"), "productName"), p.get("productNo"), "productNo");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject x : l) out.add(with(with(x.deepCopy(), "productUuid", s(x, "uuid")), "couponTypeUuid", p.getOrDefault("couponTypeUuid", "")));
                return pager(out, p);
            }
            case "saveCouponProduct":
                l = ids("products", store, "uuid", p.get("productUuids"));
                if (l.isEmpty()) return fail("请选择商品");
                for (JsonObject x : l) add("couponRel", o("couponTypeUuid", p.get("couponTypeUuid"), "productUuid", s(x, "uuid"), "storeUuid", s(store, "storeUuid")));
                return o("message", "保存成功");
            case "deleteCouponProduct": {
                Set<String> u = new HashSet<>(Arrays.asList(p.getOrDefault("selectUuids", "").split(",")));
                rows("couponRel").removeIf(x -> s(x, "couponTypeUuid").equals(p.get("couponTypeUuid")) && u.contains(s(x, "productUuid")));
                return o("message", "删除成功");
            }
            // ---- messages, settings, invoices
            case "getSysMessageList":
                return page(mine("messages", store), p, "dataList");
            case "updateMessage":
                ids("messages", store, "uuid", p.get("ids")).forEach(x -> move("messages", x, "1"));
                return o("message", "已读");
            case "messageSeting":
                return all(mine("msgTypes", store), "dataList");
            case "setIsReceive": {
                JsonObject t = find("msgTypes", store, "uuid", p.get("uuid"));
                if (t == null) return fail("设置不存在");
                t.addProperty("isReceive", p.get("isReceive"));
                return o("message", "设置成功");
            }
            case "getMessageSeting":
                return page(mine("autoReplies", store), p, "dataList");
            case "createMessageSeting": {
                JsonObject m;
                try {
                    m = JsonParser.parseString(p.getOrDefault("messageAutoReply", "")).getAsJsonObject();
                } catch (RuntimeException e) {
                    return fail("参数错误");
                }
                if (empty(s(m, "content"))) return fail("回复内容不能为空");
                add("autoReplies", o("content", s(m, "content"), "storeUuid", s(store, "storeUuid"), "check", "1".equals(s(m, "isDefault"))));
                return o("message", "添加成功");
            }
            case "updateMessageSeting":
                if (find("autoReplies", store, "uuid", p.get("uuid")) == null) return fail("回复不存在");
                mine("autoReplies", store).forEach(x -> x.addProperty("check", s(x, "uuid").equals(p.get("uuid"))));
                return o("message", "设置成功");
            case "getInvoiceType":
                return all(mine("invoiceTypes", store), "dataList");
            case "updateInvoiceType": {
                Set<String> c = new HashSet<>(Arrays.asList(p.getOrDefault("typeCodes", "").split(",")));
                mine("invoiceTypes", store).forEach(x -> x.addProperty("checked", c.contains(s(x, "typeCode"))));
                return o("message", "保存成功");
            }
            case "getInvoiceContentList":
                return all(mine("invoiceContents", store), "dataList");
            case "addInvoiceContent":
                if (empty(p.get("content"))) return fail("内容不能为空");
                add("invoiceContents", o("content", p.get("content"), "storeUuid", s(store, "storeUuid")));
                return o("message", "添加成功");
            case "deleteInvoiceContent":
                rows("invoiceContents").removeAll(ids("invoiceContents", store, "uuid", p.get("uuid")));
                return o("message", "删除成功");
            // ---- bank cards, virtual account, mobile, passwords
            case "getBandBankCardList":
                l = mine("bankCards", store);
                l.forEach(x -> x.addProperty("bandUuid", s(x, "uuid")));
                return all(l, "data");
            case "getBankType":
                return all(rows("banks"), "bankList");
            case "getBankTypeByCardNo": {  // the bank whose card-number prefix (BIN) the number starts with
                String no = p.getOrDefault("cardNo", "").replace(" ", "");
                for (JsonObject b : rows("banks"))
                    for (JsonElement bin : b.getAsJsonArray("bins"))
                        if (no.startsWith(bin.getAsString())) {
                            r = o();
                            r.add("bank", b);
                            return r;
                        }
                return fail("未知的银行卡类型");
            }
            case "bandBankSendCode":
            case "bandMobileSendCode":
                return sendCode(p.get("mobile"));
            case "bandBankCard": {
                if (Arrays.asList("name", "idCardNo", "bankCardNo", "mobile", "bankName").stream().anyMatch(k -> empty(p.get(k)))) return fail("请填写完整的银行卡信息");
                if (!codeOk(p.get("mobile"), p.get("inputCode"))) return fail("验证码错误");
                String no = p.get("bankCardNo");
                JsonObject bank = rows("banks").stream().filter(x -> s(x, "bankNo").equals(p.get("bankNo"))).findFirst().orElse(o());
                add("bankCards", o("storeUuid", s(store, "storeUuid"), "bankName", p.get("bankName"), "bankNo", no, "bankCode", s(bank, "bankCode"),
                        "lastBankNo", no.substring(Math.max(0, no.length() - 4)), "cardType", "1", "cardTypeStr", "储蓄卡", "defult", "" + mine("bankCards", store).isEmpty(),
                        "bankImageUrl", "/img/bank" + s(bank, "bankCode") + ".png", "bgImageUrl", "/img/bankbg.png", "openBankName", p.getOrDefault("openBankName", "")));
                return o("message", "绑定成功");
            }
            case "cancelBankCard":
                if (!rows("bankCards").removeAll(ids("bankCards", store, "uuid", p.get("bandUuid")))) return fail("银行卡不存在");
                return o("message", "解绑成功");
            case "setDefualt":
                if (find("bankCards", store, "uuid", p.get("bandUuid")) == null) return fail("银行卡不存在");
                mine("bankCards", store).forEach(x -> x.addProperty("defult", "" + s(x, "uuid").equals(p.get("bandUuid"))));
                return o("message", "设置成功");
            case "accountVirtual": {
                JsonObject card = mine("bankCards", store).stream().filter(x -> "true".equals(s(x, "defult"))).findFirst().orElse(o());
                r = o("bankUuid", s(card, "uuid"));
                r.add("account", o("virtualMoney", s(store, "virtualMoney"), "withdrawalMoney", s(store, "withdrawalMoney"), "waitdrawalMoney", s(store, "waitdrawalMoney"),
                        "virtualMoneyStr", s(store, "virtualMoney"), "storeName", s(store, "storeName"), "bankName", s(card, "bankName"), "bankNo", s(card, "bankNo"),
                        "bankCardNo", s(card, "bankNo"), "bankArea", "", "mobile", storeMobile(store), "virtualState", "1"));
                return r;
            }
            case "getWithdrawList": {
                l = new ArrayList<>(mine("withdrawals", store));
                l.sort((x, y) -> s(y, "opeTime").compareTo(s(x, "opeTime")));
                r = page(l, p, "list");
                r.add("results", r.get("list"));
                return r;
            }
            case "getWithdrawInfo": {
                JsonObject card = find("bankCards", store, "uuid", p.get("bandUuid"));
                if (card == null) card = mine("bankCards", store).stream().filter(x -> "true".equals(s(x, "defult"))).findFirst().orElse(null);
                r = o("accountBalance", s(store, "virtualMoney"), "freeMoney", "0.00", "rateRule", "提现免手续费");
                if (card != null) r.add("data", with(card.deepCopy(), "bandUuid", s(card, "uuid")));
                return r;
            }
            case "applyWithdraw": {
                double amt = money(p.get("opeAmount")), bal = money(s(store, "virtualMoney"));
                JsonObject card = find("bankCards", store, "uuid", p.get("bankUuid"));
                if (card == null) return fail("请选择银行卡");
                if (amt <= 0 || amt > bal) return fail("提现金额不正确");
                if (!s(store, "virtualPwd").equals(p.get("password"))) return fail("提现密码错误");
                store.addProperty("virtualMoney", String.format("%.2f", bal - amt));
                store.addProperty("waitdrawalMoney", String.format("%.2f", money(s(store, "waitdrawalMoney")) + amt));
                add("withdrawals", o("storeUuid", s(store, "storeUuid"), "withdrawNo", "TX" + (++seq), "opeAmount", String.format("%.2f", amt), "opeAmountStr", String.format("%.2f", amt),
                        "state", "1", "stateStr", "处理中", "opeTime", now(), "bankName", s(card, "bankName"), "bankNo", s(card, "bankNo"),
                        "withdrawAccount", s(card, "bankNo"), "bankAccountName", s(store.getAsJsonObject("shop"), "contactMan"), "storevirtualMoney", s(store, "virtualMoney")));
                return o("message", "提现申请已提交");
            }
            case "getBandMobile": {
                String m = storeMobile(store);
                return m.length() < 11 ? o() : o("firstMobile", m.substring(0, 3), "lastMobile", m.substring(7));
            }
            case "bandMobileOldSendCode":
            case "changeVirtualPwdSendCode":
                return sendCode(storeMobile(store));
            case "checkOldMobile":
            case "checkChangeVirtualPwdCode":
                if (!codeOk(storeMobile(store), p.get("inputCode"))) return fail("验证码错误");
                store.addProperty("codeChecked", a);
                return o("message", "验证成功");
            case "bandMobile":
                if (!codeOk(p.get("mobile"), p.get("inputCode"))) return fail("验证码错误");
                store.addProperty("mobile", p.get("mobile"));
                if (acct.has("owner")) acct.addProperty("mobile", p.get("mobile"));
                return o("message", "绑定成功");
            case "checkOldVirtualPwd":
                return s(store, "virtualPwd").equals(p.get("oldPwd")) ? o("message", "验证成功") : fail("原密码错误");
            case "changeVirtualPwdByOldPwd":
                if (!s(store, "virtualPwd").equals(p.get("oldPwd"))) return fail("原密码错误");
                store.addProperty("virtualPwd", p.get("newPwd"));
                return o("message", "修改成功");
            case "changeVirtualPwdByCode":
                if (!"checkChangeVirtualPwdCode".equals(s(store, "codeChecked"))) return fail("请先验证手机");
                store.remove("codeChecked");
                store.addProperty("virtualPwd", p.get("newPwd"));
                return o("message", "修改成功");
            // ---- finance
            case "getSettmentList":
                // tab "2" 待结算 holds the rows the store has not confirmed (their own state "1" shows the confirm button), tab "1" 已结算 the confirmed ones
                return page(like(where(mine("settlements", store), "storeConfirmState", "2".equals(p.get("state")) ? "0" : "1".equals(p.get("state")) ? "1" : ""), p.get("orderId"), "orderNo", "settlementNo"), p, "list");
            case "storeSettlmentConfirm": {
                JsonObject st = find("settlements", store, "settlementNo", p.get("settlementNo"));
                if (st == null || !"0".equals(s(st, "storeConfirmState"))) return fail("结算单状态已变化");
                move("settlements", st, "1");
                st.addProperty("settlementTime", now());
                return o("message", "确认成功");
            }
            case "getStoreChargeVoucher":
                return page(like(mine("vouchers", store), p.get("voncherNo"), "voucherNo"), p, "list");
            // ---- logistics templates, addresses
            case "getO2OTemplateList":
                return all(where(mine("templates", store), "templateType", p.get("templateType")), "listTemplate");
            case "addO2OTemplate":
            case "updateO2OTemplate": {
                if (empty(p.get("templateName")) || empty(p.get("chargeType"))) return fail("请填写完整的模板信息");
                JsonObject t = "updateO2OTemplate".equals(a) ? find("templates", store, "uuid", p.get("uuid")) : add("templates", o("storeUuid", s(store, "storeUuid"), "isDefault", "0"));
                if (t == null) return fail("模板不存在");
                put(t, p, "templateType", "logisCoaddPricempany", "freeMinAmount", "defautAffix", "templateName", "chargeType");
                return o("message", "保存成功");
            }
            case "startO2OTemplate": {
                JsonObject t = find("templates", store, "uuid", p.get("uuid"));
                if (t == null) return fail("模板不存在");
                where(mine("templates", store), "templateType", s(t, "templateType")).forEach(x -> x.addProperty("isDefault", x == t ? "1" : "0"));
                return o("message", "启用成功");
            }
            case "deleteO2OTemplate":
                rows("templates").removeAll(ids("templates", store, "uuid", p.get("uuid")));
                return o("message", "删除成功");
            case "getStoreAddressList":
                return page(where(mine("addresses", store), "type", p.get("type")), p, "dataList");
            // ---- staff and service persons
            case "getStoreAccountList":
            case "getStoreServiceList": {
                l = filter(mine("accounts", store), x -> !x.has("owner") && s(x, "isService").equals(a.contains("Service") ? "1" : "0"));
                l = like(like(l, p.get("name"), "name", "loginName"), p.get("mobile"), "mobile");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject x : l) {
                    JsonObject c = x.deepCopy();
                    c.remove("password");
                    c.addProperty("pwd", "");
                    out.add(c);
                }
                r = all(out, "listStoreAccount");
                JsonObject roles = new JsonObject();
                for (JsonObject x : l) roles.addProperty(s(x, "uuid"), s(find("roles", store, "uuid", s(x, "roleUuid")), "roleName"));
                r.add("mapRoleName", roles);
                return r;
            }
            case "getStoreAccountRoleList":
                return all(mine("roles", store), "listRole");
            case "addStoreAccount":
            case "addStoreService":
            case "updateStoreAccount": {
                boolean upd = "updateStoreAccount".equals(a);
                if (empty(p.get("loginName")) || empty(p.get("name")) || empty(p.get("mobile")) || (!upd && empty(p.get("pwd")))) return fail("请填写完整的账号信息");
                if (rows("accounts").stream().anyMatch(x -> s(x, "loginName").equals(p.get("loginName")) && !s(x, "uuid").equals(p.get("uuid")))) return fail("登录名已存在");
                JsonObject u = upd ? find("accounts", store, "uuid", p.get("uuid")) : add("accounts", o("storeUuid", s(store, "storeUuid"), "state", "0", "stateStr", "正常",
                        "isService", "addStoreService".equals(a) ? "1" : "0", "delFlag", "1", "createOpeTime", now()));
                if (u == null || u.has("owner")) return fail("账号不存在");
                put(u, p, "loginName", "name", "mobile", "roleUuid");
                if (!empty(p.get("pwd"))) u.addProperty("password", p.get("pwd"));
                return o("message", "保存成功");
            }
            case "freezeStoreAccount":
            case "unFreezeStoreAccount": {
                JsonObject u = find("accounts", store, "uuid", p.get("uuid"));
                if (u == null || u.has("owner")) return fail("账号不存在");
                move("accounts", u, a.startsWith("freeze") ? "1" : "0");
                if (a.startsWith("freeze")) sessions.values().removeIf(x -> x == u);
                return o("message", "操作成功");
            }
            case "deleteStoreAccount": {
                JsonObject u = find("accounts", store, "uuid", p.get("uuid"));
                if (u == null || u.has("owner")) return fail("账号不存在");
                rows("accounts").remove(u);
                sessions.values().removeIf(x -> x == u);
                return o("message", "删除成功");
            }
            case "getReason": {
                r = o();
                r.add("reasons", all(filter(rows("reasons"), x -> s(x, "type").equals(p.get("type"))), "l").get("l"));
                return r;
            }
            // ---- shop details
            case "toUpdateCompanyInfo":
                return company(store);
            case "updateStoreShop": {
                JsonObject shop = store.getAsJsonObject("shop");
                if (empty(p.get("shopName"))) return fail("店铺名称不能为空");
                for (Map.Entry<String, String> e : p.entrySet()) if (shop.has(e.getKey()) || "contactMan".equals(e.getKey())) shop.addProperty(e.getKey(), e.getValue());
                store.addProperty("shopName", p.get("shopName"));
                if (p.containsKey("autoReceipt")) store.addProperty("autoReceipt", p.get("autoReceipt"));
                return o("message", "保存成功");
            }
            case "updateCompanyInfo":
                put(store.getAsJsonObject("company"), p, "companyName", "bussinessLicense", "legalPerson", "idCardNumber", "bussinessLicensePhoto", "legalIdCard1", "legalIdCard2", "otherCertificates");
                return o("message", "保存成功");
            case "setBusinessTime":
                try {
                    store.add("businessTime", JsonParser.parseString(p.getOrDefault("businessTime", "[]")).getAsJsonArray());
                } catch (RuntimeException e) {
                    return fail("营业时间格式不正确");
                }
                return o("message", "保存成功");
            case "getBusinessTime":
                r = o();
                r.add("businessTime", store.get("businessTime"));
                return r;
            case "getBusinessDistrict":
                r = o();
                r.add("businessDistrictDTOList", all(filter(rows("districts"), x -> s(x, "cityCode").equals(p.get("cityCode"))), "l").get("l"));
                return r;
            case "updateHeadUrl":
                if (empty(p.get("headUrl"))) return fail("头像不能为空");
                store.addProperty("headUrl", p.get("headUrl"));
                return o("message", "修改成功");
            case "isAutoReceipt":
                return o("autoReceipt", s(store, "autoReceipt"));
            case "setAutoReceipt":
                store.addProperty("autoReceipt", "1".equals(s(store, "autoReceipt")) ? "0" : "1");
                store.getAsJsonObject("shop").addProperty("autoReceipt", s(store, "autoReceipt"));
                return o("autoReceipt", s(store, "autoReceipt"), "message", "设置成功");
            case "isSupportRefund":
                return o("supportRefund", s(store, "supportRefund"));
            case "setSupportRefund":
                store.addProperty("supportRefund", "1".equals(s(store, "supportRefund")) ? "0" : "1");
                return o("supportRefund", s(store, "supportRefund"), "message", "设置成功");
            case "getLogOffProtocol":
            case "getContractSigningProtocol":
            case "getSettleInProtocol":
                r = o();
                r.add("content", o("introduction", "<h3>" + (a.contains("LogOff") ? "店铺注销协议" : a.contains("Signing") ? "合同签署协议" : "商家入驻协议") + "</h3><p>" + s(store, "storeName") + "</p>"));
                return r;
            case "storeLogOff":
                if (empty(p.get("applyReasonUuid")) && empty(p.get("applyReason"))) return fail("请选择注销原因");
                add("logOffs", o("storeUuid", s(store, "storeUuid"), "applyReasonUuid", p.getOrDefault("applyReasonUuid", ""), "applyReason", p.getOrDefault("applyReason", ""),
                        "applyReasonDesc", p.getOrDefault("applyReasonDesc", ""), "time", now()));
                return o("message", "注销申请已提交");
            // ---- contracts, deposit, rent, payment
            case "contractList":
                return page(mine("contracts", store), p, "dataList");
            case "enterpriseRegist":
            case "enterpriseSeal": {
                l = mine("contracts", store);  // the e-account and the seal are the enterprise's, so every contract of the store has them
                if (l.isEmpty()) return fail("没有合同");
                for (JsonObject c : l) c.addProperty("enterpriseRegist".equals(a) ? "eAccountStatus" : "esignatureStatus", "1");
                return o("message", "操作成功");
            }
            case "sendContractCode":
                return sendCode(storeMobile(store));
            case "signSeal": {
                JsonObject c = find("contracts", store, "uuid", p.get("contractUuid"));
                if (c == null) c = contract(store);
                if (c == null) return fail("没有合同");
                if (!codeOk(storeMobile(store), p.get("code"))) return fail("验证码错误");
                c.addProperty("signState", "1");
                c.addProperty("signTime", now());
                store.addProperty("storeState", money(s(store, "bondArrears")) > 0 ? "7" : money(s(store, "rentArrears")) > 0 ? "8" : "0");
                return o("message", "签署成功");
            }
            case "getStoreBondCharge":
            case "getStoreServiceCharge": {
                boolean bond = a.contains("Bond");
                String owed = owed(store, bond ? "bond" : "rent", bond ? "bondArrears" : "rentArrears"), due = s(store, bond ? "bondCharge" : "serviceCharge");
                r = o();
                r.add(bond ? "storeBondCharge" : "storeServiceCharge", bond
                        ? o("bondPayableMoney", due, "bondPayableMoneyStr", due, "bondArrearsMoney", owed, "bondArrearsMoneyStr", owed, "bondActualMoney", String.format("%.2f", money(due) - money(owed)),
                        "bondActualMoneyStr", String.format("%.2f", money(due) - money(owed)), "bondState", money(owed) > 0 ? "2" : "1", "bondStateStr", money(owed) > 0 ? "未缴清" : "已缴清", "storeName", s(store, "storeName"))
                        : o("servicePayableMoney", due, "servicePayableMoneyStr", due, "serviceArrearsMoney", owed, "serviceArrearsMoneyStr", owed, "serviceActualMoney", String.format("%.2f", money(due) - money(owed)),
                        "serviceActualMoneyStr", String.format("%.2f", money(due) - money(owed)), "serviceState", money(owed) > 0 ? "2" : "1", "serviceStateStr", money(owed) > 0 ? "未缴清" : "已缴清", "shopName", s(store, "shopName"),
                        "serviceEndTime", s(store, "serviceEndTime")));
                return r;
            }
            case "getStoreBond":
            case "getStoreService":
                r = o();
                r.add("voucher", a.equals("getStoreBond") ? voucher(store, "bond", "bondArrears") : voucher(store, "rent", "rentArrears"));
                return r;
            case "getWeixinAppPay":
            case "getAlipayApp": {
                if (empty(p.get("payOrderId"))) return fail("缺少支付单号");
                String no = p.get("payOrderId") + "-" + (++seq);
                add("payments", o("payOrderId", p.get("payOrderId"), "storeUuid", s(store, "storeUuid"), "channel", a, "no", no, "paid", false));
                return o("signInfo", a.equals("getAlipayApp") ? "app_id=local&biz_content=" + no + "&method=alipay.trade.app.pay"
                        : o("appid", "wxlocal", "partnerid", "local", "prepayid", no, "package", "Sign=WXPay", "noncestr", no, "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "local").toString());
            }
            default:
                return null;
        }
    }

    /** Product lists are read either as dataList or as pager.results (ProductListActivity). */
    private static JsonObject pager(List<JsonObject> l, Map<String, String> p) {
        JsonObject r = page(l, p, "dataList");
        r.add("pager", o("totalPage", r.get("totalPage").getAsInt(), "totalNum", l.size()));
        r.getAsJsonObject("pager").add("results", r.get("dataList"));
        return r;
    }
}
