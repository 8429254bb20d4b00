/*
 * Shows one shop's header (name, review count, logo), its goods categories and the goods of the
 * selected category. init wires both lists and then passes the intent to the presenter, which
 * answers with onMallDetailSuccess. That callback fills the header, keeps the shop's user id and
 * logo for the chat and photo buttons, and selects the first category. goodTypeInfoList and
 * goodInfoList are shared by the adapters and their click listeners. Tapping a category swaps
 * goodInfoList and the goods adapter together, so goods taps always index the list on screen.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.GoodTypeInfo;
import com.norrira.hongbei.bean.MallGoodInfo;
import com.norrira.hongbei.bean.MallInfo;
import com.norrira.hongbei.bean.response.MallDetailResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.MallDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.MallDetailView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.adapter.MallGoodAdapter;
import com.norrira.hongbei.ui.adapter.MallTypeAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(MallDetailPresenter.class)
public class MallDetailActivity extends BaseActivity<MallDetailView, MallDetailPresenter> implements MallDetailView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.iv_image)
    AppCompatImageView ivImage;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private MallTypeAdapter mallTypeAdapter;
    private MallGoodAdapter mallGoodAdapter;
    private List<GoodTypeInfo> goodTypeInfoList;
    private List<MallGoodInfo> goodInfoList;
    private String logo;
    private String userId;

    @Override
    public void initWindow() {
        // Set before super.initWindow so the base window setup uses a white status bar.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        rvType.setLayoutManager(new LinearLayoutManager(context));
        rvType.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));
        // Both adapters are built while their lists are still null and are filled later by
        // onMallDetailSuccess or a category tap.
        mallTypeAdapter = new MallTypeAdapter(goodTypeInfoList);
        mallTypeAdapter.setItemClickListener((view, position) -> {
            // Marks only the tapped category as selected. For example, a tap on position 1 of
            // three categories sets false, true, false, and then that category's goods are shown.
            for (GoodTypeInfo typeInfo : goodTypeInfoList) {
                typeInfo.setSelect(goodTypeInfoList.indexOf(typeInfo) == position);
            }
            // goodInfoList is reassigned so the goods click listener below indexes the list that
            // is now displayed.
            goodInfoList = goodTypeInfoList.get(position).getGoodsList();
            mallTypeAdapter.notifyDataSetChanged();
            mallGoodAdapter.setList(goodInfoList);
        });
        mallGoodAdapter = new MallGoodAdapter(goodInfoList);
        mallGoodAdapter.setItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // goodInfoList is read at tap time, so the id comes from the category last chosen.
            bundle.putString("bundle_good_id", goodInfoList.get(position).id);
            toActivity(GoodDetailActivity.class, bundle);
        });
        rvType.setAdapter(mallTypeAdapter);
        rvGoods.setAdapter(mallGoodAdapter);
        getPresenter().init(getIntent());
    }

    @OnClick({R.id.iv_back_title, R.id.iv_image, R.id.btn_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_customer_service:
                // userId is empty until shop details arrive, so an early tap does nothing.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                Bundle chat = new Bundle();
                chat.putString("user_id", userId);
                toActivity(CustomerConversationActivity.class, chat);
                break;
            case R.id.iv_image:
                // Likewise the logo must be loaded first. The photo viewer gets a one-element list
                // holding only that logo.
                if (TextUtils.isEmpty(logo)) {
                    return;
                }
                Bundle bundle = new Bundle();
                ArrayList<String> images = new ArrayList<>();
                images.add(logo);
                bundle.putStringArrayList("bundle_image_list", images);
                toActivity(PhotoViewActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onMallDetailSuccess(MallDetailResponse response) {
        MallInfo mallInfo = response.getBusiness();
        // A response without shop data shows a toast and leaves the screen and the stored user id
        // and logo unchanged.
        if (mallInfo == null) {
            showToast("获取店铺详情数据有误");
            return;
        }
        userId = mallInfo.getUserId();
        tvNameTitle.setText(mallInfo.getBusinessName());
        tvName.setText(mallInfo.getBusinessName());
        // The count is formatted as an integer in the device's default locale.
        tvCount.setText(String.format(Locale.getDefault(), "%d 好评", mallInfo.getNumberAll()));
        logo = mallInfo.getBusinessLogo();
        Glide.with(context).load(logo).into(ivImage);
        goodTypeInfoList = response.getList();
        // With a null or empty category list nothing is selected and the goods list keeps its
        // previous contents. Otherwise the first category is selected and its goods fill the lower
        // list.
        if (goodTypeInfoList != null && goodTypeInfoList.size() > 0) {
            GoodTypeInfo typeInfo = goodTypeInfoList.get(0);
            typeInfo.setSelect(true);
            goodInfoList = typeInfo.getGoodsList();
            mallGoodAdapter.setList(typeInfo.getGoodsList());
        }
        mallTypeAdapter.setList(goodTypeInfoList);
    }
}
