/*
 * Part of the backend stand-in (see Backend): the paths of the home page, the classify tab, the mall, goods,
 * search and the cart — banners, goods sorts, goods lists and details, shops, browse counts and cart rows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the home, sort, goods, shop and cart routes on a Backend; each reads the in-memory
 * Data tables (goods, goods_sorts, banners, shops, comments, carts, collections) and answers with
 * copies or newly built objects rather than the stored records. Goods lists go through newest,
 * which orders them by create_at text and then id, descending, before newGoodsInfo or goodInfo
 * reshapes them and Data.page or Data.pageOf cuts a page. A good's norms sit in its normList
 * array, and norm finds one by goods_norm_id or refuses. savecart parses "goodsId,normId,count|…"
 * with parseContent and checks every good and norm before it touches any cart row, so one bad item
 * leaves the cart unchanged. A repeated good and norm adds its count to the existing row's num.
 */
class MallApi {

    static void register(Backend b) {
        Data data = b.data;

        // 轮播图：the banners of one position
        b.route("api.php/common/getbannerlist", req -> {
            String position = req.need("position", "请选择轮播图位置");
            Map<String, Object> out = new HashMap<>();
            out.put("bannerinfoList", banners(data, position));
            return out;
        });

        // 首页数据：banners (position 1), active strip (position 6), newest and promoted goods
        b.route("api/homePage/getOnePageAlls", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("noticeList", data.table("notices"));
            out.put("rotaryList", banners(data, "1"));
            out.put("activeList", banners(data, "6"));
            List<JsonObject> goods = newest(data.where("goods", g -> true));
            out.put("goodsList", goodInfos(Data.page(goods, 1, Data.PAGE_SIZE)));
            out.put("goodsPromotionalList", goodInfos(Data.page(promoted(data), 1, 3)));
            return out;
        });

        // 一级商品分类
        b.route("api.php/goods/getgoodsortlist", req -> Data.listOf(sorts(data, "0")));

        // 二级商品分类
        b.route("api.php/goods/getSecondSortList", req -> Data.listOf(sorts(data, req.need("sort_id", "请选择分类"))));

        // 分类（按类型）：type 1 the goods sorts of the first level, otherwise the second level of that sort
        b.route("api/myPersonal/sortByType", req -> {
            String type = req.get("sortType");
            return Data.listOf(sorts(data, type.isEmpty() || "1".equals(type) ? "0" : type));
        });

