/*
 * Extends BaseView for the notice center: unread counts arrive as an UnReadMessageResponse and
 * conversations as RongCloud IM Conversation objects, and onReadMessageSuccess passes the int
 * position of the entry that was marked read.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.UnReadMessageResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface NoticeCenterView extends BaseView {

    /**
     * 获取未读消息数成功
     *
     * @param unReadMessageResponse 未读消息数
     */
    void onUnReadMessageSuccess(UnReadMessageResponse unReadMessageResponse);

    /**
     * 获取会话列表成功
     *
     * @param conversationList 会话列表
     */
    void onConversationListSuccess(List<Conversation> conversationList);

    /**
     * 将消息标为已读
     *
     * @param position 位置
     */
    void onReadMessageSuccess(int position);

}
