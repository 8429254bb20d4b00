package com.norrira.hongbei.bean;

/**
 * @Description: 轮播图
 */
public class HomeBannerInfo {

}
