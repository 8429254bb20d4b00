// Stand-in for RongCloud IMLib's io.rong.imlib.ICustomServiceListener (the IM client library is not served here).
package io.rong.imlib;

import io.rong.imlib.model.CSGroupItem;
import io.rong.imlib.model.CustomServiceMode;

import java.util.List;

/**
 * Listener of a customer-service session started with RongIMClient.startCustomService.
 * Called on the main thread.
 */
public interface ICustomServiceListener {
    void onSuccess(CustomServiceConfig config);

    void onError(int errorCode, String msg);

    void onModeChanged(CustomServiceMode mode);

    void onQuit(String msg);

    void onPullEvaluation(String dialogId);

    void onSelectGroup(List<CSGroupItem> groupList);
}
