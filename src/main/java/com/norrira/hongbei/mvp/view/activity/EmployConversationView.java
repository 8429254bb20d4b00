/*
 * Extends BaseView for a chat about a job: it receives merchant details as EmployInfo and past
 * RongCloud IM messages, plus a data-less notice that a resume was sent.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.EmployInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import io.rong.imlib.model.Message;

import java.util.List;

public interface EmployConversationView extends BaseView {

    /**
     * 获取商家信息成功
     *
     * @param employInfo 商家信息
     */
    void onEmployInfoSuccess(EmployInfo employInfo);

    /**
     * 获取历史消息成功
     *
     * @param messageList 历史消息
     */
    void onHistoryMessageSuccess(List<Message> messageList);

    /**
     * 发送简历成功
     */
    void onSendResumeSuccess();

}
