package com.renlenix.fulema.common.event;

/**
 * Events carry one of these codes. Each value must stay unique, because receivers tell events
 * apart by number.
 */
public interface EventCode {

    int LOGIN = 101;      //登录
    int OUT_LOGIN = 102;  //退出登录
    int CITY = 103;    //切换城市
    int EXIT = 108;  //退出
    int HOME = 109; //主页面切换
    int CAR = 110; //车辆更多选择
    int SHARE = 111;//分享
    int MY_ORDER = 112;//我的订单
    int MY_ORDER_DETAIL = 113;//我的订单详情
    int MY_CARD = 114;//我的卡包
    int DOWNLOAD_PROGRESS = 115;
    int MINE = 116;//经销商个人中心
    int DITCH_CAR = 117;//经销商车辆选择
    int DITCH_ORDER_LIST = 118;//经销商订单
    int DITCH_HOME = 119;//经销商首页
    int MSG = 200;//系统消息
    int LOCATION = 201;//定位

}
