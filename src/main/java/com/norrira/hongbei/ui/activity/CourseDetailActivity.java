/*
 * Shows one course passed in the launch intent as a parcelable under "bundle_course_id" and offers
 * a button that opens CourseApplyActivity for it. init fills the name, introduction and
 * class-opening text from that parcelable; the apply button forwards the course id under the same
 * key as a string.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.CourseInfo;
import com.norrira.hongbei.utils.IntentUtil;

public class CourseDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_introduce)
    AppCompatTextView tvIntroduce;
    @BindView(R.id.tv_describe)
    AppCompatTextView tvDescribe;
    private CourseInfo courseInfo;

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("课程详情");

        // When no parcelable is found, the three text views keep whatever the layout gives them.
        courseInfo = (CourseInfo) IntentUtil.getBundleParcelable(getIntent(), "bundle_course_id");
        if (courseInfo != null) {
            tvName.setText(courseInfo.getCourseName());
            tvIntroduce.setText(courseInfo.getCourseDescribe());
            tvDescribe.setText(courseInfo.getOpenClassShow());
        }
    }

    @OnClick({R.id.iv_back_title, R.id.btn_customer_service, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.btn_customer_service:
                break;
            case R.id.btn_apply:
                Bundle bundle = new Bundle();
                // The same key carries a string id here, unlike the parcelable read in init, so
                // the apply screen receives only the id.
                bundle.putString("bundle_course_id", courseInfo.getId());
                toActivity(CourseApplyActivity.class, bundle);
                break;
        }
    }
}
