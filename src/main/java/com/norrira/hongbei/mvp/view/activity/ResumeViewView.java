/*
 * Resume display callbacks: show the user's resume or one applicant's by id, then receive its
 * ResumeInfo.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.ResumeInfo;
import com.norrira.hongbei.mvp.base.BaseView;

public interface ResumeViewView extends BaseView {
    void showUserResume();
    void showApplicantResume(String applicantId);
    void onResumeInfoSuccess(ResumeInfo resume);
}
