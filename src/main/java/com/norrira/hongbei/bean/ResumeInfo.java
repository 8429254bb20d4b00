/*
 * Holds 23 string fields and makes the whole set Parcelable. writeToParcel writes every field in
 * declaration order, and CREATOR hands the Parcel to the protected constructor, which reads them
 * back in that same order. Accessors store and return values unchanged; nothing converts or checks
 * them, so fields such as birth, sex and is_show hold whatever text was set.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 简历信息
 */
public class ResumeInfo implements Parcelable {
    private String id;
    private String name;
    private String sex;
    private String education;
    private String birth;
    /**
     * sort_id and sort_text are set separately, and nothing here keeps the text in step with the
     * id; the same holds for province, city and country against their _text fields.
     */
    private String sort_id;
    private String sort_text;
    private String phone;
    private String province;
    private String city;
    private String country;
    private String province_text;
    private String city_text;
    private String country_text;
    /**
     * is_show is stored as text, not a boolean, so no true/false check happens in this class.
     */
    private String is_show;
    private String introduce;
    private String experience;
    /**
     * imgpath, avatar, pic1 and pic2 are independent strings; setting one does not fill or clear
     * the others.
     */
    private String imgpath;
    private String together_id;
    private String together_name;
    private String avatar;
    private String pic1;
    private String pic2;

    public ResumeInfo() {
    }

    /**
     * Parcel strings carry no names, only position, so each readString here pairs with the
     * writeString at the same position in writeToParcel. The first read gets id, the fifteenth
     * gets is_show, and the last gets pic2. Adding, removing or reordering a field in only one of
     * the two methods shifts every later value into the wrong field.
     */
    protected ResumeInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        sex = in.readString();
        education = in.readString();
        birth = in.readString();
        sort_id = in.readString();
        sort_text = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        province_text = in.readString();
        city_text = in.readString();
        country_text = in.readString();
        is_show = in.readString();
        introduce = in.readString();
        experience = in.readString();
        imgpath = in.readString();
        together_id = in.readString();
        together_name = in.readString();
        avatar = in.readString();
        pic1 = in.readString();
        pic2 = in.readString();
    }

    /**
     * Android looks up this static field by its fixed name CREATOR when rebuilding from a Parcel.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ResumeInfo> CREATOR = new Creator<ResumeInfo>() {
        @Override
        public ResumeInfo createFromParcel(Parcel in) {
            return new ResumeInfo(in);
        }

        @Override
        public ResumeInfo[] newArray(int size) {
            return new ResumeInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getSort_text() {
        return sort_text;
    }

    public void setSort_text(String sort_text) {
        this.sort_text = sort_text;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince_text() {
        return province_text;
    }

    public void setProvince_text(String province_text) {
        this.province_text = province_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getCountry_text() {
        return country_text;
    }

    public void setCountry_text(String country_text) {
        this.country_text = country_text;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getTogether_id() {
        return together_id;
    }

    public void setTogether_id(String together_id) {
        this.together_id = together_id;
    }

    public String getTogether_name() {
        return together_name;
    }

    public void setTogether_name(String together_name) {
        this.together_name = together_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    /**
     * Returns 0, declaring no file descriptors among the parceled contents, which holds because
     * every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 23 fields in declaration order. This sequence is the format the protected
        // constructor reads, so any change here must be made there in the same position.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(education);
        dest.writeString(birth);
        dest.writeString(sort_id);
        dest.writeString(sort_text);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(province_text);
        dest.writeString(city_text);
        dest.writeString(country_text);
        dest.writeString(is_show);
        dest.writeString(introduce);
        dest.writeString(experience);
        dest.writeString(imgpath);
        dest.writeString(together_id);
        dest.writeString(together_name);
        dest.writeString(avatar);
        dest.writeString(pic1);
        dest.writeString(pic2);
    }
}
