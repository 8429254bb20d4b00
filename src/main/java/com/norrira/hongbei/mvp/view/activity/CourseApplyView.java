/*
 * Extends BaseView with a single data-less callback for a successful course application.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface CourseApplyView extends BaseView {

    /**
     * 申请课程成功
     */
    void onCourseApplySuccess();

}
