/*
 * Part of the backend stand-in (see Backend): the paths of one area of the app — industry news (types, lists,
 * details, comments), platform notices, and the user's system and order messages. Also the small helpers the
 * news, job and school paths share (paging, the api/ family's userId, area names, messages).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class NewsApi {

    static void register(Backend b) {
        Data data = b.data;

        // 资讯分类: "list" the user's own types (all of them until the user picks), "listAll" the other types
        // (the manage screen moves a type from one list to the other)
        b.route("api.php/news/getnewsortlist", req -> {
            JsonObject user = req.userOrNull();
            List<JsonObject> mine = user == null ? data.where("news_types", t -> true) : userNewsTypes(data, Data.text(user.get("id")));
            JsonObject reply = new JsonObject();
            reply.add("list", Data.array(mine));
            reply.add("listAll", Data.array(data.where("news_types", t -> !mine.contains(t))));
            return reply;
        });

        b.route("api/industry/updateUserNewsType", req -> {
            JsonObject user = userById(data, req.get("userId"));
            String ids = req.need("newsTypeIds", "请选择资讯分类");
            for (String id : ids.split(",")) {
                data.need("news_types", "id", id.trim(), "资讯分类不存在");
            }
            JsonObject chosen = data.find("user_news_types", "userId", Data.text(user.get("id")));
            if (chosen == null) {
                chosen = new JsonObject();
                chosen.addProperty("userId", Data.text(user.get("id")));
                data.insert("user_news_types", chosen);
            }
            chosen.addProperty("newsTypeIds", ids);
            return null;
        });

        // 资讯列表: one type ("" = all), newest first
        b.route("api.php/news/getnewslist", req -> {
            String sortId = req.get("sort_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : data.where("news", n -> sortId.isEmpty() || sortId.equals(Data.text(n.get("newsTypeId"))))) {
                JsonObject row = Data.copy(n);
                row.remove("content");
                row.addProperty("comment_count", comments(data, Data.text(n.get("id"))).size());
                list.add(row);
            }
            list.sort(Comparator.comparing((JsonObject n) -> Data.text(n.get("create_at"))).reversed());
            return Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        b.route("api.php/news/getnewsdetails", req -> {
            JsonObject news = data.need("news", "id", req.need("news_id", "资讯不存在"), "资讯不存在");
            JsonObject reply = Data.copy(news);
            List<JsonObject> comments = comments(data, Data.text(news.get("id")));
            reply.addProperty("commentNumber", String.valueOf(comments.size()));
            reply.add("comment", Data.array(comments));
            return reply;
        });

        b.route("api.php/news/increasenewsbrowse", req -> {
            JsonObject news = data.need("news", "id", req.need("news_id", "资讯不存在"), "资讯不存在");
            news.addProperty("browse", news.get("browse").getAsInt() + 1);
            return null;
        });

        b.route("api.php/news/getnewscommentlist", req -> {
            JsonObject news = data.need("news", "id", req.need("news_id", "资讯不存在"), "资讯不存在");
            List<JsonObject> comments = comments(data, Data.text(news.get("id")));
            JsonObject reply = new JsonObject();
            reply.add("list", Data.array(comments));
            reply.addProperty("total_count", comments.size());
            return reply;
        });

        b.route("api.php/news/saveNewsComment", req -> {
            comment(data, req.user(), req.get("news_id"), req.get("content"));
            return null;
        });

        // the older comment path: goodsId is the news id when type is "2"
        b.route("api/industry/myComment", req -> {
            JsonObject user = userById(data, req.get("userId"));
            if (!"2".equals(req.get("type"))) {
                throw new ApiError("评论类型有误");
            }
            comment(data, user, req.get("goodsId"), req.get("content"));
            return null;
        });

        // 系统公告
        b.route("api/homePage/selAllNoticeInfo", req -> {
            List<JsonObject> list = data.where("notices", n -> true);
            list.sort(Comparator.comparing((JsonObject n) -> Data.text(n.get("createTime"))).reversed());
            return Data.listOf(list);
        });

        // 系统消息: every message of the user but the order ones (type "5"); reading marks them read
        b.route("api/homePage/getMessageInfo", req -> {
            String userId = Data.text(userById(data, req.get("userId")).get("id"));
            return Data.listOf(read(data.where("messages", m -> userId.equals(Data.text(m.get("userId")))
                    && !"5".equals(Data.text(m.get("type"))))));
        });

        // 订单消息: the messages of one type
        b.route("api/homePage/getOrderMessage", req -> {
            String userId = Data.text(userById(data, req.get("userId")).get("id"));
            String type = req.get("type");
            return Data.listOf(read(data.where("messages", m -> userId.equals(Data.text(m.get("userId")))
                    && type.equals(Data.text(m.get("type"))))));
        });

        b.route("api/homePage/getMessageInfoNumber", req -> {
            String userId = Data.text(userById(data, req.get("userId")).get("id"));
            int order = 0;
            int system = 0;
            for (JsonObject m : data.where("messages", m -> userId.equals(Data.text(m.get("userId"))) && !"1".equals(Data.text(m.get("read"))))) {
                if ("5".equals(Data.text(m.get("type")))) {
                    order++;
                } else {
                    system++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("countAll", order + system);
            reply.addProperty("countOrder", order);
            reply.addProperty("countSystem", system);
            return reply;
        });
    }

    private static List<JsonObject> userNewsTypes(Data data, String userId) {
        JsonObject chosen = data.find("user_news_types", "userId", userId);
        if (chosen == null) {
            return data.where("news_types", t -> true);
        }
        List<String> ids = Arrays.asList(Data.text(chosen.get("newsTypeIds")).split(","));
        return data.where("news_types", t -> ids.contains(Data.text(t.get("id"))));
    }

    /** A news article's comments, oldest first. */
    private static List<JsonObject> comments(Data data, String newsId) {
        return data.where("news_comments", c -> newsId.equals(Data.text(c.get("newsId"))));
    }

    private static void comment(Data data, JsonObject user, String newsId, String content) throws ApiError {
        data.need("news", "id", newsId, "资讯不存在");
        if (content.trim().isEmpty()) {
            throw new ApiError("请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("newsId", newsId);
        c.addProperty("userId", Data.text(user.get("id")));
        c.addProperty("nick_name", Data.text(user.get("nick_name")));
        c.addProperty("avatar", Data.text(user.get("avatar")));
        c.addProperty("content", content);
        c.addProperty("create_at", Data.now());
        data.insert("news_comments", c);
    }

    private static List<JsonObject> read(List<JsonObject> messages) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            m.addProperty("read", "1");
            out.add(0, Data.copy(m));
        }
        return out;
    }

    // ---- shared by the news, job and school paths ----

    /** The user an api/ path names by its userId field; an unknown one gets the "log in again" code. */
    static JsonObject userById(Data data, String userId) throws ApiError {
        JsonObject user = userId.isEmpty() ? null : data.find("users", "id", userId);
        if (user == null) {
            throw new ApiError("0000005", "登录信息失效,请退出账号重新登录");
        }
        return user;
    }

    /**
     * The name of a province, city or county id ("province", "city" or "area") in the provinces table: the record
     * that has both the id field (e.g. "cityid") and the name field. "" when not found.
     */
    static String areaName(Data data, String level, String id) {
        return id.isEmpty() ? "" : areaName(data.table("provinces"), level, id);
    }

    private static String areaName(JsonElement e, String level, String id) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                String name = areaName(c, level, id);
                if (!name.isEmpty()) {
                    return name;
                }
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(level) && id.equals(Data.text(o.get(level + "id")))) {
                return Data.text(o.get(level));
            }
            for (Map.Entry<String, JsonElement> c : o.entrySet()) {
                if (c.getValue().isJsonArray()) {
                    String name = areaName(c.getValue(), level, id);
                    if (!name.isEmpty()) {
                        return name;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Province, city and county names followed by the street address (fields province, city, country, address);
     * a city named as its province (北京市) once.
     */
    static String address(Data data, JsonObject o) {
        String province = areaName(data, "province", Data.text(o.get("province")));
        String city = areaName(data, "city", Data.text(o.get("city")));
        return province + (city.equals(province) ? "" : city) + areaName(data, "area", Data.text(o.get("country"))) + Data.text(o.get("address"));
    }

    /**
     * Leaves a message for a user: type "1" brand, "2" mall/company, "3" school, "4" store, "5" order; state "1"
     * when the settlement fee is paid.
     */
    static void message(Data data, String userId, String type, String state, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("state", state);
        m.addProperty("messageTitle", title);
        m.addProperty("messageContent", content);
        m.addProperty("createTime", Data.now());
        m.addProperty("read", "0");
        data.insert("messages", m);
    }
}
