package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.JobInfo;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Recruitment page view: categories, job postings, applicants, banners, company info refresh and
 * apply status.
 */
public interface EmployListView extends BaseView {

    /**
     * 获取招聘分类数据成功
     *
     * @param sortList 招聘分类数据
     */
    void onBrandSortSuccess(List<BrandSortResopnseNew.info> sortList);

    /**
     * 获取招聘列表数据成功
     *
     * @param employInfoList 招聘列表数据
     * @param isRefresh      是否为刷新
     */
    void onEmployListSuccess(List<EmployResponse.ListBean> employInfoList, boolean isRefresh);

    /**
     * 数据请求失败
     */
    void onLoadingEmpty();

    /**
     * 更新商家信息状态
     */
    void updateCompanyInfo();

    /**
     * 获取申请招聘状态
     *
     * @param status 申请招聘状态
     */

    void showEmployApplyStatus(String status);

    /**
     * Receives the banner entries for the recruitment page.
     */
    void onEmployBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerinfoList);


    /**
     * Receives applicant entries as JobInfo. As in onEmployListSuccess, isRefresh marks a result
     * that replaces the list rather than adding a page.
     */
    void onApplicantListSuccess(List<JobInfo> jobInfoList, boolean isRefresh);

}
