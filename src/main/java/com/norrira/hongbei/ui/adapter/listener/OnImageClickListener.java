/*
 * Callback that passes an index together with the full list of image URL strings.
 */
package com.norrira.hongbei.ui.adapter.listener;

import java.util.ArrayList;

/**
 * Describe: 图片的点击事件
 */
public interface OnImageClickListener {
    void onImageClick(int which, ArrayList<String> imgUrlList);
}
