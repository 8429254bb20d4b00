/*
 * Single callback passing the loaded StoreInfo to a store detail screen.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.mvp.base.BaseView;

public interface StoreDetailView extends BaseView {
    void onStoreDetailSuccess(StoreInfo store);
}
