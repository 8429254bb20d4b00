// Stand-in for RongCloud IMLib's io.rong.imlib.model.UserInfo (the IM client library is not served here).
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A user's id, name and portrait, as carried by a MessageContent.
 */
public class UserInfo {
    private String userId;
    private String name;
    /**
     * Transient: Gson is used on messages and conversations for logging, and android.net.Uri is
     * not a plain bean.
     */
    private transient Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
