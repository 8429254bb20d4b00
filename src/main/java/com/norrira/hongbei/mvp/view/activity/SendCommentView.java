/*
 * Single no-argument callback signalling that sending a comment succeeded.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface SendCommentView extends BaseView {
    void onsendSuccess();
}
