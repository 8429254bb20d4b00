/*
 * Wraps a list of the nested info type; each entry is an id and a name string with an explicit
 * no-argument constructor.
 */
package com.norrira.hongbei.bean.response;

import java.util.List;

public class BrandSortResopnseNew {
    /**
     * The list is stored and returned by reference without copying.
     */
    private List<info> list;

    public List<info> getList() {
        return list;
    }

    public void setList(List<info> list) {
        this.list = list;
    }

    public static class info {
        private String id;
        private String name;

        public info() {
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
    }
}
