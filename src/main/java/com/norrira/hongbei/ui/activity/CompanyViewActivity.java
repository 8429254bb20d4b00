/*
 * Shows one job posting: title, company name, address, a job summary and a details block, the
 * company avatar, a map marker at the posting's location, and a button that offers to dial the
 * company phone. init prepares the map and title bar and passes the launching Intent to the
 * presenter. The presenter's onResumeInfoSuccess fills the views, centres the map and stores the
 * phone number the dial button uses. The embedded MapView gets each lifecycle call by hand from
 * the matching activity method.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.CompanyResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.CompanyPresenter;
import com.norrira.hongbei.mvp.view.activity.CompanyView;
import com.norrira.hongbei.ui.adapter.SimpleImgAdapter;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(CompanyPresenter.class)
public class CompanyViewActivity extends BaseActivity<CompanyView, CompanyPresenter> implements CompanyView {

    private List<String> SimpleList = new ArrayList<>();
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_nick_name)
    AppCompatTextView tvNickName;
    @BindView(R.id.tv_user_id)
    AppCompatTextView tvUserId;
    @BindView(R.id.tv_salary)
    AppCompatTextView tvSalary;
    @BindView(R.id.id_ConstraintLayout)
    ConstraintLayout idConstraintLayout;
    @BindView(R.id.tv_advantage)
    AppCompatTextView tvAdvantage;
    @BindView(R.id.img_company_avatar)
    AppCompatImageView imgCompanyAvatar;
    @BindView(R.id.tv_company_name)
    AppCompatTextView tvCompanyName;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.btn_connect)
    AppCompatTextView btnConnect;
    private SimpleImgAdapter simpleImgAdapter;
    @BindView(R.id.mapview)
    MapView mapview;
    private AMap aMap;//地图对象
    private CameraUpdate mUpdata;//地图更新
    private UiSettings mUiSettings;//UI设置器
    /**
     * Empty until onResumeInfoSuccess stores the company phone; the dial action reads it when the
     * dialog is confirmed.
     */
    private String phone="";

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The MapView must get onCreate, with any state saved in onSaveInstanceState, before
        // getMap is used in initMap.
        mapview.onCreate(savedInstanceState);
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        getPresenter().init(getIntent());
    }


    @OnClick({R.id.iv_back_title, R.id.tv_right_function, R.id.btn_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_connect:
                /*根据电话拨号*/
                DialogUtil.showAlertDialog(this, "是否拨打对方电话\n"+phone, () -> {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onResumeInfoSuccess(CompanyResponse result) {
        // The company name serves as both the screen title and the company label.
        tvNameTitle.setText(result.getCompany_name());
        tvAddress.setText(result.getD_address());
        tvCompanyName.setText(result.getCompany_name());
        tvNickName.setText(result.getJob_text());
        // Joins education, experience and head count into one line, with "|" between the labelled
        // parts.
        tvUserId.setText("学历：" + result.getEducation_text() + "|经验：" + result.getExperience_text() + "|招聘人数：" + result.getPeople());
        tvSalary.setText(result.getMoney());
        tvAdvantage.setText("公司福利：" + result.getWelfare_text()
                + "\n发布时间：" + result.getCreate_at()
                + "\n工作地点：" + result.getD_address()
                + "\n职位描述：" + "\n" + result.getDesc());
        // Shows the launcher icon while the avatar loads and rounds its corners through
        // GlideRadiusTransform2.
        Glide.with(context).load(result.getAvatar())
                .placeholder(R.mipmap.ic_launcher)
                .transform(new GlideRadiusTransform2(context, 5))
                .into(imgCompanyAvatar);
        // initMap takes longitude first, the reverse of LatLng, and swaps the two back when it
        // builds the target point.
        initMap(result.getLongitude(),result.getLatitude());
        // The dial button is shown once data exists, and the phone number it uses is stored here.
        btnConnect.setVisibility(View.VISIBLE);
        phone=result.getCompany_phone();
    }

    /**
     * 初始化mapView
     */
    private void initMap(double longitude,double latitude) {
        // Only the first result sets up the map; a later result with other coordinates leaves the
        // camera and marker where they were.
        if (aMap == null) {
            aMap = mapview.getMap();//地图对象实例化
            mUiSettings = aMap.getUiSettings();//uI设置
            mUiSettings.setZoomControlsEnabled(false);//缩放控件是否显示
            mUiSettings.setCompassEnabled(true);//指南针
            LatLng aimLatLng = new LatLng(latitude, longitude);//目标点
            //根据已有配置信息，重新构建一个CameraPosition对象
            //CameraPosition(LatLng target, float zoom, float bearing, float tilt)
            CameraPosition target = new CameraPosition(aimLatLng, 15, 0, 30);
            //改变地图显示位置
            mUpdata = CameraUpdateFactory.newCameraPosition(target);
            //改变显示范围
            aMap.moveCamera(mUpdata);
            // Latitude goes first here, unlike initMap's own parameters.
            drawMarkers(latitude,longitude);
        }
    }

    /**
     * 添加标记
     */
    public void drawMarkers(double latitude,double longitude) {
        // The marker can be dragged, but nothing in this class reads its moved position.
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude,longitude)).icon(BitmapDescriptorFactory
                        .defaultMarker(210.0F))
                .draggable(true))
                .showInfoWindow();// 设置默认显示一个infowinfow
    }
    @Override
    protected void onDestroy() {
        // mapview is a bound field, so it is null before binding and after unbind(), which
        // super runs.
        if (mapview != null) {
            mapview.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapview != null) {
            // Forwarded after super.onResume; the null check skips the call while the field is
            // unbound.
            mapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapview != null) {
            // Same order on pause: the activity pauses first, then the map.
            mapview.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved map state comes back through mapview.onCreate(savedInstanceState) in init.
        mapview.onSaveInstanceState(outState);
    }

    /*------------------------------abstract部分---------------------------------*/
    @Override
    public void showApplicantResume(String url) {
    }
    /**
     * Both CompanyView callbacks are left empty, so a presenter call to either changes nothing on
     * this screen.
     */
    @Override
    public void showUserResume() {

    }
}
