/*
 * Shows the user's private chat conversations from the RongIM client, adding each partner's
 * nickname and avatar fetched from the app's own user-info service. init loads the list and
 * installs a global receive listener that reloads the list on every incoming message; onDetachView
 * removes that listener. getConversationList stores the newest list in conversationList, which
 * readMessage uses to find a row's index. deleteConversation reloads the list after a successful
 * removal. getUnReadMessageCount is a separate HTTP request whose failures are only logged.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.UnReadMessageResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.http.service.HongBeiService;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.NoticeCenterView;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class NoticeCenterPresenter extends BasePresenter<NoticeCenterView> {

    /**
     * Holds the list from the most recent SDK load. It is null before the first load and if the
     * SDK returns null, and it is replaced on every reload.
     */
    private List<Conversation> conversationList;

    public void init() {
        getConversationList();
        // The listener is set through a static RongIMClient call, so it stays active beyond this
        // presenter until onDetachView clears it. Every received message triggers a full reload,
        // including the user-info lookups.
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // A new Gson instance serializes the whole message for each received message.
                LogUtil.d(TAG, "onReceived:" + new Gson().toJson(message));
                getConversationList();
                return false;
            }
        });
    }

    /**
     * Not called from init. A null payload or a request failure is only logged, and the view is
     * never told.
     */
    public void getUnReadMessageCount() {
        HttpModel.getUnReadMessageCount(new Observer<BaseResponse<UnReadMessageResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<UnReadMessageResponse> unReadMessageResponseBaseResponse) {
                UnReadMessageResponse responseData = unReadMessageResponseBaseResponse.responseData;
                if (responseData != null) {
                    getView().onUnReadMessageSuccess(responseData);
                } else {
                    // A null payload is routed into this observer's own onError, so it is logged
                    // like a network failure.
                    onError(new RuntimeException("获取未读消息数有误"));
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(TAG, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Only PRIVATE conversations are requested, which is set by the last argument of the SDK call
     * below.
     */
    private void getConversationList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                                                           @Override
                                                           public void onSuccess(List<Conversation> conversations) {
                                                               // The list is stored before the null check, so a
                                                               // null result clears the list kept from an earlier
                                                               // load.
                                                               conversationList = conversations;
                                                               LogUtil.d(TAG, "getConversationList success:" + new Gson().toJson(conversations));
                                                               if (conversationList != null) {
                                                                   // load each conversation partner's user info and attach it to the latest message
                                                                   Observable.create(new ObservableOnSubscribe<Conversation>() {
                                                                       @Override
                                                                       public void subscribe(ObservableEmitter<Conversation> emitter) throws Exception {
                                                                           // Conversations are emitted in list order, but
                                                                           // flatMap runs the user-info requests concurrently,
                                                                           // so responses can arrive in any order.
                                                                           for (Conversation conversation : conversations) {
                                                                               emitter.onNext(conversation);
                                                                           }
                                                                           emitter.onComplete();
                                                                       }
                                                                   })
                                                                           .flatMap(new Function<Conversation, ObservableSource<BaseResponse<UserInfoResponse>>>() {
                                                                               @Override
                                                                               public ObservableSource<BaseResponse<UserInfoResponse>> apply(Conversation conversation) throws Exception {
                                                                                   // Each request is keyed by the conversation's
                                                                                   // targetId. subscribeOn(Schedulers.io()) moves the
                                                                                   // emission and these requests off the main thread,
                                                                                   // and observeOn brings the results back to the main
                                                                                   // thread.
                                                                                   return Observable.wrap(HttpManager.getInstance().createService(HongBeiService.class).getUserInfo(conversation.getTargetId()))
                                                                                           .onErrorResumeNext(Observable.<BaseResponse<UserInfoResponse>>empty());
                                                                               }
                                                                           })
                                                                           .subscribeOn(Schedulers.io())
                                                                           .observeOn(AndroidSchedulers.mainThread())
                                                                           .subscribe(new Observer<BaseResponse<UserInfoResponse>>() {
                                                                               @Override
                                                                               public void onSubscribe(Disposable d) {
                                                                                   addDisposable(d);
                                                                               }

                                                                               @Override
                                                                               public void onNext(BaseResponse<UserInfoResponse> userInfoResponseBaseResponse) {
                                                                                   UserInfoResponse responseData = userInfoResponseBaseResponse.responseData;
                                                                                   if (responseData != null) {
                                                                                       // A response does not say which conversation it
                                                                                       // answered, so it is matched by comparing the
                                                                                       // returned user id with each targetId. Every
                                                                                       // conversation with that target receives the info.
                                                                                       for (Conversation conversation : conversations) {
                                                                                           if (TextUtils.equals(responseData.getId(), conversation.getTargetId())) {
                                                                                               // The UserInfo carries the conversation's sender
                                                                                               // user id, paired with the partner's nickname and
                                                                                               // avatar from the response.
                                                                                               UserInfo info = new UserInfo(conversation.getSenderUserId(), responseData.getNickName(), Uri.parse(responseData.getHead()));
                                                                                               // The latest message object is changed in place, so
                                                                                               // the view sees the name and avatar through the same
                                                                                               // list object it is later given.
                                                                                               conversation.getLatestMessage().setUserInfo(info);
                                                                                           }
                                                                                       }
                                                                                   } else {
                                                                                       // A null payload shows an error, but the stream
                                                                                       // continues, so the other conversations are still
                                                                                       // enriched.
                                                                                       getView().onError("获取用户信息有误");
                                                                                   }
                                                                               }

                                                                               // A failed user-info request is skipped, so the
                                                                               // stream still completes and the view gets the list.
                                                                               @Override
                                                                               public void onError(Throwable e) {
                                                                                   getView().onError(e.getMessage());
                                                                               }

                                                                               @Override
                                                                               public void onComplete() {
                                                                                   // This is an identity check, so only the newest load
                                                                                   // reaches the view. For example, if a message
                                                                                   // arrives while list A is being enriched, the reload
                                                                                   // stores list B. A's onComplete then finds A != B
                                                                                   // and is skipped, and B is delivered when its own
                                                                                   // requests finish.
                                                                                   if (conversations == conversationList) {
                                                                                       // The view receives the list only after every
                                                                                       // user-info request has completed or been skipped.
                                                                                       getView().onConversationListSuccess(conversations);
                                                                                   }
                                                                               }
                                                                           });
                                                               } else {
                                                                   // A null list is passed to the view as it is, and
                                                                   // the stale-load check is bypassed.
                                                                   getView().onConversationListSuccess(conversationList);
                                                                   LogUtil.e(TAG, "会话列表为空");
                                                               }
                                                           }

                                                           @Override
                                                           public void onError(RongIMClient.ErrorCode errorCode) {
                                                               // The numeric error code is only logged; the view
                                                               // gets a fixed message.
                                                               LogUtil.e(TAG, "getConversationList:" + errorCode.getValue());
                                                               getView().onError("获取会话列表数据有误");
                                                           }
                                                       }
                , Conversation.ConversationType.PRIVATE
        );
    }

    /**
     * The two SDK calls are issued back to back without waiting for each other. The outcome of
     * clearing the messages is only logged, and only the removal result drives the view.
     */
    public void deleteConversation(Conversation conversation) {
        RongIMClient.getInstance().clearMessages(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    LogUtil.d(TAG, "删除消息成功");
                } else {
                    LogUtil.d(TAG, "删除消息失败");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.d(TAG, "删除消息失败:" + errorCode.getValue());
            }
        });
        RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    // The reload goes through the full enrichment path, so the view gets the new
                    // list through onConversationListSuccess.
                    getConversationList();
                } else {
                    getView().onError("删除会话数据失败");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "deleteConversation:" + errorCode.getValue());
                getView().onError("删除会话数据失败");
            }
        });
    }

    public void readMessage(Conversation conversation) {
        // Marks as read every message in this conversation up to the current time.
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), System.currentTimeMillis(), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "消息已读成功");
                // The local count is zeroed so the view can refresh one row without a reload.
                // indexOf looks in the current conversationList and returns -1 if this object is
                // not found there.
                conversation.setUnreadMessageCount(0);
                getView().onReadMessageSuccess(conversationList.indexOf(conversation));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failure leaves the unread count unchanged and is only logged.
                LogUtil.d(TAG, "消息已读失败:" + errorCode.getValue());
            }
        });
    }

    @Override
    public void onDetachView() {
        // The static listener is cleared before the base detach, so incoming messages no longer
        // trigger reloads once the view is gone.
        RongIMClient.setOnReceiveMessageListener(null);
        super.onDetachView();
    }
}
