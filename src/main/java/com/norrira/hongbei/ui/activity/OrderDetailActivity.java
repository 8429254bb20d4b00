/*
 * Shows one order's details and the actions allowed for its status. init binds the title bar and
 * goods list, then hands the launch intent to the presenter. The presenter answers through
 * onOrderDetailSuccess, which fills in the address, price, timeline and goods, and then picks a
 * bottom-bar layout for the status. Taps on the two order buttons go to the presenter. The
 * OrderDetailView callbacks (cancel, refund, comment, pay) open confirmations or other screens.
 * The presenter's cached OrderInfo is shared state: item clicks and logistics read it, and the
 * address picker writes into it. Child screens report back through request codes 1012 to 1014, and
 * each success path ends with RESULT_OK and finish().
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.OrderDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.OrderDetailView;
import com.norrira.hongbei.ui.adapter.OrderGoodAdapter;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// 订单详情
@CreatePresenter(OrderDetailPresenter.class)
public class OrderDetailActivity extends BaseActivity<OrderDetailView, OrderDetailPresenter>
        implements OrderDetailView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_receiver)
    AppCompatTextView tvReceiver;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_order_state)
    DrawableTextView tvOrderState;
    @BindView(R.id.tv_time4)
    AppCompatTextView tvTime4;
    @BindView(R.id.tv_time3)
    AppCompatTextView tvTime3;
    @BindView(R.id.tv_time3_txt)
    AppCompatTextView tvTime3Txt;
    @BindView(R.id.tv_time2)
    AppCompatTextView tvTime2;
    @BindView(R.id.tv_time2_txt)
    AppCompatTextView tvTime2Txt;
    @BindView(R.id.tv_time1)
    AppCompatTextView tvTime1;
    @BindView(R.id.tv_time1_txt)
    AppCompatTextView tvTime1Txt;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_good_number)
    AppCompatTextView tvGoodNumber;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_freight)
    AppCompatTextView tvFreight;
    @BindView(R.id.tv_final_price)
    AppCompatTextView tvFinalPrice;
    @BindView(R.id.tv_order_no)
    AppCompatTextView tvOrderNo;
    @BindView(R.id.tv_submit_date)
    AppCompatTextView tvSubmitDate;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.btn_order_1)
    AppCompatTextView btnOrder1;
    @BindView(R.id.btn_order_2)
    AppCompatTextView btnOrder2;
    @BindView(R.id.btn_view_logistics)
    TextView btnViewLogistics;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout llDetailBottom;
    private OrderGoodAdapter orderGoodAdapter;
    /**
     * Starts empty and is given to the adapter. onOrderDetailSuccess later points it at the
     * response's goods and hands the adapter the same list, so a click position indexes exactly
     * the item that was shown.
     */
    private List<OrderInfo.OrderDetailsBean> list = new ArrayList<>();

    @Override
    public void initWindow() {
        // The colour is assigned before delegating to super.initWindow(), so any use of
        // statusBarColor inside that call sees grey.
        statusBarColor = getResources().getColor(R.color.grey);
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Before
        // this call those fields are null.
        ButterKnife.bind(this);
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        this.ivBackTitle.setVisibility(View.VISIBLE);
        this.tvNameTitle.setVisibility(View.VISIBLE);
        this.tvNameTitle.setText("订单详情");
        this.layoutTitleBar.setBackgroundColor(Color.WHITE);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));
        orderGoodAdapter = new OrderGoodAdapter(list);
        orderGoodAdapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // Routes by order type. Type 1 opens the normal goods page with bundle_good_id.
                // Types 2 and 3 open the points page with the same goods id and sub-type "1" or
                // "2". Any other type ignores the tap.
                if (getPresenter().getOrderDetailResponse().getType() == 1) {
                    bundle.putString("bundle_good_id", list.get(position).getGoods_id());
                    toActivity(GoodDetailActivity.class, bundle);
                } else if (getPresenter().getOrderDetailResponse().getType() == 2) {
                    bundle.putString("BUNDLE_SCORE_GOOD_ID", list.get(position).getGoods_id());
                    //type 1积分是实物  2积分是技术
                    bundle.putString("BUNDLE_SCORE_GOOD_TYPE", "1");
                    toActivity(ScoreDetailActivity.class, bundle);
                } else if (getPresenter().getOrderDetailResponse().getType() == 3) {
                    bundle.putString("BUNDLE_SCORE_GOOD_ID", list.get(position).getGoods_id());
                    //type 1积分是实物  2积分是技术
                    bundle.putString("BUNDLE_SCORE_GOOD_TYPE", "2");
                    toActivity(ScoreDetailActivity.class, bundle);
                }

            }
        });
        rvGoods.setAdapter(orderGoodAdapter);
        rgPayType.setOnCheckedChangeListener(this);
        // Loading starts last, after the adapter and the pay-type listener are attached, so the
        // result can be rendered as soon as it arrives.
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.cl_address, R.id.btn_order_1, R.id.btn_order_2, R.id.btn_view_logistics, R.id.iv_back_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_1:
                getPresenter().clickFirstBtn();
                break;
            case R.id.btn_order_2:
                getPresenter().clickSecondBtn();
                break;
            case R.id.cl_address:
                // Every status method below either makes this row unclickable or hides it. Picking
                // an address is therefore reachable only while none of them has run, and the pick
                // comes back as request 1012.
                toActivityForResult(AddressManageActivity.class, "choose_address", 1012);
                break;
            case R.id.btn_view_logistics:
                Bundle bundle = new Bundle();
                // Reads the id from the presenter's cached order, so this relies on the detail
                // having loaded first.
                bundle.putString("bundle_order_id", getPresenter().getOrderDetailResponse().getId());
                toActivity(LogisticsActivity.class, bundle);
                break;
            case R.id.iv_back_title:
                this.onBackPressed();
                break;
            default:
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the chosen radio button to the presenter's pay-type code: "1" for Alipay, "2" for
        // WeChat. Other ids leave the pay type as it was.
        switch (checkedId) {
            case R.id.rb_ali_pay:
                getPresenter().setPayType("1");
                break;
            case R.id.rb_we_chat_pay:
                getPresenter().setPayType("2");
                break;
            default:
        }
    }

    @Override
    public void onOrderDetailSuccess(OrderInfo response) {
        updateAddress(response);
        // The count comes from OrderInfo.goodsCount over the detail list. For example, two lines
        // with quantities 2 and 3 would read "共计5件商品" if that helper sums quantities.
        this.tvGoodNumber.setText(String.format(Locale.getDefault(), "共计%d件商品", OrderInfo.goodsCount(response.getOrder_details())));
        // Type 1 is priced in money with a ¥ prefix, while types 2 and 3 are priced in points with
        // a suffix. Any other type leaves tvPrice with its layout text.
        if (response.getType() == 1) {
            this.tvPrice.setText(String.format("¥ %s", response.getPrice()));
        } else if (response.getType() == 2){
            this.tvPrice.setText(String.format("%s积分", response.getPrice()));
        } else if (response.getType() == 3){
            this.tvPrice.setText(String.format("%s积分", response.getPrice()));
        }
        this.tvOrderNo.setText(response.getTid());
        this.tvSubmitDate.setText(response.getCreate_at());
        // Each timeline text is paired with the next row's view: the pay text uses tvTime1Txt and
        // toggles tvTime2. The send and deal rows below shift the same way, so a label and its
        // neighbour always appear or disappear together.
        if (TextUtils.isEmpty(response.getPay_at_text())) {
            this.tvTime1Txt.setVisibility(View.GONE);
            this.tvTime2.setVisibility(View.GONE);
        } else {
            this.tvTime1Txt.setText(response.getPay_at_text());
            this.tvTime1Txt.setVisibility(View.VISIBLE);
            this.tvTime2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(response.getSend_at_text())) {
            this.tvTime2Txt.setVisibility(View.GONE);
            this.tvTime3.setVisibility(View.GONE);
        } else {
            this.tvTime2Txt.setText(response.getSend_at_text());
            this.tvTime2Txt.setVisibility(View.VISIBLE);
            this.tvTime3.setVisibility(View.VISIBLE);
        }
        // Appending "" turns any deal_at value into a non-empty string, so this row in practice
        // shows only when status is 4. The value is treated as seconds since the epoch.
        if (TextUtils.isEmpty(response.getDeal_at() + "") || response.getStatus() != Integer.parseInt("4")) {
            this.tvTime3Txt.setVisibility(View.GONE);
            this.tvTime4.setVisibility(View.GONE);
        } else {
            // With an empty format, timeStamp2Date falls back to "yyyy-MM-dd HH:mm:ss" in the
            // device time zone.
            this.tvTime3Txt.setText(timeStamp2Date(response.getDeal_at(), ""));
            this.tvTime3Txt.setVisibility(View.VISIBLE);
            this.tvTime4.setVisibility(View.VISIBLE);
        }
        // The adapter's flag is set before the new list is handed over, so the rows it draws
        // already know whether this is a type-3 order.
        this.orderGoodAdapter.setis_jishu(response.getType() == 3);
        this.list = response.getOrder_details();
        orderGoodAdapter.setList(response.getOrder_details());
        // The status is compared as text. Values 1 to 5 and 7 each pick a layout, while 6 and
        // anything else are only logged and keep whatever the layout already shows. The boolean
        // passed on is true for the points types 2 and 3.
        String orderState = response.getStatus() + "";
        switch (orderState) {
            case "1":
                this.showWaitPayOrder(); // 待支付
                break;
            case "2":
                this.showWaitSendOrder(response.getType() == 2 || response.getType() == 3); // 待发货
                break;
            case "3":
                this.showWaitTakeOrder(response.getType() == 2 || response.getType() == 3); // 待确认收货
                break;
            case "4":
                this.showWaitCommentOrder(response.getType() == 2 || response.getType() == 3); // 待评价
                break;
            case "5":
                this.showCancelOrder(); // 取消
                break;
            case "7":
                this.showCommentedOrder(); // 已评价
                break;
            default:
                LogUtil.e(this.tag, "Order state is:" + orderState);
                break;
        }
    }

    /**
     * The seconds are multiplied as a long, so large timestamps do not overflow. For example,
     * 86400 becomes Date(86,400,000 ms), one day after the epoch. A null or empty format selects
     * the default pattern, with the default locale and time zone.
     */
    public static String timeStamp2Date(long seconds,String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds * 1000));
    }

    /**
     * An empty receiver name shows the add-address prompt instead. Phone and address are written
     * as they are, even if empty.
     */
    private void updateAddress(OrderInfo response) {
        this.tvReceiver.setText(TextUtils.isEmpty(response.getArrive_name()) ?
                "添加收货地址信息" : response.getArrive_name());
        this.tvPhone.setText(response.getArrive_phone());
        this.tvAddress.setText(response.getArrive_address());
    }

    // 显示评过的订单
    private void showCommentedOrder() {
        // A finished and reviewed order hides the whole bottom bar and makes the remark read-only.
        this.tvOrderState.setText("交易完成");
        this.clAddress.setClickable(false);
        this.etRemark.setFocusableInTouchMode(false);
        this.etRemark.setFocusable(false);
        this.llDetailBottom.setVisibility(View.GONE);
    }


    // 显示待评价订单
    private void showWaitCommentOrder(boolean isVirtualGood) {
        // The refund label is set but the button is then hidden, so btnOrder2, relabelled for
        // commenting, is the remaining order action.
        this.tvOrderState.setText("订单已完成,待评价");
        this.btnOrder1.setText("申请退款");
        this.btnOrder1.setVisibility(View.GONE);
        this.btnOrder2.setText("评价");
        this.clAddress.setClickable(false);
        this.etRemark.setFocusableInTouchMode(false);
        this.etRemark.setFocusable(false);
    }

    // 显示待收货订单
    private void showWaitTakeOrder(boolean isVirtualGood) {
        this.tvOrderState.setText("等待收货");
        this.btnOrder1.setText("申请退款");
        // Points orders (types 2 and 3) get no refund button, while money orders keep it visible.
        // The logistics button appears only in this status.
        if (isVirtualGood) {
            this.btnOrder1.setVisibility(View.GONE);
        } else {
            this.btnOrder1.setVisibility(View.VISIBLE);
        }
        this.btnOrder2.setText("确认收货");
        this.clAddress.setClickable(false);
        btnViewLogistics.setVisibility(View.VISIBLE);
        // The remark box and its counter are hidden rather than locked as in the other statuses.
        etRemark.setVisibility(View.GONE);
        tvTextCount.setVisibility(View.GONE);
    }

    // 显示待发货订单
    private void showWaitSendOrder(boolean isVirtualGood) {
        this.btnOrder1.setText("申请退款");
        if (isVirtualGood) {
            this.btnOrder1.setVisibility(View.GONE);
        } else {
            this.btnOrder1.setVisibility(View.VISIBLE);
        }
        this.btnOrder2.setText("提醒发货");
        // The remind-shipping label is set, but the button stays hidden, so only the refund button
        // can show here.
        this.btnOrder2.setVisibility(View.GONE);
        this.tvOrderState.setText("待发货");
        this.clAddress.setClickable(false);
        this.etRemark.setFocusableInTouchMode(false);
        this.etRemark.setFocusable(false);
    }

    // 显示未支付订单
    private void showWaitPayOrder() {
        // Only the labels change here. The remark stays editable and the visibility of both
        // buttons is left as the layout defines it.
        this.btnOrder1.setText("取消订单");
        this.btnOrder2.setText("付款");
        this.clAddress.setClickable(false);
    }

    private void showCancelOrder() {
        this.tvOrderState.setText("已取消");
        this.etRemark.setVisibility(View.GONE);
        this.llDetailBottom.setVisibility(View.GONE);
        this.tvTextCount.setVisibility(View.GONE);
        // A cancelled order shows no address row, no remark and no actions.
        this.clAddress.setVisibility(View.GONE);
    }

    @Override
    public void onCancelOrderClick() {
        // The presenter's cancelOrder runs only after the user confirms. Dismissing the dialog
        // leaves the order untouched.
        DialogUtil.showAlertDialog(this, "是否确认取消订单", new AlertDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                getPresenter().cancelOrder();
            }
        });
    }

    @Override
    public void onCancelOrderSuccess() {
        // Returns RESULT_OK to the screen that opened this one before closing.
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void onRemindSuccess() {
        showToast("已发送消息提醒商家发货");
    }

    @Override
    public void onApplyRefundClick(final String orderId) {
        DialogUtil.showAlertDialog(this, "是否确认申请退款", new AlertDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                Bundle bundle = new Bundle();
                bundle.putString("bundle_order_id", orderId);
                // Uses request code 1013, which onActivityResult treats like a finished order: it
                // sets RESULT_OK and closes this screen.
                toActivityForResult(ApplyRefundActivity.class, bundle, 1013);
            }
        });
    }

    @Override
    public void onConfirmSuccess() {
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void onCommentClick() {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_order_id", getPresenter().getOrderDetailResponse().getId());
        // Uses request code 1014. A successful review also closes this screen with RESULT_OK.
        toActivityForResult(CommentEditActivity.class, bundle, 1014);
    }

    @Override
    public void toPayActivity(String confrimId, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_CONFIRM_ID", confrimId);
        bundle.putString("BUNDLE_CONFIRM_TYPE", "1");
        bundle.putString("BUNDLE_CONFIRM_MONEY", money);
        // Opened with toActivity rather than for a result, so payment done on that page does not
        // come back through onActivityResult.
        toActivity(PayDetailActivity.class, bundle);
    }

    @Override
    public PayTask getPayTask() {
        // A fresh PayTask bound to this activity is created on every call.
        return new PayTask(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A WeChat payment success comes back as a new intent to this activity. Only the
        // "we_chat_pay_success" action counts as paid, and any other action is ignored.
        if (TextUtils.equals(IntentUtil.getAction(intent), "we_chat_pay_success")) {
            this.onPaySuccess();
        }
    }

    @Override
    public void onPaySuccess() {
        this.showToast("订单支付成功");
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child results are ignored. Only RESULT_OK triggers an update or a
        // close.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1012:
                    // A null parcelable, for example when the picker returned no address extra,
                    // leaves the displayed address unchanged.
                    AddressInfo addressInfo = IntentUtil.getResultParcelable(data, "bundle_address_info");
                    if (addressInfo != null) {
                        updateAddress(addressInfo);
                    }
                    break;
                case 1014:
                case 1013:
                    this.setResult(RESULT_OK);
                    this.finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void updateAddress(AddressInfo addressInfo) {
        // The picked address is first written into the presenter's cached order, so later reads of
        // that object see it. The OrderInfo overload then redraws the three text views from the
        // updated order.
        getPresenter().getOrderDetailResponse().setArrive_address(addressInfo.getAddress());
        getPresenter().getOrderDetailResponse().setArrive_name(addressInfo.getName());
        getPresenter().getOrderDetailResponse().setArrive_phone(addressInfo.getPhone());
        this.updateAddress(getPresenter().getOrderDetailResponse());
    }
}
