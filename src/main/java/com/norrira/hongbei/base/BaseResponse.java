/*
 * Gson-mapped reply envelope: code and msg strings plus a typed data payload.
 */
package com.norrira.hongbei.base;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {
    @SerializedName("code")
    public String responseCode;

    @SerializedName("msg")
    public String responseMessage;

    @SerializedName("data")
    public T responseData;
}
