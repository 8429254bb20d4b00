package com.norrira.hongbei.orders;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.OrderDetailActivity;
import com.norrira.hongbei.ui.activity.OrderPageActivity;
import com.norrira.hongbei.ui.activity.OrderSuccessActivity;
import com.norrira.hongbei.ui.activity.PayDetailActivity;
import com.norrira.hongbei.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Paying an unpaid order from its detail: the billing services answer unpaid; WeChat's reply leads to the result. */
public class PayTest extends OrderScreens {

    /** The intent WeChat starts the app's WXPayEntryActivity with, carrying its pay reply. */
    private static Intent weChatReply(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wx0123456789abcdef";
        int version = 0x28000000;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetailAndWeChatsReplyShowsTheResult() throws Exception {
        signIn();
        String id = order(1, "4,6,2");
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        tap(main, R.id.btn_wait_pay);
        OrderPageActivity orders = opened(main, OrderPageActivity.class);
        View list = page(orders);
        waitUntil("the unpaid orders", () -> rows(list) == 1);
        tapRow(list, 0, R.id.btn_order_1);
        OrderDetailActivity detail = opened(orders, OrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.btn_order_2).equals("付款"));
        tap(detail, R.id.btn_order_2);
        PayDetailActivity pay = opened(detail, PayDetailActivity.class);
        assertEquals("¥ 110.00", text(pay, R.id.tv_money));

        tap(pay, R.id.btn_buy);
        assertEquals("请选择支付方式", lastToast());
        // Alipay's SDK answers unpaid at once, before it reaches out: the test clock starts near 0, and the SDK takes
        // a pay within 3 s of it for a repeated request (5000). Any answer but 9000 is a failure to the app.
        tap(pay, R.id.rb_ali_pay);
        tap(pay, R.id.btn_buy);
        waitUntil("Alipay's answer", () -> "支付失败".equals(lastToast()));
        // WeChat's SDK registers the app id the stand-in served and sends the request (no WeChat here to take it).
        tap(pay, R.id.rb_we_chat_pay);
        tap(pay, R.id.btn_buy);
        waitUntil("the app registered with WeChat", () -> {
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("weixin://registerapp?appid=wx0123456789abcdef".equals(sent.getStringExtra("_mmessage_content"))) {
                    return true;
                }
            }
            return false;
        });
        assertEquals("1", Data.text(record("orders", id).get("status")));
        // An order that no longer waits for payment: the server's refusal is shown.
        synchronized (backend.data) {
            record("orders", id).addProperty("status", 5);
        }
        tap(pay, R.id.btn_buy);
        waitUntil("the refusal", () -> "该订单无需支付".equals(lastToast()));

        // WeChat replies: cancelled, then paid.
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, weChatReply(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        assertEquals("微信支付失败", lastToast());
        assertEquals("", nextScreen(cancelled));
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, weChatReply(BaseResp.ErrCode.ERR_OK)).setup().get();
        OrderSuccessActivity success = opened(paid, OrderSuccessActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(success, R.id.tv_back);
        assertEquals("all_order", opened(success, OrderPageActivity.class).getIntent().getAction());
    }
}
