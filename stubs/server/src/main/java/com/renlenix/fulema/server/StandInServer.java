// Stand-in for the app's backend (the index.php/api/... server that ApiService names): HTTP on 127.0.0.1,
// route table, the {"code","msg","data"} envelope, form and multipart parsing, stored files, and main.
package com.renlenix.fulema.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.*;

public class StandInServer {
    /** Envelope codes as network.BaseObserver reads them. */
    public static final int OK = 1, FAIL = 0, TOKEN_ERROR = 401, DATA_ERROR = 2;
    static final String API = "index.php/api/";

    public interface Api {
        Object run(Req r) throws IOException;
    }

    static final Map<String, Api> ROUTES = new HashMap<>();

    static void on(String path, Api a) {
        ROUTES.put(API + path, a);
    }

    static {
        Home.routes();
        Account.routes();
        Shop.routes();
        Merchant.routes();
        Laundry.routes();
        Sewing.routes();
        Clean.routes();
        Cake.routes();
        Flower.routes();
        Custom.routes();
        Book.routes();
        Card.routes();
        SelfCar.routes();
        Orders.routes();
        Driving.routes();
        Mine.routes();
        Ditch.routes();
        Errands.routes(); // last: it hands the my_order paths of other types on to their handlers
    }

    /** One request: its form fields and uploaded files, the state, and the message of the answer. */
    public static class Req {
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, byte[]> uploads = new LinkedHashMap<>();
        public final Store store;
        public final String host;
        public String token = "", msg = "请求成功";

        Req(Store store, String host) {
            this.store = store;
            this.host = host;
        }

        public String p(String k) {
            List<String> v = params.get(k);
            return v == null ? "" : v.get(0);
        }

        public List<String> all(String k) {
            return params.getOrDefault(k, Collections.emptyList());
        }

        public int i(String k, int dflt) {
            try {
                return Integer.parseInt(p(k).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The logged-in user; a token error when the token is missing or unknown. */
        public Map<String, Object> user() {
            Map<String, Object> u = store.user(token);
            if (u == null) throw new Fail(TOKEN_ERROR, "登录已失效，请重新登录");
            return u;
        }

        /** Rows of one page: page counts from 1, limit rows a page (the seed's page_size when not sent). */
        public <T> List<T> page(List<T> l) {
            int n = i("limit", (int) Store.num(store.rows("config").get(0).get("page_size"))), from = Math.max(0, (i("page", 1) - 1) * n);
            return from >= l.size() ? new ArrayList<T>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + n)));
        }
    }

    public static class Fail extends RuntimeException {
        final int code;
        /** The data of a DATA_ERROR answer. */
        Object data;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    private final HttpServer http;
    private final Store store;

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            store = new Store(in);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", x -> {
            try {
                handle(x);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(x, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
            }
        });
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] a) throws IOException {
        StandInServer s = start(Integer.getInteger("fulema.port", 8080));
        System.out.println("stand-in backend at " + s.url());
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = x.getRequestBody().read(buf)) > 0; ) b.write(buf, 0, n);
        byte[] file = store.files.get(path);
        Api api = ROUTES.get(path);
        if (file != null || api == null) {
            System.out.println(x.getRequestMethod() + " /" + path + (file == null ? " 404" : ""));
            send(x, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            return;
        }
        Req r = new Req(store, url());
        form(r, x.getRequestURI().getRawQuery());
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(r, b.toByteArray(), ct.substring(ct.indexOf("boundary=") + 9));
        else form(r, new String(b.toByteArray(), UTF_8));
        r.token = Objects.toString(x.getRequestHeaders().getFirst("token"), "");
        Map<String, Object> env;
        try {
            Object data = api.run(r);
            env = Store.m("code", OK, "msg", r.msg, "data", data);
        } catch (Fail f) {
            env = Store.m("code", f.code, "msg", f.getMessage(), "data", f.data);
        }
        System.out.println(x.getRequestMethod() + " /" + path + " " + r.params + (r.uploads.isEmpty() ? "" : " files " + r.uploads.keySet()) + " -> " + env.get("code") + " " + env.get("msg"));
        send(x, 200, "application/json; charset=utf-8", Json.write(env).getBytes(UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    private static void add(Req r, String k, String v) {
        r.params.computeIfAbsent(k, n -> new ArrayList<>()).add(v);
    }

    private static void form(Req r, String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            add(r, URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            byte[] v = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
            Matcher n = Pattern.compile("; name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("; filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) r.uploads.put(f.group(1), v);
            else if (n.find()) add(r, n.group(1), new String(v, UTF_8));
        }
    }
}
