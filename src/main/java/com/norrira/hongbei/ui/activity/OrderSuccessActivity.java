/*
 * Shows an order-success page that stays in a loading state for five seconds. After that it shows
 * the amount passed in the intent under "BUNDLE_RESULT_MONEY" and enables the back button. The
 * back button opens the order list on its all-orders tab and closes this page.
 */
package com.norrira.hongbei.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.utils.IntentUtil;

public class OrderSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    DrawableTextView tvPrice;
    @BindView(R.id.tv_back)
    DrawableTextView tvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        onLoading();
        // A Handler built with no arguments uses the calling thread's looper, so the delayed task
        // runs on this thread, and until it runs this class gives tvBack no click listener.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onComplete();
                // The null checks skip the update if the fields have already been cleared, which
                // unbind() does, before the five seconds pass.
                if (tvPrice != null) {
                    tvPrice.setText(IntentUtil.getBundleString(getIntent(), "BUNDLE_RESULT_MONEY"));
                }
                if (tvBack != null) {
                    tvBack.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            //跳转后关闭此页面
                            toActivity(OrderPageActivity.class, "all_order");
                            finish();
                        }
                    });
                }
            }
        }, 5000L);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are bound only after super.onCreate() has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