        // 首页最新商品
        b.route("api.php/index/getgoodslist", req -> {
            List<JsonObject> goods = newest(data.where("goods", g -> true));
            return Data.pageOf(newGoodsInfos(goods), req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        // 促销商品（首页前几个）
        b.route("api.php/index/getiscuxiaolist", req -> {
            int limit = req.getInt("limit", 3);
            return Data.pageOf(newGoodsInfos(promoted(data)), 1, limit);
        });

        // 全部促销商品
        b.route("api.php/index/getalliscuxiaolist", req ->
                Data.pageOf(newGoodsInfos(promoted(data)), req.getInt("currPage", 1), Data.PAGE_SIZE));

        // 商品列表：by first/second sort and keyword
        b.route("api.php/goods/getgoodslist", req -> {
            String first = req.get("sort_first_id");
            String second = req.get("sort_second_id");
            List<JsonObject> goods = newest(data.where("goods", g ->
                    (first.isEmpty() || first.equals(Data.text(g.get("sort_first_id"))))
                            && (second.isEmpty() || second.equals(Data.text(g.get("sort_second_id"))))
                            && req.named(g)));
            return Data.pageOf(newGoodsInfos(goods), req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        // 同类商品
        b.route("api.php/goods/getsamesortgoodslist", req -> {
            String sortId = req.get("sort_id");
            List<JsonObject> goods = newest(data.where("goods", g -> sortId.equals(Data.text(g.get("sort_second_id")))));
            return Data.pageOf(newGoodsInfos(goods), req.getInt("currPage", 1), req.getInt("pageSize", Data.PAGE_SIZE));
        });

        // 商品详情
        b.route("api.php/goods/getgoodsdetails", req -> {
            JsonObject good = data.need("goods", "id", req.need("id", "商品id不能为空"), "商品不存在");
            JsonObject out = Data.copy(good);
            JsonObject user = req.userOrNull();
            out.addProperty("is_collection", user != null && collection(data, user, Data.text(good.get("id"))) != null);
            out.addProperty("is_buy", "0");
            out.add("all_goods", new JsonArray());
            return out;
        });

        // 浏览量：a good, or a points item
        b.route("api.php/goods/addBrowse", req -> {
            String id = req.need("id", "商品id不能为空");
            JsonObject good = data.find("goods", "id", id);
            if (good == null) {
                good = data.need("integral_goods", "id", id, "商品不存在");
            }
            good.addProperty("browse", (int) AccountApi.num(good, "browse") + 1);
            return null;
        });

        // 商品规格
        b.route("api/goods/selAllGoodsSpecsByGoodsId", req -> {
            JsonObject good = data.need("goods", "id", req.need("goodsId", "商品id不能为空"), "商品不存在");
            JsonArray params = new JsonArray();
            for (JsonElement e : good.getAsJsonArray("normList")) {
                JsonObject param = new JsonObject();
                param.addProperty("id", Data.text(e.getAsJsonObject().get("id")));
                param.addProperty("specsOne", Data.text(e.getAsJsonObject().get("goods_norm_name")));
                params.add(param);
            }
            JsonObject spec = new JsonObject();
            spec.addProperty("id", Data.text(good.get("id")));
            spec.addProperty("specsOne", "规格");
            spec.add("erjiSpecsList", params);
            JsonArray list = new JsonArray();
            list.add(spec);
            Map<String, Object> out = new HashMap<>();
            out.put("list", list);
            return out;
        });

        // 规格价格
        b.route("api/goods/selSpecsPrice", req -> {
            JsonObject good = data.need("goods", "id", req.need("goodsId", "商品id不能为空"), "商品不存在");
            JsonObject norm = norm(good, req.need("specsId", "请选择规格"));
            JsonObject out = new JsonObject();
            out.addProperty("id", Data.text(good.get("id")));
            out.addProperty("businessId", Data.text(good.get("business_id")));
            out.addProperty("goodsName", Data.text(good.get("name")));
            out.addProperty("goodsImg", Data.text(good.get("avatar")));
            out.addProperty("price", Data.text(norm.get("price")));
            out.addProperty("totalPrice", Data.text(norm.get("price")));
            out.addProperty("specName", Data.text(norm.get("goods_norm_name")));
            out.addProperty("number", 1);
            return out;
        });

        // 模糊搜索商品
        b.route("api/homePage/getFuzzyGoodsInfo", req -> {
            String keyword = req.get("queryKey").trim();
            List<JsonObject> goods = newest(data.where("goods", g -> Data.text(g.get("name")).contains(keyword)));
            Map<String, Object> out = new HashMap<>();
            out.put("list", goodInfos(goods));
            return out;
        });

        // 商家列表：by first sort and name
        b.route("api/goods/selAllGoods", req -> {
            String sortId = req.get("sortId");
            String keyword = req.get("queryKey").trim();
            JsonObject user = req.userOrNull();
            List<JsonObject> shops = data.where("shops", s ->
                    (sortId.isEmpty() || sortId.equals(Data.text(s.get("sort_first_id"))))
                            && (keyword.isEmpty() || Data.text(s.get("businessName")).contains(keyword)));
            JsonArray list = new JsonArray();
            for (JsonObject shop : shops) {
                list.add(mallInfo(data, shop));
            }
            Map<String, Object> out = new HashMap<>();
            out.put("rotaryPlantingMapList", banners(data, "1"));
            out.put("isSettled", user != null && data.find("shops", "userId", Data.text(user.get("id"))) != null ? "1" : "0");
            out.put("list", list);
            return out;
        });

        // 商家详情：the shop and its goods by second sort
        b.route("api/goods/selAllGoodsByBusinessId", req -> {
            JsonObject shop = data.need("shops", "id", req.need("businessId", "商家id不能为空"), "商家不存在");
            String shopId = Data.text(shop.get("id"));
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject good : data.where("goods", g -> shopId.equals(Data.text(g.get("business_id"))))) {
                String sortId = Data.text(good.get("sort_second_id"));
                JsonObject type = types.get(sortId);
                if (type == null) {
                    JsonObject sort = data.find("goods_sorts", "id", sortId);
                    type = new JsonObject();
                    type.addProperty("id", sortId);
                    type.addProperty("goodsType", sort == null ? "其他" : Data.text(sort.get("name")));
                    type.addProperty("select", types.isEmpty());
                    type.add("goodsList", new JsonArray());
                    types.put(sortId, type);
                }
                JsonObject item = goodInfo(good);
                item.addProperty("salesVolume", Data.text(good.get("sales")));
                type.getAsJsonArray("goodsList").add(item);
            }
            Map<String, Object> out = new HashMap<>();
            out.put("business", mallInfo(data, shop));
            out.put("list", new ArrayList<>(types.values()));
            return out;
        });

        // 加入购物车：content "goodsId,normId,count|…"; the same good and norm add up
        b.route("api.php/goods/savecart", req -> {
            String uid = Data.text(req.user().get("id"));
            List<String[]> items = parseContent(req.need("content", "请选择规格"));
            for (String[] item : items) {
                JsonObject good = data.need("goods", "id", item[0], "商品不存在");
                norm(good, item[1]);
            }
            for (String[] item : items) {
                List<JsonObject> rows = data.where("carts", c -> uid.equals(Data.text(c.get("app_uid")))
                        && item[0].equals(Data.text(c.get("goods_id"))) && item[1].equals(Data.text(c.get("goods_norm_id"))));
                if (!rows.isEmpty()) {
                    JsonObject row = rows.get(0);
                    row.addProperty("num", String.valueOf((int) AccountApi.num(row, "num") + Integer.parseInt(item[2])));
                    row.addProperty("update_at", Data.now());
                } else {
                    JsonObject row = new JsonObject();
                    row.addProperty("app_uid", uid);
                    row.addProperty("goods_id", item[0]);
                    row.addProperty("goods_norm_id", item[1]);
                    row.addProperty("num", item[2]);
                    row.addProperty("create_at", Data.now());
                    row.addProperty("update_at", Data.now());
                    data.insert("carts", row);
                }
            }
            return null;
        });

        // 购物车列表：each row with its good's name, norm and unit price
        b.route("api.php/goods/getcartlist", req -> {
            String uid = Data.text(req.user().get("id"));
            JsonArray list = new JsonArray();
            for (JsonObject row : data.where("carts", c -> uid.equals(Data.text(c.get("app_uid"))))) {
                JsonObject good = data.find("goods", "id", Data.text(row.get("goods_id")));
                if (good == null) {
                    continue;
                }
                JsonObject norm = norm(good, Data.text(row.get("goods_norm_id")));
                JsonObject item = Data.copy(row);
                item.addProperty("goods_name", Data.text(good.get("name")));
                item.addProperty("goods_norm_name", Data.text(norm.get("goods_norm_name")));
                item.addProperty("goods_norm_price", Data.text(norm.get("price")));
                item.addProperty("avatar", Data.text(good.get("avatar")));
                list.add(item);
            }
            Map<String, Object> out = new HashMap<>();
            out.put("list", list);
            return out;
        });

        // 删除购物车商品
        b.route("api.php/goods/delcart", req -> {
            String uid = Data.text(req.user().get("id"));
            String id = req.need("id", "请选择要删除的商品");
            List<JsonObject> rows = data.where("carts", c -> id.equals(Data.text(c.get("id"))) && uid.equals(Data.text(c.get("app_uid"))));
            if (rows.isEmpty()) {
                throw new ApiError("购物车中没有该商品");
            }
            data.remove("carts", rows.get(0));
            return null;
        });
    }

    /** The banners of a position, by their sort. */
    static JsonArray banners(Data data, String position) {
        List<JsonObject> list = data.where("banners", x -> position.equals(Data.text(x.get("position"))));
        list.sort(Comparator.comparingDouble(x -> AccountApi.num(x, "sort")));
        JsonArray out = new JsonArray();
        for (JsonObject banner : list) {
            out.add(Data.copy(banner));
        }
        return out;
    }

    /** The goods sorts under a parent ("0" for the first level). */
    static List<JsonObject> sorts(Data data, String pid) {
        return data.where("goods_sorts", s -> pid.equals(Data.text(s.get("pid"))));
    }

    /** Newest first (create_at, then id). */
    static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> Data.text(o.get("create_at")))
                .thenComparingDouble(o -> AccountApi.num(o, "id")).reversed());
        return list;
    }

    static List<JsonObject> promoted(Data data) {
        return newest(data.where("goods", g -> AccountApi.num(g, "is_cuxiao") == 1));
    }

    /** A list row of a good or points item, as NewGoodsInfo reads it. */
    static JsonObject newGoodsInfo(JsonObject good) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "goods_id", "name", "goods_name", "price", "integral", "avatar", "sales", "browse"}) {
            if (good.has(field)) {
                out.add(field, good.get(field).deepCopy());
            }
        }
        return out;
    }

    static List<JsonObject> newGoodsInfos(List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject good : goods) {
            out.add(newGoodsInfo(good));
        }
        return out;
    }

    /** A good as GoodInfo reads it (the api/ family's names). */
    static JsonObject goodInfo(JsonObject good) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Data.text(good.get("id")));
        out.addProperty("goodsName", Data.text(good.get("name")));
        out.addProperty("goodsImg", Data.text(good.get("avatar")));
        out.addProperty("businessId", Data.text(good.get("business_id")));
        out.addProperty("price", Data.text(good.get("price")));
        return out;
    }

    static JsonArray goodInfos(List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject good : goods) {
            out.add(goodInfo(good));
        }
        return out;
    }

    /** A shop as MallInfo reads it: good reviews (4 stars and up) of its goods, and up to 5 goods pictures. */
    static JsonObject mallInfo(Data data, JsonObject shop) {
        String shopId = Data.text(shop.get("id"));
        List<JsonObject> goods = data.where("goods", g -> shopId.equals(Data.text(g.get("business_id"))));
        List<String> goodIds = new ArrayList<>();
        JsonArray images = new JsonArray();
        for (JsonObject good : goods) {
            goodIds.add(Data.text(good.get("id")));
            if (images.size() < 5) {
                images.add(Data.text(good.get("avatar")));
            }
        }
        int numberAll = data.where("comments", c -> goodIds.contains(Data.text(c.get("goods_id"))) && AccountApi.num(c, "stars") >= 4).size();
        JsonObject out = Data.copy(shop);
        out.addProperty("numberAll", numberAll);
        out.add("imageList", images);
        return out;
    }

    /** A norm of a good (normList), or a refusal. */
    static JsonObject norm(JsonObject good, String normId) throws ApiError {
        JsonArray norms = good.has("normList") ? good.getAsJsonArray("normList") : new JsonArray();
        for (JsonElement e : norms) {
            if (normId.equals(Data.text(e.getAsJsonObject().get("goods_norm_id")))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("商品规格不存在");
    }

    /** The user's collection of a good, or null. */
    static JsonObject collection(Data data, JsonObject user, String goodsId) {
        String uid = Data.text(user.get("id"));
        List<JsonObject> rows = data.where("collections", c -> uid.equals(Data.text(c.get("app_uid"))) && goodsId.equals(Data.text(c.get("goods_id"))));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** "goodsId,normId,count|…" as [goodsId, normId, count] triples (count at least 1). */
    static List<String[]> parseContent(String content) throws ApiError {
        List<String[]> out = new ArrayList<>();
        for (String part : content.split("\\|")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] f = part.trim().split(",");
            int count;
            try {
                count = f.length == 3 ? Integer.parseInt(f[2].trim()) : -1;
            } catch (NumberFormatException e) {
                count = -1;
            }
            if (count < 1) {
                throw new ApiError("商品数量有误");
            }
            out.add(new String[]{f[0].trim(), f[1].trim(), String.valueOf(count)});
        }
        if (out.isEmpty()) {
            throw new ApiError("请选择规格");
        }
        return out;
    }
}
