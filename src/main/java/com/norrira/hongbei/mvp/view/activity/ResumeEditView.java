/*
 * Callbacks for a resume editing screen: a loaded ResumeInfo, save success,
 * BrandSortResopnseNew.info entries, and separate URL callbacks for pic1 and pic2.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.ResumeInfo;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface ResumeEditView extends BaseView {
    void onResumeInfoSuccess(ResumeInfo resume);
    void onSaveSuccess();
    void onBrandSortSuccess(List<BrandSortResopnseNew.info> brands);
    void onpic1success(String url);
    void onpic2success(String url);
}
