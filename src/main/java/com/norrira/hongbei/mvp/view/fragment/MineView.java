/*
 * Mine screen callbacks: avatar URL, nickname, collection count as a string, a CountResponse, and
 * an id string.
 */
package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.response.CountResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface MineView extends BaseView {
    void updateAvatar(String url);
    void updateNickname(String nickname);
    void updateCollectionCount(String count);

    void onCountSuccess(CountResponse response);
    void updateid(String s);
}
