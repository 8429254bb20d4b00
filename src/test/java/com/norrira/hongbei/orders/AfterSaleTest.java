/*
 * Drives the refund flow against the backend: an order is placed and moved to a status, the refund
 * screen is filled and submitted, and the stored order record is checked alongside what the
 * after-sale screens show. The first test reaches each screen the way a user does, through the
 * mine tab, and hands results back with returnResult so that lists reload. The second starts
 * screens directly with a bundle to check the refund form's required fields, then cancels from the
 * after-sale list. Cancelling a refund puts the order back to the status it had before.
 */
package com.norrira.hongbei.orders;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.AfterSaleOrderActivity;
import com.norrira.hongbei.ui.activity.AfterSaleOrderDetailActivity;
import com.norrira.hongbei.ui.activity.ApplyRefundActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.OrderPageActivity;

import org.junit.Test;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A refund with pictures from a paid order, then the after-sale list, its detail and cancelling. */
public class AfterSaleTest extends OrderScreens {

    @Test
    public void aRefundIsAppliedForWithPicturesThenShownAndCancelledInAfterSale() throws Exception {
        signIn();
        // Status 2 is the paid state, so the order is listed under the wait-to-send button and its
        // row offers a refund.
        String id = order(2, "3,5,2");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        tap(main, R.id.btn_wait_send);
        OrderPageActivity orders = opened(main, OrderPageActivity.class);
        View list = page(orders);
        waitUntil("the paid order", () -> rows(list) == 1);
        assertEquals("买家已付款", rowText(list, 0, R.id.tv_order_state));
        // The first button of a paid row asks for a confirm before it opens the refund screen, so
        // confirm must come before opened.
        tapRow(list, 0, R.id.btn_order_1);
        confirm(orders);
        ApplyRefundActivity refund = opened(orders, ApplyRefundActivity.class);

        tap(refund, R.id.tv_reason);
        // Confirming the reason picker straight away keeps its first entry, which the record
        // stores as refund_reason 1.
        confirm(refund);
        assertEquals("拍错了", text(refund, R.id.tv_reason));
        type(refund, R.id.et_remark, "买重了");
        type(refund, R.id.et_name, "李四");
        type(refund, R.id.et_phone, "13900000001");
        addPicture(refund, R.id.rv_picture, "receipt.png");
        waitUntil("the uploaded picture", () -> rows(refund.findViewById(R.id.rv_picture)) == 1);
        tap(refund, R.id.btn_submit);
        // The screen finishing marks a completed submit; by then the record has status 6 and the
        // picture's uploaded path.
        waitUntil("the refund to be sent", refund::isFinishing);
        assertEquals("退款申请已提交", lastToast());
        JsonObject order = record("orders", id);
        assertEquals("6", Data.text(order.get("status")));
        assertEquals("1", Data.text(order.get("refund_reason")));
        assertTrue(Data.text(order.get("refund_reason_img")).contains("/uploads/"));
        // Back on the list: the order is reloaded as refunding.
        returnResult(orders, refund);
        // Status 6 takes the order off the paid tab, so the list empties once it reloads.
        waitUntil("the order gone from the paid ones", () -> rows(list) == 0);

        tap(main, R.id.btn_apply_after_sale);
        AfterSaleOrderActivity afterSale = opened(main, AfterSaleOrderActivity.class);
        View refunds = page(afterSale);
        waitUntil("the refunds", () -> rows(refunds) == 1);
        assertEquals("审核中", rowText(refunds, 0, R.id.tv_order_state));
        assertEquals("取消退款", rowText(refunds, 0, R.id.btn_view_apply));
        // View.NO_ID taps the row itself, which opens the refund's detail.
        tapRow(refunds, 0, View.NO_ID);
        AfterSaleOrderDetailActivity detail = opened(afterSale, AfterSaleOrderDetailActivity.class);
        // The detail loads asynchronously, and its ids don't match their content: tv_submit_date
        // carries the reason, tv_pay_type the remark, and tv_order_contact the name with the phone
        // in brackets.
        waitUntil("the refund's detail", () -> text(detail, R.id.tv_submit_date).equals("拍错了"));
        assertEquals("买重了", text(detail, R.id.tv_pay_type));
        assertEquals("李四[13900000001]", text(detail, R.id.tv_order_contact));
        assertEquals(1, rows(detail.findViewById(R.id.rv_picture)));

        tap(detail, R.id.btn_submit);
        confirm(detail);
        waitUntil("the refund to be cancelled", () -> "取消退款成功".equals(lastToast()));
        // Cancelling sets refund_status to 5 and returns status from 6 to the paid 2.
        assertEquals("5", Data.text(order.get("refund_status")));
        assertEquals("2", Data.text(order.get("status")));
    }

    @Test
    public void aRefundNeedsAReasonAContactAndAPhoneAndItCanBeCancelledFromTheAfterSaleList() throws Exception {
        signIn();
        // A shipped order (status 3) is used here, and after cancelling its status goes back to 3.
        String id = order(3, "5,9,1");
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", id);
        ApplyRefundActivity refund = start(ApplyRefundActivity.class, null, bundle);
        // The checks run in a fixed order, reason then contact then phone, each stopping the
        // submit with its own toast; the remark and pictures are optional, since the later submit
        // goes through without them.
        tap(refund, R.id.btn_submit);
        assertEquals("请选择退款原因", lastToast());
        tap(refund, R.id.tv_reason);
        confirm(refund);
        tap(refund, R.id.btn_submit);
        assertEquals("请输入联系人", lastToast());
        type(refund, R.id.et_name, "李四");
        tap(refund, R.id.btn_submit);
        assertEquals("请输入联系电话", lastToast());
        type(refund, R.id.et_phone, "13900000001");
        // A picture taken back is not sent.
        addPicture(refund, R.id.rv_picture, "wrong.png");
        waitUntil("the uploaded picture", () -> rows(refund.findViewById(R.id.rv_picture)) == 1);
        // Tapping a picture's delete icon removes it from the list, so the submit stores an empty
        // refund_reason_img.
        tapRow(refund.findViewById(R.id.rv_picture), 0, R.id.iv_delete_picture);
        assertEquals(0, rows(refund.findViewById(R.id.rv_picture)));
        tap(refund, R.id.btn_submit);
        waitUntil("the refund to be sent", refund::isFinishing);
        assertEquals("", Data.text(record("orders", id).get("refund_reason_img")));

        AfterSaleOrderActivity afterSale = start(AfterSaleOrderActivity.class, null, null);
        ViewPager tabs = afterSale.findViewById(R.id.vp_order);
        // page reads the pager's current item, so the tab must be switched before page is called;
        // tab 1 lists the refunds under review.
        tabs.setCurrentItem(1);
        View reviewing = page(afterSale);
        waitUntil("the reviewing tab", () -> rows(reviewing) == 1);
        // Cancelled from its row on the first tab.
        tabs.setCurrentItem(0);
        View all = page(afterSale);
        // On an under-review row, btn_view_apply cancels the refund after a confirm dialog.
        tapRow(all, 0, R.id.btn_view_apply);
        confirm(afterSale);
        waitUntil("the cancelled refund", () -> rowText(all, 0, R.id.tv_order_state).equals("已取消"));
        assertEquals("3", Data.text(record("orders", id).get("status")));
        // A cancelled refund's row hides its cancel button.
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.btn_view_apply).getVisibility());
    }
}
