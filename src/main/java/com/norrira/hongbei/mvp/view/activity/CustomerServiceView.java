/*
 * Extends BaseView with one callback that receives a list of RongCloud IM Message objects.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

import io.rong.imlib.model.Message;

import java.util.List;

public interface CustomerServiceView extends BaseView {

    /**
     * 获取消息成功
     *
     * @param messageList 消息列表
     */
    void onMessageSuccess(List<Message> messageList);

}
