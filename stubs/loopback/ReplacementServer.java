package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement for the app's servers, which can't be had: one small HTTP server on loopback doing
 * their work, encrypting and signing as the client (util.AuthStorage, util.ResponseDecryptor,
 * crypto.CipherUtil) expects. Under the base URL the app's setting (network.ServerUrls) names:
 * <pre>
 *  POST/PATCH/PUT api/token   register (issues a JWT), refresh, install attribution
 *  GET  api/config            VIP config (data/config.json or a default)   POST api/redeem
 *  GET  api/user/status       the user's hearts (a new user starts with data/starting-hearts.txt)
 *  POST api/share/instagram/link  link check                             (all signed + encrypted)
 *  POST check/user, POST config/android/{ts}  content service: the summary zip built from the
 *       app's catalogue (summary.json + index.json), encrypted with the net key
 *  GET  files/{path}.bin|.abin  a filter or model file of data/files or the catalogue, by its
 *       path with folders (files/lut/l8.bin: lut/l8.png), zipped under that path and encrypted
 *  GET  assets/{name}.zip  the asset pack: the folder data/{name} zipped (directory entries
 *       included), or the file data/assets/{name}.zip
 *  GET  thumbs/*, images/*  plain files of data/
 *  GET  photos, search/photos  image search list over data/images
 *  POST uniform/api/bodysegment/{format}  body segmentation: a PNG mask of the multipart photo
 * </pre>
 * The served summary is the catalogue's summary.json with data/summary-extra.json merged in: its
 * Filters and ChainedFilters are appended, its Categories' groups join the category of the same
 * Type (or the category is appended). The data the project ships is {@link #DATA}.
 * Start it with {@link #start(int)} (0 takes a free port), or run main(port, catalogueDir, dataDir).
 */
public final class ReplacementServer {
    /** The server's data shipped with the project: asset pack, search images, extra catalogue. */
    public static final File DATA = new File("stubs/loopback/data");
    private final File catalogueDir;
    private final File dataDir;
    private final String apiKey;
    private final String netKey;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger serial = new AtomicInteger();
    /** token -> user id (the nonce the user registered with) */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Set<String> expired = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** user id -> hearts; a redeem spends the item's coins */
    private final Map<String, Integer> hearts = new ConcurrentHashMap<>();
    /** "METHOD /path" of each request, and the last decrypted body per path, for a look after a run */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    private HttpServer http;
    private String base;

    public ReplacementServer(File catalogueDir, File dataDir, String apiKey, String netKey) {
        this.catalogueDir = catalogueDir;
        this.dataDir = dataDir;
        this.apiKey = apiKey;
        this.netKey = netKey;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        File catalogue = new File(args.length > 1 ? args[1] : "src/main/assets/filters");
        File data = args.length > 2 ? new File(args[2]) : DATA;
        System.out.println(new ReplacementServer(catalogue, data, "placeholder-api-key",
                "placeholder-net-key-000000000000").start(port));
    }

