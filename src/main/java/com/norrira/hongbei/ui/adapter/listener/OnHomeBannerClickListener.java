package com.norrira.hongbei.ui.adapter.listener;

import android.view.View;

/**
 * Describe: 首页 banners 的点击事件
 */

public interface OnHomeBannerClickListener {
    /**
     * itemView is the tapped banner view; position is its index among the banners.
     */
    void onBannerClick(View itemView, int position);
}
