/*
 * Extends BaseView with one callback that receives education details as an EducationDetailInfo.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.EducationDetailInfo;
import com.norrira.hongbei.mvp.base.BaseView;

public interface EducationDetailView extends BaseView {

    /**
     * 获取教育数据成功
     *
     * @param educationDetailInfo 教育数据
     */
    void onEducationDetailSuccess(EducationDetailInfo educationDetailInfo);

}
