/*
 * Parcelable holder for one delivery address, so it can be passed between screens in an Intent or
 * Bundle. Each field is a nullable String. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so a new field must go in at the same place in both.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 收货地址
 */
public class AddressInfo implements Parcelable {
    private String id;
    private String name;
    private String phone;
    /**
     * province, city and country are stored apart from their *_text counterparts; neither is
     * derived from the other here, so a caller must set both.
     */
    private String province;
    private String city;
    private String country;
    private String province_text;
    private String city_text;
    private String country_text;
    private String address;
    /**
     * A String, not a boolean; its values are not checked here.
     */
    private String is_default;

    /**
     * Leaves every field null, for callers that fill it through the setters.
     */
    public AddressInfo() {
    }

    /**
     * Reads eleven strings in write order. Because every field is a String, a mismatched order
     * would not throw; it would silently shift values into the wrong fields.
     */
    protected AddressInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        province_text = in.readString();
        city_text = in.readString();
        country_text = in.readString();
        address = in.readString();
        is_default = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * when reading a Parcel.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    /**
     * 默认地址标记：getIsDefault/setIsDefault 与 getIs_default/setIs_default 读写同一个 is_default
     */
    public String getIsDefault() {
        return is_default;
    }

    public void setIsDefault(String isDefault) {
        this.is_default = isDefault;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay field for field in the order the Parcel constructor reads.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(province_text);
        dest.writeString(city_text);
        dest.writeString(country_text);
        dest.writeString(address);
        dest.writeString(is_default);
    }
}
