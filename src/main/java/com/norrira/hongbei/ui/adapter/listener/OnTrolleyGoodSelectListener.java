package com.norrira.hongbei.ui.adapter.listener;

/**
 * Describe: 购物车中 item 的选择按钮的点击事件
 */
public interface OnTrolleyGoodSelectListener {
    /**
     * Only the item index is passed, not the new selection state.
     */
    void onTrolleyGoodSelect(int position);
}
