/*
 * Runs a customer-service chat with one fixed service target through the Rong IM client. init
 * starts the service session, whose callbacks only log, and registers a receive listener that
 * keeps incoming text messages from that target. sendMessage sends text to the same target. Both
 * paths append to the shared messageList and pass the whole list to the view, so each update
 * carries the full conversation so far. onDetachView stops the session and removes the listener,
 * undoing what init set up.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.google.gson.Gson;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.view.activity.CustomerServiceView;
import com.norrira.hongbei.utils.LogUtil;

import io.rong.imlib.CustomServiceConfig;
import io.rong.imlib.ICustomServiceListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSGroupItem;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.CustomServiceMode;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceView> {
    /**
     * One target id is used for starting the session, filtering received messages and sending, so
     * what arrives matches what is sent.
     */
    private final String SERVICE_ID = "331309704305315840";
    /**
     * Holds received and successfully sent messages in the order their callbacks fire. It is never
     * cleared here, and the same list instance goes to the view on every update.
     */
    private List<Message> messageList = new ArrayList<Message>();

    public void init() {
        // Every callback below only logs, so a failed start or a mode change shows up only in the
        // log and never reaches the view.
        RongIMClient.getInstance().startCustomService(SERVICE_ID, new ICustomServiceListener() {
            @Override
            public void onSuccess(CustomServiceConfig config) {
                LogUtil.d(TAG, "onSuccess:" + new Gson().toJson(config));

            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.d(TAG, "onError:errorInfo->" + msg + ",code:" + errorCode);
            }

            @Override
            public void onModeChanged(CustomServiceMode mode) {
                LogUtil.d(TAG, "onModeChanged:" + new Gson().toJson(mode));
            }

            @Override
            public void onQuit(String string) {
                LogUtil.d(TAG, "onQuit:" + string);
            }

            @Override
            public void onPullEvaluation(String string) {
                LogUtil.d(TAG, "onPullEvaluation:" + string);
            }

            @Override
            public void onSelectGroup(List<CSGroupItem> groupList) {
                LogUtil.d(TAG, "onSelectGroup:" + new Gson().toJson(groupList));
            }
        }, null);

        // Registers a client-wide listener through a static setter; onDetachView sets it back to
        // null.
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // A message is kept only if all three tests pass, so an image message, or a text
                // message from a private chat, is ignored.
                if (message.getContent() instanceof TextMessage
                        && message.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE
                        && SERVICE_ID.equals(message.getTargetId())) {
                    messageList.add(message);
                    getView().onMessageSuccess(messageList);
                }
                return false;
            }
        });
    }

    public void sendMessage(String content) {
        TextMessage textMessage = TextMessage.obtain(content);
        // The message is appended only in onSuccess, so a failed send never enters the list.
        // onAttached only logs.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CUSTOMER_SERVICE, SERVICE_ID, textMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtil.d(TAG, "onAttached:" + message);
            }

            @Override
            public void onSuccess(Message message) {
                messageList.add(message);
                getView().onMessageSuccess(messageList);
                LogUtil.d(TAG, "onSuccess:" + message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "onError:" + message + ",errorCode:" + errorCode.getValue());

                // The view gets a fixed "message send failed" text; the numeric error code goes
                // only to the log.
                getView().onError("消息发送失败");
            }
        });
    }

    @Override
    public void onDetachView() {
        // Stops the session and removes the listener before the base detach, so this presenter's
        // receive callback no longer runs against a detached view.
        RongIMClient.getInstance().stopCustomService(SERVICE_ID);
        RongIMClient.setOnReceiveMessageListener(null);
        super.onDetachView();
    }
}
