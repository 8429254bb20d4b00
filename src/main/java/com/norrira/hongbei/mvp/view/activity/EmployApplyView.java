package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

/**
 * Recruitment application form view. Besides the four document uploads, onUploadSuccess returns
 * the URL of an uploaded panorama.
 */
public interface EmployApplyView extends BaseView {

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
     * 招聘申请成功
     */
    void onEmployApplySuccess();

    /**
     * 上传全景
     *
     * @param url 上传后访问地址
     */
    void onUploadSuccess(String url);

}
