/*
 * Describes one service item for display: id, title, image, type name, a group of price strings
 * with upper bounds, service type, description, extra text, slide images and a share URL.
 * Everything is plain storage read and written through accessors, with no computation or
 * validation.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class ServiceDetailModel {

    private int id;
    private String title;
    private String goods_img;
    private String type_name;
    private String goods_price;
    /**
     * Prices come as base and max Strings, so showing a range such as "30-50" means reading both
     * and formatting them; nothing here checks that the max is not below the base.
     */
    private String goods_price_max; //最贵
    private String fine_wash_price_max;
    private String luxury_wash_price;
    private String luxury_wash_price_max;
    /**
     * Held as a String here, whereas ExchangeCakeOrderModel.OrderDetailBean keeps a field of the
     * same name as an int.
     */
    private String advance_times;

    private String service_type; //服务类型
    private String description;  //描述
    private String godos_txt;
    /**
     * Image strings for a slide list; null until set, and getSlide_img returns the stored list
     * itself, so changes through it affect this model.
     */
    private List<String> slide_img;
    /**
     * Stored and returned exactly as given; the class neither builds nor checks the URL.
     */
    private String xcx_share_url;


    public String getAdvance_times() {
        return advance_times;
    }

    public void setAdvance_times(String advance_times) {
        this.advance_times = advance_times;
    }


    public String getXcx_share_url() {
        return xcx_share_url;
    }

    public void setXcx_share_url(String xcx_share_url) {
        this.xcx_share_url = xcx_share_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price_max() {
        return goods_price_max;
    }

    public void setGoods_price_max(String goods_price_max) {
        this.goods_price_max = goods_price_max;
    }

    public String getFine_wash_price() {
        return fine_wash_price;
    }

    /**
     * Declared below its getter, which Java permits since member order within a class does not
     * matter.
     */
    private String fine_wash_price;

    public String getLuxury_wash_price() {
        return luxury_wash_price;
    }

    public void setLuxury_wash_price(String luxury_wash_price) {
        this.luxury_wash_price = luxury_wash_price;
    }

    public String getLuxury_wash_price_max() {
        return luxury_wash_price_max;
    }

    public void setLuxury_wash_price_max(String luxury_wash_price_max) {
        this.luxury_wash_price_max = luxury_wash_price_max;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGodos_txt() {
        return godos_txt;
    }

    public void setGodos_txt(String godos_txt) {
        this.godos_txt = godos_txt;
    }

    public List<String> getSlide_img() {
        return slide_img;
    }

    public void setSlide_img(List<String> slide_img) {
        this.slide_img = slide_img;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }


}
