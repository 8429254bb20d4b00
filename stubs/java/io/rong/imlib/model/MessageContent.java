// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (the IM client library is not served here).
package io.rong.imlib.model;

/**
 * Body of a message. A subclass turns itself into bytes with encode() and is rebuilt from them by
 * its public (byte[]) constructor when the client reads it back from its database.
 */
public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public abstract byte[] encode();
}
