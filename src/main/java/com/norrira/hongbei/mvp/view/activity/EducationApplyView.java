package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

/**
 * Education application form view. As in the brand form, each document upload has its own success
 * callback.
 */
public interface EducationApplyView extends BaseView {

    /**
     * 上传公司logo成功
     *
     * @param photoUrl 图片链接
     */
    void onUploadLogoSuccess(String photoUrl);

    /**
     * 上传营业执照成功
     *
     * @param photoUrl 图片链接
     */
    void onUploadLicenseSuccess(String photoUrl);

    /**
     * 上传身份证正面成功
     *
     * @param photoUrl 图片链接
     */
    void onUploadIDFSuccess(String photoUrl);

    /**
     * 上传身份证反面成功
     *
     * @param photoUrl 图片链接
     */
    void onUploadIDBSuccess(String photoUrl);

    /**
     * 教育申请成功
     */
    void onEducationApplySuccess();

    /**
     * Delivers the sort and filter options as a FilterListResponse.
     */
    void onSortList(FilterListResponse filterListResponse);

}
