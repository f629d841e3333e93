/*
 * Declares what a centre screen implements for nearby businesses, located city towns, two
 * reservation results and an appointment list, plus error and end signals.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.HotModel;

import java.util.List;

/**
 * companyReserve and privateReserve share the List<EmptyModel> shape, so only the method called
 * separates the two outcomes; selectCityTowns passes no data, so the screen supplies the choices
 * itself.
 */
public interface CenterView extends BaseView
{
    void onNetError();

    void onNetEnd();

    /**
     * 获取周围商家
     *
     * @param lModel
     */
    void businessList(HotModel lModel);

    /**
     * 定位当前位置所在市区
     *
     * @param cityModels
     */
    void cityTowns(List<CityModel> cityModels);

    /**
     * 加入联创加盟
     *
     * @param emptyModel
     */
    void companyReserve(List<EmptyModel> emptyModel);

    /**
     * 加入私人加盟
     *
     * @param emptyModel
     */
    void privateReserve(List<EmptyModel> emptyModel);

    /**
     * 选择城市区域
     */
    void selectCityTowns();

    /**
     * 为您预约列表
     *
     * @param models
     */
    void storeAppointment(List<String> models);

}
