/*
 * Runs a private chat with one user through the RongIM client. init loads the current user's info
 * and, once that request completes, looks up the conversation and fetches its history. Incoming
 * messages for this chat and successfully sent messages are appended to a shared list. When the
 * history arrives, withHistory merges it with whatever was appended before it. After each change
 * the whole list goes to the view, and the receive listener set in init is cleared in
 * onDetachView.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.CustomerConversationView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomerConversationPresenter extends BasePresenter<CustomerConversationView> {
    private String userId;
    /**
     * Shared by the receive listener, the send callback and the history callback; the history
     * callback replaces it with a merged copy.
     */
    private List<Message> messageList = new ArrayList<>();

    public void init(Intent intent) {
        userId = IntentUtil.getBundleString(intent, "user_id");
        if (TextUtils.isEmpty(userId)) {
            // Only logged; the chat still loads with an empty target id.
            LogUtil.e(TAG, "userId is empty");
        }

        HttpModel.getUserInfo(new Observer<BaseResponse<UserInfoResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<UserInfoResponse> response) {
                UserInfoResponse userInfo = response.responseData;
                if (userInfo != null) {
                    getView().onUserInfoSuccess(userInfo);
                } else {
                    getView().onError("获取用户数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
                // Runs only in onComplete, so a failed user info request, which ends in onError
                // instead, never loads the conversation or its history.
                initConversation();
            }
        });
        // Registered right after the user info request starts, so messages can arrive before the
        // history; they are kept in the list for the merge.
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // Only private messages whose target id equals this chat's user are added to the
                // list.
                if (message.getConversationType() != Conversation.ConversationType.PRIVATE
                        || !TextUtils.equals(userId, message.getTargetId())) {
                    return false;
                }
                messageList.add(message);
                getView().onHistoryMessageSuccess(messageList);
                // Every received message of this chat is appended and the full list is handed to
                // the view again.
                return false;
            }
        });

    }

    private void initConversation() {
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                LogUtil.d(TAG, "getConversation:" + new Gson().toJson(conversation));
                if(conversation == null){
                    // With no stored conversation the history is requested from -1; otherwise from
                    // one past the latest message id.
                    getHistoryMessage(-1);
                }else{
                    getHistoryMessage(conversation.getLatestMessageId()+1);
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "getConversation:" + errorCode.getValue());
                getView().onError("聊天创建失败");
            }
        });
    }


    private void getHistoryMessage(int id) {
        // Requests at most 100 messages.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, userId, id, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                // Merged rather than assigned, so messages appended while the request ran are not
                // lost.
                messageList = withHistory(list, messageList);
                getView().onHistoryMessageSuccess(messageList);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "getHistoryMessage:" + errorCode.getValue());
                getView().onError("获取历史消息失败");
            }
        });
    }

    /**
     * The history, reversed to oldest first, followed by the messages appended before it arrived
     * that it does not already hold. The employ chat merges its history the same way.
     */
    static List<Message> withHistory(List<Message> history, List<Message> appended) {
        List<Message> merged = new ArrayList<>(history);
        Collections.reverse(merged);
        // Messages are matched by message id, so an appended message the history already holds is
        // dropped. For example, history [5,4,3] becomes [3,4,5], and appended [5,6] then adds only
        // 6, giving [3,4,5,6].
        Set<Integer> ids = new HashSet<>();
        for (Message message : merged) {
            ids.add(message.getMessageId());
        }
        for (Message message : appended) {
            if (ids.add(message.getMessageId())) {
                merged.add(message);
            }
        }
        return merged;
    }

    public void sendMessage(String message) {
        TextMessage textMessage = TextMessage.obtain(message);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, userId, textMessage,
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        LogUtil.d(TAG, "onAttached:" + message);
                    }

                    @Override
                    public void onSuccess(Message message) {
                        // Only a message reported as sent is appended; a failed send shows an
                        // error and leaves the list unchanged.
                        messageList.add(message);
                        getView().onHistoryMessageSuccess(messageList);
                        LogUtil.d(TAG, "onSuccess:" + message);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        LogUtil.e(TAG, "onError:" + message + ",errorCode:" + errorCode.getValue());
                        getView().onError("消息发送失败");
                    }
                });
    }

    @Override
    public void onDetachView() {
        // Clears the listener registered in init before the base detach runs.
        RongIMClient.setOnReceiveMessageListener(null);
        super.onDetachView();
    }
}
