package com.norrira.hongbei.bean;

/**
 * @Description: 品牌信息
 */
public class BrandInfo {

}
