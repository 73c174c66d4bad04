// Stand-in for every server the app calls (app-builder backend, Shopify Storefront GraphQL and Admin REST, the
// HulkApps services and the other plug-in services, Firebase Remote Config, image hosting): one local HTTP server
// that routes by the first path segment, as the app's RestClient rewrites each URL to
// <storefront.server>/<service or original host>/<path>. State comes from stubs/server/shop.json (ShopState).
// Start: StubServer.start(port) (0 = a free port) ... stop(); or `main` on port 8089 (or the first argument).
package com.bratelor.stubserver;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final ShopState state;
    private final StorefrontGraphQL graphQL;
    private final BackendHandler backend;
    private final AdminHandler admin;
    private final PluginHandler plugins;
    /** "METHOD /path?query" of every request served, oldest first. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = ShopState.load(getUrl());
        graphQL = new StorefrontGraphQL(state);
        backend = new BackendHandler(state);
        admin = new AdminHandler(state, graphQL);
        plugins = new PluginHandler(state);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with a fresh copy of the sample shop; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value for the app's system property storefront.server. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public ShopState getState() {
        return state;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server listening on " + server.getUrl());
    }

    // ---- request and answer -----------------------------------------------------------------------------------------

    /** One request: service = first path segment, path = the rest (starting with '/'). */
    public static final class Req {
        public String method;
        public String service;
        public String path;
        public String[] parts;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();
        public String contentType = "";
        public byte[] bytes;
        public String body;

        public String q(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** Path segment i of the path after the service (0-based). */
        public String seg(int i) {
            return i < parts.length ? parts[i] : null;
        }

        /** The body as a JSON object (or the form fields of a url-encoded body); empty when there is none. */
        public Map<String, Object> json() {
            if (body == null || body.trim().isEmpty()) return new LinkedHashMap<>();
            String t = body.trim();
            if (t.startsWith("{")) {
                try {
                    return ShopState.GSON.fromJson(t, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                } catch (JsonParseException e) {
                    return new LinkedHashMap<>();
                }
            }
            Map<String, Object> form = new LinkedHashMap<>();
            if (contentType.contains("multipart")) {
                String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
                for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                    int n = part.indexOf("name=\"");
                    int sep = part.indexOf("\r\n\r\n");
                    if (n < 0 || sep < 0) continue;
                    String name = part.substring(n + 6, part.indexOf('"', n + 6));
                    String value = part.substring(sep + 4).replaceAll("\r\n$", "");
                    // A file part keeps only the text (file) in place of its content, so no
                    // handler sees the uploaded bytes that a real multipart upload delivers.
                    if (part.substring(0, sep).contains("filename=")) value = "(file)";
                    if (form.containsKey(name)) {
                        Object old = form.get(name);
                        List<Object> list = old instanceof List ? ShopState.objs(old) : new ArrayList<>(List.of(old));
                        list.add(value);
                        form.put(name, list);
                    } else {
                        form.put(name, value);
                    }
                }
                return form;
            }
            form.putAll(parseQuery(t));
            return form;
        }
    }

    public static final class Resp {
        public final int status;
        public final String type;
        public final byte[] body;

        public Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    public static Resp json(Object o) {
        return json(200, o);
    }

    public static Resp json(int status, Object o) {
        return new Resp(status, "application/json; charset=utf-8", ShopState.REST_GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public static Resp text(int status, String type, String s) {
        return new Resp(status, type + "; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    public static Resp error(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errors", message);
        m.put("message", message);
        m.put("status", status);
        return json(status, m);
    }

    public static Resp notFound(Req r) {
        return error(404, "Not Found: " + r.method + " /" + r.service + r.path);
    }

    public static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.merge(k, v, (a, b) -> a + "," + b);
        }
        return m;
    }

    // ---- routing ------------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawPath = ex.getRequestURI().getRawPath();
            String[] all = rawPath.replaceFirst("^/+", "").split("/", -1);
            r.service = URLDecoder.decode(all[0], StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
            StringBuilder rest = new StringBuilder();
            List<String> parts = new ArrayList<>();
            for (int i = 1; i < all.length; i++) {
                rest.append('/').append(all[i]);
                if (!all[i].isEmpty()) parts.add(URLDecoder.decode(all[i], StandardCharsets.UTF_8));
            }
            r.path = URLDecoder.decode(rest.toString(), StandardCharsets.UTF_8);
            r.parts = parts.toArray(new String[0]);
            r.query = parseQuery(ex.getRequestURI().getRawQuery());
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            r.contentType = r.header("Content-Type") == null ? "" : r.header("Content-Type").toLowerCase(Locale.ROOT);
            r.bytes = readAll(ex.getRequestBody());
            r.body = new String(r.bytes, StandardCharsets.UTF_8);
            requests.add(r.method + " " + ex.getRequestURI());
            // Every request runs under the one lock on the shop state, so calls that the real
            // services would serve side by side are handled one at a time here.
            synchronized (state) {
                resp = route(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean empty = resp.body.length == 0 || "HEAD".equals(r.method);
        ex.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private Resp route(Req r) {
        switch (r.service) {
            case "backend": return backend.handle(r);
            case "images": return image(r);
            // Remote config gives back the remoteConfig object of shop.json as it stands for any
            // method, path or body, with none of the conditions that Firebase Remote Config
            // evaluates on its side.
            case "remote-config": return json(state.obj("remoteConfig"));
            case "product-options": case "volume-discount": case "order": case "wishlist": return plugins.handle(r);
            case "api.example": // BaseApplication's error-log client: https://api.example/api/error-log
                r.path = r.path.replaceFirst("^/api", "");
                return backend.handle(r);
            case "": return text(200, "text/plain", "Stand-in server for the storefront app. Data: " + ShopState.locate("shop.json"));
            default: break;
        }
        if (r.service.endsWith(".myshopify.com") || r.service.equals(ShopState.str(state.obj("shop"), "domain"))) {
            if (r.path.matches("/api/[^/]+/graphql(\\.json)?") || r.path.matches("/api/graphql(\\.json)?")) return graphql(r);
            return admin.handle(r, this::storefrontToken);
        }
        return plugins.handle(r);
    }

    private boolean storefrontToken(Req r) {
        String token = r.header("X-Shopify-Storefront-Access-Token");
        return token != null && token.equals(ShopState.str(state.obj("shop"), "storefrontAccessToken"));
    }

    /** Storefront GraphQL: the body is the query text (application/graphql) or JSON {query, variables}. */
    @SuppressWarnings("unchecked")
    private Resp graphql(Req r) {
        if (!"POST".equals(r.method) && r.q("query") == null) return error(405, "Use POST");
        if (!storefrontToken(r)) {
            return json(401, obj("errors", List.of(obj("message", "Invalid Storefront access token", "extensions", obj("code", "UNAUTHORIZED")))));
        }
        String query = r.body;
        Map<String, Object> variables = null;
        String t = r.body.trim();
        if (r.q("query") != null) {
            query = r.q("query");
        } else if (t.startsWith("{\"") || r.contentType.contains("json") && t.startsWith("{") && t.contains("\"query\"")) {
            Map<String, Object> m = r.json();
            query = String.valueOf(m.get("query"));
            variables = (Map<String, Object>) m.get("variables");
        }
        return new Resp(200, "application/json; charset=utf-8", ShopState.GSON.toJson(graphQL.execute(query, variables)).getBytes(StandardCharsets.UTF_8));
    }

    // ---- images/<name>.png: a plain solid placeholder, colour from shop.json "imageColors" or from the name ------------

    private Resp image(Req r) {
        // Each image is a solid colour PNG drawn on request rather than a stored picture: a
        // shop.json imageColors entry wins, else the name's hash picks from PALETTE, and w and h
        // default to 64 square and are held to 1..1024, so ?w=2000&h=0 gives a 1024 by 1 image.
        String name = r.path.replaceFirst("^/", "").replaceFirst("\\.(png|jpg|jpeg)$", "");
        Object configured = state.obj("imageColors").get(name);
        int rgb = configured != null ? Integer.parseInt(String.valueOf(configured).replace("#", ""), 16)
                : PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
        int w = r.q("w") == null ? 64 : Math.max(1, Math.min(1024, Integer.parseInt(r.q("w"))));
        int h = r.q("h") == null ? w : Math.max(1, Math.min(1024, Integer.parseInt(r.q("h"))));
        return new Resp(200, "image/png", png(w, h, rgb));
    }

    private static final int[] PALETTE = {0x8fb8de, 0xe0a96d, 0x9ccc8f, 0xd98f8f, 0xb39ddb, 0x80cbc4, 0xf0d080, 0xa1887f};

    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
