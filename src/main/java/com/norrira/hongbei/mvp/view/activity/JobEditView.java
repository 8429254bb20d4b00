/*
 * Extends BaseView for editing a job post: it receives saved job data as a CompanyResponse and
 * category entries of type BrandSortResopnseNew.info, plus a data-less notice once submission
 * succeeds.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.CompanyResponse;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface JobEditView extends BaseView {

    /**
     * 读取职位信息成功
     *
     * @param response 职位信息
     */
    void onReadSuccess(CompanyResponse response);

    /**
     * 品牌分类数据获取成功
     *
     * @param sortList 品牌分类数据
     */
    void onBrandSortSuccess(List<BrandSortResopnseNew.info> sortList);

    /**
     * 提交职位信息成功
     */
    void onSubmitSuccess();

}
