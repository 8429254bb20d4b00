package com.norrira.hongbei.orders;

import android.view.View;

import com.norrira.hongbei.R;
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
        String commented = order(7, "3,5,1");
        String shipped = order(3, "2,3,2");
        String unpaid = order(1, "1,1,1");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        tap(main, R.id.btn_view_all);
        OrderPageActivity orders = opened(main, OrderPageActivity.class);
        View list = page(orders);
        waitUntil("the orders", () -> count(list) == 3);
        assertEquals(Arrays.asList("等待买家付款", "卖家已发货", "已评价"), column(list, R.id.tv_order_state));
        assertEquals("¥ 25.00", rowText(list, 1, R.id.tv_price));

        // Cancel the unpaid one.
        tapRow(list, 0, R.id.btn_order_2);
        confirm(orders);
        waitUntil("the cancelled order", () -> rowText(list, 0, R.id.tv_order_state).equals("已完成"));
        assertEquals("5", Data.text(record("orders", unpaid).get("status")));

        // Logistics of the shipped one.
        tapRow(list, 1, R.id.btn_order_2);
        LogisticsActivity logistics = opened(orders, LogisticsActivity.class);
        waitUntil("the tracking", () -> count(logistics.findViewById(R.id.rv_logistics)) == 1);
        assertEquals("SF" + shipped, text(logistics, R.id.tv_logistics_no));

        // Confirm its receipt.
        tapRow(list, 1, R.id.btn_order_1);
        confirm(orders);
        waitUntil("the received order", () -> rowText(list, 1, R.id.tv_order_state).equals("交易成功"));
        assertEquals("4", Data.text(record("orders", shipped).get("status")));

        // Delete the commented one.
        tapRow(list, 2, R.id.btn_order_2);
        confirm(orders);
        waitUntil("the list without it", () -> count(list) == 2);
        assertNull(record("orders", commented));

        // The detail of the received one.
        tapRow(list, 1, View.NO_ID);
        OrderDetailActivity detail = opened(orders, OrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_order_state).equals("订单已完成,待评价"));
        assertEquals(Data.text(record("orders", shipped).get("tid")), text(detail, R.id.tv_order_no));
        assertEquals("¥ 25.00", shown(detail, R.id.tv_price));
        assertEquals("评价", text(detail, R.id.btn_order_2));
    }
}
