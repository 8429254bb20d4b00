/*
 * Holds the detail data for one goods item, made of scalar fields for the item and four lists.
 * Three of the lists hold nested entries (norms, detail content blocks and banners), and all_goods
 * holds NewGoodsInfo objects. Every scalar on the outer class except is_collection is a String, so
 * prices, counts and flags such as is_buy arrive as text and must be parsed before any arithmetic
 * or numeric comparison. Each list is null until its setter runs, and each getter returns the
 * stored list itself. The nested classes are static and hold only data, with no link back to the
 * outer object.
 */
package com.norrira.hongbei.bean.response;

import com.norrira.hongbei.bean.NewGoodsInfo;

import java.util.List;

public class GoodDetailResponse {
    /**
     * Both id and goods_id, and both name and goods_name, are kept as separate fields, and nothing
     * here fills one from the other.
     */
    private String id;
    private String goods_id;
    private String name;
    private String goods_name;
    /**
     * price and integral are text, so comparing them as Strings would order "10" before "9"; parse
     * them before summing or comparing.
     */
    private String price;
    private String integral;
    private String browse;
    private String sales;
    private String is_buy;
    private String content;
    private String video;
    private String avatar;
    private String sort_second_id;
    /**
     * is_collection is the only boolean here and reads false until setIs_collection is called. Its
     * getter uses the boolean JavaBean form, isIs_collection.
     */
    private boolean is_collection;
    private List<NormListBean> normList;
    private List<details_contentBean> details_content;
    private List<BannerListBean> bannerList;
    /**
     * all_goods reuses NewGoodsInfo from the bean package instead of a nested class, so changes to
     * that class change this response's shape.
     */
    private List<NewGoodsInfo> all_goods;

    private String icon;

    public String geticon() {
        return icon;
    }

    public void seticon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSort_second_id() {
        return sort_second_id;
    }

    public void setSort_second_id(String sort_second_id) {
        this.sort_second_id = sort_second_id;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public List<NormListBean> getNormList() {
        return normList;
    }

    public void setNormList(List<NormListBean> normList) {
        this.normList = normList;
    }

    public List<details_contentBean> getDetails_content() {
        return details_content;
    }

    public void setDetails_content(List<details_contentBean> details_content) {
        this.details_content = details_content;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<NewGoodsInfo> getAll_goods() {
        return all_goods;
    }

    public void setAll_goods(List<NewGoodsInfo> all_goods) {
        this.all_goods = all_goods;
    }

    /**
     * Holds one entry of normList. Each norm carries its own price and integral, both Strings, and
     * its own goods_norm_id and goods_norm_name alongside id and name.
     */
    public static class NormListBean {
        private String id;
        private String name;
        private String price;
        private String goods_id;
        private String goods_norm_id;
        private String goods_norm_name;
        private String integral;
        /**
         * choose_num is the only int in this entry, so it reads 0, not null, until it is set.
         */
        private int choose_num;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_norm_id() {
            return goods_norm_id;
        }

        public void setGoods_norm_id(String goods_norm_id) {
            this.goods_norm_id = goods_norm_id;
        }

        public String getGoods_norm_name() {
            return goods_norm_name;
        }

        public void setGoods_norm_name(String goods_norm_name) {
            this.goods_norm_name = goods_norm_name;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getChoose_num() {
            return choose_num;
        }

        public void setChoose_num(int choose_num) {
            this.choose_num = choose_num;
        }
    }

    /**
     * Holds one block of details_content, a text and url pair; either value is null when it has
     * not been set.
     */
    public static class details_contentBean {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds one entry of bannerList, with only a path String.
     */
    public static class BannerListBean {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
