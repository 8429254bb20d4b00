/*
 * Extends BaseView for feedback: one callback for each uploaded image URL, and one for a
 * successful submission.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface FeedbackView extends BaseView {

    /**
     * 上传图片成功
     *
     * @param photoUrl 图片链接
     */
    void onUploadSuccess(String photoUrl);

    /**
     * 提交反馈成功
     */
    void onFeedbackSuccess();

}
