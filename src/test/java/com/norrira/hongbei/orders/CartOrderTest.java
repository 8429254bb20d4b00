/*
 * Checks the cart tab's selection, counts, deletion and checkout against the backend's cart,
 * address and order records. Carts are seeded with content strings of comma-separated triples
 * joined by '|', the last number of each being the count. The cart drives the confirm screen, and
 * tapping buy there creates the unpaid order, opens the payment screen and consumes the cart
 * records. The second test covers the refusals: nothing selected, no address, and a count that
 * won't go below 1.
 */
package com.norrira.hongbei.orders;

import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.AddressManageActivity;
import com.norrira.hongbei.ui.activity.GoodConfirmActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.PayDetailActivity;

import org.junit.Test;

import java.util.Arrays;

import backend.Data;

import static org.junit.Assert.assertEquals;

/** The cart tab and checking out: the confirm screen, the order it makes, the payment screen. */
public class CartOrderTest extends OrderScreens {

    @Test
    public void cartSelectsCountsDeletesAndChecksOutIntoAnUnpaidOrder() throws Exception {
        signIn();
        post("api.php/goods/savecart", token(), "content", "2,3,1|5,8,2");
        // A default address is saved up front, so the confirm screen fills in the receiver at
        // once.
        post("api.php/user/saveshippingaddress", token(), "name", "李四", "phone", "13900000001", "province", "330000",
                "city", "330100", "country", "330106", "address", "文三路1号", "is_default", "1");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_trolley);
        View cart = main.findViewById(R.id.rv_trolley_good);
        waitUntil("the cart", () -> rows(cart) == 2);
        assertEquals(Arrays.asList("低筋蛋糕粉 1kg", "不粘吐司模具"), column(cart, R.id.tv_good_name));
        // 59.8 is shown on the row of the second triple, the one with count 2.
        assertEquals("59.8", rowText(cart, 1, R.id.tv_price));

        // Manage: the second row is deleted on the server.
        tap(main, R.id.tv_right_function);
        // In manage mode, toggled by tv_right_function, btn_settlement deletes the selected rows
        // instead of checking out.
        tapRow(cart, 1, R.id.btn_select);
        tap(main, R.id.btn_settlement);
        waitUntil("the cart after deleting", () -> rows(cart) == 1);
        // mine counts only the signed-in user's carts, so one left means the delete reached the
        // server.
        assertEquals(1, mine("carts").size());

        // Select the first, count it up to 3: the total follows.
        tapRow(cart, 0, R.id.btn_select);
        tapRow(cart, 0, R.id.btn_plus);
        tapRow(cart, 0, R.id.btn_plus);
        // The total is count times unit price: the remaining row at count 3 totals 37.5, which is
        // a unit price of 12.5.
        waitUntil("the total", () -> text(main, R.id.btn_settlement).equals("结算\n合计: ¥37.5"));
        assertEquals("3", rowText(cart, 0, R.id.tv_count));

        tap(main, R.id.btn_settlement);
        GoodConfirmActivity confirm = opened(main, GoodConfirmActivity.class);
        waitUntil("the goods to confirm", () -> rows(confirm.findViewById(R.id.rv_good_detail)) == 1);
        assertEquals("李四", text(confirm, R.id.tv_name));
        assertEquals("共3件，合计:¥ 37.5", shown(confirm, R.id.tv_total));

        tap(confirm, R.id.btn_buy);
        PayDetailActivity pay = opened(confirm, PayDetailActivity.class);
        assertEquals("¥ 37.5", text(pay, R.id.tv_money));
        // Buying creates one order with status 1 at the same 37.50 price and empties the cart.
        assertEquals(1, mine("orders").size());
        assertEquals("1", Data.text(mine("orders").get(0).get("status")));
        assertEquals("37.50", Data.text(mine("orders").get(0).get("price")));
        assertEquals(0, mine("carts").size());
    }

    @Test
    public void cartCountsAndChecksOnlyWhatIsSelectedAndAnOrderNeedsAnAddress() throws Exception {
        signIn();
        post("api.php/goods/savecart", token(), "content", "1,2,1|7,11,3");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_trolley);
        View cart = main.findViewById(R.id.rv_trolley_good);
        waitUntil("the cart", () -> rows(cart) == 2);
        // Nothing is selected yet, so checkout is refused with a toast.
        tap(main, R.id.btn_settlement);
        waitUntil("the refusal", () -> "请选择要结算的商品".equals(lastToast()));
        // Manage mode is turned on and off again; deleting with nothing selected gives its own
        // toast.
        tap(main, R.id.tv_right_function);
        tap(main, R.id.btn_settlement);
        assertEquals("请选择要删除的商品", lastToast());
        tap(main, R.id.tv_right_function);

        // A count never drops below 1; select-all totals unit price times count.
        tapRow(cart, 0, R.id.btn_reduce);
        tapRow(cart, 1, R.id.btn_reduce);
        assertEquals(Arrays.asList("1", "2"), column(cart, R.id.tv_count));
        tap(main, R.id.btn_select_all);
        // Select-all covers both rows, totalling 109.6 for counts 1 and 2.
        waitUntil("the total", () -> text(main, R.id.btn_settlement).equals("结算\n合计: ¥109.6"));

        tap(main, R.id.btn_settlement);
        GoodConfirmActivity confirm = opened(main, GoodConfirmActivity.class);
        waitUntil("the goods to confirm", () -> rows(confirm.findViewById(R.id.rv_good_detail)) == 2);
        // With no saved address, the receiver field shows the add-address prompt and buy is
        // refused without creating an order.
        assertEquals("点击右侧添加新的收货地址", text(confirm, R.id.tv_name));
        tap(confirm, R.id.btn_buy);
        assertEquals("请先填写收货地址", lastToast());
        assertEquals(0, mine("orders").size());

        // An address chosen from the list.
        address();
        tap(confirm, R.id.line_address);
        AddressManageActivity choose = opened(confirm, AddressManageActivity.class);
        waitUntil("the addresses", () -> rows(choose.findViewById(R.id.rv_addresses)) == 1);
        // Tapping the row picks the address; returnResult hands it back to the confirm screen,
        // which then shows the name.
        tapRow(choose.findViewById(R.id.rv_addresses), 0, View.NO_ID);
        returnResult(confirm, choose);
        assertEquals("李四", text(confirm, R.id.tv_name));
        tap(confirm, R.id.btn_buy);
        opened(confirm, PayDetailActivity.class);
        assertEquals("李四", Data.text(mine("orders").get(0).get("arrive_name")));
        assertEquals("109.60", Data.text(mine("orders").get(0).get("price")));
    }
}
