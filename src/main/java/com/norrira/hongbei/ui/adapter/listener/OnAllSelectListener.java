package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 购物车全选
 */
public interface OnAllSelectListener {
    /**
     * isAllSelect: 是否全选
     */
    void onAllSelect(boolean isAllSelect);
}
