/*
 * Receives WeChat Pay results from the SDK and sends the user on. init passes the launching intent
 * to the application-wide WeChat API, which calls back onReq or onResp here, and the activity
 * finishes at once if the intent cannot be handled. A successful payment tagged "apply_order" in
 * extData returns to the apply-order screen. Other successful payments open the order-success
 * screen, and failures show a toast.
 */
package com.norrira.hongbei.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.ApplyOrderActivity;
import com.norrira.hongbei.ui.activity.OrderSuccessActivity;
import com.norrira.hongbei.utils.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    @Override
    public void init(Bundle savedInstanceState) {
        if (!BaseApplication.getInstance().getWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_pay;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.v(tag, "onReq:" + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The checkArgs result is only logged and does not affect the flow.
        LogUtil.v(tag, "onResp:" + baseResp.checkArgs());
        // 5: WeChat pay response
        if (baseResp.getType() == 5) {
            PayResp result = (PayResp) baseResp;
            // extData carries back the tag set when the payment was requested. TextUtils.equals
            // accepts null, so a payment without a tag falls to the generic success branch.
            if (result.errCode == BaseResp.ErrCode.ERR_OK && TextUtils.equals("apply_order", result.extData)) {
                // 入驻费用：回到入驻支付页面
                startActivity(new Intent(this, ApplyOrderActivity.class).setAction("we_chat_pay_success")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else if (result.errCode == BaseResp.ErrCode.ERR_OK) {
                Bundle bundle = new Bundle();
                // The order-success screen is given an empty amount.
                bundle.putString("BUNDLE_RESULT_MONEY", "");
                toActivity(OrderSuccessActivity.class, bundle);
            } else {
                showToast("微信支付失败");
            }
        }
        // This runs for every response, including non-pay types, after any next screen has been
        // started.
        finish();
    }

}
