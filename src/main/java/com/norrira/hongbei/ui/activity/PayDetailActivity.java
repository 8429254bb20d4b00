/*
 * Shows an order amount and lets the user pay it with either Alipay or WeChat, starting the chosen
 * payment from signed order data. The radio group passes a pay-type code to the presenter, and the
 * buy button asks the presenter to pay. onZhifuCeshi and onWXPay receive the signed order for each
 * channel. Alipay runs on a worker thread and posts its result map to mHandler. On status 9000 the
 * handler opens OrderSuccessActivity with the amount read in init and finishes; the outcome of the
 * WeChat request is not handled in this class.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.PayResult2;
import com.norrira.hongbei.bean.response.ALiPayResponse;
import com.norrira.hongbei.bean.response.payResultResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.PayDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.PayDetailView;
import com.norrira.hongbei.ui.widget.DrawableRadioButton;
import com.norrira.hongbei.utils.IntentUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

@CreatePresenter(PayDetailPresenter.class)
public class PayDetailActivity extends BaseActivity<PayDetailView, PayDetailPresenter> implements PayDetailView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rb_ali_pay)
    DrawableRadioButton rbAliPay;
    @BindView(R.id.rb_we_chat_pay)
    DrawableRadioButton rbWeChatPay;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.btn_buy)
    AppCompatTextView btnBuy;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    /**
     * WeChat API handle. initWxPay fetches it from the application, and the worker thread then
     * uses it to send the request.
     */
    private IWXAPI iwxapi;
    /**
     * The amount is read from the launching intent in init and reused in the success bundle, so
     * the next screen shows the same value. It starts empty so the success text never contains
     * "null" before init runs.
     */
    private String money="";

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("订单支付");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rgPayType.setOnCheckedChangeListener(this);
        // The presenter reads its order data from the same intent. The amount shown here is read
        // separately under BUNDLE_CONFIRM_MONEY, so an amount "12.50" displays as "¥ 12.50".
        getPresenter().init(getIntent());
        money= IntentUtil.getBundleString(getIntent(),"BUNDLE_CONFIRM_MONEY");
        tvMoney.setText("¥ "+money);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to the code the presenter keeps: "0" for Alipay, "1" for WeChat.
        // Any other id, such as -1 when the group is cleared, leaves the previous type unchanged.
        switch (checkedId) {
            case R.id.rb_ali_pay:
                getPresenter().setPayType("0");
                break;
            case R.id.rb_we_chat_pay:
                getPresenter().setPayType("1");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler to this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void onZhifuCeshi(ALiPayResponse payResult) {
        initAliPay(payResult);
    }


    @Override
    public void onWXPay(payResultResponse payResult) {
         initWxPay(payResult);
    }

    /**
     * Registers the response's app id with the WeChat API, then builds a PayReq from the same
     * response and sends it on a new thread. The response object is captured final so the runnable
     * can read it.
     */
    private void initWxPay(final payResultResponse payResult) {
        iwxapi = BaseApplication.getInstance().getWxApi();
        iwxapi.registerApp(payResult.getPayResult().getAppid());

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = payResult.getPayResult().getAppid();
                req.partnerId = payResult.getPayResult().getPartnerid();
                req.prepayId = payResult.getPayResult().getPrepayid();
                req.packageValue = payResult.getPayResult().getPackageX();
                req.nonceStr = payResult.getPayResult().getNoncestr();
                // PayReq holds the timestamp as text, so the number is converted by concatenating
                // it with "". For example, 123456 becomes "123456".
                req.timeStamp = payResult.getPayResult().getTimestamp()+"";
                req.sign = payResult.getPayResult().getSign();
                iwxapi.sendReq(req);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds the Alipay order string from the unsigned parameters, then "&sign=", then the
     * URL-encoded signature. For example, "a=1&b=2" with sign "x+y" gives "a=1&b=2&sign=x%2By".
     * Encoding keeps characters such as +, / and = in the signature from being misread as query
     * syntax.
     */
    private void initAliPay(final ALiPayResponse payResult) {
        String sign = "";
        try {
            sign = URLEncoder.encode(payResult.getPayResult().getSign(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String orderInfo = payResult.getPayResult_str() + "&sign=" + sign;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayDetailActivity.this);
                // payV2 blocks until the user leaves the Alipay screen, which is why it runs off
                // the main thread. The true argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map is carried in msg.obj so that it is handled on mHandler's thread
                // rather than the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付，结果通过 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * The what code that marks a message as an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument constructor binds the handler to the looper of the thread that creates the
     * activity, which is the main thread. This lets handleMessage show toasts and start
     * activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw SDK map so that result and resultStatus can be read by name.
                    @SuppressWarnings("unchecked") PayResult2 payResult = new PayResult2((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("asd", "handleMessage: " + resultStatus);
                    // Only the exact string "9000" counts as success. TextUtils.equals also
                    // returns false when the status is null, so a missing status goes to the
                    // failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Bundle bundle=new Bundle();
                        bundle.putString("BUNDLE_RESULT_MONEY", "¥ "+money);
                        // The success screen gets the amount with the same "¥ " prefix. finish
                        // then removes this screen, so Back does not return to an order that is
                        // already paid.
                        toActivity(OrderSuccessActivity.class,bundle);
                            finish();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }


    @OnClick({R.id.iv_back_title, R.id.btn_buy})
    public void onViewClicked(View view) {
        // The back icon uses the normal back handling. The buy button hands off to the presenter,
        // which pays with the type last set in onCheckedChanged.
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_buy:
                getPresenter().pay();
                break;
        }
    }
}
