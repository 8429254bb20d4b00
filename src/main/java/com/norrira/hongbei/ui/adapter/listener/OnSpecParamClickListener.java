/*
 * Callback that receives the chosen spec parameters as a map from string keys to ParamInfo values.
 */
package com.norrira.hongbei.ui.adapter.listener;

import com.norrira.hongbei.bean.ParamInfo;

import java.util.Map;

/**
 * Describe: 商品选择规格数量后点击加入购物车或者结算按钮事件接口
 */
public interface OnSpecParamClickListener {
    void onSpecParamClick(Map<String, ParamInfo> selectParams);
}
