/*
 * Holds an isSettled string, a list of the nested info type and a PageBean, all plain fields. Each
 * info entry carries an id, a name and an avatar string.
 */
package com.norrira.hongbei.bean.response;

import java.util.List;

public class BrandListResponseNew {
    /**
     * isSettled has a getter but no setter, and nothing in this class assigns it.
     */
    private String isSettled;
    private List<info> list;
    private PageBean page;

    public String getIsSettled() {
        return isSettled;
    }

    public List<info> getList() {
        return list;
    }

    public void setList(List<info> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Each entry's three strings are stored and returned unchanged, with no link between them.
     */
    public static class info {
        private String id;
        private String name;
        private String avatar;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Holds only isNext, which is false until setNext is called.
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
