/*
 * Keeps all of ChooseAreaDialogFragment and overrides only getAreaData, which reads the area data
 * from the BaseApplication singleton each time it is called.
 */
package com.norrira.hongbei.ui.dialog;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.response.AreaResponse;

/**
 * Describe: 选择地区(省市区)对话框，数据来自收货地址的省市区数据 (BaseApplication.getResponsedata2)
 */
public class ChooseAreaDialogFragment2 extends ChooseAreaDialogFragment {

    @Override
    protected AreaResponse getAreaData() {
        return BaseApplication.getInstance().getResponsedata2();
    }
}
