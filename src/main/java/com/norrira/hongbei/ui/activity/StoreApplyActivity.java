/*
 * Runs a store-application form. Text editors, a category picker, an area picker, a map point and
 * five uploaded media slots (logo, video, license, ID front, ID back) push their values into
 * StoreApplyPresenter as they change, and the submit button asks the presenter to send them. The
 * presenter holds the form state, and the activity mirrors it in views. Each empty media slot
 * opens a chooser activity with a request code, onActivityResult hands the returned item to the
 * presenter for upload, and the presenter's success callbacks show the picture and reveal that
 * slot's delete icon. The MapView receives every lifecycle call, and its map is set up when the
 * first location arrives.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.Amap;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SortBean;
import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.bean.response.SortResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.StoreApplyPresenter;
import com.norrira.hongbei.mvp.view.activity.StoreApplyView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Names StoreApplyPresenter as the presenter type for this view, which getPresenter() returns
 * throughout.
 */
@CreatePresenter(StoreApplyPresenter.class)
public class StoreApplyActivity extends BaseActivity<StoreApplyView, StoreApplyPresenter> implements StoreApplyView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;

    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.et_type)
    AppCompatTextView etType;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R.id.tv_ditu)
    AppCompatTextView tvDitu;
    @BindView(R.id.tv_map_text)
    AppCompatTextView tvMapText;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_select_area)
    AppCompatTextView tvSelectArea;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.et_price)
    AppCompatEditText etPrice;
    @BindView(R.id.tv_area)
    AppCompatTextView tvArea;
    @BindView(R.id.et_area)
    AppCompatEditText etArea;

    @BindView(R.id.tv_upload_logo)
    AppCompatTextView tvUploadLogo;
    @BindView(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @BindView(R.id.iv_delete_logo)
    AppCompatImageView ivDeleteLogo;

    @BindView(R.id.iv_video)
    AppCompatImageView ivVideo;
    @BindView(R.id.iv_play)
    AppCompatImageView ivPlay;
    @BindView(R.id.iv_delete_video)
    AppCompatImageView ivDeleteVideo;
    @BindView(R.id.tv_warn)
    DrawableTextView tvWarn;

    @BindView(R.id.tv_upload_license)
    AppCompatTextView tvUploadLicense;
    @BindView(R.id.iv_license)
    AppCompatImageView ivLicense;
    @BindView(R.id.iv_delete_license)
    AppCompatImageView ivDeleteLicense;

    @BindView(R.id.iv_card_picture_1)
    AppCompatImageView ivCardPicture1;
    @BindView(R.id.iv_delete_card1)
    AppCompatImageView ivDeleteCard1;
    @BindView(R.id.iv_card_picture_2)
    AppCompatImageView ivCardPicture2;
    @BindView(R.id.iv_delete_card2)
    AppCompatImageView ivDeleteCard2;
    @BindView(R.id.tv_choose_area)
    DrawableTextView tvChooseArea;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_apply_name)
    AppCompatTextView tvApplyName;
    @BindView(R.id.et_apply_name)
    AppCompatEditText etApplyName;
    @BindView(R.id.tv_apply_phone)
    AppCompatTextView tvApplyPhone;
    @BindView(R.id.et_apply_phone)
    AppCompatEditText etApplyPhone;
    @BindView(R.id.btn_submit)
    AppCompatTextView btnSubmit;
    @BindView(R.id.tv_upload_id_card_picture)
    AppCompatTextView tvUploadIdCardPicture;
    @BindView(R.id.tv_upload_video)
    AppCompatTextView tvUploadVideo;

    private AMap aMap;

    /**
     * listType and listStringType are kept parallel: onSortList appends to both in the same order,
     * so a position picked in the string dialog indexes straight into listType.
     */
    private List<SortBean> listType = new ArrayList<>();
    private ArrayList<String> listStringType = new ArrayList<>();
    private int type;
    private UiSettings mUiSettings;
    private CameraUpdate mUpdata;
    private AMapLocationClient mLocationClient = null; // 声明mLocationClient对象
    private AMapLocationClientOption mLocationOption = null; // 声明mLocationOption对象
    private LocationSource.OnLocationChangedListener mListener = null; // 声明
    private boolean isFirstLoc = true; // 设置一个默认变量

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_apply;
    }

    /**
     * Fills the title bar, prepares the map view and attaches one watcher per editor. Each watcher
     * forwards the whole current text after every edit and maps a null Editable to "", so the
     * presenter already has the latest value when submit runs.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("店铺入驻");
        StatusBarUtil.setStatusBarTranslucent(this, false);
        // The MapView needs its own onCreate with the saved state before initMap calls getMap; the
        // other lifecycle overrides at the end forward the remaining calls.
        mapview.onCreate(savedInstanceState);
        getPresenter().init();
        etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setName(s == null ? "" : s.toString());
            }
        });

        etAddress.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setAddress(s == null ? "" : s.toString());
            }
        });

        etPrice.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setPrice(s == null ? "" : s.toString());
            }
        });

        etArea.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setArea(s == null ? "" : s.toString());
            }
        });

        etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The counter only displays the length against a fixed 300, for example 12 typed
                // characters show "12/300"; a null Editable shows "0/300".
                tvTextCount.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                getPresenter().setRemark(s == null ? "" : s.toString());
            }
        });

        etApplyName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setApplyName(s == null ? "" : s.toString());
            }
        });

        etApplyPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setApplyPhone(s == null ? "" : s.toString());
            }
        });
    }

    /**
     * One handler dispatches every bound click by view id. Image and video slots follow one rule:
     * if the presenter's value for the slot is empty, a chooser opens with a request code matched
     * in onActivityResult; otherwise a viewer opens for the existing item. Delete icons clear the
     * presenter value and put back the upload placeholder.
     */
    @OnClick({R.id.et_type, R.id.tv_ditu, R.id.tv_choose_area, R.id.iv_logo, R.id.iv_delete_logo, R.id.iv_video, R.id.iv_delete_video, R.id.iv_license, R.id.iv_delete_license, R.id.iv_card_picture_1, R.id.iv_card_picture_2, R.id.iv_delete_card1, R.id.iv_delete_card2, R.id.btn_submit, R.id.iv_back_title})
    public void onViewClicked(View view) {
        Bundle bundle;
        ArrayList<String> images;
        switch (view.getId()) {
            case R.id.tv_ditu:
                // The picked point comes back under request code 1027 and sets the presenter's
                // coordinates and the map.
                toActivityForResult(AmapActivity.class, 1027);
                break;
            case R.id.et_type:
                // The list is empty until onSortList has filled it, so the picker is refused with
                // a toast instead of showing an empty dialog.
                if (listStringType.size() == 0) {
                    showToast("店铺分类获取失败");
                    return;
                }
                // Passes 0 as the dialog's third argument. The callback position indexes listType
                // because both lists share one order; the name is shown and only the id goes to
                // the presenter.
                DialogUtil.showChooseListDialog(this, listStringType, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String content, int position) {
                        etType.setText(listType.get(position).getName());
                        getPresenter().setSort_id(listType.get(position).getId());
                    }
                });
                break;
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.tv_choose_area:
                // The presenter's current province, city and county values go into the dialog. On
                // a result the label joins the three names with no separator, and only the three
                // ids are stored in the presenter.
                DialogUtil.showChooseAreaDialog(this, getPresenter().getProvince(), getPresenter().getCity(), getPresenter().getCounrty(), new ChooseAreaDialogFragment.OnAreaResultListener() {
                    @Override
                    public void onAreaResult(String province, String city, String counrty, String provinceId, String cityId, String countryId) {
                        tvChooseArea.setText(province + city + counrty);
                        getPresenter().setProvince(provinceId);
                        getPresenter().setCity(cityId);
                        getPresenter().setCounrty(countryId);
                    }
                });
                break;
            case R.id.iv_card_picture_2:
                // TextUtils.isEmpty treats null and "" alike, so a slot cleared by its delete icon
                // (set to "") returns to chooser mode on the next tap.
                if (TextUtils.isEmpty(getPresenter().getIdcardback())) {
                    toActivityForResult(ChoosePhotoActivity.class, 1026);
                    return;
                }
                // The viewer takes a list even for one image, so the single path is wrapped in a
                // one-item ArrayList under "bundle_image_list".
                bundle = new Bundle();
                images = new ArrayList<>();
                images.add(getPresenter().getIdcardback());
                bundle.putStringArrayList("bundle_image_list", images);
                toActivity(PhotoViewActivity.class, bundle);
                break;
            case R.id.iv_card_picture_1:
                if (TextUtils.isEmpty(getPresenter().getIdcardfront())) {
                    toActivityForResult(ChoosePhotoActivity.class, 1025);
                    return;
                }
                bundle = new Bundle();
                images = new ArrayList<>();
                images.add(getPresenter().getIdcardfront());
                bundle.putStringArrayList("bundle_image_list", images);
                toActivity(PhotoViewActivity.class, bundle);
                break;
            case R.id.iv_logo:
                if (TextUtils.isEmpty(getPresenter().getLogo())) {
                    toActivityForResult(ChoosePhotoActivity.class, 1024);
                    return;
                }
                bundle = new Bundle();
                images = new ArrayList<>();
                images.add(getPresenter().getLogo());
                bundle.putStringArrayList("bundle_image_list", images);
                toActivity(PhotoViewActivity.class, bundle);
                break;
            case R.id.iv_video:
                if (TextUtils.isEmpty(getPresenter().getVideo())) {
                    // Video uses its own chooser, and the viewer receives a single path string
                    // under "bundle_video" instead of a list.
                    toActivityForResult(ChooseVideoActivity.class, 1023);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("bundle_video", getPresenter().getVideo());
                toActivity(VideoViewActivity.class, bundle);
                break;
            case R.id.iv_delete_logo:
                getPresenter().setLogo("");
                // view is the delete icon itself. INVISIBLE hides it but keeps its layout space,
                // so the slot does not shift.
                view.setVisibility(View.INVISIBLE);
                // CENTER_INSIDE replaces the centerCrop that the upload callback applied, so the
                // placeholder icon is drawn unscaled and uncropped.
                ivLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivLogo.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_delete_video:
                getPresenter().setVideo("");
                view.setVisibility(View.INVISIBLE);
                // The play overlay is hidden too; only onUploadVideoSuccess shows it again.
                ivPlay.setVisibility(View.INVISIBLE);
                ivVideo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivVideo.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_delete_card1:
                getPresenter().setIdcardfront("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture1.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_delete_card2:
                getPresenter().setIdcardback("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture2.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_license:
                if (TextUtils.isEmpty(getPresenter().getLicense())) {
                    toActivityForResult(ChoosePhotoActivity.class, 1001);
                    return;
                }
                bundle = new Bundle();
                images = new ArrayList<>();
                images.add(getPresenter().getLicense());
                bundle.putStringArrayList("bundle_image_list", images);
                toActivity(PhotoViewActivity.class, bundle);
                break;
            case R.id.iv_delete_license:
                getPresenter().setLicense("");
                view.setVisibility(View.INVISIBLE);
                ivLicense.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The license slot restores its own placeholder drawable, not the shared upload
                // icon.
                ivLicense.setImageResource(R.drawable.upload_licence);
                break;
            case R.id.btn_submit:
                // Reads nothing from the views; the presenter submits the values gathered by the
                // watchers, pickers and uploads.
                getPresenter().submit();
                break;
        }
    }

    @Override
    public void onUploadLogoSuccess(String path) {
        ivDeleteLogo.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(ivLogo);
    }

    @Override
    public void onUploadIDFSuccess(String path) {
        ivDeleteCard1.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(ivCardPicture1);
    }

    @Override
    public void onUploadIDBSuccess(String path) {
        ivDeleteCard2.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(ivCardPicture2);
    }

    @Override
    public void onUploadVideoSuccess(String path) {
        ivDeleteVideo.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        // Shows the play overlay on the thumbnail so the slot reads as a video.
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(ivVideo);
    }

    /**
     * Appends each category to listType and its name to listStringType at the same index, which
     * the type picker depends on.
     */
    @Override
    public void onSortList(SortResponse sortResponse) {
        listType.addAll(sortResponse.getList());
        for (int i = 0; i < listType.size(); i++) {
            listStringType.add(listType.get(i).getName());
        }
    }

    @Override
    public void onStoreApplySuccess() {
        showToast("入驻申请已提交,等待审核");
        // RESULT_OK lets the activity that opened this form know the application went through
        // before it closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onUploadLicenseSuccess(String path) {
        ivDeleteLicense.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(ivLicense);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled chooser leaves the slot as it was. Each photo
        // request code picks the slot and the type string given to upLoadPhoto: 1001 license "1",
        // 1024 logo "4", 1025 ID front "2", 1026 ID back "3".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "1");
            }
            if (requestCode == 1024) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "4");
            }
            if (requestCode == 1000) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "3");
            }
            if (requestCode == 1023) {
                // Videos go through uploadVideo, which takes no type string.
                Video video = IntentUtil.getResultParcelable(data, "bundle_video");
                getPresenter().uploadVideo(context, video);
            }
            if (requestCode == 1025) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "2");
            }
            if (requestCode == 1026) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "3");
            }
            if (requestCode == 1027) {
                // The map picker returns an Amap parcel under the key "latitude". Both coordinates
                // are stored in the presenter first, and initMap then reads them back in
                // longitude, latitude order.
                Amap amap = IntentUtil.getResultParcelable(data, "latitude");
                getPresenter().setLatitude(amap.getLatitude());
                getPresenter().setLongitude(amap.getLongitude());
                initMap(getPresenter().getLongitude(), getPresenter().getLatitude());
            }
        }
    }

    /**
     * Setup runs only while aMap is null. Every call moves the camera to the point and puts the
     * marker, in place of the last one, there.
     */
    private void initMap(double longitude, double latitude) {
        // The map, UI settings, disabled zoom buttons and enabled compass are set once. Later
        // calls reuse aMap.
        if (aMap == null) {
            aMap = mapview.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
        }
        // CameraPosition takes target, zoom, tilt and bearing, so the view is at zoom 15, flat,
        // and turned 30 degrees. LatLng takes latitude first, the reverse of this method's
        // parameters.
        mUpdata = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 15, 0, 30));
        aMap.moveCamera(mUpdata);
        // Clearing before drawing keeps a single marker on the map after each new pick.
        aMap.clear();
        drawMarkers(latitude, longitude);
    }


    /**
     * 在地图中给定经纬度处画点
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void drawMarkers(double latitude, double longitude) {
        // Hue 210.0 on the default marker's 0 to 360 colour wheel gives a blue pin. The marker is
        // draggable, but no drag listener is set here, so dragging it does not change the
        // presenter's coordinates. Its info window opens at once.
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(true))
                .showInfoWindow();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MapView lifecycle call follows the activity's matching callback so the map pauses,
        // resumes and saves its state with the screen.
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        mapview.onDestroy();
        super.onDestroy();
    }
}
