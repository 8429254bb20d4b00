/*
 * Pairs a page of comment entries with a total_count. Each info entry keeps nick_name, avatar,
 * content and create_at as plain Strings, so create_at is never parsed into a date here.
 */
package com.norrira.hongbei.bean.response;

import java.util.List;

public class GetCommentResponse {
    private List<info> list;
    /**
     * total_count is stored on its own and is not computed from list.size(), so the two values may
     * differ.
     */
    private int total_count;

    public List<info> getList() {
        return list;
    }

    public void setList(List<info> list) {
        this.list = list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public static class info {
        private String nick_name;
        private String avatar;
        private String content;
        private String create_at;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }
    }
}
