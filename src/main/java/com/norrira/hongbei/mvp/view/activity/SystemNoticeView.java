package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.SystemNoticeInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Notice list contract; the full list arrives in one callback, with no refresh flag.
 */
public interface SystemNoticeView extends BaseView {
    void onNoticeListSuccess(List<SystemNoticeInfo> notices);
}
