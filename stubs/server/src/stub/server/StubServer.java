// Stand-in backend (test code) for the servers the app talks to: http://m.shop.example/investors/...,
// the update check and error log (URLConfig), and http://control.store.example/storeMonitor/adminScanIntoStore.
// Plain JDK HTTP server on loopback; the app reaches it through the JVM proxy setting
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N), so request lines carry absolute URLs.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Data data;
    private final Api api;
    /** Folder of the data file (when it is a file) or its class-path folder (when a resource). */
    private final File dataDir;
    private final String dataResourceDir;

    /** One request: where it went and its parameters (query string, form fields and multipart fields merged). */
    static class Req {
        String host, path, name;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();

        /** A parameter, or null when absent, sent as a bare key, or empty. */
        String get(String k) {
            String v = params.get(k);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    private StubServer(int port, String dataResourceOrPath) throws IOException {
        String src = dataResourceOrPath == null ? "server/seed.json" : dataResourceOrPath;
        File f = new File(src);
        String json;
        if (f.isFile()) {
            json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            dataDir = f.getAbsoluteFile().getParentFile();
            dataResourceDir = null;
        } else {
            InputStream in = StubServer.class.getClassLoader().getResourceAsStream(src);
            if (in == null) throw new IOException("no data file or class-path resource: " + src);
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            in.close();
            dataDir = null;
            dataResourceDir = src.contains("/") ? src.substring(0, src.lastIndexOf('/') + 1) : "";
        }
        data = new Data(GSON.fromJson(json, Data.Seed.class));
        api = new Api(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the given seed file path or class-path resource (null = server/seed.json). */
    public static StubServer start(int port, String dataResourceOrPath) {
        try {
            return new StubServer(port, dataResourceOrPath);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The live state (read it to check effects; tests may also prepare it). */
    public Data data() { return data; }

    /** The last SMS code sent to a phone for a purpose (type null = of any purpose), or null. */
    public String lastSmsCode(String phone, String type) {
        synchronized (data) {
            return data.smsCodes.get(type == null ? phone : phone + "|" + type);
        }
    }

    /** The token of the newest session of a user, or null. */
    public String tokenOf(String userId) {
        synchronized (data) {
            String t = null;
            for (Map.Entry<String, String> e : data.sessions.entrySet()) if (e.getValue().equals(userId)) t = e.getKey();
            return t;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 8099;
        String file = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) port = Integer.parseInt(args[i + 1]);
            else if ("--data".equals(args[i])) file = args[i + 1];
        }
        StubServer server = start(port, file);
        log("listening on 127.0.0.1:" + server.port() + " (data: " + (file == null ? "server/seed.json" : file) + ")");
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[stub-server] " + s);
        System.out.flush();
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            Req q = new Req();
            q.path = uri.getPath() == null ? "/" : uri.getPath();
            q.host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":.*", "");
            q.name = q.path.substring(q.path.lastIndexOf('/') + 1);
            if ("GET".equals(ex.getRequestMethod()) && q.path.startsWith("/apk/")) {
                sendFile(ex, file("apk/" + q.name), "application/vnd.android.package-archive");
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && q.path.startsWith("/files/")) {
                byte[] b;
                synchronized (data) { b = data.uploads.get(q.path.substring("/files/".length())); }
                sendFile(ex, b, "application/octet-stream");
                return;
            }
            form(uri.getRawQuery(), q.params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), q.params);
            else if (ct.startsWith("multipart/form-data")) multipart(body, ct, q);
            Map<String, Object> reply;
            synchronized (data) { reply = api.call(q); }
            log(ex.getRequestMethod() + " " + q.host + q.path + " " + q.params.keySet() + " -> " + (reply == null ? "404" : reply.get("status") + " " + reply.get("msg")));
            byte[] out = GSON.toJson(reply == null ? Api.fail("1004", "接口不存在") : reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(reply == null ? 404 : 200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] out = GSON.toJson(Api.fail("1002", "服务器错误")).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private byte[] file(String name) throws IOException {
        if (name.contains("..")) return null;
        if (dataDir != null) {
            File f = new File(dataDir, name);
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(dataResourceDir + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** Sends a file, honouring "Range: bytes=a-b" with 206 (the download dialog resumes that way). */
    private static void sendFile(HttpExchange ex, byte[] content, String type) throws IOException {
        if (content == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        String range = ex.getRequestHeaders().getFirst("Range");
        OutputStream os = ex.getResponseBody();
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            int first = Integer.parseInt(bounds[0].trim());
            int last = bounds.length < 2 || bounds[1].trim().isEmpty() ? content.length - 1 : Math.min(Integer.parseInt(bounds[1].trim()), content.length - 1);
            if (first > last) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + content.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + content.length);
            ex.sendResponseHeaders(206, last - first + 1);
            os.write(content, first, last - first + 1);
        } else {
            ex.sendResponseHeaders(200, content.length);
            os.write(content);
        }
    }

    /** Form-style decoding ("+" is a space); a bare key without "=" is kept as absent. */
    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, String ct, Req q) {
        String boundary = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.matches("(?is).*\\bfilename=\".*")) {
                q.files.put(name, content);
                q.fileNames.put(name, head.replaceAll("(?is).*\\bfilename=\"([^\"]*)\".*", "$1"));
            } else {
                q.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i + b.length <= a.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
