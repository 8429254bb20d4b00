/*
 * Holds the login reply's id, token, phone, identity and myResume, all as Strings with plain
 * accessors. identity is therefore text here, not a number or an enum.
 */
package com.norrira.hongbei.bean.response;

public class LoginResponse {
    private String id;
    /**
     * The token is stored exactly as given, and nothing in this class checks it or expires it.
     */
    private String token;
    private String phone;
    private String identity;
    private String myResume;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMyResume() {
        return myResume;
    }

    public void setMyResume(String myResume) {
        this.myResume = myResume;
    }
}
