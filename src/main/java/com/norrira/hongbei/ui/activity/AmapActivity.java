/*
 * Lets the user pick a point on a map and return its coordinates to the caller. On start it asks
 * for one high-accuracy location fix and animates the camera there. Whenever a camera move
 * finishes, the map center becomes the chosen point: its coordinates are stored, a single marker
 * is redrawn there, an icon pulses, and an asynchronous reverse geocode later fills locationNow
 * with the address. The confirm title button returns the stored coordinates in an Amap extra. The
 * activity's lifecycle overrides forward each step to the MapView.
 */
package com.norrira.hongbei.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.Amap;
import com.norrira.hongbei.mvp.presenter.activity.AmapPresenter;
import com.norrira.hongbei.mvp.view.activity.AmapView;

public class AmapActivity extends BaseActivity<AmapView, AmapPresenter>
        implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.location_now)
    TextView locationNow;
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
    private RecyclerView rv;
    private AppCompatImageView ivLocation;
    private View rvHeadView;
    /**
     * Fetched from the MapView in init and used by every camera, marker and listener call below.
     */
    private AMap aMap = null;

    /**
     * Written from the camera target each time a camera move finishes, and read when confirm is
     * tapped; both stay 0.0 until the first move finishes.
     */
    public double longitude; //经度
    public double latitude;  //纬度

    /**
     * Built on the first animTranslate call and restarted on each later call.
     */
    private AnimatorSet animatorSet;
    /**
     * The only marker on the map; drawMarkers removes it before adding its replacement.
     */
    private Marker marker;
    /**
     * Created in goLocation, then stopped and destroyed in the first location callback, and again
     * in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private GeocodeSearch geocoderSearch;

    @Override
    protected void init(Bundle savedInstanceState) {

        //显示地图
        mMapView.onCreate(savedInstanceState);
        tvNameTitle.setText("获取定位");
        tvNameTitle.setVisibility(View.VISIBLE);
        ivBackTitle.setVisibility(View.VISIBLE);
        tvRightFunction.setVisibility(View.VISIBLE);
        tvRightFunction.setText("确定");

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //以下自定义位置显示设置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The my-location layer refreshes every 2000 ms, and the zero-alpha stroke and fill colors
        // hide its accuracy circle.
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Starts at zoom level 15; setMapCenter keeps the same level when it moves to the fix.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        //地图控件设置
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        // 是否显示定位按钮
        mUiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        //是否显示比例尺
        mUiSettings.setScaleControlsEnabled(true);
        //地图logo位置
        mUiSettings.setLogoPosition(0);

        // The fix from this request reaches onLocationChanged, whose camera animation then fires
        // onCameraChangeFinish below, so the first marker and address follow from it.
        goLocation();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The geocode request is asynchronous, so the address label updates after the
                // coordinates and marker set here.
                animTranslate();
                getGeocodeSearch(cameraPosition.target);
                longitude = cameraPosition.target.longitude;
                latitude = cameraPosition.target.latitude;
                drawMarkers(cameraPosition.target.longitude, cameraPosition.target.latitude);
            }
        });
    }


    /**
     * Takes longitude before latitude, while LatLng takes latitude first, so the arguments are
     * swapped when the LatLng is built.
     */
    public void drawMarkers(double longitude, double latitude) {
        LatLng latlng = new LatLng(latitude, longitude);
        if (marker != null) {
            marker.remove();
        }
        // The default marker icon is tinted with a hue of 210 degrees and can be dragged.
        marker = aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(true));
        marker.showInfoWindow();
    }

    /**
     * Builds a new client on each call and registers this activity as its listener; once-only mode
     * means a single onLocationChanged callback.
     */
    private void goLocation() {
        //定位
        this.mlocationClient = new AMapLocationClient(this);
        this.mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔 单位毫秒
        mLocationOption.setInterval(-1000l);
        // 是否只定位一次,true表示只定位一次
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * 动画效果
     */
    public void animTranslate() {
        // Scales ivLocation on both axes from 1.0 down to 0.5 and back to 1.0, each over 300 ms,
        // played together as one pulse.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            ObjectAnimator translationScaleX = ObjectAnimator.ofFloat(ivLocation, "scaleX", 1.0f, 0.5f, 1.0f).setDuration(300);
            ObjectAnimator translationScaleY = ObjectAnimator.ofFloat(ivLocation, "scaleY", 1.0f, 0.5f, 1.0f).setDuration(300);
            animatorSet.playTogether(translationScaleX, translationScaleY);
        }
        animatorSet.start();
    }

    /**
     * 获取详细地址
     */
    private void getGeocodeSearch(LatLng point) {
        // One searcher is reused across camera moves; the listener is set again on each call.
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Looks up addresses within 1000 meters of the point, with coordinates given in the AMAP
        // system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(point.latitude, point.longitude), 1000f, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 updates the label; any other code leaves the previous address
        // text.
        if (i == 1000) {
            locationNow.setText("当前位置：" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
        }
    }

    /**
     * 定位结果回调
     *
     * @param amapLocation 位置信息类
     */
    public void onLocationChanged(AMapLocation amapLocation) {
        // On a null fix or a nonzero error code the map stays where it is. The client is still
        // released below, so nothing retries.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            //定位成功，移动地图中心
            setMapCenter(amapLocation);
        }
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    /**
     * Animates to the fix over 300 ms at zoom 15 with no tilt or bearing. The end of this
     * animation triggers onCameraChangeFinish, which stores the point and geocodes it.
     */
    private void setMapCenter(AMapLocation amapLocation) {
        // 地图动画回到当前位置
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude()),
                        15, 0, 0)),
                300, null);
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds mMapView.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        super.onDestroy();
        // The client may already have been stopped and destroyed in onLocationChanged; these calls
        // release it if no fix ever arrived.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back finishes with no result set. Confirm stores the whole Amap object under the key
     * "latitude", so callers must read that key.
     */
    @OnClick({R.id.iv_back_title, R.id.tv_right_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_right_function:
                //传经纬度
                Amap amap = new Amap(longitude,latitude);
                Intent data = new Intent();
                data.putExtra("latitude", amap);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
