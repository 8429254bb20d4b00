/*
 * Store application callbacks: a separate URL callback for each upload (logo, license, IDF, IDB,
 * video), a SortResponse, and apply success.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.SortResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface StoreApplyView extends BaseView {
    void onUploadLogoSuccess(String url);
    void onUploadLicenseSuccess(String url);
    void onUploadIDFSuccess(String url);
    void onUploadIDBSuccess(String url);
    void onUploadVideoSuccess(String url);
    void onSortList(SortResponse sortResponse);
    void onStoreApplySuccess();
}
