// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (the IM client library and its cloud
// are not to be had here). Messages are kept for real in an SQLite database on the device; the
// cloud's push is played by receiveMessage(...), the "receive path". Callbacks run on the main
// thread, as the real client's do.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.CustomServiceMode;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * The IM client. init(Context, appKey) opens the local database; connect(token, ...) signs a user in.
 * A token is "im-" followed by the user id (what the app's backend issues); any other token is
 * reported as incorrect. Everything else needs a connected user.
 */
public class RongIMClient {

    /**
     * Prefix of the tokens the app's backend issues: "im-" + userId.
     */
    public static final String TOKEN_PREFIX = "im-";

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static volatile MessageStore store;
    private static volatile String currentUserId;
    private static volatile OnReceiveMessageWrapperListener receiveMessageListener;

    public enum ErrorCode {
        NOT_INITIALIZED(1),
        NOT_CONNECTED(2),
        INVALID_PARAMETER(3);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * onSuccess gets the user id the token belongs to.
     */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left       messages still to come in this batch
         * @param hasPackage whether more batches are waiting on the server
         * @param offline    whether the message was kept while the user was away
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the local database of the app key. Called once by the Application, before connect.
     * A new call (a new process) starts with nobody connected and no receive listener.
     */
    public static void init(Context context, String appKey) {
        if (store != null) {
            store.close();
        }
        store = new MessageStore(context.getApplicationContext(), appKey);
        currentUserId = null;
        receiveMessageListener = null;
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        if (store == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorCode.NOT_INITIALIZED);
                }
            });
            return INSTANCE;
        }
        final String userId = userIdOf(token);
        if (userId == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onTokenIncorrect();
                }
            });
            return INSTANCE;
        }
        currentUserId = userId;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(userId);
            }
        });
        return INSTANCE;
    }

    /**
     * The user id a token stands for, or null when the token is empty or not of the form
     * "im-" + userId.
     */
    private static String userIdOf(String token) {
        if (TextUtils.isEmpty(token) || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
            return null;
        }
        return token.substring(TOKEN_PREFIX.length());
    }

    /**
     * The connected user's id, or null.
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * One listener for the whole client; null removes it. It is called on the main thread.
     */
    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveMessageListener = listener;
    }

    public void logout() {
        currentUserId = null;
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        final String userId = currentUserId;
        if (userId == null) {
            postError(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        postSuccess(callback, store.conversations(userId, types));
    }

    /**
     * Gives null when the conversation is not in the list.
     */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        String userId = currentUserId;
        if (userId == null) {
            postError(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        postSuccess(callback, store.conversation(userId, type, targetId));
    }

    /**
     * Up to count messages older than oldestMessageId (the newest ones when it is -1), newest
     * first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        String userId = currentUserId;
        if (userId == null) {
            postError(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        postSuccess(callback, store.history(userId, type, targetId, oldestMessageId, count));
    }

    /**
     * Deletes the conversation's messages; the conversation stays in the list.
     */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String userId = currentUserId;
        if (userId == null) {
            postError(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        store.clearMessages(userId, type, targetId);
        postSuccess(callback, Boolean.TRUE);
    }

    /**
     * Takes the conversation off the list; its messages stay.
     */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String userId = currentUserId;
        if (userId == null) {
            postError(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        store.removeConversation(userId, type, targetId);
        postSuccess(callback, Boolean.TRUE);
    }

    /**
     * Marks the received messages sent up to timestamp as read.
     */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          final OperationCallback callback) {
        String userId = currentUserId;
        if (userId == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorCode.NOT_CONNECTED);
                }
            });
            return;
        }
        store.markRead(userId, type, targetId, timestamp);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Stores the message in its conversation as sent by the connected user. pushContent and
     * pushData are for the offline notification, which this client does not show.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        final String userId = currentUserId;
        if (userId == null || TextUtils.isEmpty(targetId) || content == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            final ErrorCode errorCode = userId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.INVALID_PARAMETER;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(message, errorCode);
                }
            });
            return;
        }
        long now = System.currentTimeMillis();
        message.setSentTime(now);
        message.setReceivedTime(now);
        message.setSentStatus(Message.SentStatus.SENDING);
        store.insert(userId, message, true);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(message);
                message.setSentStatus(Message.SentStatus.SENT);
                callback.onSuccess(message);
            }
        });
    }

    /**
     * The receive path, in place of the cloud's push: a message from senderUserId reaches the
     * connected user. See {@link #receiveMessage(String, Conversation.ConversationType, String, MessageContent)}.
     *
     * @return the stored message, or null when nobody is connected
     */
    public Message receiveMessage(Conversation.ConversationType type, String senderUserId, MessageContent content) {
        String userId = currentUserId;
        if (userId == null) {
            return null;
        }
        return receiveMessage(userId, type, senderUserId, content);
    }

    /**
     * The receive path, in place of the cloud's push: a message from senderUserId to toUserId is
     * stored, unread, in toUserId's conversation with the sender (the target id is the sender's
     * id; for CUSTOMER_SERVICE, the service id). When toUserId is the connected user, the receive
     * listener then gets it on the main thread; otherwise it waits in that user's conversation
     * list for the next connect.
     */
    public Message receiveMessage(String toUserId, Conversation.ConversationType type, String senderUserId, MessageContent content) {
        final Message message = Message.obtain(senderUserId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        long now = System.currentTimeMillis();
        message.setSentTime(now);
        message.setReceivedTime(now);
        store.insert(toUserId, message, false);
        if (toUserId.equals(currentUserId)) {
            post(new Runnable() {
                @Override
                public void run() {
                    OnReceiveMessageWrapperListener listener = receiveMessageListener;
                    if (listener != null) {
                        listener.onReceived(message, 0, false, false);
                    }
                }
            });
        }
        return message;
    }

    /**
     * Opens a customer-service session: the listener gets the config and the mode (a person
     * answers). Messages of the session are sent with type CUSTOMER_SERVICE to kefuId, and the
     * answers come in through the receive path from kefuId. info may be null.
     */
    public void startCustomService(final String kefuId, final ICustomServiceListener listener, Object info) {
        if (currentUserId == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ErrorCode.NOT_CONNECTED.getValue(), "not connected");
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(new CustomServiceConfig(kefuId, CustomServiceMode.HUMAN));
                listener.onModeChanged(CustomServiceMode.HUMAN);
            }
        });
    }

    /**
     * Ends the session; the conversation and its messages stay.
     */
    public void stopCustomService(String kefuId) {
    }

    private static <T> void postSuccess(final ResultCallback<T> callback, final T result) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private static void postError(final ResultCallback<?> callback, final ErrorCode errorCode) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorCode);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
