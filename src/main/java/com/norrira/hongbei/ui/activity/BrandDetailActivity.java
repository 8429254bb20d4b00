/*
 * Shows one brand's detail page. `init` styles the title bar, sets its text from the intent extra
 * `bundle_brand_name` and hands the launching intent to the presenter. `onBrandDetailSuccess`
 * later fills the views and stores `userId`, `logo`, `phone` and `video`, which the single click
 * handler `onViewClicked` reads. Until that callback has run, the click actions that depend on
 * those fields return early, and the play button shows a toast instead. Applying opens
 * `ApplyBrandActivity` for a result, and an OK return asks the presenter to fetch the detail
 * again.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.BrandDetailInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.BrandDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.BrandDetailView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;

@CreatePresenter(BrandDetailPresenter.class)
public class BrandDetailActivity extends BaseActivity<BrandDetailView, BrandDetailPresenter> implements BrandDetailView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_phone)
    DrawableTextView tvPhone;
    @BindView(R.id.tv_address)
    DrawableTextView tvAddress;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.btn_play)
    AppCompatImageView btnPlay;
    @BindView(R.id.btn_apply)
    AppCompatTextView btnApply;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.id_lay_name)
    LinearLayout idLayName;
    @BindView(R.id.id_view_name)
    View idViewName;
    @BindView(R.id.id_img_avatar)
    ImageView idImgAvatar;
    @BindView(R.id.id_tv_jiameng)
    TextView idTvJiameng;
    @BindView(R.id.id_lay_phone)
    LinearLayout idLayPhone;
    @BindView(R.id.id_xiangqing)
    AppCompatTextView idXiangqing;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.btn_customer_service)
    DrawableTextView btnCustomerService;

    /**
     * Stays null until the detail arrives, and the customer-service click does nothing while it is
     * empty.
     */
    private String userId;
    private String logo;
    /**
     * Starts as an empty string so the phone click returns before any detail is loaded;
     * `TextUtils.isEmpty` also treats a null value from `getPhone` as empty.
     */
    private String phone = "";
    /**
     * Set only by `onBrandDetailSuccess`; while it is empty the `btn_play` case shows a toast
     * instead of starting playback.
     */
    private String video;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the `@BindView` fields and wires `onViewClicked`; those fields are null until this
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        ivBackTitle.setImageResource(R.drawable.ic_left_arrow_white);
        tvNameTitle.setTextColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarTranslucent(this, false);
        layoutTitleBar.setBackgroundColor(getResources().getColor(R.color.zhaoshang_top_color));
        tvNameTitle.setText(IntentUtil.getBundleString(getIntent(), "bundle_brand_name"));
        // When playback ends, the play button is shown again so the video can be restarted; the
        // `btn_play` case is what hid it.
        videoView.setOnCompletionListener(mp -> btnPlay.setVisibility(View.VISIBLE));
        // The presenter also supplies `getBrandId`, whose value the apply button passes on.
        getPresenter().init(getIntent());
    }

    /**
     * One handler serves every listed id; a view whose id is not listed never reaches it.
     */
    @OnClick({R.id.btn_apply, R.id.btn_customer_service, R.id.iv_back_title, R.id.id_img_avatar, R.id.tv_phone, R.id.video_view, R.id.btn_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                Bundle bundle = new Bundle();
                bundle.putString("bundle_brand_id", getPresenter().getBrandId());
                // Request code 1015 must match the check in `onActivityResult`, or a successful
                // application would not refresh this page.
                toActivityForResult(ApplyBrandActivity.class, bundle, 1015);
                break;
            case R.id.btn_customer_service:
                if (TextUtils.isEmpty(userId))
                    return;
                Bundle bundle1 = new Bundle();
                bundle1.putString("user_id", userId);
                toActivity(CustomerConversationActivity.class, bundle1);
                break;
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.id_img_avatar:
                if (TextUtils.isEmpty(logo))
                    return;
                Bundle bundle2 = new Bundle();
                ArrayList<String> strings = new ArrayList<>();
                strings.add(logo);
                bundle2.putStringArrayList("bundle_image_list", strings);
                toActivity(PhotoViewActivity.class, bundle2);
                break;
            case R.id.tv_phone:
                if (TextUtils.isEmpty(phone))
                    return;
                // The dial intent is built only after the user confirms. `ACTION_DIAL` opens the
                // dialer with the number filled in rather than placing the call.
                DialogUtil.showAlertDialog(this, "是否拨打品牌电话\n" + phone, () -> {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                });
                break;
            // Tapping the video only pauses it, and tapping a paused video does nothing. Playback
            // resumes through `btn_play`, which is why that button is made visible again.
            case R.id.video_view:
                if (videoView.isPlaying()) {
                    videoView.pause();
                    btnPlay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_play:
                if (TextUtils.isEmpty(video)) {
                    showToast("视频地址错误,无法播放");
                    return;
                }
                videoView.start();
                // Here `view` is `btn_play`; `INVISIBLE` keeps its layout space, so nothing shifts
                // when the completion listener or a pause shows it again.
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onBrandDetailSuccess(BrandDetailInfo detailInfo) {
        userId = detailInfo.getUserId();
        logo = detailInfo.getAvatar();
        Glide.with(context).load(logo).into(idImgAvatar);
        idTvJiameng.setText(detailInfo.getName() + "欢迎您的加盟");
        tvName.setText(detailInfo.getName());
        tvAddress.setText(detailInfo.getAddress());
        phone = detailInfo.getPhone();
        video = detailInfo.getVideo();
        // The player gets a path only when one is present, so `btn_play` refuses to start in
        // exactly the cases where no path was set.
        if (!TextUtils.isEmpty(video))
            videoView.setVideoPath(detailInfo.getVideo());
        // Content is rendered as HTML in the WebView with a null base URL, so relative links in it
        // have nothing to resolve against.
        tvContent.loadDataWithBaseURL(null, detailInfo.getContent(), "text/html", "utf-8", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1015 (the apply screen) reloads the detail; a cancelled
        // return leaves the page as it is.
        if (resultCode == RESULT_OK && requestCode == 1015) {
            getPresenter().getBrandDetail();
        }
    }
}
