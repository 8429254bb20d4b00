/*
 * Lets the user fill in and save a resume form whose values live in the presenter's ResumeInfo
 * object. Text watchers, picker dialogs and the together-search result write straight into that
 * object. init sets up the title bar, the watchers and the switch listener, fills the sex and
 * education option lists, then calls the presenter's init. The presenter reports back through
 * onResumeInfoSuccess, onBrandSortSuccess and the two photo callbacks. Photo cards start a chooser
 * for a result, and the chosen Photo is handed to the presenter for upload. Saving also goes
 * through the presenter, and onSaveSuccess returns the edited ResumeInfo to the caller and
 * finishes.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.ResumeInfo;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ResumeEditPresenter;
import com.norrira.hongbei.mvp.view.activity.ResumeEditView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseDateDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view, receiving its callbacks, and also listens to the show-resume
 * switch itself.
 */
@CreatePresenter(ResumeEditPresenter.class)
public class ResumeEditActivity extends BaseActivity<ResumeEditView, ResumeEditPresenter> implements ResumeEditView, CompoundButton.OnCheckedChangeListener {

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
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.tv_sex)
    DrawableTextView tvSex;
    @BindView(R.id.tv_study)
    DrawableTextView tvStudy;
    @BindView(R.id.tv_born_date)
    DrawableTextView tvBornDate;
    @BindView(R.id.tv_work)
    DrawableTextView tvWork;
    @BindView(R.id.tv_expected_city)
    DrawableTextView tvExpectedCity;
    @BindView(R.id.tv_together)
    DrawableTextView tvTogether;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.switch_show_resume)
    Switch switchShowResume;
    @BindView(R.id.tv_show_resume)
    AppCompatTextView tvShowResume;
    @BindView(R.id.id_zuopin)
    AppCompatTextView idZuopin;
    @BindView(R.id.iv_card_picture_1)
    AppCompatImageView ivCardPicture1;
    @BindView(R.id.iv_delete_card1)
    AppCompatImageView ivDeleteCard1;
    @BindView(R.id.iv_card_picture_2)
    AppCompatImageView ivCardPicture2;
    @BindView(R.id.iv_delete_card2)
    AppCompatImageView ivDeleteCard2;
    @BindView(R.id.tv_text_count_advantage)
    AppCompatTextView tvTextCountAdvantage;
    @BindView(R.id.et_advantage)
    AppCompatEditText etAdvantage;
    @BindView(R.id.tv_text_count_work_experience)
    AppCompatTextView tvTextCountWorkExperience;
    @BindView(R.id.et_work_experience)
    AppCompatEditText etWorkExperience;


    /**
     * Fixed option lists filled in init; the position a list dialog reports indexes straight into
     * the list that was shown.
     */
    private ArrayList<String> sexs = new ArrayList<>();
    private ArrayList<String> education = new ArrayList<>();
    /**
     * listType and listStringType are kept in step, so name i in listStringType belongs to entry i
     * in listType; the work dialog depends on this to turn a picked position into an id.
     */
    private List<BrandSortResopnseNew.info> listType = new ArrayList<>();
    private ArrayList<String> listStringType = new ArrayList<>();

    @Override
    public void initWindow() {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity; until this runs,
        // every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvRightFunction.setVisibility(View.VISIBLE);
        tvNameTitle.setText("编辑简历");
        tvRightFunction.setText("保存");
        layoutTitleBar.setBackgroundColor(Color.WHITE);
        // Each edit is copied into ResumeInfo at once, so save() sees the current text without
        // reading the views; a null Editable is stored as an empty string.
        etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().getResumeInfo().setName(s == null ? "" : s.toString());
            }
        });
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().getResumeInfo().setPhone(s == null ? "" : s.toString());
            }
        });
        etAdvantage.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The counter shows the current length over a fixed 300, e.g. 42 characters gives
                // "42/300"; the watcher only shows the count and does not limit what is typed.
                tvTextCountAdvantage.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                getPresenter().getResumeInfo().setIntroduce(s == null ? "" : s.toString());
            }
        });
        etWorkExperience.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvTextCountWorkExperience.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                getPresenter().getResumeInfo().setExperience(s == null ? "" : s.toString());
            }
        });
        // The listener is this activity, so any change to the checked state, including setChecked
        // in onResumeInfoSuccess, reaches onCheckedChanged.
        switchShowResume.setOnCheckedChangeListener(this);
        sexs.add("男");
        sexs.add("女");
        education.add("初中");
        education.add("高中");
        education.add("专科");
        education.add("本科");
        // Called only after the option lists are filled, because onResumeInfoSuccess looks up the
        // education label by index.
        getPresenter().init();
    }


    @OnClick({R.id.iv_back_title, R.id.tv_right_function, R.id.tv_sex, R.id.tv_study, R.id.tv_born_date, R.id.tv_together, R.id.tv_work, R.id.tv_expected_city,
            R.id.iv_card_picture_1, R.id.iv_delete_card1, R.id.iv_card_picture_2, R.id.iv_delete_card2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.tv_sex:
                // Opens with position 0 preselected; the chosen label itself is stored as the sex
                // value.
                DialogUtil.showChooseListDialog(this, sexs, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String string, int position) {
                        tvSex.setText(string);
                        getPresenter().getResumeInfo().setSex(string);
                    }
                });
                break;
            case R.id.tv_study:
                DialogUtil.showChooseListDialog(this, education, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String string, int position) {
                        tvStudy.setText(string);
                        // Education is stored as a 1-based index into the education list, not as
                        // the label. For example, picking "本科" at position 3 stores "4".
                        // onResumeInfoSuccess reverses this, so the order of the list filled in
                        // init is part of the stored format.
                        getPresenter().getResumeInfo().setEducation(position + 1 + "");
                    }
                });
                break;
            case R.id.tv_born_date:
                // The dialog always opens at 2000-1-1, whatever birth date is stored; the result
                // is joined with hyphens in year, month, day order, exactly as the dialog returns
                // the parts.
                DialogUtil.showChooseDateDialog(this, "2000", "1", "1", new ChooseDateDialogFragment.OnDateResultListener() {
                    @Override
                    public void onDateResult(String year, String month, String day) {
                        String date = String.format("%s-%s-%s", year, month, day);
                        tvBornDate.setText(date);
                        getPresenter().getResumeInfo().setBirth(date);
                    }
                });
                break;
            case R.id.tv_work:
                // The job list stays empty until onBrandSortSuccess has filled it, so a tap before
                // that only shows a toast asking the user to wait.
                if (listStringType.size() == 0) {
                    showToast("暂无岗位数据，请稍等");
                } else {
                    DialogUtil.showChooseListDialog(this, listStringType, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                        @Override
                        public void onStringSelect(String string, int position) {
                            tvWork.setText(string);
                            // Stores the id of the matching listType entry, not the name, using
                            // the position shared by the two lists.
                            getPresenter().getResumeInfo().setSort_id(listType.get(position).getId());
                        }
                    });
                }
                break;
            case R.id.tv_expected_city:
                // The currently stored province, city and country values are passed to the dialog
                // as its starting selection; the result stores ids, not names.
                DialogUtil.showChooseAreaDialog(this, getPresenter().getResumeInfo().getProvince(), getPresenter().getResumeInfo().getCity(), getPresenter().getResumeInfo().getCountry(), new ChooseAreaDialogFragment.OnAreaResultListener() {
                    @Override
                    public void onAreaResult(String provinceName, String cityName, String countryName, String provinceId, String cityId, String countryId) {
                        // Only the province and city names are shown here, while
                        // onResumeInfoSuccess also appends the county text when a resume is loaded.
                        tvExpectedCity.setText(provinceName + cityName);
                        getPresenter().getResumeInfo().setProvince(provinceId);
                        getPresenter().getResumeInfo().setCity(cityId);
                        getPresenter().getResumeInfo().setCountry(countryId);
                    }
                });
                break;
            case R.id.tv_together:
                // The partner search returns with request code 1029, which onActivityResult
                // handles.
                toActivityForResult(SearchTogetherActivity.class, 1029);
                break;
            case R.id.tv_right_function:
                // Saving is left to the presenter; onSaveSuccess runs only when it reports
                // success.
                getPresenter().save();
                break;
            case R.id.iv_card_picture_1:
                // An empty pic1 means no photo yet, so the tap opens the chooser with request code
                // 1001; otherwise the stored picture opens in the viewer.
                if (TextUtils.isEmpty(getPresenter().getResumeInfo().getPic1())) {
                    toActivityForResult(ChoosePhotoActivity.class, 1001);
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getResumeInfo().getPic1());
                    // The viewer receives a one-item list under the key "bundle_image_list".
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_card1:
                // Clearing pic1 to "" makes the next tap on the card open the chooser again,
                // because the iv_card_picture_1 case tests for an empty value.
                getPresenter().getResumeInfo().setPic1("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture1.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_card_picture_2:
                // Same flow as the first card, but with pic2 and request code 1024.
                if (TextUtils.isEmpty(getPresenter().getResumeInfo().getPic2())) {
                    toActivityForResult(ChoosePhotoActivity.class, 1024);
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getResumeInfo().getPic2());
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_card2:
                // Clearing pic2 to "" sends the next tap on the second card back to the chooser,
                // because the iv_card_picture_2 case tests for an empty value.
                getPresenter().getResumeInfo().setPic2("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture2.setImageResource(R.drawable.ic_upload);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled chooser, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                Photo mPhoto = IntentUtil.getResultParcelable(data, "bundle_photo");
                // Request 1001 uploads into slot "1"; the card is redrawn later in onpic1success.
                getPresenter().upLoadPhoto(context, mPhoto, "1");
            }

            if (requestCode == 1024) {
                Photo mPhoto = IntentUtil.getResultParcelable(data, "bundle_photo");
                // Request 1024 uploads into slot "2", which is later shown through onpic2success.
                getPresenter().upLoadPhoto(context, mPhoto, "2");
            }

            if (requestCode == 1002) {//选择地址
                // Only the label changes here; ResumeInfo is not updated for this request.
                tvExpectedCity.setText(IntentUtil.getResultString(data, "bundle_city"));
            }
            if (requestCode == 1029) {
                String mString = IntentUtil.getResultString(data, "together_id");
                String name = IntentUtil.getResultString(data, "together_name");
                // Both the id and the display name are kept, so the name can be shown again
                // without another lookup.
                getPresenter().getResumeInfo().setTogether_id(mString);
                getPresenter().getResumeInfo().setTogether_name(name);
                tvTogether.setText(name);
            }
        }
    }

    @Override
    public void onResumeInfoSuccess(ResumeInfo resumeInfo) {
        // Setting text on these edit fields fires their watchers, which write the same values back
        // into ResumeInfo.
        etName.setText(resumeInfo.getName());
        tvSex.setText(resumeInfo.getSex());
        // Education arrives as a 1-based index, e.g. "2" reads education.get(1), which is "高中";
        // text that is not a number, or a number outside 1 to 4, makes this line throw.
        tvStudy.setText(education.get(Integer.parseInt(resumeInfo.getEducation()) - 1));
        tvBornDate.setText(resumeInfo.getBirth());
        tvWork.setText(resumeInfo.getSort_text());
        // The three area names are joined with no separator.
        tvExpectedCity.setText(resumeInfo.getProvince_text() + resumeInfo.getCity_text() + resumeInfo.getCountry_text());
        tvTogether.setText(resumeInfo.getTogether_name());
        etPhone.setText(resumeInfo.getPhone());
        // "1" checks the switch; if the state actually changes, onCheckedChanged fires and calls
        // showResume with the same value.
        switchShowResume.setChecked(resumeInfo.getIs_show().equals("1"));
        etAdvantage.setText(resumeInfo.getIntroduce());
        etWorkExperience.setText(resumeInfo.getExperience());
    }

    @Override
    public void onSaveSuccess() {
        Intent intent = new Intent();
        // The edited ResumeInfo goes back to the caller under "bundle_resume_info" before the
        // activity finishes.
        intent.putExtra("bundle_resume_info", getPresenter().getResumeInfo());
        setResult(RESULT_OK, intent);
        showToast("保存成功");
        finish();
    }

    @Override
    public void onBrandSortSuccess(List<BrandSortResopnseNew.info> list) {
        // Names are appended in the same order as the entries, which keeps the two lists in step.
        listType.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            listStringType.add(list.get(i).getName());
        }
    }

    @Override
    public void onpic1success(String pic) {
        // The delete icon appears only after an upload succeeds; centerCrop replaces the
        // CENTER_INSIDE placeholder that the delete case sets.
        ivDeleteCard1.setVisibility(View.VISIBLE);
        Glide.with(context).load(pic).centerCrop().into(ivCardPicture1);
    }

    @Override
    public void onpic2success(String pic) {
        // Mirrors onpic1success for the second card and its delete icon.
        ivDeleteCard2.setVisibility(View.VISIBLE);
        Glide.with(context).load(pic).centerCrop().into(ivCardPicture2);
    }

    @Override
    protected int getLayoutId() {
        // The layout that supplies every view bound above.
        return R.layout.activity_resume_edit;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // "1" shows the resume, "2" hides it
        getPresenter().showResume(isChecked ? "1" : "2");
    }
}
