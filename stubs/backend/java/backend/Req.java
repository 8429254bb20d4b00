/*
 * Part of the backend stand-in (see Backend): one request, with its query parameters, form fields (url-encoded,
 * JSON or multipart) and uploaded files, and the user its token header names.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {

    /** An uploaded file part. */
    public static class Part {
        public String filename;
        public byte[] bytes;
    }

    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    private final String token;
    private final String host;
    private final Backend backend;

    Req(HttpExchange exchange, Backend backend) throws IOException {
        this.backend = backend;
        path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        token = exchange.getRequestHeaders().getFirst("token");
        host = exchange.getRequestHeaders().getFirst("Host");
        parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    /** A field or query parameter, "" when absent. */
    public String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A field the request must carry. */
    public String need(String name, String msg) throws ApiError {
        String value = get(name);
        if (value.trim().isEmpty()) {
            throw new ApiError(msg);
        }
        return value;
    }

    /** Whether a record's name holds the keywords the request sends (every name does when none are sent). */
    public boolean named(JsonObject record) {
        return Data.text(record.get("name")).contains(get("keywords").trim());
    }

    /** Whether a record's province/city/country fall in the area the request filters by ("" = any). */
    public boolean inArea(JsonObject record) {
        for (String level : new String[]{"province", "city", "country"}) {
            if (!get(level).isEmpty() && !get(level).equals(Data.text(record.get(level)))) {
                return false;
            }
        }
        return true;
    }

    /** The token the app sends: the "token" header, or a "token" field. */
    public String token() {
        return token != null && !token.isEmpty() ? token : get("token");
    }

    /** The logged-in user, or null. */
    public JsonObject userOrNull() {
        String t = token();
        return t.isEmpty() ? null : backend.data.find("users", "token", t);
    }

    /** The logged-in user; an unknown token gets the code the app reads as "log in again". */
    public JsonObject user() throws ApiError {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiError("0000005", "登录信息失效,请退出账号重新登录");
        }
        return user;
    }

    /** This server's address as the app reached it, for URLs it hands out (uploads). */
    public String baseUrl() {
        return "http://" + (host != null ? host : "127.0.0.1:" + Backend.DEFAULT_PORT) + "/";
    }

    private void parseQuery(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = chunk.substring(0, headEnd);
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                Part part = new Part();
                part.filename = filename;
                part.bytes = bytes;
                files.put(name, part);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
