package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.SystemAfficheInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Affiche list contract; the full list arrives in one callback, with no refresh flag.
 */
public interface SystemAfficheView extends BaseView {
    void onAfficheListSuccess(List<SystemAfficheInfo> affiches);
}
