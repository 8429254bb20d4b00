/*
 * Carries one posting's details as thirteen strings and implements Parcelable, so Android can
 * flatten it into a Parcel and rebuild it. writeToParcel writes the fields in a fixed sequence,
 * and the protected constructor, reached through CREATOR, reads them back in that same sequence,
 * so the two lists must stay in step. Every other member is a plain getter or setter.
 */
package com.norrira.hongbei.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmployInfo implements Parcelable {
    /**
     * salaryRangeTwo is written and read first, while salaryRangeOne sits fifth; this declaration
     * order mirrors the parcel order, not the pair's numbering.
     */
    private String salaryRangeTwo;
    private String businessId;
    private String businessName;
    private String businessLogo;
    private String salaryRangeOne;
    private String userId;
    private String postsName;
    private String workCity;
    private String name;
    private String id;
    private String workYear;
    private String businessAddress;
    private String workPlace;

    /**
     * Reads the thirteen strings in exactly the order writeToParcel wrote them. A Parcel carries
     * no field names, so the lists must match. For example, if writeToParcel adds a value after
     * businessId but this constructor does not, businessName receives that value and every later
     * field shifts by one.
     */
    protected EmployInfo(Parcel in) {
        salaryRangeTwo = in.readString();
        businessId = in.readString();
        businessName = in.readString();
        businessLogo = in.readString();
        salaryRangeOne = in.readString();
        userId = in.readString();
        postsName = in.readString();
        workCity = in.readString();
        name = in.readString();
        id = in.readString();
        workYear = in.readString();
        businessAddress = in.readString();
        workPlace = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an EmployInfo from a parcel and newArray to size
     * arrays of them; newArray returns a fresh array filled with nulls.
     */
    public static final Creator<EmployInfo> CREATOR = new Creator<EmployInfo>() {
        @Override
        public EmployInfo createFromParcel(Parcel in) {
            return new EmployInfo(in);
        }

        @Override
        public EmployInfo[] newArray(int size) {
            return new EmployInfo[size];
        }
    };

    public String getSalaryRangeTwo() {
        return salaryRangeTwo;
    }

    public void setSalaryRangeTwo(String salaryRangeTwo) {
        this.salaryRangeTwo = salaryRangeTwo;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getSalaryRangeOne() {
        return salaryRangeOne;
    }

    public void setSalaryRangeOne(String salaryRangeOne) {
        this.salaryRangeOne = salaryRangeOne;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPostsName() {
        return postsName;
    }

    public void setPostsName(String postsName) {
        this.postsName = postsName;
    }

    public String getWorkCity() {
        return workCity;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(salaryRangeTwo);
        dest.writeString(businessId);
        dest.writeString(businessName);
        dest.writeString(businessLogo);
        dest.writeString(salaryRangeOne);
        dest.writeString(userId);
        dest.writeString(postsName);
        dest.writeString(workCity);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(workYear);
        dest.writeString(businessAddress);
        dest.writeString(workPlace);
    }
}
