package com.norrira.hongbei.mvp.view.fragment;

import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * Mall page contract; the goods list arrives whole, with no refresh flag.
 */
public interface MallPageView extends BaseView {
    void onMallListSuccess(List<NewGoodsInfo> goods);
}
