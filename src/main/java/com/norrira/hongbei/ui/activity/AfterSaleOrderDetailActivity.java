/*
 * Shows one refund (after-sale) order: its delivery address, goods, price, refund reason, proof
 * pictures, contact and status-dependent sections. init wires the views and adapters, reads the
 * order id from the intent and hands the intent to the presenter. The presenter answers through
 * onOrderDetailSuccess and onCompanyListSuccess. User input flows the other way, with the
 * logistics number, the chosen company position and the cancel request all going to the presenter.
 * The pictures list is shared between the picture adapter and the click handler that opens the
 * full-screen viewer.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.response.RefundOrderInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.AfterSaleOrderDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.AfterSaleOrderDetailView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.adapter.OrderGoodAdapter;
import com.norrira.hongbei.ui.adapter.PictureViewAdapter;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;

/**
 * 售后订单详情
 */
@CreatePresenter(AfterSaleOrderDetailPresenter.class)
public class AfterSaleOrderDetailActivity extends BaseActivity<AfterSaleOrderDetailView,
        AfterSaleOrderDetailPresenter> implements AfterSaleOrderDetailView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_order_state)
    DrawableTextView tvOrderState;
    @BindView(R.id.et_logistics_no)
    AppCompatEditText etLogisticsNo;
    @BindView(R.id.btn_logistics_company)
    AppCompatTextView btnLogisticsCompany;
    @BindView(R.id.cl_logistics)
    ConstraintLayout clLogistics;
    @BindView(R.id.tv_receiver)
    AppCompatTextView tvReceiver;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_good_number)
    AppCompatTextView tvGoodNumber;
    @BindView(R.id.tv_freight)
    AppCompatTextView tvFreight;
    @BindView(R.id.tv_order_no)
    AppCompatTextView tvOrderNo;
    @BindView(R.id.tv_submit_date)
    AppCompatTextView tvSubmitDate;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout llDetailBottom;
    @BindView(R.id.tv_order_info)
    AppCompatTextView tvOrderInfo;
    @BindView(R.id.tv_order_contact)
    AppCompatTextView tvOrderContact;
    @BindView(R.id.tv_order_reason)
    AppCompatTextView tvOrderReason;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.tv_pay_type)
    AppCompatTextView tvPayType;
    @BindView(R.id.tv_contact)
    AppCompatTextView tvContact;
    @BindView(R.id.tv_reason)
    AppCompatTextView tvReason;
    private OrderGoodAdapter orderGoodAdapter;
    private PictureViewAdapter pictureAdapter;
    /**
     * The same list instance is given to pictureAdapter and to the viewer bundle, so a click
     * position indexes into exactly what is displayed.
     */
    private ArrayList<String> pictures = new ArrayList<>();
    /**
     * Order id from the intent; it stays empty until init reads it, and it is what the cancel
     * action sends.
     */
    private String id = "";

    /**
     * Indexed by refund_reason minus one, so reason codes 1 to 5 map to these five labels; for
     * example, code 3 gives index 2, "不想要了".
     */
    private String[] reasons = {"拍错了", "不喜欢", "不想要了", "质量有问题", "其他"};

    @Override
    public void initWindow() {
        // Set before delegating, so the inherited window setup runs with white already in place.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; code that touches those fields has to run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("售后详情");

        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));
        // Pushes the number to the presenter on every edit, so the presenter holds the current
        // text; a null Editable is sent as an empty string.
        etLogisticsNo.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setLogisticsNo(s == null ? "" : s.toString());
            }
        });

        // Starts with no items; onOrderDetailSuccess fills it through setList.
        orderGoodAdapter = new OrderGoodAdapter(null);

        rvPicture.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvPicture.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        pictureAdapter = new PictureViewAdapter(pictures, false);
        // Passes the whole shared list plus the tapped index, so the viewer receives every picture
        // and knows which one was tapped.
        pictureAdapter.setItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundle_image_list", pictures);
            bundle.putInt("bundle_image_position", position);
            toActivity(PhotoViewActivity.class, bundle);
        });
        rvPicture.setAdapter(pictureAdapter);

        rvGoods.setAdapter(orderGoodAdapter);

        // Kept locally for the cancel request; the presenter receives the whole intent separately.
        id = IntentUtil.getBundleString(getIntent(), "bundle_order_id");
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title, R.id.btn_logistics_company, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_logistics_company:
                getPresenter().getLogisticsCompanies();
                break;
            case R.id.btn_submit:
                // Cancels only after the user confirms the dialog, sending the id read in init.
                DialogUtil.showAlertDialog(this, "是否取消退款", () -> getPresenter().cancelApply(id));
                break;
        }
    }

    @Override
    public void onOrderDetailSuccess(RefundOrderInfo info) {
        updateAddress(info);
        tvPrice.setText(String.format("¥ %s", info.getPrice()));
        orderGoodAdapter.setList(info.getOrder_info().getOrder_details());

        tvOrderNo.setText(info.getTid());
        // Expects refund_reason to be 1 to 5; the label shown comes from the local reasons array,
        // not from the response text.
        tvSubmitDate.setText(reasons[info.getRefund_reason() - 1]);
        tvPayType.setText(info.getRefund_reason_desc());

        // Cleared first so a repeated callback replaces the pictures instead of appending to the
        // previous set.
        pictures.clear();
        if (TextUtils.isEmpty(info.getRefund_reason_img())) {
            rvPicture.setVisibility(View.GONE);
        } else {
            rvPicture.setVisibility(View.VISIBLE);
            // Comma-separated entries: "a.jpg,b.jpg" gives two pictures, while "a.jpg," gives one
            // because split drops trailing empty strings.
            String[] ss = info.getRefund_reason_img().split(",");
            for (int i = 0; i < ss.length; i++) {
                pictures.add(ss[i]);
            }
            pictureAdapter.setList(pictures);
        }

        if (TextUtils.isEmpty(info.getRefund_contact())) {
            tvContact.setVisibility(View.GONE);
            tvOrderContact.setVisibility(View.GONE);
        } else {
            tvContact.setVisibility(View.VISIBLE);
            tvOrderContact.setVisibility(View.VISIBLE);
            // Shown as the contact name followed by the phone in square brackets, as in
            // name[phone].
            tvOrderContact.setText(info.getRefund_contact() + "[" + info.getRefund_phone() + "]");
        }
        // Reset to hidden before the switch, so only status 4 with a non-empty admin description
        // shows them.
        tvReason.setVisibility(View.GONE);
        tvOrderReason.setVisibility(View.GONE);
        // Statuses 1 and 2 show the bottom bar, and 3 and 4 hide it; any other status leaves its
        // visibility as the layout or a previous call set it.
        switch (info.getStatus()) {
            case 1:
                llDetailBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                llDetailBottom.setVisibility(View.VISIBLE);
                break;
            case 3:
                llDetailBottom.setVisibility(View.GONE);
                break;
            case 4:
                llDetailBottom.setVisibility(View.GONE);
                if (TextUtils.isEmpty(info.getRefund_admin_desc())) {
                    tvReason.setVisibility(View.GONE);
                    tvOrderReason.setVisibility(View.GONE);
                } else {
                    tvReason.setVisibility(View.VISIBLE);
                    tvOrderReason.setVisibility(View.VISIBLE);
                    tvOrderReason.setText(info.getRefund_admin_desc());
                }
                break;
        }
    }

    private void updateAddress(RefundOrderInfo orderInfo) {
        // An empty receiver name shows a prompt to add a delivery address instead; phone and
        // address are set as given.
        tvReceiver.setText(TextUtils.isEmpty(orderInfo.getOrder_info().getArrive_name()) ?
                "添加收货地址信息" : orderInfo.getOrder_info().getArrive_name());
        tvPhone.setText(orderInfo.getOrder_info().getArrive_phone());
        tvAddress.setText(orderInfo.getOrder_info().getArrive_address());
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onCompanyListSuccess(ArrayList<String> list) {
        // Opens the picker with the presenter's current position preselected; a pick updates the
        // button label and stores the picked index in the presenter.
        DialogUtil.showChooseListDialog(this, list, getPresenter().getChooseCompanyPosition(), new ChooseListDialogFragment.OnStringSelectListener() {
            @Override
            public void onStringSelect(String s, int position) {
                btnLogisticsCompany.setText(s);
                getPresenter().setCompanyInfo(position);
            }
        });
    }
}
