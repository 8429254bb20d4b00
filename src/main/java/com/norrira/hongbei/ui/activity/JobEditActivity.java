/*
 * Edits one job posting by filling fixed choice lists for education, experience and welfare,
 * copying every form input into JobEditPresenter, and showing what the presenter calls back with.
 * Each picker opens a choice dialog; the selection updates a label and sends the presenter a code.
 * The three text fields send their text on every change. Job types arrive through
 * onBrandSortSuccess and the saved posting through onReadSuccess, and either may arrive first,
 * because both compare the posting's type id with the loaded types. A successful save returns
 * RESULT_OK and closes the screen.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.CompanyResponse;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.JobEditPresenter;
import com.norrira.hongbei.mvp.view.activity.JobEditView;
import com.norrira.hongbei.ui.dialog.ChooseDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(JobEditPresenter.class)
public class JobEditActivity extends BaseActivity<JobEditView, JobEditPresenter> implements JobEditView {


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
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_select_type)
    DrawableTextView tvSelectType;
    @BindView(R.id.tv_edu)
    AppCompatTextView tvEdu;
    @BindView(R.id.tv_select_edu)
    DrawableTextView tvSelectEdu;
    @BindView(R.id.tv_exp)
    AppCompatTextView tvExp;
    @BindView(R.id.tv_select_exp)
    DrawableTextView tvSelectExp;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.et_num)
    AppCompatEditText etNum;
    @BindView(R.id.tv_welfare)
    AppCompatTextView tvWelfare;
    @BindView(R.id.tv_select_welfare)
    DrawableTextView tvSelectWelfare;
    @BindView(R.id.tv_salary)
    AppCompatTextView tvSalary;
    @BindView(R.id.et_salary)
    AppCompatEditText etSalary;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;
    @BindView(R.id.btn_save)
    AppCompatTextView btnSave;

    /**
     * Posting last delivered by onReadSuccess; it stays null until then, and onBrandSortSuccess
     * checks for that before matching the type label.
     */
    private CompanyResponse companyResponse;

    /**
     * Choice labels whose position plus one is the code sent to the presenter and read back from a
     * saved posting.
     */
    private ArrayList<String> EduList = new ArrayList<>();
    private ArrayList<String> ExpList = new ArrayList<>();
    private ArrayList<String> WelfareList = new ArrayList<>();
    /**
     * listType and listStringType are kept parallel: the name at index i in listStringType belongs
     * to listType.get(i), so a dialog position maps back to a type id.
     */
    private List<BrandSortResopnseNew.info> listType = new ArrayList<>();
    private ArrayList<String> listStringType = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("编辑岗位");

        StatusBarUtil.setStatusBarTranslucent(this, false);
        initEditText();
        initedu();
        initexp();
        initWelfare();
        // The option lists are filled before the presenter is initialised, so any later callback
        // that indexes EduList, ExpList or WelfareList finds them populated.
        getPresenter().init(getIntent());

    }

    /**
     * Each watcher forwards the whole current text on every edit, so the presenter holds the
     * latest value of each field; a null Editable is sent as an empty string.
     */
    private void initEditText() {
        etNum.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                getPresenter().setNum(editable == null ? "" : editable.toString());
            }
        });

        etSalary.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                getPresenter().setSalary(editable == null ? "" : editable.toString());
            }
        });
        etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Counter shows current length over 300, e.g. 12 characters gives 12/300; it only
                // displays the count.
                tvTextCount.setText(editable == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", editable.length(), 300));
                getPresenter().setDesc(editable == null ? "" : editable.toString());
            }
        });

    }

    /**
     * Order matters: index 0 stands for code 1 through index 3 for code 4, both when picking and
     * when showing a saved posting.
     */
    private void initedu() {
        EduList.clear();
        EduList.add("初中");
        EduList.add("高中");
        EduList.add("专科");
        EduList.add("本科");
    }

    private void initexp() {
        ExpList.clear();
        ExpList.add("无经验");
        ExpList.add("1-3年");
        ExpList.add("3-5年");
        ExpList.add("5-10年");
        ExpList.add("10年以上");
    }

    private void initWelfare() {
        WelfareList.clear();
        WelfareList.add("包吃");
        WelfareList.add("包住");
        WelfareList.add("五险");
        WelfareList.add("公积金");
    }


    /**
     * Binds the annotated views and the click handler through JobEditActivity_ViewBinding, using
     * the window's decor view as the root.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_select_type, R.id.tv_select_edu, R.id.tv_select_exp, R.id.tv_select_welfare, R.id.btn_save, R.id.iv_back_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_type:
                // The dialog lists the names from listStringType, and the chosen position indexes
                // listType to get the id passed to the presenter.
                DialogUtil.showChooseListDialog(this, listStringType, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String selectItem, int position) {
                        tvSelectType.setText(selectItem);
                        getPresenter().setType(listType.get(position).getId());
                    }
                });
                break;
            case R.id.tv_select_edu:
                DialogUtil.showChooseListDialog(this, EduList, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String selectItem, int position) {
                        tvSelectEdu.setText(EduList.get(position));
                        // Sends the 1-based code as text, e.g. picking the fourth entry (position
                        // 3) sends "4"; experience below works the same way.
                        getPresenter().setEdu(position + 1 + "");
                    }
                });
                break;
            case R.id.tv_select_exp:
                DialogUtil.showChooseListDialog(this, ExpList, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String selectItem, int position) {
                        tvSelectExp.setText(ExpList.get(position));
                        getPresenter().setExp(position + 1 + "");
                    }

                });
                break;
            case R.id.tv_select_welfare:
                // This multi-choice dialog returns the chosen labels joined by commas, sometimes
                // with a trailing comma, which is stripped before display.
                DialogUtil.showChooseDialog(this, WelfareList, 0, new ChooseDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String selectItem) {
                        if (selectItem.endsWith(",")) {
                            selectItem = selectItem.substring(0, selectItem.length() - 1);
                        }
                        String str = "";
                        tvSelectWelfare.setText(selectItem);
                        // Collect the 1-based indices of the selected welfare items
                        for (int i = 0; i < WelfareList.size(); i++) {
                            // Matching uses substring containment over WelfareList in order, so
                            // codes come out in list order whatever the pick order; e.g. choosing
                            // the third and then the first item yields "1,3,", trimmed to "1,3"
                            // below.
                            if (selectItem.contains(WelfareList.get(i))) {
                                str += (i + 1) + ",";
                            }
                        }
                        if (str.endsWith(",")) {
                            str=str.substring(0, str.length() - 1);
                        }
                        getPresenter().setWelfare(str);
                    }
                });
                break;
            case R.id.btn_save:
                // Submits the state the presenter has built up from the watchers and pickers.
                getPresenter().submit();
                break;
            case R.id.iv_back_title:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBrandSortSuccess(List<BrandSortResopnseNew.info> info) {
        // The names are built by walking listType, which keeps listStringType aligned index by
        // index with listType.
        listType.addAll(info);
        for (int i = 0; i < listType.size(); i++) {
            listStringType.add(listType.get(i).getName());
        }
        // If the posting has already arrived, its type name is shown now; otherwise onReadSuccess
        // does the same match later.
        if (companyResponse != null && listType != null) {
            for (int i = 0; i < listType.size(); i++) {
                if (companyResponse.getJob_sort_id().equals(listType.get(i).getId())) {
                    tvSelectType.setText(listType.get(i).getName());
                }
            }
        }
    }

    @Override
    public void onReadSuccess(CompanyResponse result) {
        companyResponse = result;
        // Same match as in onBrandSortSuccess, for when the types loaded first; with no types yet,
        // the loop does nothing.
        if (companyResponse != null && listType != null) {
            for (int i = 0; i < listType.size(); i++) {
                if (companyResponse.getJob_sort_id().equals(listType.get(i).getId())) {
                    tvSelectType.setText(listType.get(i).getName());
                }
            }
        }
        // Stored codes are 1-based, so education 1 shows EduList.get(0); education must lie in
        // 1..4 and experience in 1..5.
        tvSelectEdu.setText(EduList.get(companyResponse.getEducation() - 1));
        tvSelectExp.setText(ExpList.get(companyResponse.getExperience() - 1));
        tvSelectWelfare.setText(companyResponse.getWelfare_text());
        // Setting the edit texts fires their watchers, which push the loaded people, money and
        // description back into the presenter and refresh the remark counter.
        etNum.setText(companyResponse.getPeople());
        etSalary.setText(companyResponse.getMoney());
        etRemark.setText(companyResponse.getDesc());
    }

    @Override
    public void onSubmitSuccess() {
        showToast("编辑岗位成功");
        // RESULT_OK tells the caller the posting changed; JobListActivity reloads its list when it
        // gets it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_edit;
    }

}
