// Stand-in for RongCloud IMLib's io.rong.imlib.IRongCallback (the IM client library is not served here).
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Callback types of the IM client.
 */
public interface IRongCallback {

    /**
     * Result of RongIMClient.sendMessage, always delivered on the main thread: onAttached once the
     * message is stored locally, then onSuccess or onError.
     */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
