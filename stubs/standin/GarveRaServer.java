/*
 * Stand-in for the maker's config server (the backend of com.garvera: GarveRa, CustomerWebService,
 * ZszmAdNativeWrapper), which can't be had here. An HTTP server on 127.0.0.1 that tests and the
 * start command run in-process. It refuses a request whose appKey or sign differ from what
 * ZszmHttpWrapper computes, and answers each call from what it keeps: the agreement URLs (and
 * their pages), the review status, the ad configuration and slots, the complaint/feedback texts,
 * the device records and the reported events. Answers are {result, resultCode, errorMessage,
 * data} with data AES/CBC/PKCS5 + Base64 under the key and iv the app is given.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each start() binds a new instance on the loopback address. Its constructor draws fresh hex
 * credentials (8 random bytes give 16 characters, so the AES key and iv are 16 bytes, which is
 * AES-128) and sets the agreement URLs to pages on its own port. api() reads the form body, checks
 * appKey and the SHA-1 sign, then switches on the path after /api/. It builds the answer data from
 * concurrent maps that the setters fill from the test thread. A bad sign still answers HTTP 200,
 * with result false and code 10001. An unknown path gives 404. The getters return shallow copies.
 */
public final class GarveRaServer {
    /** Error code of a refused signature. */
    public static final int BAD_SIGN = 10001;

    /** Made fresh for each server; useForApp() hands them to the app's settings. */
    public final String appKey;
    public final String appSecret;
    public final String aesKey;
    public final String aesIv;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    private final Map<String, String> serviceUrls = new ConcurrentHashMap<>();
    private volatile int reviewStatus;
    private volatile boolean adsOpen = true;
    private volatile String adAppId = "";
    private final Map<String, String> switches = new ConcurrentHashMap<>();
    private final Map<String, List<String>> slots = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> advises = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();

    private GarveRaServer(HttpServer http) {
        this.http = http;
        appKey = randomHex(8);
        appSecret = randomHex(16);
        aesKey = randomHex(8);
        aesIv = randomHex(8);
        pages.put("customerService", "<html><body><h1>用户协议</h1></body></html>");
        pages.put("privacyService", "<html><body><h1>隐私政策</h1></body></html>");
        serviceUrls.put("customerService", url() + "page/customerService");
        serviceUrls.put("privacyService", url() + "page/privacyService");
        http.createContext("/api/", this::api);
        http.createContext("/page/", this::page);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static GarveRaServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GarveRaServer server = new GarveRaServer(http);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's settings (system properties read by config.AppConfig) at this server. */
    public GarveRaServer useForApp() {
        System.setProperty("garvera.serverUrl", url());
        System.setProperty("garvera.appKey", appKey);
        System.setProperty("garvera.appSecret", appSecret);
        System.setProperty("garvera.aesKey", aesKey);
        System.setProperty("garvera.aesIv", aesIv);
        return this;
    }

    public void setReviewStatus(int status) {
        reviewStatus = status;
    }

    /** name: "customerService" (user agreement) or "privacyService". */
    public void setServiceUrl(String name, String url) {
        serviceUrls.put(name, url);
    }

    public void setPage(String name, String html) {
        pages.put(name, html);
    }

    /** false = ads off as a whole. */
    public void setAdsOpen(boolean open) {
        adsOpen = open;
    }

    public void setAdAppId(String id) {
        adAppId = id;
    }

    public void setSwitch(String name, String value) {
        switches.put(name, value);
    }

    /** The ad position ids of a slot kind ("KP", "CP", "JL"). */
    public void setSlot(String slotType, String... adcs) {
        slots.put(slotType, new ArrayList<>(List.of(adcs)));
    }

    /** Complaint/feedback texts as received (connectMobile, connectRemark, deviceCode, ...). */
    public List<Map<String, Object>> advises() {
        return new ArrayList<>(advises);
    }

    public Map<String, Map<String, Object>> devices() {
        return new HashMap<>(devices);
    }

    /** Main-view visits and ad/app events, in order. */
    public List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(read(exchange.getRequestBody()));
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String myParams = form.get("myParams");
        if (!appKey.equals(form.get("appKey")) || !sign(form.get("timestamp"), myParams).equals(form.get("sign"))) {
            reply(exchange, 200, fail(BAD_SIGN, "签名校验失败"));
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> params = myParams == null ? new HashMap<>() : gson.fromJson(myParams, Map.class);
        Object data;
        switch (path) {
            case "app/reviewPrev":
                data = Map.of("reviewStatus", reviewStatus);
                break;
            case "customer/service":
                data = Map.of("url", serviceUrls.getOrDefault("customerService", ""));
                break;
            case "customer/privacy":
                data = Map.of("url", serviceUrls.getOrDefault("privacyService", ""));
                break;
            case "customer/advisePush":
                synchronized (advises) {
                    advises.add(params);
                    data = advises.size();
                }
                break;
            case "app/mainViewActive":
            case "ad/upload":
                Map<String, Object> event = new LinkedHashMap<>(params);
                event.put("call", path);
                events.add(event);
                data = events.size();
                break;
            case "sdk/initData":
                Object key = params.get("deviceCode") != null ? params.get("deviceCode") : params.get("oaid");
                data = devices.merge(String.valueOf(key), params, (old, add) -> {
                    Map<String, Object> merged = new HashMap<>(old);
                    merged.putAll(add);
                    return merged;
                });
                break;
            case "ad/config":
                data = Map.of("adAppId", adAppId, "adfucOpn", adsOpen, "switches", new HashMap<>(switches));
                break;
            case "ad/slot":
                String slotType = String.valueOf(params.get("slotType"));
                List<Map<String, String>> items = new ArrayList<>();
                for (String adc : slots.getOrDefault(slotType, List.of())) {
                    items.add(Map.of("adc", adc));
                }
                data = Map.of("slotType", slotType, "slotItems", items);
                break;
            default:
                reply(exchange, 404, "{}");
                return;
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("result", true);
        answer.put("resultCode", 0);
        answer.put("errorMessage", "");
        answer.put("data", encrypt(gson.toJson(data)));
        reply(exchange, 200, gson.toJson(answer));
    }

    private void page(HttpExchange exchange) throws IOException {
        String html = pages.get(exchange.getRequestURI().getPath().substring("/page/".length()));
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        reply(exchange, html == null ? 404 : 200, html == null ? "" : html);
    }

    /** As ZszmHttpWrapper signs: upper-hex SHA-1 of secret + "appKey" + key [+ "myParams" + json] + "timestamp" + ts + secret. */
    private String sign(String timestamp, String myParams) {
        String text = appSecret + "appKey" + appKey + (myParams == null ? "" : "myParams" + myParams)
                + "timestamp" + timestamp + appSecret;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(aesIv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String fail(int code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("result", false);
        answer.put("resultCode", code);
        answer.put("errorMessage", message);
        return gson.toJson(answer);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }
}
