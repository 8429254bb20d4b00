/*
 * Checks the order list and detail screens, reached from the mine tab or started directly, against
 * the backend's order records. Orders are placed with order() and pushed to a status, and the list
 * shows the newest first. Each row's two buttons change with its status: cancel, logistics,
 * confirm receipt or delete. The detail screen is checked status by status for which buttons it
 * shows and what they do, including an address-less order from the api/ endpoint and a points
 * order.
 */
package com.norrira.hongbei.orders;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.ApplyRefundActivity;
import com.norrira.hongbei.ui.activity.CommentEditActivity;
import com.norrira.hongbei.ui.activity.LogisticsActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.OrderDetailActivity;
import com.norrira.hongbei.ui.activity.OrderPageActivity;

import org.junit.Test;

import java.util.Arrays;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The orders by status from the mine tab: cancel, confirm receipt, delete, logistics, the detail. */
public class OrdersTest extends OrderScreens {

    @Test
    public void ordersListByStatusAndTheirButtonsChangeTheOrders() throws Exception {
        signIn();
        // The orders are placed oldest first, so the list shows unpaid, shipped, commented from
        // the top down.
        String commented = order(7, "3,5,1");
        String shipped = order(3, "2,3,2");
        String unpaid = order(1, "1,1,1");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        tap(main, R.id.btn_view_all);
        OrderPageActivity orders = opened(main, OrderPageActivity.class);
        View list = page(orders);
        waitUntil("the orders", () -> rows(list) == 3);
        assertEquals(Arrays.asList("等待买家付款", "卖家已发货", "已评价"), column(list, R.id.tv_order_state));
        // 25.00 is the shipped row, whose good has a count of 2.
        assertEquals("¥ 25.00", rowText(list, 1, R.id.tv_price));

        // Cancel the unpaid one.
        tapRow(list, 0, R.id.btn_order_2);
        confirm(orders);
        waitUntil("the cancelled order", () -> rowText(list, 0, R.id.tv_order_state).equals("已完成"));
        assertEquals("5", Data.text(record("orders", unpaid).get("status")));

        // Logistics of the shipped one.
        tapRow(list, 1, R.id.btn_order_2);
        LogisticsActivity logistics = opened(orders, LogisticsActivity.class);
        waitUntil("the tracking", () -> rows(logistics.findViewById(R.id.rv_logistics)) == 1);
        assertEquals("SF" + shipped, text(logistics, R.id.tv_logistics_no));

        // Confirm its receipt.
        tapRow(list, 1, R.id.btn_order_1);
        confirm(orders);
        waitUntil("the received order", () -> rowText(list, 1, R.id.tv_order_state).equals("交易成功"));
        assertEquals("4", Data.text(record("orders", shipped).get("status")));

        // Delete the commented one.
        tapRow(list, 2, R.id.btn_order_2);
        confirm(orders);
        waitUntil("the list without it", () -> rows(list) == 2);
        assertNull(record("orders", commented));

        // The detail of the received one.
        tapRow(list, 1, View.NO_ID);
        OrderDetailActivity detail = opened(orders, OrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_order_state).equals("订单已完成,待评价"));
        assertEquals(Data.text(record("orders", shipped).get("tid")), text(detail, R.id.tv_order_no));
        // shown reads the screen's own tv_price rather than one inside a list row.
        assertEquals("¥ 25.00", shown(detail, R.id.tv_price));
        assertEquals("评价", text(detail, R.id.btn_order_2));
    }

    @Test
    public void anOrderOfSeveralGoodsCountsThemAllInItsRowAndDetail() throws Exception {
        signIn();
        // Two goods with counts 1 and 2, so both the row and the detail count 3.
        String id = order(2, "1,1,1|2,3,2");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        tap(main, R.id.btn_view_all);
        View list = page(opened(main, OrderPageActivity.class));
        waitUntil("the order", () -> rows(list) == 1);
        assertEquals("共计3件商品", rowText(list, 0, R.id.tv_good_number));
        assertEquals("共计3件商品", text(detail(id), R.id.tv_good_number));
    }

    /** The detail of an order, opened as its row opens it. */
    private static OrderDetailActivity detail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", id);
        OrderDetailActivity detail = start(OrderDetailActivity.class, null, bundle);
        // The order number is filled in only once the detail has loaded, so an empty one means it
        // is still loading.
        waitUntil("the detail", () -> !text(detail, R.id.tv_order_no).isEmpty());
        return detail;
    }

    @Test
    public void theDetailOffersWhatEachStatusAllows() throws Exception {
        signIn();
        // Unpaid without an address (the api/ family's order): paying asks for one.
        String noAddress = Data.text(post("api/orderPay/addOrderInfo", token(), "goodsId", "1", "specsName", "5kg", "number", "1")
                .getAsJsonObject("data").get("id"));
        OrderDetailActivity unpaid = detail(noAddress);
        assertEquals("添加收货地址信息", text(unpaid, R.id.tv_receiver));
        tap(unpaid, R.id.btn_order_2);
        assertEquals("请确认收货地址信息", lastToast());
        // Paying without an address is refused with a toast and starts no screen.
        assertEquals("", nextScreen(unpaid));
        // Unpaid: cancel.
        tap(unpaid, R.id.btn_order_1);
        confirm(unpaid);
        waitUntil("the cancelled order", unpaid::isFinishing);
        // The cancelled detail finishes with RESULT_OK, and reopening it shows the cancelled state
        // with the bottom bar hidden.
        assertEquals(Activity.RESULT_OK, shadowOf(unpaid).getResultCode());
        assertEquals("5", Data.text(record("orders", noAddress).get("status")));
        OrderDetailActivity cancelled = detail(noAddress);
        assertEquals("已取消", text(cancelled, R.id.tv_order_state));
        assertEquals(View.GONE, cancelled.findViewById(R.id.ll_detail_bottom).getVisibility());

        // Paid goods: a refund can be asked for; a paid points technique can't, and is priced in points.
        OrderDetailActivity paid = detail(order(2, "1,1,1"));
        assertEquals("待发货", text(paid, R.id.tv_order_state));
        // A paid order has no second button; its first button asks for a confirm and then opens
        // the refund screen.
        assertEquals(View.GONE, paid.findViewById(R.id.btn_order_2).getVisibility());
        tap(paid, R.id.btn_order_1);
        confirm(paid);
        assertEquals(ApplyRefundActivity.class.getName(), nextScreen(paid));
        synchronized (backend.data) {
            // The user is given 300 points before the points order is placed; its detail then
            // shows the price in points and hides the refund button.
            backend.data.find("users", "id", userId()).addProperty("integral", "300");
        }
        String points = Data.text(post("api.php/integral/createIntegralOrder", token(), "type", "2", "content", "104,1",
                "address_id", address()).getAsJsonObject("data").get("id"));
        OrderDetailActivity technique = detail(points);
        assertEquals("300积分", shown(technique, R.id.tv_price));
        assertEquals(View.GONE, technique.findViewById(R.id.btn_order_1).getVisibility());

        // Shipped: logistics shown; confirming the receipt closes the detail with the order received.
        String shippedId = order(3, "1,1,1");
        OrderDetailActivity shipped = detail(shippedId);
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.btn_view_logistics).getVisibility());
        // On a shipped order, btn_order_2 confirms receipt without a dialog and closes the detail.
        tap(shipped, R.id.btn_order_2);
        waitUntil("the receipt", shipped::isFinishing);
        assertEquals("4", Data.text(record("orders", shippedId).get("status")));
        // Received: it is reviewed from here.
        OrderDetailActivity received = detail(shippedId);
        // Once the order is received, the same button opens the review screen.
        tap(received, R.id.btn_order_2);
        assertEquals(CommentEditActivity.class.getName(), nextScreen(received));
    }
}
