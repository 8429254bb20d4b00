/*
 * Extends BaseView for a customer chat: past messages arrive as RongCloud IM Message objects, and
 * user details arrive as a UserInfoResponse.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import io.rong.imlib.model.Message;

import java.util.List;

public interface CustomerConversationView extends BaseView {

    /**
     * 获取历史消息成功
     *
     * @param messageList 历史消息
     */
    void onHistoryMessageSuccess(List<Message> messageList);

    /**
     * 获取用户信息成功
     *
     * @param userInfoResponse 用户信息
     */
    void onUserInfoSuccess(UserInfoResponse userInfoResponse);

}
