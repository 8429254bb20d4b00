/*
 * Plain holder for one job list item: id, job title text, pay, address, experience text, and the
 * company's name and image. Unlike CompanyResponse, it carries only display texts, with no codes
 * or coordinates.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 职位信息
 */
public class JobInfo {
    /**
     * A String id; no format is checked.
     */
    private String id;
    private String job_text;
    /**
     * A String shown as given, not a number.
     */
    private String money;
    private String d_address;
    /**
     * Text only; the numeric experience code exists in CompanyResponse, not here.
     */
    private String experience_text;
    private String company_name;
    /**
     * A plain image string, nullable like every field here.
     */
    private String company_avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJob_text() {
        return job_text;
    }

    public void setJob_text(String job_text) {
        this.job_text = job_text;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getD_address() {
        return d_address;
    }

    public void setD_address(String d_address) {
        this.d_address = d_address;
    }

    public String getExperience_text() {
        return experience_text;
    }

    public void setExperience_text(String experience_text) {
        this.experience_text = experience_text;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_avatar() {
        return company_avatar;
    }

    public void setCompany_avatar(String company_avatar) {
        this.company_avatar = company_avatar;
    }
}
