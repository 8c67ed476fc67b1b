// Backend replacement for the app's own server: an HTTP server on 127.0.0.1 that answers every
// AppService endpoint from the in-memory Store with the envelope {code,msg,data}. It also serves the
// stand-in of the WeChat OAuth API (/sns/oauth2/access_token, /sns/userinfo), placeholder pictures
// (/img/<name>.png, a solid colour per name), the update APK (/coupon/apk/coupon.apk) and item
// pages (/item/<goodsId>) that the coupon links open. Each API call is logged on standard output.
// Run: java -cp <classes>:<gson.jar> server.BackendServer [port], default 8080.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {
    static final byte[] APK = apk();
    private final HttpServer http;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(HttpServer http, String goods) {
        this.http = http;
        store = new Store("http://127.0.0.1:" + port(), goods);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try (InputStream in = BackendServer.class.getResourceAsStream("goods.json")) {
            // Read from the class path when it is packed there, else from the source tree.
            String goods = new String(in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/server/goods.json")),
                    StandardCharsets.UTF_8);
            return new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), goods);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement listening on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/v1/")) {
                JsonObject body;
                try {
                    JsonElement e = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
                    body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    body = new JsonObject();
                }
                String uid = ex.getRequestHeaders().getFirst("uid");
                Store.Reply reply = store.call(path, uid, body);
                System.out.println("backend: " + ex.getRequestMethod() + " " + path + (uid == null ? "" : " uid=" + uid) + " -> " + reply.code());
                send(ex, 200, "application/json; charset=utf-8", store.json(gson, reply));
            } else if (path.equals("/sns/oauth2/access_token")) {
                // WeChat's /sns/oauth2/access_token also requires appid, secret and grant_type,
                // and it accepts each code only once. This stub reads only code, so any non-empty
                // code succeeds, and the same code always maps through openId to the same openid,
                // access token, refresh token and unionid.
                String code = query.getOrDefault("code", "");
                send(ex, 200, "application/json", gson.toJson(code.isEmpty()
                        ? Store.map("errcode", 40029, "errmsg", "invalid code")
                        : Store.map("access_token", "at_" + openId(code), "expires_in", 7200, "refresh_token", "rt_" + openId(code),
                        "openid", openId(code), "scope", "snsapi_userinfo", "unionid", "u" + openId(code))));
            } else if (path.equals("/sns/userinfo")) {
                String openid = query.getOrDefault("openid", "");
                // WeChat checks that the access token is still valid and was issued for this
                // openid. This stub only checks that the token equals at_ plus the openid, so a
                // token never expires despite the expires_in of 7200 seconds given above. Also,
                // headimgurl points at this server's /img path, where WeChat would give a picture
                // on its own servers.
                send(ex, 200, "application/json", gson.toJson(openid.isEmpty() || !("at_" + openid).equals(query.get("access_token"))
                        ? Store.map("errcode", 40001, "errmsg", "invalid access_token")
                        : Store.map("openid", openid, "nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)), "sex", 0,
                        "province", "", "city", "", "country", "", "headimgurl", store.base + "/img/" + openid + ".png",
                        "privilege", new String[0], "unionid", "u" + openid)));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.hashCode()));
            } else if (path.equals("/coupon/apk/coupon.apk")) {
                // Android installs a package only if it holds an AndroidManifest.xml and a
                // signature. The bytes served here hold neither, so installing this download
                // fails.
                send(ex, 200, "application/vnd.android.package-archive", APK);
            } else if (path.startsWith("/item/")) {
                JsonObject g = store.goods(path.substring(6));
                send(ex, g == null ? 404 : 200, "text/html; charset=utf-8", g == null ? "<p>商品不存在</p>"
                        : "<html><body><h3>" + Store.str(g, "title") + "</h3><p>券后价 ¥" + Store.str(g, "actualPrice")
                        + "，优惠券 ¥" + Store.str(g, "couponPrice") + "</p></body></html>");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    static String openId(String code) {
        return "wx" + Integer.toHexString(code.hashCode()) + Integer.toHexString(new StringBuilder(code).reverse().toString().hashCode());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] b ? b : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A 96x96 PNG in one colour, chosen from the hash and kept light enough for dark text on it.
    static byte[] png(int hash) throws IOException {
        int size = 96, rgb = 0x808080 | (hash & 0x7f7f7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // The update download: a small zip with one text entry, standing for the new release.
    private static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Update package served by the backend replacement.\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
