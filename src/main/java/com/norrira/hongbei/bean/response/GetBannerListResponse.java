/*
 * Holds a list of banner entries. Each entry is a Bannerinfo with two int codes, is_jump and type,
 * and two Strings, real and path. The outer class only wraps that list. bannerinfoList is null
 * until setBannerinfoList is called, and the getter returns that same list object.
 */
package com.norrira.hongbei.bean.response;

import java.util.List;

public class GetBannerListResponse {
    private List<Bannerinfo> bannerinfoList;

    public List<Bannerinfo> getBannerinfoList() {
        return bannerinfoList;
    }

    public void setBannerinfoList(List<Bannerinfo> bannerinfoList) {
        this.bannerinfoList = bannerinfoList;
    }

    public static class Bannerinfo {
        private int is_jump;
        private int type;
        private String real;
        private String path;

        public int getIs_jump() {
            return is_jump;
        }

        public void setIs_jump(int is_jump) {
            this.is_jump = is_jump;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getReal() {
            return real;
        }

        public void setReal(String real) {
            this.real = real;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
