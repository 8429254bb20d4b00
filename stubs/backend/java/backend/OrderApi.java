/*
 * Part of the backend stand-in (see Backend): the paths of orders and what hangs on them — confirming and
 * creating orders, the pay parameters, the order lists and counts, receipt, refunds (after-sale), logistics,
 * reviews, shipping addresses, collections and the points mall.
 *
 * Order status: 1 待付款, 2 待发货, 3 待收货, 4 待评价, 5 已取消, 6 退款中, 7 已评价.
 * Refund status: 0 待审核, 1 审核中, 2 退款中, 3 已退款, 4 已拒绝, 5 已取消.
 * Order type: 1 goods (money), 2 points goods, 3 points technique.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class OrderApi {

    private static final int WAIT_PAY = 1;
    private static final int WAIT_SEND = 2;
    private static final int WAIT_TAKE = 3;
    private static final int WAIT_COMMENT = 4;
    private static final int CANCELLED = 5;
    private static final int REFUNDING = 6;
    private static final int COMMENTED = 7;

    /** Alipay's order string is signed with a key made at start (the billing service's stand-in does not check it). */
    private static KeyPair aliKey;

    static void register(Backend b) {
        Data data = b.data;

        // ---- 确认订单、创建订单 ----

        // 立即购买/购物车结算获取商品信息
        b.route("api.php/order/readysaveorder", req -> {
            JsonObject user = req.user();
            BigDecimal total = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (String[] item : MallApi.parseContent(req.need("content", "请选择商品"))) {
                JsonObject good = data.need("goods", "id", item[0], "商品不存在");
                JsonObject norm = MallApi.norm(good, item[1]);
                BigDecimal sum = new BigDecimal(Data.text(norm.get("price"))).multiply(new BigDecimal(item[2]));
                total = total.add(sum);
                JsonObject row = new JsonObject();
                row.addProperty("id", item[0]);
                row.addProperty("goods_avatar", Data.text(good.get("avatar")));
                row.addProperty("goods_name", Data.text(good.get("name")));
                row.addProperty("goods_norm_id", item[1]);
                row.addProperty("goods_norm_name", Data.text(norm.get("goods_norm_name")));
                row.addProperty("goods_norm_avatar", Data.text(norm.get("avatar")));
                row.addProperty("num", item[2]);
                row.addProperty("unit_price", Data.text(norm.get("price")));
                row.addProperty("total_price", sum.doubleValue());
                row.addProperty("r_total_price", sum.doubleValue());
                row.addProperty("is_activity", 0);
                row.addProperty("activity_text", "");
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", total.doubleValue());
            out.put("r_total_price", total.doubleValue());
            out.put("address", defaultAddress(data, user));
            out.put("goods_list", list);
            return out;
        });

        // 创建订单：one order of every good in content; from the cart (is_cart 1) its rows go
        b.route("api.php/order/createorderflow", req -> {
            JsonObject user = req.user();
            List<String[]> items = MallApi.parseContent(req.need("content", "请选择商品"));
            JsonObject address = userAddress(data, user, req.get("address_id"));
            JsonArray details = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (String[] item : items) {
                JsonObject good = data.need("goods", "id", item[0], "商品不存在");
                JsonObject norm = MallApi.norm(good, item[1]);
                total = total.add(new BigDecimal(Data.text(norm.get("price"))).multiply(new BigDecimal(item[2])));
                details.add(detail(details.size() + 1, good, norm, Integer.parseInt(item[2]), Data.text(norm.get("price"))));
            }
            JsonObject order = newOrder(data, user, 1, WAIT_PAY, total.setScale(2, RoundingMode.HALF_UP).toPlainString(), address, details);
            if ("1".equals(req.get("is_cart"))) {
                String uid = Data.text(user.get("id"));
                for (String[] item : items) {
                    for (JsonObject row : data.where("carts", c -> uid.equals(Data.text(c.get("app_uid")))
                            && item[0].equals(Data.text(c.get("goods_id"))) && item[1].equals(Data.text(c.get("goods_norm_id"))))) {
                        data.remove("carts", row);
                    }
                }
            }
            return idOf(order);
        });

        // 创建订单（api/ 家族，单个商品）
        b.route("api/orderPay/addOrderInfo", req -> {
            String buyerId = req.get("buyerId");
            JsonObject user = buyerId.isEmpty() ? req.user() : data.need("users", "id", buyerId, "用户不存在");
            JsonObject good = data.need("goods", "id", req.need("goodsId", "商品id不能为空"), "商品不存在");
            JsonObject norm = null;
            for (JsonElement e : good.getAsJsonArray("normList")) {
                if (req.get("specsName").equals(Data.text(e.getAsJsonObject().get("goods_norm_name")))) {
                    norm = e.getAsJsonObject();
                }
            }
            if (norm == null) {
                throw new ApiError("商品规格不存在");
            }
            int number = Math.max(1, req.getInt("number", 1));
            BigDecimal total = new BigDecimal(Data.text(norm.get("price"))).multiply(new BigDecimal(number));
            JsonArray details = new JsonArray();
            details.add(detail(1, good, norm, number, Data.text(norm.get("price"))));
            JsonObject order = newOrder(data, user, 1, WAIT_PAY, total.setScale(2, RoundingMode.HALF_UP).toPlainString(), null, details);
            return idOf(order);
        });

        // 购物车结算（api/ 家族）：str is the JSON list of orders by seller, each with its cart rows
        b.route("api/orderPay/addOrderInfoCart", req -> {
            JsonArray sellers = new JsonParser().parse(req.need("str", "请选择要结算的商品")).getAsJsonArray();
            JsonArray ids = new JsonArray();
            for (JsonElement s : sellers) {
                JsonObject seller = s.getAsJsonObject();
                JsonObject user = data.need("users", "id", Data.text(seller.get("buyerId")), "用户不存在");
                JsonArray details = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                for (JsonElement c : seller.getAsJsonArray("myCartList")) {
                    JsonObject cart = c.getAsJsonObject();
                    JsonObject good = data.need("goods", "id", Data.text(cart.get("goods_id")), "商品不存在");
                    JsonObject norm = MallApi.norm(good, Data.text(cart.get("goods_norm_id")));
                    int num = (int) AccountApi.num(cart, "num");
                    total = total.add(new BigDecimal(Data.text(norm.get("price"))).multiply(new BigDecimal(num)));
                    details.add(detail(details.size() + 1, good, norm, num, Data.text(norm.get("price"))));
                }
                JsonObject order = newOrder(data, user, 1, WAIT_PAY, total.setScale(2, RoundingMode.HALF_UP).toPlainString(), null, details);
                ids.add(idOf(order));
            }
            JsonObject out = new JsonObject();
            out.add("data", ids);
            return out;
        });

        // 修改订单收货信息（api/ 家族）：str is a JSON list of {id, buyerName, buyerPhone, buyerAddress, remark}
        b.route("api/orderPay/updateOrderInfo", req -> {
            JsonArray list = new JsonParser().parse(req.need("str", "订单信息不能为空")).getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                JsonObject order = data.need("orders", "id", Data.text(o.get("id")), "订单不存在");
                order.addProperty("arrive_name", Data.text(o.get("buyerName")));
                order.addProperty("arrive_phone", Data.text(o.get("buyerPhone")));
                order.addProperty("arrive_address", Data.text(o.get("buyerAddress")));
                order.addProperty("remark", Data.text(o.get("remark")));
                order.addProperty("pay_order_number", req.get("payOrderNumber"));
            }
            return null;
        });

        // 运费
        b.route("api/orderPay/selectFreight", req -> {
            JsonObject good = data.need("goods", "id", req.need("goodsId", "商品id不能为空"), "商品不存在");
            Map<String, Object> out = new HashMap<>();
            out.put("freight", Data.text(good.get("freight")));
            return out;
        });

        // ---- 支付参数：the order must be unpaid; nothing here marks it paid ----

        b.route("api.php/pay/wxpayfororder", req -> weChatPay(data, unpaid(data, req)));
        b.route("api.php/pay/wxpayfororderflow", req -> weChatPay(data, unpaid(data, req)));
        b.route("api.php/pay/alipayfororder", req -> aliPay(data, unpaid(data, req)));
        b.route("api.php/pay/alipayfororderflow", req -> aliPay(data, unpaid(data, req)));

        // ---- 订单列表、数量、详情、操作 ----

        // 订单列表：status 0 all, else that status
        b.route("api.php/order/getdifferentstatusorderlist", req -> {
            String uid = Data.text(req.user().get("id"));
            String status = req.get("status");
            List<JsonObject> orders = MallApi.newest(data.where("orders", o -> uid.equals(Data.text(o.get("app_uid")))
                    && (status.isEmpty() || "0".equals(status) || status.equals(Data.text(o.get("status"))))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders) {
                list.add(Data.copy(order));
            }
            return Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        // 各状态订单数量
        b.route("api.php/order/getdifferentstatusordercount", req -> {
            String uid = Data.text(req.user().get("id"));
            List<JsonObject> orders = data.where("orders", o -> uid.equals(Data.text(o.get("app_uid"))));
            int[] count = new int[8];
            int refunds = 0;
            for (JsonObject order : orders) {
                count[(int) AccountApi.num(order, "status")]++;
                if (refunding(order)) {
                    refunds++;
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("daifukuan", count[WAIT_PAY]);
            out.put("daifahuo", count[WAIT_SEND]);
            out.put("daishouhuo", count[WAIT_TAKE]);
            out.put("daipingjia", count[WAIT_COMMENT]);
            out.put("shouhou", refunds);
            return out;
        });

        // 订单详情
        b.route("api.php/order/getorderdetails", req -> Data.copy(myOrder(data, req.user(), req.need("id", "订单id不能为空"))));

        // 售后订单详情（api/ 家族）
        b.route("api/myPersonal/selAfterSaleOrderDetailByOrderId", req ->
                Data.copy(myOrder(data, req.user(), req.need("afterSaleOrderId", "订单id不能为空"))));

        // 取消订单（待付款）/删除订单（已取消、已评价）
        b.route("api.php/order/delOrder", req -> {
            JsonObject order = myOrder(data, req.user(), req.need("id", "订单id不能为空"));
            int status = (int) AccountApi.num(order, "status");
            if (status == WAIT_PAY) {
                order.addProperty("status", CANCELLED);
            } else if (status == CANCELLED || status == COMMENTED) {
                data.remove("orders", order);
            } else {
                throw new ApiError("该订单当前状态不能取消或删除");
            }
            return null;
        });

        // 删除订单（api/ 家族）
        b.route("api/myPersonal/delOrderById", req -> {
            JsonObject order = myOrder(data, req.user(), req.need("orderId", "订单id不能为空"));
            int status = (int) AccountApi.num(order, "status");
            if (status != CANCELLED && status != COMMENTED) {
                throw new ApiError("该订单当前状态不能删除");
            }
            data.remove("orders", order);
            return null;
        });

        // 确认收货
        b.route("api.php/order/doSaveReceivingGoods", req -> {
            JsonObject order = myOrder(data, req.user(), req.need("id", "订单id不能为空"));
            if (AccountApi.num(order, "status") != WAIT_TAKE) {
                throw new ApiError("该订单当前状态不能确认收货");
            }
            order.addProperty("status", WAIT_COMMENT);
            order.addProperty("deal_at", System.currentTimeMillis() / 1000);
            return null;
        });

        // 提醒发货
        b.route("api/myPersonal/reminderShipment", req -> {
            JsonObject user = AccountApi.userById(data, req);
            JsonObject order = myOrder(data, user, req.need("orderId", "订单id不能为空"));
            if (AccountApi.num(order, "status") != WAIT_SEND) {
                throw new ApiError("该订单当前状态无需提醒发货");
            }
            order.addProperty("remind_at", Data.now());
            Backend.log("remind to ship order " + Data.text(order.get("tid")) + " " + req.get("goodsName"));
            return null;
        });

        // 物流信息
        b.route("api.php/user/viewexpressinfo", req -> {
            JsonObject order = myOrder(data, req.user(), req.need("order_id", "订单id不能为空"));
            if (Data.text(order.get("courier_number")).isEmpty()) {
                throw new ApiError("该订单暂无物流信息");
            }
            JsonObject out = Data.copy(order);
            out.remove("order_details");
            return out;
        });

        // 物流公司
        b.route("api/myPersonal/selAllExpressNumber", req -> Data.listOf(data.where("express_companies", c -> true)));

        // ---- 售后 ----

        // 申请退款
        b.route("api.php/order/doSaveOrderBack", req -> {
            JsonObject order = myOrder(data, req.user(), req.need("id", "订单id不能为空"));
            int status = (int) AccountApi.num(order, "status");
            if (AccountApi.num(order, "type") != 1) {
                throw new ApiError("积分订单不支持退款");
            }
            if (status != WAIT_SEND && status != WAIT_TAKE && status != WAIT_COMMENT) {
                throw new ApiError("该订单当前状态不能申请退款");
            }
            int reason = req.getInt("refund_reason", 0);
            if (reason < 1 || reason > 5) {
                throw new ApiError("请选择退款原因");
            }
            order.addProperty("refund_before_status", status);
            order.addProperty("status", REFUNDING);
            order.addProperty("refund_status", 1);
            order.addProperty("refund_apply_at", Data.now());
            order.addProperty("refund_reason", reason);
            order.addProperty("refund_reason_desc", req.get("refund_reason_desc"));
            order.addProperty("refund_reason_img", req.get("refund_reason_img"));
            order.addProperty("refund_contact", req.need("refund_contact", "请输入联系人"));
            order.addProperty("refund_phone", req.need("refund_phone", "请输入联系电话"));
            order.addProperty("refund_admin_desc", "");
            order.addProperty("refund_no", "TK" + Data.text(order.get("tid")));
            return null;
        });

        // 撤销退款申请
        b.route("api.php/order/doCancelOrderBack", req -> {
            JsonObject order = myOrder(data, req.user(), req.need("id", "订单id不能为空"));
            if (!refunding(order)) {
                throw new ApiError("该订单没有进行中的退款");
            }
            order.addProperty("refund_status", 5);
            order.addProperty("status", (int) AccountApi.num(order, "refund_before_status"));
            return null;
        });

        // 售后订单列表：status 0 all
        b.route("api.php/order/getRefundOrderList", req -> {
            String uid = Data.text(req.user().get("id"));
            String status = req.get("status");
            List<JsonObject> orders = data.where("orders", o -> uid.equals(Data.text(o.get("app_uid")))
                    && !Data.text(o.get("refund_status")).isEmpty()
                    && (status.isEmpty() || "0".equals(status) || status.equals(Data.text(o.get("refund_status")))));
            orders.sort((x, y) -> Data.text(y.get("refund_apply_at")).compareTo(Data.text(x.get("refund_apply_at"))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders) {
                list.add(refundInfo(order));
            }
            return Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        // 售后详情
        b.route("api.php/order/getRefundOrderDetails", req -> {
            JsonObject order = myOrder(data, req.user(), req.need("id", "订单id不能为空"));
            if (Data.text(order.get("refund_status")).isEmpty()) {
                throw new ApiError("该订单没有退款申请");
            }
            return refundInfo(order);
        });

        // 退货物流
        b.route("api/myPersonal/agreeRefund", req -> {
            JsonObject order = data.need("orders", "id", req.need("orderAfterSaleId", "订单id不能为空"), "订单不存在");
            if (!refunding(order)) {
                throw new ApiError("该订单没有进行中的退款");
            }
            order.addProperty("refund_logistics_number", req.need("logisticsNumber", "请输入物流单号"));
            order.addProperty("refund_logistics_code", req.need("logisticsCode", "请选择物流公司"));
            order.addProperty("refund_logistics_name", req.get("logisticsName"));
            return null;
        });

        // ---- 评价 ----

        // 提交商品评价：one review per good of the order
        b.route("api.php/order/dosaveordercomment", req -> {
            JsonObject user = req.user();
            JsonObject order = myOrder(data, user, req.need("order_id", "订单id不能为空"));
            if (AccountApi.num(order, "status") != WAIT_COMMENT) {
                throw new ApiError("该订单当前状态不能评价");
            }
            double stars;
            try {
                stars = Double.parseDouble(req.get("stars").trim());
            } catch (NumberFormatException e) {
                stars = 0;
            }
            if (stars < 1 || stars > 5) {
                throw new ApiError("请给商品评分");
            }
            String content = req.need("content", "请填写评价内容");
            for (JsonElement e : order.getAsJsonArray("order_details")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject comment = new JsonObject();
                comment.addProperty("goods_id", Data.text(d.get("goods_id")));
                comment.addProperty("goods_name", Data.text(d.get("goods_name")));
                comment.addProperty("order_id", Data.text(order.get("id")));
                comment.addProperty("app_uid", Data.text(user.get("id")));
                comment.addProperty("nick_name", Data.text(user.get("nick_name")));
                comment.addProperty("avatar", Data.text(user.get("avatar")));
                comment.addProperty("stars", String.valueOf(stars));
                comment.addProperty("content", content);
                comment.addProperty("images", req.get("images"));
                comment.addProperty("create_at", Data.now());
                data.insert("comments", comment);
            }
            order.addProperty("status", COMMENTED);
            order.addProperty("comment_at", Data.now());
            return null;
        });

        // 商品评价列表
        b.route("api.php/order/getOrderCommentList", req -> {
            String goodsId = req.need("goods_id", "商品id不能为空");
            List<JsonObject> comments = MallApi.newest(data.where("comments", c -> goodsId.equals(Data.text(c.get("goods_id")))));
            return Data.pageOf(comments, req.getInt("currPage", 1), req.getInt("pageSize", Data.PAGE_SIZE));
        });

        // 我的评价（api/ 家族）
        b.route("api/myPersonal/selAllMyComment", req -> {
            String uid = Data.text(AccountApi.userById(data, req).get("id"));
            List<JsonObject> comments = MallApi.newest(data.where("comments", c -> uid.equals(Data.text(c.get("app_uid")))));
            return Data.pageOf(comments, 1, Math.max(1, comments.size()));
        });

        // 删除评价（api/ 家族）
        b.route("api/myPersonal/delMyComment", req -> {
            JsonObject comment = data.need("comments", "id", req.need("commentId", "评价id不能为空"), "评价不存在");
            JsonObject user = req.userOrNull();
            if (user != null && !Data.text(user.get("id")).equals(Data.text(comment.get("app_uid")))) {
                throw new ApiError("只能删除自己的评价");
            }
            data.remove("comments", comment);
            return null;
        });

        // ---- 收货地址 ----

        b.route("api.php/user/getshippingaddresslist", req -> {
            String uid = Data.text(req.user().get("id"));
            List<JsonObject> list = data.where("addresses", a -> uid.equals(Data.text(a.get("app_uid"))));
            list.sort((x, y) -> Double.compare(AccountApi.num(y, "is_default"), AccountApi.num(x, "is_default")));
            JsonArray out = new JsonArray();
            for (JsonObject address : list) {
                out.add(addressInfo(data, address));
            }
            Map<String, Object> result = new HashMap<>();
            result.put("list", out);
            return result;
        });

        b.route("api.php/user/getshippingaddressdetails", req ->
                addressInfo(data, userAddress(data, req.user(), req.need("id", "地址id不能为空"))));

        // 添加/修改收货地址：no id adds one
        b.route("api.php/user/saveshippingaddress", req -> {
            JsonObject user = req.user();
            String id = req.get("id");
            JsonObject address = id.isEmpty() ? new JsonObject() : userAddress(data, user, id);
            saveAddress(data, user, address, req.get("name"), req.get("phone"), req.get("province"), req.get("city"),
                    req.get("country"), req.get("address"), req.get("is_default"));
            return null;
        });

        // 添加收货地址（api/ 家族）
        b.route("api/myPersonal/addMyConsigneeAddress", req -> {
            JsonObject user = AccountApi.userById(data, req);
            saveAddress(data, user, new JsonObject(), req.get("consigneeName"), req.get("consigneePhone"), req.get("province"),
                    req.get("city"), req.get("area"), req.get("address"), req.get("isDefault"));
            return null;
        });

        b.route("api.php/user/delshippingaddress", req -> {
            JsonObject address = userAddress(data, req.user(), req.need("id", "地址id不能为空"));
            data.remove("addresses", address);
            return null;
        });

        // ---- 收藏 ----

        b.route("api.php/user/savecollection", req -> {
            JsonObject user = req.user();
            String goodsId = req.need("goods_id", "商品id不能为空");
            if (data.find("goods", "id", goodsId) == null && data.find("integral_goods", "id", goodsId) == null) {
                throw new ApiError("商品不存在");
            }
            if (MallApi.collection(data, user, goodsId) != null) {
                throw new ApiError("已收藏该商品");
            }
            JsonObject row = new JsonObject();
            row.addProperty("app_uid", Data.text(user.get("id")));
            row.addProperty("goods_id", goodsId);
            row.addProperty("create_at", Data.now());
            data.insert("collections", row);
            return null;
        });

        b.route("api.php/user/delcollection", req -> {
            JsonObject row = MallApi.collection(data, req.user(), req.need("goods_id", "商品id不能为空"));
            if (row == null) {
                throw new ApiError("未收藏该商品");
            }
            data.remove("collections", row);
            return null;
        });

        // 收藏列表：each row with its good
        b.route("api.php/user/getcollectionlist", req -> {
            String uid = Data.text(req.user().get("id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : MallApi.newest(data.where("collections", c -> uid.equals(Data.text(c.get("app_uid")))))) {
                String goodsId = Data.text(row.get("goods_id"));
                JsonObject good = data.find("goods", "id", goodsId);
                if (good == null) {
                    good = data.find("integral_goods", "id", goodsId);
                }
                if (good == null) {
                    continue;
                }
                JsonObject item = MallApi.newGoodsInfo(good);
                item.addProperty("id", Data.text(row.get("id")));
                item.addProperty("goods_id", goodsId);
                item.addProperty("create_at", Data.text(row.get("create_at")));
                list.add(item);
            }
            return Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE * 2);
        });

        // ---- 积分商城 ----

        // 积分商品列表：type 1 goods, 2 techniques
        b.route("api.php/integral/getGoodsList", req -> {
            String type = req.get("type").isEmpty() ? "1" : req.get("type");
            List<JsonObject> goods = data.where("integral_goods", g -> type.equals(Data.text(g.get("type"))));
            return Data.pageOf(MallApi.newGoodsInfos(goods), req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        // 积分商品详情：with the other items of its type
        b.route("api.php/integral/getGoodsDetails", req -> {
            JsonObject good = data.need("integral_goods", "id", req.need("id", "商品id不能为空"), "商品不存在");
            String id = Data.text(good.get("id"));
            JsonObject user = req.userOrNull();
            JsonObject out = Data.copy(good);
            out.addProperty("is_collection", user != null && MallApi.collection(data, user, id) != null);
            out.addProperty("is_buy", user != null && "2".equals(Data.text(good.get("type"))) && redeemed(data, user, id) ? "1" : "0");
            JsonArray all = new JsonArray();
            for (JsonObject other : sameType(data, good)) {
                all.add(MallApi.newGoodsInfo(other));
            }
            out.add("all_goods", all);
            return out;
        });

        // 同类积分商品
        b.route("api.php/integral/getSameSortGoodsList", req -> {
            JsonObject good = data.need("integral_goods", "id", req.need("goods_id", "商品id不能为空"), "商品不存在");
            return Data.pageOf(MallApi.newGoodsInfos(sameType(data, good)), req.getInt("currPage", 1), req.getInt("pageSize", Data.PAGE_SIZE));
        });

        // 积分兑换获取商品信息：type 1 "goods_id,norm_id,num|…" (goods_list), type 2 "id,num" (goods_info)
        b.route("api.php/integral/readySaveOrder", req -> {
            JsonObject user = req.user();
            String type = req.get("type");
            List<Object[]> items = pointsItems(data, type, req.need("content", "请选择兑换的商品"));
            JsonArray list = new JsonArray();
            long total = 0;
            for (Object[] item : items) {
                JsonObject good = (JsonObject) item[0];
                JsonObject norm = (JsonObject) item[1];
                int num = (Integer) item[2];
                long unit = (long) AccountApi.num(norm == null ? good : norm, "integral");
                total += unit * num;
                JsonObject row = new JsonObject();
                row.addProperty("id", Data.text(good.get("id")));
                row.addProperty("goods_avatar", Data.text(good.get("avatar")));
                row.addProperty("goods_name", Data.text(good.get("goods_name")));
                row.addProperty("goods_norm_id", norm == null ? "" : Data.text(norm.get("goods_norm_id")));
                row.addProperty("goods_norm_name", norm == null ? "" : Data.text(norm.get("goods_norm_name")));
                row.addProperty("goods_norm_avatar", norm == null ? Data.text(good.get("avatar")) : Data.text(norm.get("avatar")));
                row.addProperty("num", String.valueOf(num));
                row.addProperty("unit_price", "0");
                row.addProperty("total_price", 0);
                row.addProperty("r_total_price", 0);
                row.addProperty("unit_integral", String.valueOf(unit));
                row.addProperty("total_integral", String.valueOf(unit * num));
                row.addProperty("is_activity", 0);
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", (double) total);
            out.put("user_integral", String.valueOf((long) AccountApi.num(user, "integral")));
            out.put("address", defaultAddress(data, user));
            out.put("1".equals(type) ? "goods_list" : "goods_info", list);
            return out;
        });

        // 创建积分订单：the points are taken at once, so the order waits for shipping
        b.route("api.php/integral/createIntegralOrder", req -> {
            JsonObject user = req.user();
            String type = req.get("type");
            List<Object[]> items = pointsItems(data, type, req.need("content", "请选择兑换的商品"));
            JsonObject address = userAddress(data, user, req.get("address_id"));
            JsonArray details = new JsonArray();
            long total = 0;
            for (Object[] item : items) {
                JsonObject good = (JsonObject) item[0];
                JsonObject norm = (JsonObject) item[1];
                int num = (Integer) item[2];
                if ("2".equals(type) && redeemed(data, user, Data.text(good.get("id")))) {
                    throw new ApiError("已兑换过该技术");
                }
                long unit = (long) AccountApi.num(norm == null ? good : norm, "integral");
                total += unit * num;
                details.add(detail(details.size() + 1, good, norm, num, String.valueOf(unit)));
            }
            long have = (long) AccountApi.num(user, "integral");
            if (have < total) {
                throw new ApiError("积分不足");
            }
            user.addProperty("integral", String.valueOf(have - total));
            JsonObject order = newOrder(data, user, "1".equals(type) ? 2 : 3, WAIT_SEND, String.valueOf(total), address, details);
            order.addProperty("pay_at", (int) (System.currentTimeMillis() / 1000));
            order.addProperty("pay_at_text", Data.now());
            return idOf(order);
        });
    }

    // ---- 订单 ----

    private static JsonObject newOrder(Data data, JsonObject user, int type, int status, String price, JsonObject address, JsonArray details) {
        JsonObject order = new JsonObject();
        order.addProperty("tid", "");
        order.addProperty("type", type);
        order.addProperty("status", status);
        order.addProperty("app_uid", Data.text(user.get("id")));
        order.addProperty("price", price);
        order.addProperty("goods_price", price);
        order.addProperty("create_at", Data.now());
        order.addProperty("arrive_name", address == null ? "" : Data.text(address.get("name")));
        order.addProperty("arrive_phone", address == null ? "" : Data.text(address.get("phone")));
        order.addProperty("arrive_address", address == null ? "" : areaText(data, address) + Data.text(address.get("address")));
        order.addProperty("province", address == null ? "" : Data.text(address.get("province")));
        order.addProperty("city", address == null ? "" : Data.text(address.get("city")));
        order.addProperty("country", address == null ? "" : Data.text(address.get("country")));
        order.addProperty("pay_at", 0);
        order.addProperty("pay_at_text", "");
        order.addProperty("send_at", 0);
        order.addProperty("send_at_text", "");
        order.addProperty("deal_at", 0);
        order.addProperty("courier_company", "");
        order.addProperty("courier_number", "");
        order.add("express_info", new JsonArray());
        order.add("order_details", details);
        data.insert("orders", order);
        String id = Data.text(order.get("id"));
        order.addProperty("tid", "HB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", Long.parseLong(id) % 10000));
        // 订单消息 (type 5) for the buyer
        NewsApi.message(data, Data.text(user.get("id")), "5", "0", status == WAIT_PAY ? "订单待付款" : "兑换成功",
                "订单" + Data.text(order.get("tid")) + (status == WAIT_PAY ? "已提交，请尽快付款" : "已兑换，等待发货"));
        return order;
    }

    private static JsonObject detail(int id, JsonObject good, JsonObject norm, int num, String price) {
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(id));
        d.addProperty("goods_id", Data.text(good.get("id")));
        d.addProperty("goods_name", Data.text(good.get("goods_name")).isEmpty() ? Data.text(good.get("name")) : Data.text(good.get("goods_name")));
        d.addProperty("goods_norm_id", norm == null ? "" : Data.text(norm.get("goods_norm_id")));
        d.addProperty("goods_norm_name", norm == null ? "" : Data.text(norm.get("goods_norm_name")));
        d.addProperty("goods_norm_avatar", norm == null || Data.text(norm.get("avatar")).isEmpty() ? Data.text(good.get("avatar")) : Data.text(norm.get("avatar")));
        d.addProperty("price", price);
        d.addProperty("num", num);
        return d;
    }

    private static JsonObject idOf(JsonObject order) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Data.text(order.get("id")));
        return out;
    }

    /** The user's order, or a refusal. */
    private static JsonObject myOrder(Data data, JsonObject user, String id) throws ApiError {
        JsonObject order = data.find("orders", "id", id);
        if (order == null || !Data.text(user.get("id")).equals(Data.text(order.get("app_uid")))) {
            throw new ApiError("订单不存在");
        }
        return order;
    }

    /** The order to pay (order_id): it must wait for payment. */
    private static JsonObject unpaid(Data data, Req req) throws ApiError {
        JsonObject order = data.need("orders", "id", req.need("order_id", "订单id不能为空"), "订单不存在");
        JsonObject user = req.userOrNull();
        if (user != null && !Data.text(user.get("id")).equals(Data.text(order.get("app_uid")))) {
            throw new ApiError("订单不存在");
        }
        if (AccountApi.num(order, "status") != WAIT_PAY) {
            throw new ApiError("该订单无需支付");
        }
        return order;
    }

    private static boolean refunding(JsonObject order) {
        String s = Data.text(order.get("refund_status"));
        return "0".equals(s) || "1".equals(s) || "2".equals(s);
    }

    /** An order as RefundOrderInfo reads it: status is the refund's, order_info the order. */
    private static JsonObject refundInfo(JsonObject order) {
        JsonObject out = Data.copy(order);
        out.addProperty("order_status", (int) AccountApi.num(order, "status"));
        out.addProperty("status", (int) AccountApi.num(order, "refund_status"));
        out.add("order_info", Data.copy(order));
        return out;
    }

    // ---- 支付参数 ----

    /** WeChat's app-pay parameters, signed the way WeChat signs them (MD5 of the sorted fields and the key). */
    private static Map<String, Object> weChatPay(Data data, JsonObject order) throws Exception {
        JsonObject config = payConfig(data);
        Map<String, String> p = new java.util.TreeMap<>();
        p.put("appid", Data.text(config.get("wx_appid")));
        p.put("partnerid", Data.text(config.get("wx_partnerid")));
        // The prepayid here is built from the current time and the order's tid. WeChat Pay instead
        // issues the prepayid from its unified-order call, and the app then signs that issued id.
        p.put("prepayid", "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Data.text(order.get("tid")));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        s.append("key=").append(Data.text(config.get("wx_key")));
        StringBuilder sign = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", x));
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            result.addProperty(e.getKey(), e.getValue());
        }
        result.addProperty("timestamp", Long.parseLong(p.get("timestamp")));
        result.addProperty("sign", sign.toString());
        Map<String, Object> out = new HashMap<>();
        out.put("payResult", result);
        return out;
    }

    /** Alipay's app-pay order string (values URL-encoded) and its fields, signed with RSA2. */
    private static Map<String, Object> aliPay(Data data, JsonObject order) throws Exception {
        JsonObject config = payConfig(data);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", Data.text(order.get("tid")));
        biz.addProperty("total_amount", Data.text(order.get("price")));
        biz.addProperty("subject", "订单" + Data.text(order.get("tid")));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new java.util.TreeMap<>();
        p.put("app_id", Data.text(config.get("ali_app_id")));
        p.put("biz_content", biz.toString());
        p.put("charset", "utf-8");
        p.put("format", "JSON");
        p.put("method", "alipay.trade.app.pay");
        p.put("notify_url", Data.text(config.get("ali_notify_url")));
        p.put("sign_type", "RSA2");
        p.put("timestamp", Data.now());
        p.put("version", "1.0");
        StringBuilder plain = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // Alipay checks an app-pay sign against the public key the merchant has registered with
        // it. A key pair generated here at first use is not registered, so only the shape of the
        // signed fields follows Alipay.
        synchronized (OrderApi.class) {
            if (aliKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                aliKey = generator.generateKeyPair();
            }
        }
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(aliKey.getPrivate());
        signature.update(plain.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject result = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            result.addProperty(e.getKey(), e.getValue());
        }
        result.addProperty("sign", Base64.getEncoder().encodeToString(signature.sign()));
        Map<String, Object> out = new HashMap<>();
        out.put("payResult", result);
        out.put("payResult_str", encoded.toString());
        return out;
    }

    private static JsonObject payConfig(Data data) throws ApiError {
        List<JsonObject> config = data.where("pay_config", c -> true);
        if (config.isEmpty()) {
            throw new ApiError("支付未配置");
        }
        return config.get(0);
    }

    // ---- 收货地址 ----

    /** The user's address, or a refusal. */
    private static JsonObject userAddress(Data data, JsonObject user, String id) throws ApiError {
        if (id.isEmpty()) {
            throw new ApiError("请先填写收货地址");
        }
        JsonObject address = data.find("addresses", "id", id);
        if (address == null || !Data.text(user.get("id")).equals(Data.text(address.get("app_uid")))) {
            throw new ApiError("收货地址不存在");
        }
        return address;
    }

    /** The default address (else the first), as AddressInfo reads it, or null. */
    private static JsonObject defaultAddress(Data data, JsonObject user) {
        String uid = Data.text(user.get("id"));
        List<JsonObject> list = data.where("addresses", a -> uid.equals(Data.text(a.get("app_uid"))));
        for (JsonObject address : list) {
            if ("1".equals(Data.text(address.get("is_default")))) {
                return addressInfo(data, address);
            }
        }
        return list.isEmpty() ? null : addressInfo(data, list.get(0));
    }

    /** An address with the names of its codes, and the default flag under both names the app reads. */
    private static JsonObject addressInfo(Data data, JsonObject address) {
        JsonObject out = Data.copy(address);
        String[] names = areaNames(data, Data.text(address.get("province")), Data.text(address.get("city")), Data.text(address.get("country")));
        out.addProperty("province_text", names[0]);
        out.addProperty("city_text", names[1]);
        out.addProperty("country_text", names[2]);
        out.addProperty("isDefault", Data.text(address.get("is_default")));
        return out;
    }

    private static void saveAddress(Data data, JsonObject user, JsonObject address, String name, String phone, String province,
                                    String city, String country, String detail, String isDefault) throws ApiError {
        if (name.trim().isEmpty()) {
            throw new ApiError("请输入收货人");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("手机号码不正确");
        }
        if (areaNames(data, province, city, country)[2].isEmpty()) {
            throw new ApiError("请选择所在地区");
        }
        if (detail.trim().isEmpty()) {
            throw new ApiError("请输入详细地址");
        }
        String uid = Data.text(user.get("id"));
        boolean first = data.where("addresses", a -> uid.equals(Data.text(a.get("app_uid")))).isEmpty();
        if ("1".equals(isDefault)) {
            for (JsonObject other : data.where("addresses", a -> uid.equals(Data.text(a.get("app_uid"))))) {
                other.addProperty("is_default", "0");
            }
        }
        address.addProperty("app_uid", uid);
        address.addProperty("name", name.trim());
        address.addProperty("phone", phone);
        address.addProperty("province", province);
        address.addProperty("city", city);
        address.addProperty("country", country);
        address.addProperty("address", detail.trim());
        address.addProperty("is_default", "1".equals(isDefault) ? "1" : "0");
        if (!address.has("id")) {
            data.insert("addresses", address);
        }
    }

    /** Names of a province, city and area code ("" where a code is not found under its parent). */
    private static String[] areaNames(Data data, String province, String city, String country) {
        String[] out = {"", "", ""};
        for (JsonElement p : data.table("provinces")) {
            if (!province.equals(Data.text(p.getAsJsonObject().get("provinceid")))) {
                continue;
            }
            out[0] = Data.text(p.getAsJsonObject().get("province"));
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (!city.equals(Data.text(c.getAsJsonObject().get("cityid")))) {
                    continue;
                }
                out[1] = Data.text(c.getAsJsonObject().get("city"));
                for (JsonElement a : c.getAsJsonObject().getAsJsonArray("areas")) {
                    if (country.equals(Data.text(a.getAsJsonObject().get("areaid")))) {
                        out[2] = Data.text(a.getAsJsonObject().get("area"));
                    }
                }
            }
        }
        return out;
    }

    private static String areaText(Data data, JsonObject address) {
        String[] names = areaNames(data, Data.text(address.get("province")), Data.text(address.get("city")), Data.text(address.get("country")));
        return names[0] + names[1] + names[2];
    }

    // ---- 积分 ----

    /** [item, norm or null, count] of a points content: type 1 "goods_id,norm_id,num|…", type 2 "id,num". */
    private static List<Object[]> pointsItems(Data data, String type, String content) throws ApiError {
        List<Object[]> out = new ArrayList<>();
        if ("1".equals(type)) {
            for (String[] item : MallApi.parseContent(content)) {
                JsonObject good = data.need("integral_goods", "id", item[0], "商品不存在");
                out.add(new Object[]{good, MallApi.norm(good, item[1]), Integer.parseInt(item[2])});
            }
        } else if ("2".equals(type)) {
            String[] f = content.split(",");
            JsonObject good = data.need("integral_goods", "id", f[0].trim(), "商品不存在");
            int num;
            try {
                num = f.length > 1 ? Integer.parseInt(f[1].trim()) : 1;
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (num < 1) {
                throw new ApiError("商品数量有误");
            }
            out.add(new Object[]{good, null, num});
        } else {
            throw new ApiError("兑换类型有误");
        }
        return out;
    }

    /** Whether the user already has a points order of this item. */
    private static boolean redeemed(Data data, JsonObject user, String goodsId) {
        String uid = Data.text(user.get("id"));
        for (JsonObject order : data.where("orders", o -> uid.equals(Data.text(o.get("app_uid"))) && AccountApi.num(o, "type") != 1)) {
            for (JsonElement d : order.getAsJsonArray("order_details")) {
                if (goodsId.equals(Data.text(d.getAsJsonObject().get("goods_id")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The other points items of the same type. */
    private static List<JsonObject> sameType(Data data, JsonObject good) {
        String id = Data.text(good.get("id"));
        String type = Data.text(good.get("type"));
        return data.where("integral_goods", g -> type.equals(Data.text(g.get("type"))) && !id.equals(Data.text(g.get("id"))));
    }
}
