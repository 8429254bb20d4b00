/*
 * Callback with no parameters: implementers get no item position or data with the click.
 */
package com.norrira.hongbei.ui.adapter.listener;

/**
 * @Description: 选择商品规格数量或者立即购买按钮点击事件接口
 */
public interface OnChooseSpecParamClickListener {
    void onChooseSpecParamClick();
}
