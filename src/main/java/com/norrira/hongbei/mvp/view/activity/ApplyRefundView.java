/*
 * Extends BaseView for after-sale requests: one callback for each uploaded proof image URL, and
 * one for a successful submission.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface ApplyRefundView extends BaseView {

    /**
     * 申请售后成功
     */
    void onApplyRefundSuccess();

    /**
     * 上传凭证成功
     *
     * @param photoUrl 图片链接
     */
    void onUploadSuccess(String photoUrl);

}
