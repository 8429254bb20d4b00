/*
 * Runs a one-to-one RongIM text chat with the user who published a job posting, and sends the
 * current user's resume to that posting. init fetches the posting list and keeps the posting whose
 * id came in the intent. initEmploy then shows that posting, installs a receive listener and asks
 * RongIM for the conversation, whose latest message id sets where history loading starts.
 * Received, sent and historical messages all collect in messageList, and after each change the
 * whole list goes to the view through onHistoryMessageSuccess. sendMessage and sendResume return
 * silently until employInfo is found, and onDetachView removes the listener.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.EmployInfo;
import com.norrira.hongbei.bean.response.EmployListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.EmployConversationView;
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
import java.util.List;

public class EmployConversationPresenter extends BasePresenter<EmployConversationView> {
    /**
     * Read once from the intent in init and compared with each posting's id.
     */
    private String employ_id;
    private EmployInfo employInfo;
    /**
     * Shared by the receive listener, the send callback and the history load; when history
     * arrives, the field is reassigned to whatever withHistory returns.
     */
    private List<Message> messageList = new ArrayList<>();
    public EmployConversationPresenter(){
    }
    /**
     * The posting id is read from the intent key "bundle_employ_id", and employInfo is the posting
     * with that id among the postings. When there is none, initEmploy stops before registering the
     * listener or starting any IM call, because all of them read employInfo.getUserId().
     */
    public void init(Intent data) {
        employ_id = IntentUtil.getBundleString(data,"bundle_employ_id");
        HttpModel.getEmployList(null, new Observer<BaseResponse<EmployListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<EmployListResponse> response) {
                if (response.responseData != null && response.responseData.getList() != null) {
                    // The loop does not stop at the first match, so if several postings share the
                    // id, the last one is kept.
                    for (EmployInfo info : response.responseData.getList()) {
                        if (TextUtils.equals(info.getId(), employ_id)) {
                            employInfo = info;
                        }
                    }
                }
                // initEmploy runs whether or not a match was found.
                initEmploy();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still goes through initEmploy, which reports the missing
                // posting to the view.
                initEmploy();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initEmploy() {
        if(employInfo == null){
            getView().onError("获取招聘信息有误");
            return;
        }else {
            getView().onEmployInfoSuccess(employInfo);
        }
        // An empty user id is only logged; the listener and the IM calls still go ahead with it.
        if(TextUtils.isEmpty(employInfo.getUserId())){
            LogUtil.e(TAG,"userId is empty");
        }
        /**
         * 注册监听新消息
         */
        RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // Only messages of this private conversation are appended, and the whole list is
                // pushed to the view again.
                if (message.getConversationType() != Conversation.ConversationType.PRIVATE
                        || !TextUtils.equals(message.getTargetId(), employInfo.getUserId())) {
                    return false;
                }
                messageList.add(message);
                getView().onHistoryMessageSuccess(messageList);
                return false;
            }
        };
        // The listener is set through a static call on RongIMClient, not on this presenter, so it
        // stays in effect until onDetachView sets it to null.
        RongIMClient.setOnReceiveMessageListener(onReceiveMessageListener);
        // The listener is in place before history is requested, so messages that arrive meanwhile
        // are already in messageList when withHistory combines it with the history.
        initConversation();
    }

    private void initConversation() {
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, employInfo.getUserId(), new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                LogUtil.d(TAG,"getConversation:"+new Gson().toJson(conversation));
                if(conversation == null){
                    // With no existing conversation, -1 is passed as the starting message id.
                    getHistoryMessage(-1);
                }else {
                    // Otherwise the start is one past the latest message id: for a latest id of 57
                    // the request starts at 58, so message 57 itself falls in the range that ends
                    // before the start id.
                    getHistoryMessage(conversation.getLatestMessageId()+1);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG,"getConversation:"+errorCode.getValue());
                // On failure no history is loaded, but the receive listener stays set.
                getView().onError("聊天创建失败");
            }
        });
    }

    private void getHistoryMessage(int id){
        // At most 100 messages are requested, and nothing in this class asks for older pages.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, employInfo.getUserId(), id, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // Later appends from the listener and from sendMessage go to the list returned
                // here.
                messageList = CustomerConversationPresenter.withHistory(messages, messageList);
                getView().onHistoryMessageSuccess(messageList);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG,"getHistoryMessage:"+errorCode.getValue());
                getView().onError("获取历史消息失败");
            }
        });
    }

    public void sendMessage(String contentMessage) {
        // Before the posting is found there is no target user, so the text is dropped without any
        // message to the view.
        if(employInfo == null){
            return;
        }
        TextMessage textMessage = TextMessage.obtain(contentMessage);
        /**
         * 发送消息。
         * @param conversationType 会话类型。
         * @param targetId         目标 Id。根据不同的 conversationType，可能是用户 Id、讨论组 Id、群组 Id 或聊天室 Id。
         * @param content          消息内容，例如 {@link TextMessage}, {@link ImageMessage}。
         * @param pushContent      当下发 push 消息时，在通知栏里会显示这个字段。
         *                         如果发送的是自定义消息，該字段必须填写，否则无法收到 push 消息。
         *                         如果发送 sdk 中默认的消息类型，例如 RC:TxtMsg, RC:VcMsg, RC:ImgMsg，则不需要填写，默认已经指定。
         * @param pushData         push 附加信息。如果设置该字段，用户在收到 push 消息时，能通过 {@link io.rong.push.notification.PushNotificationMessage#getPushData()} 方法获取。
         * @param callback         发送消息的回调，参考 {@link IRongCallback.ISendMessageCallback}。
         */
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, employInfo.getUserId(), textMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                // onAttached only logs; the message joins messageList only in onSuccess, so a
                // failed send never shows up in the list.
                LogUtil.d(TAG,"onAttached:"+message);
            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.d(TAG,"onSuccess:"+message);
                messageList.add(message);
                getView().onHistoryMessageSuccess(messageList);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG,"onError:"+message+",errorCode:"+errorCode.getValue());
                getView().onError("消息发送失败");
            }
        });
    }

    public void sendResume() {
        if(employInfo == null){
            return;
        }
        // The resume id comes from the user's stored preferences under "resume_id"; when it is
        // empty, the user is told to fill in a resume and no request is made.
        String resume_id = BaseApplication.getInstance().getUserSp().getString("resume_id");
        if(TextUtils.isEmpty(resume_id)){
            getView().showToast("您还没有编辑您的简历,请前往\"我的简历\"设置");
            return;
        }
        // The request carries the posting id, not the poster's user id that the chat uses.
        HttpModel.sendResume(employInfo.getId(), resume_id, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().onSendResumeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    @Override
    public void onDetachView() {
        // The listener is cleared before the base detach, so later incoming messages no longer
        // reach this presenter or its view.
        RongIMClient.setOnReceiveMessageListener(null);
        super.onDetachView();
    }
}
