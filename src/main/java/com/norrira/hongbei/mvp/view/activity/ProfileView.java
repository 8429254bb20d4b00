/*
 * Callbacks that give a profile screen its name, nickname, introduce text and avatar, plus update
 * success.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface ProfileView extends BaseView {
    void showName(String name);
    void showNickname(String nickname);
    void showIntroduce(String introduce);
    void showAvatar(String avatar);
    void onUpdateSuccess();
}
