/*
 * Variant of OnSpecParamClickListener whose selection map holds GoodDetailResponse.NormListBean
 * values instead of ParamInfo.
 */
package com.norrira.hongbei.ui.adapter.listener;

import com.norrira.hongbei.bean.response.GoodDetailResponse;

import java.util.Map;

public interface OnSpecParamClickListener2 {
    void onSpecParamClick(Map<String, GoodDetailResponse.NormListBean> selectParams);
}
