/*
 * Holds a user's profile fields and lets them pass between Android components as a Parcelable.
 * writeToParcel writes eleven String fields in a fixed order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order. code, status, token, is_company and
 * password are not written, so a copy rebuilt from a Parcel has 0 or null in them.
 */
package com.norrira.hongbei.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoResponse implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of the requested size.
     */
    public static final Parcelable.Creator<UserInfoResponse> CREATOR = new Parcelable.Creator<UserInfoResponse>() {
        @Override
        public UserInfoResponse createFromParcel(Parcel in) {
            return new UserInfoResponse(in);
        }

        @Override
        public UserInfoResponse[] newArray(int size) {
            return new UserInfoResponse[size];
        }
    };

    private int code;

    private int status;

    private String token;
    private String avatar;
    private String phone;
    private String nick_name;
    private String sex;
    private String real_name;
    private String isWx;
    private String id;
    /**
     * is_company is an int, unlike most fields here, which are Strings.
     */
    private int is_company;

    private String password;
    private String synopsis;
    private String myResume;
    private String memo;
    private String collection_count;

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }

    /**
     * Reads avatar through collection_count in exactly the order writeToParcel writes them; a
     * field added to one method must go at the same position in the other, or every later value
     * lands in the wrong field.
     */
    private UserInfoResponse(Parcel in) {
        this.avatar = in.readString();
        this. phone = in.readString();
        this. nick_name = in.readString();
        this. sex = in.readString();
        this. real_name = in.readString();
        this. isWx = in.readString();
        this. id = in.readString();
        this. synopsis = in.readString();
        this. myResume = in.readString();
        this. memo = in.readString();
        this. collection_count = in.readString();
    }

    /**
     * The head accessors read and write avatar.
     */
    public String getHead() {
        return avatar;
    }

    public void setHead(String head) {
        this.avatar = head;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nick_name;
    }

    public void setNickName(String nickName) {
        this.nick_name = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The name accessors use real_name, not nick_name.
     */
    public String getName() {
        return real_name;
    }

    public void setName(String name) {
        this.real_name = name;
    }

    public String getIsWx() {
        return isWx;
    }

    public void setIsWx(String isWx) {
        this.isWx = isWx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getMyResume() {
        return myResume;
    }

    public void setMyResume(String myResume) {
        this.myResume = myResume;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(String collection_count) {
        this.collection_count = collection_count;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; every call writes the same eleven strings, null ones
     * included, which writeString allows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this. phone);
        dest.writeString(this. nick_name);
        dest.writeString(this. sex);
        dest.writeString(this. real_name);
        dest.writeString(this. isWx);
        dest.writeString(this. id);
        dest.writeString(this. synopsis);
        dest.writeString(this. myResume);
        dest.writeString(this. memo);
        dest.writeString(this. collection_count);
    }
}
