/*
 * Shows one resume read-only. The presenter is started with the launching intent and calls back
 * onResumeInfoSuccess, which fills the avatar, the summary line, the text sections and a
 * two-column picture grid, and reveals the call button. The right title action opens
 * ResumeEditActivity with the current ResumeInfo under request code 1010. A successful result
 * redraws the page from the returned info and passes RESULT_OK on to this activity's caller. The
 * call button asks for confirmation in a dialog and then opens the dialer with the stored phone
 * number.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.ResumeInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ResumeViewPresenter;
import com.norrira.hongbei.mvp.view.activity.ResumeViewView;
import com.norrira.hongbei.ui.adapter.SimpleImgAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DateUtil;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看简历
 */
@CreatePresenter(ResumeViewPresenter.class)
public class ResumeViewActivity extends BaseActivity<ResumeViewView, ResumeViewPresenter> implements ResumeViewView {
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
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    AppCompatTextView tvNickName;
    @BindView(R.id.tv_user_id)
    AppCompatTextView tvUserId;
    @BindView(R.id.id_ConstraintLayout)
    ConstraintLayout idConstraintLayout;
    @BindView(R.id.tv_advantage)
    AppCompatTextView tvAdvantage;
    @BindView(R.id.tv_work_experience)
    AppCompatTextView tvWorkExperience;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.btn_connect)
    AppCompatTextView btnConnect;

    /**
     * Backing list for the picture grid. It is reused across loads and cleared at the start of
     * each onResumeInfoSuccess.
     */
    private List<String> SimpleList = new ArrayList<>();
    private SimpleImgAdapter simpleImgAdapter;
    /**
     * Stays empty until a resume is loaded, so dialing before then would build a bare tel: URI.
     */
    private String phone = "";

    @Override
    public void initWindow() {
        super.statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        // Pictures are laid out two per row. The adapter starts on the empty SimpleList and is
        // refilled by onResumeInfoSuccess.
        rvImage.setLayoutManager(new GridLayoutManager(context, 2));
        rvImage.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));
        simpleImgAdapter = new SimpleImgAdapter(SimpleList);
        simpleImgAdapter.setItemClickListener((view, position) -> {
        });
        rvImage.setAdapter(simpleImgAdapter);

        // Started last, after the views and adapter are ready for its callbacks.
        getPresenter().init(getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_view;
    }


    @OnClick({R.id.tv_right_function, R.id.iv_back_title, R.id.btn_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_function:
                Bundle b1 = new Bundle();
                // The edit screen receives the presenter's current ResumeInfo under the same key
                // that onActivityResult reads back.
                b1.putParcelable("bundle_resume_info", getPresenter().getResumeInfo());
                toActivityForResult(ResumeEditActivity.class, b1, 1010);
                break;

            case R.id.iv_back_title:
                onBackPressed();
                break;

            case R.id.btn_connect:
                // Dialing happens only in the confirm callback, and both the dialog text and the
                // tel: URI use the phone saved by the last onResumeInfoSuccess. ACTION_DIAL opens
                // the dialer with the number filled in rather than placing the call.
                DialogUtil.showAlertDialog(this, "是否拨打人才电话\n" + phone, () -> {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                });
                break;
        }
    }

    @Override
    public void showUserResume() {
        tvNameTitle.setText("我的简历");
    }

    @Override
    public void showApplicantResume(String id) {

    }

    @Override
    public void onResumeInfoSuccess(ResumeInfo info) {
        // Clearing first keeps pictures from an earlier load, such as the one before an edit, from
        // piling up in the grid.
        SimpleList.clear();

        phone = info.getPhone();
        Glide.with(context)
                .load(info.getAvatar())
                .placeholder(R.drawable.ic_head)
                .transform(new GlideRadiusTransform2(context, 5))
                .into(ivAvatar);
        tvNickName.setText(info.getName());
        String edu;
        // Education arrives as a code string. "1" to "4" map to 初中, 高中, 专科 and 本科, and any other
        // code leaves the label empty.
        switch (info.getEducation()) {
            case "1":
                edu = "初中";
                break;
            case "2":
                edu = "高中";
                break;
            case "3":
                edu = "专科";
                break;
            case "4":
                edu = "本科";
                break;
            default:
                edu = "";
        }
        // Example: sex 男, an age of 25 from DateUtil.getAge, code "4" and sort text X give "男  25岁
        // 本科 X". An unknown code leaves an extra space before the sort text.
        tvUserId.setText(info.getSex() + "  " + DateUtil.getAge(info.getBirth()) + "岁  " + edu + " " + info.getSort_text());
        tvAdvantage.setText(info.getIntroduce());
        tvWorkExperience.setText(info.getExperience());

        // Image paths arrive as one comma-separated string, so "a.jpg,b.jpg" gives two grid items
        // and "" (no pictures) gives none.
        String[] imgs = info.getImgpath().split(",");
        for (int i = 0; i < imgs.length; i++) {
            // Skips empty pieces, such as the one between two commas in a row.
            if (!imgs[i].isEmpty()) SimpleList.add(imgs[i]);
        }
        simpleImgAdapter.setList(SimpleList);

        tvNameTitle.setText(String.format("%s的简历", info.getName()));

        // The call button is made visible only here, once phone holds the loaded number.
        btnConnect.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit started with request 1010 is handled. setResult marks this
        // activity's own result as OK, so its caller also learns that the resume changed.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            setResult(Activity.RESULT_OK);
            ResumeInfo resumeInfo = IntentUtil.getResultParcelable(data, "bundle_resume_info");
            // Reuses the load callback to redraw from the edited data instead of fetching it
            // again. If the parcelable is missing, the error is only logged and the page keeps its
            // old content.
            if (resumeInfo != null) {
                onResumeInfoSuccess(resumeInfo);
            } else {
                LogUtil.e(tag, "获取简历编辑结果有误");
            }
        }
    }
}
