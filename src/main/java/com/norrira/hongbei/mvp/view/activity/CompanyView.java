/*
 * Extends BaseView for company and resume details: it can show the user's resume, show an
 * applicant's resume given an email, and receive company data as a CompanyResponse.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.CompanyResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface CompanyView extends BaseView {

    /**
     * 显示用户简历（邮箱）
     */
    void showUserResume();

    /**
     * 显示申请人简历（邮箱）
     *
     * @param email 邮箱
     */
    void showApplicantResume(String email);

    /**
     * 获取公司信息成功
     *
     * @param companyResponse 公司信息
     */
    void onResumeInfoSuccess(CompanyResponse companyResponse);

}
