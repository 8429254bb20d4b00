/*
 * Part of the backend stand-in (see Backend): the paths of one area of the app — schools and their courses,
 * franchise brands, stores for transfer, the entry applications of schools, brands and stores (and of the
 * recruiting companies) and the settlement fee an application pays.
 *
 * An application (status "1" none, "2" in review, "3" refused, "4" passed and to pay, "5" settled) has no one
 * to review it here: it passes at once ("4") and gets an unpaid settled order; api/orderPay/updateSettledOrder
 * records the period, fee and way of payment chosen before paying, and api/payApi/orderPay hands out the
 * payment's parameters. Only a payment settles it ("5"), and the payment services answer unpaid here, so it stays
 * to pay. Only settled records are listed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SchoolApi {

    /** settledType of each kind of application, and the table its records are kept in. */
    static final String BRAND = "1";
    static final String EMPLOY = "2";
    static final String SCHOOL = "3";
    static final String STORE = "4";
    static final Map<String, String> TABLES = new HashMap<>();

    static {
        TABLES.put(BRAND, "brands");
        TABLES.put(EMPLOY, "companies");
        TABLES.put(SCHOOL, "schools");
        TABLES.put(STORE, "stores");
    }

    static void register(Backend b) {
        Data data = b.data;

        // ---- 教育 ----
        b.route("api.php/school/getschoolsortlist", req -> Data.listOf(data.where("school_sorts", s -> true)));

        b.route("api.php/school/getschoollist", req -> {
            String sortId = req.get("sort_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : listed(data, "schools")) {
                if ((sortId.isEmpty() || sortId.equals(Data.text(s.get("sort_id")))) && req.inArea(s) && req.named(s)) {
                    JsonObject o = open(s);
                    o.addProperty("d_address", NewsApi.address(data, s));
                    for (String detail : new String[]{"student_img_list", "teacher_list", "room_img_list"}) {
                        o.remove(detail);
                    }
                    list.add(o);
                }
            }
            return Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        b.route("api.php/school/getschooldetails", req -> {
            JsonObject school = data.need("schools", "id", req.need("id", "学校不存在"), "学校不存在");
            JsonObject o = open(school);
            o.addProperty("d_address", NewsApi.address(data, school));
            o.add("course_list", Data.array(data.where("courses", c -> Data.text(c.get("school_id")).equals(Data.text(school.get("id"))))));
            for (String list : new String[]{"student_img_list", "teacher_list", "room_img_list"}) {
                if (!o.has(list)) {
                    o.add(list, new JsonArray());
                }
            }
            return o;
        });

        b.route("api.php/school/saveschool", req -> {
            JsonObject user = req.user();
            JsonObject form = form(req, "请输入学校名称");
            data.need("school_sorts", "id", req.need("sort_id", "请选择学校类型"), "请选择学校类型");
            form.addProperty("country", req.need("country", "请选择所在地区"));
            for (String field : new String[]{"sort_id", "desc", "province", "city"}) {
                form.addProperty(field, req.get(field));
            }
            apply(data, user, "schools", data.find("schools", "user_id", Data.text(user.get("id"))), form, SCHOOL);
            return null;
        });

        b.route("api/school/selCourseClassByCourseId", req -> {
            JsonObject course = data.need("courses", "id", req.need("courseId", "课程不存在"), "课程不存在");
            return Data.listOf(data.where("course_classes", c -> Data.text(c.get("courseId")).equals(Data.text(course.get("id")))));
        });

        // 课程报名
        b.route("api/school/addEnrollApply", req -> {
            JsonObject user = NewsApi.userById(data, req.get("userId"));
            data.need("course_classes", "id", req.need("courseClassId", "请选择课程班级"), "课程班级不存在");
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", Data.text(user.get("id")));
            apply.addProperty("courseClassId", req.get("courseClassId"));
            apply.addProperty("name", req.need("name", "请输入姓名"));
            apply.addProperty("phone", req.need("phone", "请输入联系电话"));
            apply.addProperty("enrollAddress", req.need("enrollAddress", "请输入地址"));
            apply.addProperty("enrollInfo", req.get("enrollInfo"));
            apply.addProperty("create_at", Data.now());
            data.insert("enroll_applies", apply);
            return null;
        });

        // ---- 品牌 ----
        b.route("api.php/brand/getbrandsortlist", req -> Data.listOf(data.where("brand_sorts", s -> true)));

        b.route("api.php/brand/getrecommendbrandlist", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject brand : listed(data, "brands")) {
                if ("1".equals(Data.text(brand.get("recommend")))) {
                    list.add(brand(data, brand));
                }
            }
            return Data.listOf(list);
        });

        b.route("api.php/brand/getbrandlist", req -> {
            String sortId = req.get("sort_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject brand : listed(data, "brands")) {
                if (sortId.isEmpty() || sortId.equals(Data.text(brand.get("sort_id")))) {
                    list.add(brand(data, brand));
                }
            }
            return settledOf(data, "brands", req, Data.pageOf(list, req.getInt("currPage", 1), req.getInt("pageSize", Data.PAGE_SIZE)));
        });

        b.route("api.php/brand/searchbrandlist", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject brand : listed(data, "brands")) {
                if (req.named(brand)) {
                    list.add(brand(data, brand));
                }
            }
            return settledOf(data, "brands", req, Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE));
        });

        b.route("api.php/brand/getbrandinfo", req ->
                brand(data, data.need("brands", "id", req.need("brand_id", "品牌不存在"), "品牌不存在")));

        b.route("api.php/brand/increasebrandbrowse", req -> {
            JsonObject brand = data.need("brands", "id", req.need("brand_id", "品牌不存在"), "品牌不存在");
            brand.addProperty("browse", brand.has("browse") ? brand.get("browse").getAsInt() + 1 : 1);
            return null;
        });

        b.route("api.php/brand/savebrand", req -> {
            JsonObject user = req.user();
            JsonObject form = form(req, "请输入品牌名称");
            data.need("brand_sorts", "id", req.need("sort_id", "请选择品牌类型"), "请选择品牌类型");
            form.addProperty("sort_id", req.get("sort_id"));
            form.addProperty("video", req.get("video"));
            apply(data, user, "brands", data.find("brands", "user_id", Data.text(user.get("id"))), form, BRAND);
            return null;
        });

        // 加盟申请 to a brand
        b.route("api/brand/addJoinApply", req -> {
            JsonObject user = NewsApi.userById(data, req.get("userId"));
            JsonObject brand = data.need("brands", "id", req.need("brandId", "品牌不存在"), "品牌不存在");
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", Data.text(user.get("id")));
            apply.addProperty("brandId", Data.text(brand.get("id")));
            apply.addProperty("joinName", req.need("joinName", "请输入联系人"));
            apply.addProperty("joinPhone", req.need("joinPhone", "请输入联系电话"));
            apply.addProperty("joinDescribe", req.need("joinDescribe", "请输入加盟说明"));
            apply.addProperty("create_at", Data.now());
            data.insert("brand_join_applies", apply);
            if (!Data.text(brand.get("user_id")).isEmpty()) {
                NewsApi.message(data, Data.text(brand.get("user_id")), BRAND, "0", "新的加盟申请",
                        req.get("joinName") + "申请加盟" + Data.text(brand.get("name")) + ",联系电话" + req.get("joinPhone"));
            }
            return null;
        });

        // ---- 店铺转让 ----
        b.route("api.php/shop/getshopsortlist", req -> Data.listOf(data.where("store_sorts", s -> true)));

        b.route("api.php/shop/getshoplist", req -> {
            String sortId = req.get("sort_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject shop : listed(data, "stores")) {
                if ((sortId.isEmpty() || sortId.equals(Data.text(shop.get("sort_id")))) && req.inArea(shop) && req.named(shop)) {
                    list.add(shop(data, shop));
                }
            }
            return settledOf(data, "stores", req, Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE));
        });

        b.route("api.php/shop/getshopdetails", req ->
                shop(data, data.need("stores", "id", req.need("id", "店铺不存在"), "店铺不存在")));

        b.route("api.php/shop/saveshop", req -> {
            JsonObject user = req.user();
            JsonObject form = form(req, "请输入店铺名称");
            data.need("store_sorts", "id", req.need("sort_id", "请选择店铺类型"), "请选择店铺类型");
            form.addProperty("country", req.need("country", "请选择所在地区"));
            form.addProperty("price", req.need("price", "请输入转让价格"));
            form.addProperty("area_num", req.need("area_num", "请输入店铺面积"));
            for (String field : new String[]{"sort_id", "desc", "province", "city", "video"}) {
                form.addProperty(field, req.get(field));
            }
            for (String field : new String[]{"longitude", "latitude"}) {
                try {
                    form.addProperty(field, Double.parseDouble(req.get(field)));
                } catch (NumberFormatException e) {
                    throw new ApiError("请选择店铺位置");
                }
            }
            apply(data, user, "stores", data.find("stores", "user_id", Data.text(user.get("id"))), form, STORE);
            return null;
        });

        // ---- 入驻费用 ----
        b.route("api/orderPay/selAllResidenceCosts", req -> {
            String type = req.need("settledType", "入驻类型有误");
            return Data.listOf(data.where("settled_costs", c -> type.equals(Data.text(c.get("settledType")))));
        });

        // the user's unpaid settled orders of one kind
        b.route("system/settledOrder/selectAll", req -> {
            String userId = Data.text(NewsApi.userById(data, req.get("userId")).get("id"));
            String type = req.get("settledType");
            List<JsonObject> list = data.where("settled_orders", o -> userId.equals(Data.text(o.get("userId")))
                    && type.equals(Data.text(o.get("settledType"))) && "0".equals(Data.text(o.get("state"))));
            if (list.isEmpty()) {
                throw new ApiError("没有待支付的入驻订单");
            }
            List<JsonObject> out = new ArrayList<>();
            list.forEach(o -> out.add(Data.copy(o)));
            return Data.listOf(out);
        });

        // the period chosen and paid: the order, and so the application, is settled
        b.route("api/orderPay/updateSettledOrder", req -> {
            JsonObject order = data.need("settled_orders", "id", req.need("settledOrderId", "入驻订单不存在"), "入驻订单不存在");
            if (!"0".equals(Data.text(order.get("state")))) {
                throw new ApiError("该入驻订单已支付");
            }
            String type = Data.text(order.get("settledType"));
            String len = req.need("settledLen", "请选择入驻时间");
            JsonObject cost = null;
            for (JsonObject c : data.where("settled_costs", c -> type.equals(Data.text(c.get("settledType"))) && len.equals(Data.text(c.get("settledTime"))))) {
                cost = c;
            }
            if (cost == null) {
                throw new ApiError("请选择入驻时间");
            }
            if (!money(req.need("settledMoney", "入驻费用有误")).equals(money(Data.text(cost.get("price"))))) {
                throw new ApiError("入驻费用有误");
            }
            String payType = req.need("payType", "请选择支付方式");
            if (!"1".equals(payType) && !"2".equals(payType)) {
                throw new ApiError("请选择支付方式");
            }
            order.addProperty("settledMoney", Data.text(cost.get("price")));
            order.addProperty("settledLen", len);
            order.addProperty("payType", payType);
            return null;
        });

        // the payment parameters of the chosen fee: Alipay's order string (payType "1") or WeChat's app-pay fields ("2");
        // the payment itself answers unpaid here, so nothing is settled by this call
        b.route("api/payApi/orderPay", req -> {
            JsonObject order = data.need("settled_orders", "id", req.need("out_trade_no", "入驻订单不存在"), "入驻订单不存在");
            if (!"0".equals(Data.text(order.get("state")))) {
                throw new ApiError("该入驻订单已支付");
            }
            if (!money(req.need("total_amount", "支付金额有误")).equals(money(Data.text(order.get("settledMoney"))))) {
                throw new ApiError("支付金额有误");
            }
            String payType = req.get("payType");
            if (!payType.equals(Data.text(order.get("payType")))) {
                throw new ApiError("请选择支付方式");
            }
            JsonObject config = data.need("pay_config", "id", "1", "支付未配置");
            String tradeNo = "RZ" + Data.text(order.get("id")) + "-" + System.currentTimeMillis();
            order.addProperty("out_trade_no", tradeNo);
            Map<String, Object> reply = new HashMap<>();
            if ("2".equals(payType)) {
                Map<String, String> p = new java.util.TreeMap<>();
                p.put("appid", Data.text(config.get("wx_appid")));
                p.put("partnerid", Data.text(config.get("wx_partnerid")));
                // The prepay id here is built from the trade number, whereas real WeChat Pay
                // issues it from its own unified order call, so the WeChat app would not accept
                // these parameters as a real payment.
                p.put("prepayid", "wx" + tradeNo);
                p.put("package", "Sign=WXPay");
                p.put("noncestr", java.util.UUID.randomUUID().toString().replace("-", ""));
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                StringBuilder plain = new StringBuilder();
                p.forEach((k, v) -> plain.append(k).append('=').append(v).append('&'));
                StringBuilder sign = new StringBuilder();
                for (byte x : java.security.MessageDigest.getInstance("MD5").digest((plain + "key=" + Data.text(config.get("wx_key"))).getBytes("UTF-8"))) {
                    sign.append(String.format("%02X", x));
                }
                p.put("sign", sign.toString());
                reply.put("payString", p);
            } else {
                JsonObject biz = new JsonObject();
                biz.addProperty("out_trade_no", tradeNo);
                biz.addProperty("total_amount", Data.text(order.get("settledMoney")));
                biz.addProperty("subject", req.get("subject"));
                biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
                // This order string has no sign or sign_type field, while Alipay's app payment
                // needs the request signed with the merchant key, so Alipay would refuse it.
                reply.put("payString", "app_id=" + Data.text(config.get("ali_app_id")) + "&biz_content=" + java.net.URLEncoder.encode(biz.toString(), "UTF-8")
                        + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + java.net.URLEncoder.encode(Data.text(config.get("ali_notify_url")), "UTF-8")
                        + "&timestamp=" + java.net.URLEncoder.encode(Data.now(), "UTF-8") + "&version=1.0");
            }
            return reply;
        });
    }

    /** The fields every entry application carries (name, contact, phone, address and the three pictures). */
    private static JsonObject form(Req req, String nameMsg) throws ApiError {
        JsonObject form = new JsonObject();
        form.addProperty("name", req.need("name", nameMsg));
        form.addProperty("contact", req.need("contact", "请输入联系人"));
        form.addProperty("phone", req.need("phone", "请输入联系电话"));
        form.addProperty("address", req.need("address", "请输入详细地址"));
        form.addProperty("avatar", req.get("avatar"));
        form.addProperty("license", req.need("license", "请上传营业执照"));
        form.addProperty("idcard_face", req.need("idcard_face", "请上传身份证正面照"));
        form.addProperty("idcard_back", req.need("idcard_back", "请上传身份证反面照"));
        return form;
    }

    /**
     * Keeps a user's entry application in its table (one per user; a settled one can't be made again) and passes
     * it: status "4" and an unpaid settled order of its type, with a message to the user.
     */
    static void apply(Data data, JsonObject user, String table, JsonObject record, JsonObject form, String type) throws ApiError {
        String userId = Data.text(user.get("id"));
        if (record != null && "5".equals(Data.text(record.get("status")))) {
            throw new ApiError("您已入驻平台");
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("user_id", userId);
            data.insert(table, record);
        }
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            record.add(e.getKey(), e.getValue());
        }
        record.addProperty("status", "4");
        record.addProperty("create_at", Data.now());
        if (data.where("settled_orders", o -> userId.equals(Data.text(o.get("userId"))) && type.equals(Data.text(o.get("settledType")))
                && "0".equals(Data.text(o.get("state")))).isEmpty()) {
            JsonObject order = new JsonObject();
            order.addProperty("userId", userId);
            order.addProperty("settledType", type);
            order.addProperty("state", "0");
            order.addProperty("create_at", Data.now());
            data.insert("settled_orders", order);
        }
        NewsApi.message(data, userId, type, "0", "入驻申请已通过", Data.text(form.get("name")) + "的入驻申请已通过审核,请支付入驻费用");
    }

    /** A record of an application table as anyone may see it: without the licence and ID card pictures. */
    static JsonObject open(JsonObject record) {
        JsonObject o = Data.copy(record);
        for (String field : new String[]{"license", "idcard_face", "idcard_back"}) {
            o.remove(field);
        }
        return o;
    }

    /** The status of the user's application in a table: "1" when there is none. */
    static String applicationStatus(Data data, String table, JsonObject user) {
        JsonObject record = data.find(table, "user_id", Data.text(user.get("id")));
        return record == null ? "1" : Data.text(record.get("status"));
    }

    /** A list reply with the status of the user's own application in the table ("isSettled"). */
    private static JsonObject settledOf(Data data, String table, Req req, JsonObject reply) {
        JsonObject user = req.userOrNull();
        reply.addProperty("isSettled", user == null ? "1" : applicationStatus(data, table, user));
        return reply;
    }

    /** The settled records of a table, newest first. */
    private static List<JsonObject> listed(Data data, String table) {
        List<JsonObject> list = data.where(table, o -> "5".equals(Data.text(o.get("status"))));
        list.sort(Comparator.comparing((JsonObject o) -> Data.text(o.get("create_at"))).reversed());
        return list;
    }

    private static String money(String s) throws ApiError {
        try {
            return new java.math.BigDecimal(s.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            throw new ApiError("入驻费用有误");
        }
    }

    /** A brand as the lists (BrandListResponseNew.info, FilterInfo) and the detail (BrandDetailInfo) read it. */
    private static JsonObject brand(Data data, JsonObject brand) {
        JsonObject o = open(brand);
        o.addProperty("userId", Data.text(brand.get("user_id")));
        JsonObject sort = data.find("brand_sorts", "id", Data.text(brand.get("sort_id")));
        o.addProperty("sortName", sort == null ? "" : Data.text(sort.get("name")));
        return o;
    }

    /** A store as the app reads it (StoreInfo). */
    private static JsonObject shop(Data data, JsonObject shop) {
        JsonObject o = open(shop);
        JsonObject sort = data.find("store_sorts", "id", Data.text(shop.get("sort_id")));
        o.addProperty("sort_text", sort == null ? "" : Data.text(sort.get("name")));
        o.addProperty("d_address", NewsApi.address(data, shop));
        return o;
    }
}
