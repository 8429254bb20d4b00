package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.SchoolInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * School list contract; an empty load has its own callback, apart from the list and its refresh
 * flag.
 */
public interface SchoolClassifyView extends BaseView {
    void onLoadingEmpty();
    void onSchoolListSuccess(List<SchoolInfo> schools, boolean isRefresh);
}
