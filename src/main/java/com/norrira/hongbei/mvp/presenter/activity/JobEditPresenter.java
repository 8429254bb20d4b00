package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.CompanyResponse;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.JobEditView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Adds or edits a job posting (编辑岗位). JobListActivity starts an edit with the action "1" and
 * the job id under "company_id", and an add with no action. The view pushes every choice and edit
 * into the fields here; an edit first takes the posting's own values, so unchanged choices are
 * sent as they were.
 */
public class JobEditPresenter extends BasePresenter<JobEditView> {
    /**
     * Job id; empty for a new posting.
     */
    private String id = "";
    private String type;//岗位分类id
    private String edu;//学历 "1".."4"
    private String exp;//经验 "1".."5"
    private String num;//招聘人数
    private String welfare;//福利 "1,3"
    private String salary;//薪资
    private String desc;//岗位描述

    public void init(Intent intent) {
        getJobSort();
        // An empty action is a new posting; nothing is loaded.
        if (!TextUtils.isEmpty(IntentUtil.getAction(intent))) {
            id = IntentUtil.getBundleString(intent, "company_id");
            getJobInfo();
        }
    }

    private void getJobSort() {
        HttpModel.getJobSort(new Observer<BaseResponse<BrandSortResopnseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<BrandSortResopnseNew> response) {
                BrandSortResopnseNew data = response.responseData;
                // The view adds the list to its own, so it never gets null.
                if (data != null && data.getList() != null) {
                    getView().onBrandSortSuccess(data.getList());
                } else {
                    getView().onError("获取岗位分类有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getJobInfo() {
        HttpModel.getCompanyInfo(id, new Observer<BaseResponse<CompanyResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<CompanyResponse> response) {
                CompanyResponse data = response.responseData;
                if (data != null) {
                    // The choices come from the posting; the view shows their labels and fills
                    // the text fields, whose watchers set num, salary and desc.
                    type = data.getJob_sort_id();
                    edu = data.getEducation() + "";
                    exp = data.getExperience() + "";
                    welfare = data.getWelfare();
                    getView().onReadSuccess(data);
                } else {
                    getView().onError("获取岗位信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    public void submit() {
        if (check()) return;
        // Positional: the values land in the service's id, job_sort_id, education, experience,
        // people, welfare, desc and money fields.
        HttpModel.saverecruit(id, type, edu, exp, num, welfare, desc, salary, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().onSubmitSuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * Checks the fields in form order and stops at the first empty one, returning true to block
     * the submit. Welfare and description are not required.
     */
    private boolean check() {
        if (TextUtils.isEmpty(type)) {
            getView().showToast("请选择岗位类型");
            return true;
        }
        if (TextUtils.isEmpty(edu)) {
            getView().showToast("请选择学历要求");
            return true;
        }
        if (TextUtils.isEmpty(exp)) {
            getView().showToast("请选择工作经验");
            return true;
        }
        if (TextUtils.isEmpty(num)) {
            getView().showToast("请输入招聘人数");
            return true;
        }
        if (TextUtils.isEmpty(salary)) {
            getView().showToast("请输入薪资");
            return true;
        }
        return false;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
