/*
 * Part of the backend stand-in (see Backend): its state. The catalogue is read from data.json (one object whose
 * keys name tables, each an array of records); the calls add, change and remove records in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class Data {

    public final JsonObject root;
    private final java.util.Map<String, Long> lastIds = new java.util.HashMap<>();

    public Data(File file) throws IOException {
        root = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A table, made empty on first use. */
    public JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The first record whose field has this value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && text(o.get(field)).equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject need(String table, String field, String value, String msg) throws ApiError {
        JsonObject o = find(table, field, value);
        if (o == null) {
            throw new ApiError(msg);
        }
        return o;
    }

    /** The records that pass the test, in table order. */
    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public void remove(String table, JsonObject record) {
        table(table).remove(record);
    }

    /** Adds a record with the next numeric "id" (as text; an id is never given twice), and returns it. */
    public JsonObject insert(String table, JsonObject record) {
        long max = lastIds.getOrDefault(table, 0L);
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(e.getAsJsonObject().get("id"))));
            } catch (Exception ignored) {
                // records without a numeric id don't count
            }
        }
        lastIds.put(table, max + 1);
        record.addProperty("id", String.valueOf(max + 1));
        table(table).add(record);
        return record;
    }

    /** Records per page of a list reply. */
    public static final int PAGE_SIZE = 10;

    /** The time a record is stamped with. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** {"list":[…]} */
    public static JsonObject listOf(List<JsonObject> list) {
        JsonObject reply = new JsonObject();
        reply.add("list", array(list));
        return reply;
    }

    /** {"list":[one page],"page":{currPage, pageSize, count, isNext}}. */
    public static JsonObject pageOf(List<JsonObject> all, int page, int size) {
        page = Math.max(page, 1);
        size = size > 0 ? size : PAGE_SIZE;
        JsonObject reply = listOf(page(all, page, size));
        JsonObject info = new JsonObject();
        info.addProperty("currPage", page);
        info.addProperty("pageSize", size);
        info.addProperty("count", all.size());
        info.addProperty("isNext", page * size < all.size());
        reply.add("page", info);
        return reply;
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    public static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A deep copy, to hand out a record without exposing the stored one. */
    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