    /** Starts on 127.0.0.1:port and returns the base URL, e.g. "http://127.0.0.1:8787/". */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Every token issued so far is from now on answered with 403 TokenExpired. */
    public void expireTokens() {
        expired.addAll(tokens.keySet());
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        requests.add(method + " " + path);
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("/api/")) {
                api(ex, method, path.substring(5), new String(body, StandardCharsets.UTF_8));
            } else if (path.equals("/check/user")) {
                bodies.put(path, decryptNet(new String(body, StandardCharsets.UTF_8)));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.addProperty("message", "ok");
                send(ex, 200, encryptNet(reply.toString().getBytes(StandardCharsets.UTF_8), true));
            } else if (path.startsWith("/config/android/")) {
                bodies.put(path, decryptNet(new String(body, StandardCharsets.UTF_8)));
                send(ex, 200, encryptNet(summaryZip(), false));
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                File file = packageFile(name);
                if (file == null) {
                    send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String entry = name.substring(0, name.lastIndexOf('/') + 1) + file.getName();
                    send(ex, 200, encryptNet(zip(Collections.singletonMap(entry, Files.readAllBytes(file.toPath()))), false));
                }
            } else if (path.startsWith("/uniform/api/bodysegment/")) {
                byte[] mask = segmentMask(body, ex.getRequestHeaders().getFirst("Content-Type"));
                send(ex, mask == null ? 400 : 200, mask == null ? "no image".getBytes(StandardCharsets.UTF_8) : mask);
            } else if (path.equals("/photos") || path.equals("/search/photos")) {
                send(ex, 200, photos(path, query(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/assets/") && path.endsWith(".zip")
                    && new File(dataDir, path.substring(8, path.length() - 4)).isDirectory()) {
                send(ex, 200, zipFolder(new File(dataDir, path.substring(8, path.length() - 4))));
            } else {
                File file = new File(dataDir, path.substring(1));
                boolean inside = file.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator);
                if (inside && file.isFile()) {
                    send(ex, 200, Files.readAllBytes(file.toPath()));
                } else {
                    send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- the API: signed and encrypted requests, bearer tokens ----

    private void api(HttpExchange ex, String method, String path, String body) throws Exception {
        String signature = ex.getRequestHeaders().getFirst("x-api-signature");
        int colon = signature == null ? -1 : signature.indexOf(':');
        String nonce = colon < 0 ? "" : signature.substring(0, colon);
        if (colon < 0 || !MessageDigest.isEqual(signature.getBytes(StandardCharsets.UTF_8),
                (nonce + ":" + hmacHex(nonce + body)).getBytes(StandardCharsets.UTF_8))) {
            sendPlain(ex, 401, "{\"message\":\"BadSignature\"}");
            return;
        }
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(decryptApi(body, nonce)).getAsJsonObject();
        bodies.put("/api/" + path, in.toString());
        if (path.equals("token") && method.equals("POST")) {
            replyApi(ex, 200, nonce, tokenReply(str(in, "user_id")));
            return;
        }
        if (path.equals("token") && method.equals("PATCH")) {
            String old = str(in, "access_token").replace("Bearer ", "");
            if (!str(in, "user_id").equals(tokens.get(old))) {
                sendPlain(ex, 401, "{\"message\":\"InvalidToken\"}");
                return;
            }
            replyApi(ex, 200, nonce, tokenReply(tokens.get(old)));
            return;
        }
        String token = String.valueOf(ex.getRequestHeaders().getFirst("authorization")).replace("Bearer ", "");
        if (!tokens.containsKey(token)) {
            sendPlain(ex, 401, "{\"message\":\"Unauthorized\"}");
            return;
        }
        if (expired.contains(token)) {
            sendPlain(ex, 403, "{\"message\":\"TokenExpired\"}");
            return;
        }
        String user = tokens.get(token);
        hearts.computeIfAbsent(user, u -> startingHearts());
        JsonObject out = new JsonObject();
        out.addProperty("message", "ok");
        if (path.equals("token") && method.equals("PUT")) {
            out.add("data", new JsonObject());
        } else if (path.equals("config")) {
            out = config();
        } else if (path.equals("redeem")) {
            JsonObject item = findItem(str(in, "type"));
            if (item == null || hearts.get(user) < item.get("coins").getAsInt()) {
                out.addProperty("message", item == null ? "Unknown item" : "Not enough hearts");
                replyApi(ex, 400, nonce, out);
                return;
            }
            hearts.merge(user, -item.get("coins").getAsInt(), Integer::sum);
            JsonObject bean = new JsonObject();
            bean.addProperty("expire_at", System.currentTimeMillis() + item.get("duration").getAsLong() * 86_400_000L);
            bean.addProperty("redeem_code", "RC" + serial.incrementAndGet());
            JsonObject payment = new JsonObject();
            payment.addProperty("RedeemBean", bean.toString());
            JsonObject data = new JsonObject();
            data.add("paymentInfo", payment);
            out.add("data", data);
        } else if (path.equals("user/status")) {
            JsonObject data = new JsonObject();
            data.addProperty("coins", hearts.get(user));
            out.add("data", data);
        } else if (path.equals("share/instagram/link")) {
            String link = str(in, "link");
            boolean ok = link.matches("https?://(www\\.)?instagram\\.com/\\S+");
            out.addProperty("errcode", ok ? 2000000 : 4000100);
            out.addProperty("message", ok ? "Link verified" : "Not an Instagram link");
        } else {
            out.addProperty("message", "Not found");
            replyApi(ex, 404, nonce, out);
            return;
        }
        replyApi(ex, 200, nonce, out);
    }

    private JsonObject tokenReply(String userId) throws Exception {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", userId);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        claims.addProperty("jti", serial.incrementAndGet());
        Base64.Encoder b64 = Base64.getEncoder();
        String head = b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        String token = head + "." + b64.encodeToString(hmacHex(head).getBytes(StandardCharsets.UTF_8));
        tokens.put(token, userId);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonObject config() throws IOException {
        File file = new File(dataDir, "config.json");
        if (file.isFile()) {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject data = new JsonObject();
        data.add("ad_sdk_order", new JsonArray());
        data.addProperty("AUTO_GENERATED_CONFIG_TIMESTAMP", 1);
        data.add("check_vpn", new JsonArray());
        data.addProperty("exchage_rate", 10);
        data.addProperty("status", "ok");
        data.add("cards", new JsonArray());
        JsonArray items = new JsonArray();
        items.add(item("vip", "vip_7d", 7, "7 days VIP", 50));
        items.add(item("like", "like_100", 0, "100 likes", 30));
        data.add("redeem_items", items);
        JsonObject out = new JsonObject();
        out.addProperty("message", "ok");
        out.add("data", data);
        return out;
    }

    private int startingHearts() {
        File file = new File(dataDir, "starting-hearts.txt");
        try {
            return file.isFile() ? Integer.parseInt(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim()) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    private static JsonObject item(String redeemType, String itemType, int days, String display, int coins) {
        JsonObject item = new JsonObject();
        item.addProperty("cashValue", 0);
        item.addProperty("cardType", redeemType);
        item.addProperty("redeemType", redeemType);
        item.addProperty("itemType", itemType);
        item.addProperty("duration", days);
        item.addProperty("display", display);
        item.addProperty("coins", coins);
        item.addProperty("info", display);
        item.addProperty("currencyCode", "");
        item.addProperty("show", true);
        return item;
    }

    private JsonObject findItem(String itemType) throws IOException {
        for (com.google.gson.JsonElement e : config().getAsJsonObject("data").getAsJsonArray("redeem_items")) {
            if (itemType.equals(str(e.getAsJsonObject(), "itemType"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- the content service ----

    /** summary.json and index.json of the catalogue, one edition newer, pointing at this server. */
    private byte[] summaryZip() throws IOException {
        JsonObject index = readJson(new File(catalogueDir, "index.json"));
        long edition = (index.has("Timestamp") ? index.get("Timestamp").getAsLong() : 0) + 1;
        index.addProperty("Timestamp", edition);
        JsonObject summary = readJson(new File(catalogueDir, "summary.json"));
        File extra = new File(dataDir, "summary-extra.json");
        if (extra.isFile()) {
            merge(summary, readJson(extra));
        }
        put(summary, "Timestamp", edition);
        put(summary, "PackageBaseURL", base + "files/");
        put(summary, "ThumbBaseURL", base + "thumbs/");
        Map<String, byte[]> entries = new HashMap<>();
        entries.put("index.json", index.toString().getBytes(StandardCharsets.UTF_8));
        entries.put("summary.json", summary.toString().getBytes(StandardCharsets.UTF_8));
        return zip(entries);
    }

    /** Appends extra's filters and chained filters; its categories join those of the same Type. */
    private static void merge(JsonObject summary, JsonObject extra) {
        for (String key : new String[]{"Filters", "ChainedFilters", "Categories"}) {
            if (!extra.has(key)) {
                continue;
            }
            if (!summary.has(key)) {
                summary.add(key, new JsonArray());
            }
            JsonArray into = summary.getAsJsonArray(key);
            for (com.google.gson.JsonElement e : extra.getAsJsonArray(key)) {
                JsonObject same = null;
                for (int i = 0; key.equals("Categories") && i < into.size(); i++) {
                    if (str(into.get(i).getAsJsonObject(), "Type").equals(str(e.getAsJsonObject(), "Type"))) {
                        same = into.get(i).getAsJsonObject();
                    }
                }
                if (same == null) {
                    into.add(e);
                } else {
                    same.getAsJsonArray("Groups").addAll(e.getAsJsonObject().getAsJsonArray("Groups"));
                }
            }
        }
    }

    /** Sets name, or the key that differs from it only in case, to value. */
    private static void put(JsonObject json, String name, Object value) {
        for (String key : json.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                name = key;
                break;
            }
        }
        json.add(name, new Gson().toJsonTree(value));
    }

    /**
     * "lut/l8.bin" is lut/l8.* other than a .pb, "ai/s8.abin" is ai/s8.pb: in data/files, else in
     * the catalogue folder.
     */
    private File packageFile(String name) {
        if (name.contains("..")) {
            return null;
        }
        boolean model = name.endsWith(".abin");
        String stem = name.substring(0, name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.'));
        String folder = stem.substring(0, stem.lastIndexOf('/') + 1);
        stem = stem.substring(folder.length());
        for (File root : new File[]{new File(dataDir, "files"), catalogueDir}) {
            File[] files = new File(root, folder).listFiles();
            for (File f : files == null ? new File[0] : files) {
                String n = f.getName();
                int dot = n.lastIndexOf('.');
                if (dot > 0 && n.substring(0, dot).equals(stem) && n.endsWith(".pb") == model) {
                    return f;
                }
            }
        }
        return null;
    }

    // ---- body segmentation: a mask of what differs from the photo's corner colour ----

    /**
     * The multipart field "file" holds the photo. The answer is a PNG mask of its size: white
     * where a pixel's colour is far (more than 48 in a channel) from the top-left corner's, which
     * is taken as the background; black elsewhere. Null when there is no readable photo.
     */
    private static byte[] segmentMask(byte[] body, String contentType) throws IOException {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        if (end < 0) {
            return null;
        }
        java.awt.image.BufferedImage photo = javax.imageio.ImageIO.read(
                new java.io.ByteArrayInputStream(body, start + 4, end - 2 - (start + 4)));
        if (photo == null) {
            return null;
        }
        int w = photo.getWidth(), h = photo.getHeight();
        int bg = photo.getRGB(0, 0);
        java.awt.image.BufferedImage mask = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = photo.getRGB(x, y);
                boolean subject = Math.abs(((c >> 16) & 0xff) - ((bg >> 16) & 0xff)) > 48
                        || Math.abs(((c >> 8) & 0xff) - ((bg >> 8) & 0xff)) > 48
                        || Math.abs((c & 0xff) - (bg & 0xff)) > 48;
                mask.setRGB(x, y, subject ? 0xffffff : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(mask, "png", out);
        return out.toByteArray();
    }

    // ---- image search: an Unsplash-shaped list over data/images ----

    private String photos(String path, Map<String, String> q) {
        File[] files = new File(dataDir, "images").listFiles();
        List<File> list = new ArrayList<>(files == null ? Collections.emptyList() : Arrays.asList(files));
        Collections.sort(list);
        String query = q.getOrDefault("query", "").toLowerCase();
        list.removeIf(f -> !f.getName().toLowerCase().contains(query));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int perPage = Math.max(1, Integer.parseInt(q.getOrDefault("per_page", "10")));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            String url = base + "images/" + list.get(i).getName();
            JsonObject urls = new JsonObject();
            for (String size : new String[]{"raw", "full", "regular", "small", "thumb"}) {
                urls.addProperty(size, url);
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", list.get(i).getName());
            photo.add("urls", urls);
            results.add(photo);
        }
        if (path.equals("/photos")) {
            return results.toString();
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", list.size());
        out.addProperty("total_pages", (list.size() + perPage - 1) / perPage);
        out.add("results", results);
        return out.toString();
    }

    // ---- crypto, as the client does it ----

    private String hmacHex(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(apiKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private byte[] apiKeyFor(String nonce) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest((apiKey + nonce).getBytes(StandardCharsets.UTF_8));
    }

    private String decryptApi(String text, String nonce) throws Exception {
        byte[] all = Base64.getDecoder().decode(text);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(apiKeyFor(nonce), "AES"), new IvParameterSpec(all, 0, 16));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private void replyApi(HttpExchange ex, int code, String nonce, JsonObject json) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(apiKeyFor(nonce), "AES"), new IvParameterSpec(iv));
        byte[] cipher = c.doFinal(gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        byte[] all = Arrays.copyOf(iv, 16 + cipher.length);
        System.arraycopy(cipher, 0, all, 16, cipher.length);
        send(ex, code, Base64.getEncoder().encodeToString(all).getBytes(StandardCharsets.UTF_8));
    }

    private Cipher netCipher(int mode) throws Exception {
        byte[] key = netKey.getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(key, 16)));
        return c;
    }

    /** Cipher bytes, or their Base64 text when asText. */
    private byte[] encryptNet(byte[] plain, boolean asText) throws Exception {
        byte[] cipher = netCipher(Cipher.ENCRYPT_MODE).doFinal(plain);
        return asText ? Base64.getEncoder().encode(cipher) : cipher;
    }

    private String decryptNet(String text) throws Exception {
        return new String(netCipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    // ---- plumbing ----

    private static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static JsonObject readJson(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The folder zipped as the pack's readers expect it: "name/" first, then each entry under it. */
    private static byte[] zipFolder(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            List<File> todo = new ArrayList<>(Collections.singletonList(folder));
            for (int i = 0; i < todo.size(); i++) {
                File f = todo.get(i);
                String entry = folder.toPath().getParent().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
                zip.putNextEntry(new ZipEntry(f.isDirectory() ? entry + "/" : entry));
                if (f.isDirectory()) {
                    File[] children = f.listFiles();
                    Arrays.sort(children);
                    todo.addAll(Arrays.asList(children));
                } else {
                    zip.write(Files.readAllBytes(f.toPath()));
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendPlain(HttpExchange ex, int code, String json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json");
        send(ex, code, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
