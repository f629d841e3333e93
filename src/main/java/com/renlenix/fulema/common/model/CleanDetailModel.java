/*
 * Holds the data for one detail view: attribute options, customer comments with a count, an info
 * block, service time slots and a user address. The outer class exposes these six parts through
 * getters, and the nested static classes hold the individual rows. Most fields have no setter and
 * no constructor writes them, so only code that sets private fields directly can fill them. Any
 * part missing from the source stays null, or 0 and false for primitives. The only values callers
 * can change afterwards are InfoBean's godos_txt and each time slot's checked, select and
 * startTime.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CleanDetailModel {
    private List<AttrBean> attr;
    private List<CommentListBean> comment_list;
    /**
     * Kept as a String apart from comment_list; nothing here ties it to the list's size, so a
     * count of "12" can sit beside a list of three shown comments.
     */
    private String comment_num;
    private InfoBean info;
    private List<ServiceTimeBean> service_time;
    private UserAddressBean user_address;

    /**
     * Returns the stored list itself rather than a copy, so a caller's additions or removals are
     * seen by every other holder of this model; null when the source had no such list.
     */
    public List<AttrBean> getAttr() {
        return attr;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public String getComment_num() {
        return comment_num;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<ServiceTimeBean> getService_time() {
        return service_time;
    }

    public UserAddressBean getUser_address() {
        return user_address;
    }

    /**
     * One selectable attribute row; act_price and attr_money are Strings, so any arithmetic must
     * parse them first and cope with null or non-numeric text.
     */
    public static class AttrBean {
        private String act_price;
        private String attr_money;
        private String attr_name;
        private String id;
        /**
         * An int, so it reads 0 when the source omits it; the meaning of nonzero values is not
         * decided in this class.
         */
        private int is_act;

        public String getAct_price() {
            return act_price;
        }

        public String getAttr_money() {
            return attr_money;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public String getId() {
            return id;
        }

        public int getIs_act() {
            return is_act;
        }
    }

    public static class CommentListBean {
        private String content;
        private String create_time;
        private String headimgurl;
        private List<String> img;
        private String nickname;
        private String star;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public List<String> getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStar() {
            return star;
        }
    }

    /**
     * Describes the item itself. Prices and the night-service amount are Strings, while act_id,
     * goods_type and min_buy_num are ints that default to 0 when absent.
     */
    public static class InfoBean {
        private int act_id;
        private String description;
        private String godos_txt;
        private String goods_img;
        private String goods_price;
        private String goods_price_max;
        private int goods_type;
        private String goods_type_name;
        private int min_buy_num;
        private String night_service_money;
        /**
         * Defaults to false when the source leaves it out.
         */
        private boolean show_num;
        private String title;
        private String unidade;

        public int getAct_id() {
            return act_id;
        }

        public String getDescription() {
            return description;
        }

        public String getGodos_txt() {
            return godos_txt;
        }

        /**
         * The only setter in InfoBean; it lets a caller replace the loaded text, for example with
         * a reformatted version, in the shared instance.
         */
        public void setGodos_txt(String godos_txt) {
            this.godos_txt = godos_txt;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_price_max() {
            return goods_price_max;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public int getMin_buy_num() {
            return min_buy_num;
        }

        public String getNight_service_money() {
            return night_service_money;
        }

        public boolean isShow_num() {
            return show_num;
        }

        public String getTitle() {
            return title;
        }

        public String getUnidade() {
            return unidade;
        }
    }

    /**
     * One bookable time slot. begin_time and times are read-only, while checked, select and
     * startTime have setters so a screen can store the user's choice and a computed start on the
     * slot itself. Both flags start false.
     */
    public static class ServiceTimeBean {
        private String begin_time;
        private boolean checked;
        private boolean select;
        /**
         * Unlike the snake_case fields, this camelCase long is 0 until setStartTime is called, so
         * readers must not treat 0 as a real start.
         */
        private long startTime;
        private String times;

        public String getBegin_time() {
            return begin_time;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getTimes() {
            return times;
        }
    }

    /**
     * Read-only contact block; a missing address leaves the whole object null, not an empty one.
     */
    public static class UserAddressBean {
        private String address;
        private String id;
        private String phone;
        private String username;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }
    }
}
