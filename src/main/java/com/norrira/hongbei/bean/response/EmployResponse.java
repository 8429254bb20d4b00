/*
 * Pairs a list of ListBean entries with a PageBean flag. Each ListBean holds seven strings: id,
 * name, job_text, city_text, country_text, experience and imgpath. Accessors store and return
 * values unchanged, and nothing here filters, sorts or checks the list.
 */
package com.norrira.hongbei.bean.response;

import java.util.List;

public class EmployResponse {
    /**
     * The list is stored and returned by reference, so edits made through getList() change this
     * response.
     */
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Each field is an independent string. Nothing links city_text with country_text, so combining
     * them for display is left to the caller.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String job_text;
        private String city_text;
        private String country_text;
        /**
         * experience is text, so numeric comparisons need parsing outside this class.
         */
        private String experience;
        private String imgpath;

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

        public String getJob_text() {
            return job_text;
        }

        public void setJob_text(String job_text) {
            this.job_text = job_text;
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
    }

    /**
     * Holds only isNext, which reads false until setNext is called.
     */
    public static class PageBean {
        private boolean isNext;

        public boolean isNext() {
            return isNext;
        }

        public void setNext(boolean next) {
            isNext = next;
        }
    }
}
