// Stand-in for the app's own backend (not to be had here): a small working server on this machine, in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's paths with the envelope it reads: {"resultCode":200,"resultDesc":"...","data":{...}}.
 * Request fields come from the JSON body, a form body, multipart form fields or the query string.
 * Start alone: java -cp ... backend.BackendServer [port]; it prints its address.
 */
public final class BackendServer {

    /** Turns one request into the data object of the envelope; throw {@link #fail} for an error code. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public static final class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    public static ApiException fail(int code, String desc) {
        return new ApiException(code, desc);
    }

    /** One uploaded file part. */
    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: its fields, files, and the signed-in user behind its reqToken. */
    public final class Call {
        public final String path;
        public final Map<String, Object> params;
        public final List<Upload> files = new java.util.ArrayList<>();

        Call(String path, Map<String, Object> params) {
            this.path = path;
            this.params = params;
        }

        public String str(String key) {
            Object v = params.get(key);
            return v == null ? "" : v instanceof Double && (Double) v == Math.rint((Double) v)
                    ? String.valueOf(((Double) v).longValue()) : v.toString();
        }

        public int num(String key, int def) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double dbl(String key) {
            try {
                return Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                throw fail(400, "参数错误");
            }
        }

        /** A required field: empty is refused. */
        public String need(String key, String desc) {
            String v = str(key).trim();
            if (v.isEmpty()) {
                throw fail(400, desc);
            }
            return v;
        }

        /** The user whose reqToken came with the request; refused (409, sign in again) without one. */
        public Store.User user() {
            Store.User u = store.byToken(str("reqToken"));
            if (u == null) {
                throw fail(409, "请重新登录");
            }
            return u;
        }
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::serve);
        s.server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        AccountApi.register(s);
        CourseApi.register(s);
        CommunityApi.register(s);
        MineApi.register(s);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + s.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets the handler of path; the one it replaces comes back (null for a new path), so a test can put it back. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** A plain H5 page at path. */
    public void page(String path, String title, String text) {
        pages.put(path, html(title, text));
    }

    /** A plain H5 page; a handler that returns one answers with the page instead of the envelope. */
    public static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** An address as the app reads it: a path kept on this server becomes a full URL. */
    public String full(String path) {
        return path == null || path.isEmpty() ? "" : path.startsWith("/") ? url() + path : path;
    }

    /** One page (currentPage from 1, pageSize 20 unless given) of rows, with the paging fields the app's list beans read. */
    public static Map<String, Object> page(Call call, List<?> rows) {
        int currentPage = Math.max(1, call.num("currentPage", 1));
        int pageSize = Math.max(1, call.num("pageSize", 20));
        int from = Math.min(rows.size(), (currentPage - 1) * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", currentPage);
        data.put("pageSize", pageSize);
        data.put("total", rows.size());
        data.put("totalPage", (rows.size() + pageSize - 1) / pageSize);
        data.put("dataList", new java.util.ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        return data;
    }

    /** A small one-colour PNG (#RRGGBB): covers, portraits and post images of the seed data. */
    public static byte[] png(String color, int width, int height) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Keeps an uploaded file and gives the path it is served back under. */
    public String keep(Upload upload) {
        String name = "/files/" + store.nextId() + "-" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload.bytes);
        return name;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (uploads.containsKey(path)) {
                send(ex, 200, "application/octet-stream", uploads.get(path));
                return;
            }
            if (pages.containsKey(path)) {
                send(ex, 200, "text/html; charset=utf-8", pages.get(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(path, new HashMap<>());
            readParams(ex, call);
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (store) {
                    data = handler.handle(call);
                }
                if (data instanceof String) {
                    send(ex, 200, "text/html; charset=utf-8", ((String) data).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                envelope.put("resultCode", 200);
                envelope.put("resultDesc", "成功");
                envelope.put("data", data == null ? new HashMap<>() : data);
            } catch (ApiException e) {
                envelope.put("resultCode", e.code);
                envelope.put("resultDesc", e.getMessage());
                envelope.put("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    @SuppressWarnings("unchecked")
    private void readParams(HttpExchange ex, Call call) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, call.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/json")) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            call.params.putAll(gson.fromJson(json, Map.class));
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            form(new String(body, StandardCharsets.UTF_8), call.params);
        }
    }

    private static void form(String text, Map<String, Object> into) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Call call) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = between(headers, "name=\"");
            String fileName = between(headers, "filename=\"");
            if (fileName != null) {
                call.files.add(new Upload(fileName, content));
            } else if (name != null) {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String between(String text, String open) {
        int i = text.indexOf(open);
        return i < 0 ? null : text.substring(i + open.length(), text.indexOf('"', i + open.length()));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
