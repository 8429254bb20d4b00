/*
 * Models a reply of a code, a msg and a nested DataBean holding a path, all as strings. The static
 * parse turns a response string into this shape with Gson, which matches JSON keys to the field
 * names code, msg, data and path.
 */
package com.norrira.hongbei.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * @Description: 文件上传返回
 */
public class SimpleStringBean {
    private String code;
    private String msg;
    private DataBean data;

    /**
     * The upload reply in response, or null when it is empty or not JSON.
     */
    public static SimpleStringBean parse(String response) {
        try {
            // A new Gson is made on each call, so there is no shared parser state. Malformed or
            // mismatched input raises a JsonParseException subclass, which ends in null.
            return new Gson().fromJson(response, SimpleStringBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
