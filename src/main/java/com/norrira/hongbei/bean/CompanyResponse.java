/*
 * Plain holder for one job posting together with its company: contact details, location as text
 * plus coordinates, and job terms. Several terms come as a pair of a code and a display text, such
 * as education and education_text, and the class never derives one from the other. Coordinates are
 * doubles, so an unset value reads as 0.0.
 */
package com.norrira.hongbei.bean;

/**
 * @Description: 招聘（公司职位）详情
 */
public class CompanyResponse {
    /**
     * A String id; no format is checked.
     */
    private String id;
    private String company_name;
    private String company_phone;
    private String avatar;
    private String d_address;
    /**
     * longitude and latitude default to 0.0 when not set, which is also a valid coordinate, so it
     * cannot mark an absent position.
     */
    private double longitude;
    private double latitude;
    /**
     * job_sort_id and job_text are stored independently; setting one leaves the other unchanged.
     */
    private String job_sort_id;
    private String job_text;
    /**
     * An int code. education_text holds its label separately, so both have to be set for them to
     * agree.
     */
    private int education;
    private String education_text;
    /**
     * An int code, paired with experience_text the same way education is paired with its text.
     */
    private int experience;
    private String experience_text;
    /**
     * people and money are Strings, not numbers, so counts or amounts need parsing first.
     */
    private String people;
    private String money;
    /**
     * welfare and welfare_text are separate strings; no splitting or mapping happens here.
     */
    private String welfare;
    private String welfare_text;
    private String desc;
    /**
     * The raw creation time string, not parsed here.
     */
    private String create_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getD_address() {
        return d_address;
    }

    public void setD_address(String d_address) {
        this.d_address = d_address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getJob_sort_id() {
        return job_sort_id;
    }

    public void setJob_sort_id(String job_sort_id) {
        this.job_sort_id = job_sort_id;
    }

    public String getJob_text() {
        return job_text;
    }

    public void setJob_text(String job_text) {
        this.job_text = job_text;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getEducation_text() {
        return education_text;
    }

    public void setEducation_text(String education_text) {
        this.education_text = education_text;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getExperience_text() {
        return experience_text;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getWelfare_text() {
        return welfare_text;
    }

    public void setWelfare_text(String welfare_text) {
        this.welfare_text = welfare_text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }
}
