/*
 * Shows a points order for confirmation, listing the goods to redeem, the delivery address and the
 * points total, and then places the order. The presenter receives the launching intent in init and
 * reports back through onLoadingSuccess. That method picks the goods list according to the is_cart
 * extra, fills in the address or a prompt to add one, and shows the total. The user can swap the
 * address by picking one on the address screen; onActivityResult receives it, and setAddress
 * passes its id to the presenter. Tapping buy asks the presenter to create the order, after which
 * initOrder opens the success screen, posts an event and closes this screen.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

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
import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.bean.response.Event;
import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ScoreConfirmPresenter;
import com.norrira.hongbei.mvp.view.activity.ScoreConfirmView;
import com.norrira.hongbei.ui.adapter.ScoreInfoAdapter;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(ScoreConfirmPresenter.class)
public class ScoreConfirmActivity extends BaseActivity<ScoreConfirmView, ScoreConfirmPresenter> implements ScoreConfirmView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_name)
    DrawableTextView tvName;
    @BindView(R.id.tv_phone)
    DrawableTextView tvPhone;
    @BindView(R.id.tv_address)
    DrawableTextView tvAddress;
    @BindView(R.id.img_edit_address)
    AppCompatImageView imgEditAddress;
    @BindView(R.id.rv_good_detail)
    RecyclerView rvGoodDetail;
    @BindView(R.id.tv_total)
    DrawableTextView tvTotal;
    @BindView(R.id.btn_buy)
    AppCompatTextView btnBuy;
    @BindView(R.id.line_address)
    LinearLayout lineAddress;

    /**
     * Points total from the last load, kept so initOrder can show the same figure on the success
     * screen.
     */
    private double money = 0;
    private ScoreInfoAdapter scoreInfoAdapter;
    /**
     * Value of the is_cart extra, also handed to the adapter. "1" selects goods_list from the
     * response, and any other value selects goods_info.
     */
    private String TYPE = "";
    /**
     * Starts empty so the adapter has a list before the first load. onLoadingSuccess replaces this
     * reference and does not add to its contents.
     */
    private List<GoodsInfoResponse.GoodsListBean> list = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_good;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("确认订单");
        TYPE = IntentUtil.getBundleString(getIntent(), "is_cart");
        scoreInfoAdapter = new ScoreInfoAdapter(list, TYPE);
        rvGoodDetail.setLayoutManager(new LinearLayoutManager(context));
        rvGoodDetail.addItemDecoration(new LineItemDecoration(context, 0, 10));
        rvGoodDetail.setAdapter(scoreInfoAdapter);
        getPresenter().init(getIntent());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * The address row opens the address screen with request code 1012, which onActivityResult
     * checks before applying the returned address.
     */
    @OnClick({R.id.btn_buy, R.id.iv_back_title, R.id.line_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                getPresenter().createOrder();
                break;
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.line_address:
                toActivityForResult(AddressManageActivity.class, "choose_address", 1012);
                break;
        }
    }

    /**
     * Sends the chosen address id to the presenter, shows the name, phone and address, and makes
     * the address line visible again after a missing address hid it.
     */
    private void setAddress(AddressInfo addressInfo) {
        getPresenter().setAddressid(addressInfo.getId());
        tvName.setText(addressInfo.getName());
        tvPhone.setText(addressInfo.getPhone());
        tvAddress.setText(addressInfo.getAddress());
        tvAddress.setVisibility(View.VISIBLE);
    }


    @Override
    public void onLoadingSuccess(GoodsInfoResponse goodsInfoResponse) {
        if (TYPE.equals("1")) {
            list = goodsInfoResponse.getGoods_list();
        } else {
            list = goodsInfoResponse.getGoods_info();
        }


        // If there is no address, or one without an id, a prompt to add one goes into the name
        // field and the address line is hidden. The phone field is left as it was.
        if (goodsInfoResponse.getAddress() == null || goodsInfoResponse.getAddress().getId() == null) {
            tvName.setText("点击右侧添加新的收货地址");
            tvAddress.setVisibility(View.GONE);
        } else {
            setAddress(goodsInfoResponse.getAddress());
        }

        scoreInfoAdapter.setList(list);
        money = goodsInfoResponse.getTotal();
        // For example, user_integral 500 and total 120 render as 拥有500积分，共:120.0积分, with 120.0 in
        // the font colour. money is a double, so it prints with a decimal part.
        tvTotal.setText(Html.fromHtml("拥有" + goodsInfoResponse.getUser_integral() + "积分，" + "共:<font color='#fe5328'>" + money + "</font>积分"));
    }

    /**
     * Called once the presenter has created the order. It passes money with the points suffix,
     * such as 120.0积分, to the success screen and posts TypeEvent(1, true) on the default EventBus.
     * It then finishes, so pressing back does not return to this confirmation.
     */
    @Override
    public void initOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_RESULT_MONEY", money + "积分");
        toActivity(OrderSuccessActivity.class, bundle);
        EventBus.getDefault().post(new Event.TypeEvent(1, true));
        finish();
    }


    /**
     * Applies an address only for request 1012 with RESULT_OK and a non-null parcel under
     * bundle_address_info; any other result keeps the current address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1012) {
            AddressInfo addressInfo = IntentUtil.getResultParcelable(data, "bundle_address_info");
            if (addressInfo != null) {
                setAddress(addressInfo);
            }

        }

    }
}
