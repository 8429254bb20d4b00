/*
 * Extends BaseView for the job list: data arrives as a JobListResponse, and a data-less call
 * reports a deletion.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.JobListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface JobView extends BaseView {

    /**
     * 请求招聘数据成功
     *
     * @param jobListResponse 招聘数据
     */
    void onLoadingSuccess(JobListResponse jobListResponse);

    /**
     * 删除招聘成功
     */
    void onDeleteSuccess();

}
