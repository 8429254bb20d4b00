package com.norrira.hongbei.bean;

/**
 * @Description: 投递的简历
 */
public class ShowResumeInfo {

}
