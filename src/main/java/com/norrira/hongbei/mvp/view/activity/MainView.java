/*
 * Extends BaseView for the main screen: a VersionInfo callback, a data-less update trigger, and
 * changeChecked, which takes an int index.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.VersionInfo;
import com.norrira.hongbei.mvp.base.BaseView;

public interface MainView extends BaseView {

    /**
     * 检验到新版本
     *
     * @param versionInfo 版本信息
     */
    void onNewVersion(VersionInfo versionInfo);

    /**
     * 更新
     */
    void startUpdate();

    void changeChecked(int index);

}
