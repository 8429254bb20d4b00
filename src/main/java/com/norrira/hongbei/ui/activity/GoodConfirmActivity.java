/*
 * Shows an order confirmation screen with a delivery address block, a list of goods with
 * quantities and a total, and turns a tap on buy into an order request. Setup hands the launching
 * intent to the presenter; onLoadingSuccess fills the list, the address block and the total, and
 * keeps the total in money. Picking another address goes through AddressManageActivity and returns
 * via onActivityResult, and both paths pass the address id to the presenter through setAddress.
 * When the presenter reports a created order through initOrder, the screen forwards the id and
 * money to PayDetailActivity and closes.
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
import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.GoodConfirmPresenter;
import com.norrira.hongbei.mvp.view.activity.GoodConfirmView;
import com.norrira.hongbei.ui.adapter.GoodsInfoAdapter;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(GoodConfirmPresenter.class)
public class GoodConfirmActivity extends BaseActivity<GoodConfirmView, GoodConfirmPresenter> implements GoodConfirmView {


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
     * Holds the total from the last onLoadingSuccess and is forwarded to the payment screen as
     * text in initOrder.
     */
    private double money = 0;

    /**
     * The field shares its adapter class's name; in expressions the field wins, so
     * GoodsInfoAdapter.setList calls the instance method, while new GoodsInfoAdapter(list) still
     * names the class.
     */
    private GoodsInfoAdapter GoodsInfoAdapter;

    /**
     * Starts empty for the adapter and is replaced, not refilled, by onLoadingSuccess.
     */
    private List<GoodsInfoResponse.GoodsListBean> list = new ArrayList<>();


    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("确认订单");
        GoodsInfoAdapter = new GoodsInfoAdapter(list);
        rvGoodDetail.setLayoutManager(new LinearLayoutManager(context));
        rvGoodDetail.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        rvGoodDetail.setAdapter(GoodsInfoAdapter);
        // Runs after the adapter is attached, so a response reaching onLoadingSuccess can update
        // the list at once.
        getPresenter().init(getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back_title, R.id.btn_buy,R.id.line_address })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_buy:
                getPresenter().createOrder();
                break;
            case R.id.line_address:
                // Request code 1012 ties this launch to the check in onActivityResult.
                toActivityForResult(AddressManageActivity.class, "choose_address", 1012);
                break;
            default:
        }
    }

    private void setAddress(AddressInfo info) {
        // Passes the id to the presenter before updating the text, so the presenter's address
        // matches the one shown.
        getPresenter().setAddressid(info.getId());
        tvName.setText(info.getName());
        tvPhone.setText(info.getPhone());
        // Made visible again because the no-address branch of onLoadingSuccess hides it.
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText(info.getAddress());
    }


    @Override
    public void onLoadingSuccess(GoodsInfoResponse response) {
        list = response.getGoods_list();
        // An address object whose id is null counts as no address, showing the prompt and hiding
        // the address line.
        if (response.getAddress()!=null&&response.getAddress().getId()!=null){
            setAddress(response.getAddress());
        }else {
            tvName.setText("点击右侧添加新的收货地址");
            tvAddress.setVisibility(View.GONE);
        }
        // The adapter gets the new list reference, the same one the loop below counts, so the
        // count matches the items shown.
        GoodsInfoAdapter.setList(list);
        int total = 0;
        for (int i = 0;i<list.size();i++){
            // Sums item quantities, e.g. nums "2" and "3" give 5; a num that is not an integer
            // string makes parseInt throw NumberFormatException.
            total += Integer.parseInt(list.get(i).getNum());
        }
        money = response.getTotal();
        // The count and total are built as HTML so only the amount is coloured, e.g. 5 items and a
        // total of 38.0 show the count, then 38.0 in #fe5328.
        tvTotal.setText(Html.fromHtml("共" + total + "件，合计:¥ <font color='#fe5328'>" + response.getTotal() + "</font>"));
    }

    @Override
    public void initOrder(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_CONFIRM_ID",id);
        bundle.putString("BUNDLE_CONFIRM_TYPE","0");
        // money + "" uses Java's default double formatting, e.g. 38.0 becomes "38.0".
        bundle.putString("BUNDLE_CONFIRM_MONEY",money+"");
        toActivity(PayDetailActivity.class, bundle);
        // finish() keeps the confirmation screen out of the back stack once the payment screen
        // starts.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1012) {
            AddressInfo addressInfo = IntentUtil.getResultParcelable(data, "bundle_address_info");
            // A result without the address extra leaves the current address untouched.
            if (addressInfo != null) {
                setAddress(addressInfo);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_good;
    }
}
