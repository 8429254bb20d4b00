package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * View for the brand application form. Each upload kind (logo, license, ID front, ID back, promo
 * video) has its own success callback, so the returned URL can go to the matching field without
 * extra state. onBrandSortSuccess supplies the category list.
 */
public interface BrandApplyView extends BaseView {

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
     * 上传企业宣传视频成功
     *
     * @param videoUrl 视频链接
     */
    void onUploadVideoSuccess(String videoUrl);

    /**
     * 品牌申请成功
     */
    void onBrandApplySuccess();

    /**
     * 品牌分类数据获取成功
     *
     * @param sortList 品牌分类数据
     */
    void onBrandSortSuccess(List<BrandSortResopnseNew.info> sortList);

}
