/*
 * Names shared between screens: string keys for putting and reading Intent extras, two fixed
 * double values, and int request and result codes for activity results. A value only arrives when
 * sender and receiver use the same key string, and extra keys are case-sensitive. Result codes are
 * what the caller compares in its result handler to tell outcomes apart.
 */
package com.renlenix.fulema.base;

public interface IntentContans {

    String TYPE = "type";

    String KEYWORD = "keyword";

    //通用的商品的id
    String GOODS_ID = "goods_id";

    //车辆的购买的类型
    String BUY_TYPE = "buy_type";
    /**
     * The value uses a capital L, so it differs from a lowercase type_list key.
     */
    String TYPE_LIST = "type_List";

    /* 关键状态  */
    String STATUS = "status";
    //判断来自什么页面
    String ORDER_ON = "order_on";
    //商品的相对应的类型
    String TYPE_ID = "type_id";
    //图片的请求
    String IMG = "img";
    //排量的id
    String BOOK_ID = "book_id";
    //生产的id
    String TAB_ID = "tab_id";
    //目前需要加的地址
    String SELECT_ADDRESS = "select_address";
    String SELECT_TYPE = "select_type";
    // 用户选择车辆的id
    String BUSINESS_ID = "business_id";

    //收货地址的信息
    String GET_MODEL = "get_model";
    String TAKE_MODEL = "take_model";
    String SEND = "send";
    //地址相关
    String PHONE = "phone";
    String NIKE_NAME = "nike_name";

	//URI intent有关的信息
    String RID = "rid";

    //服务类型信息
    String SERVICE_TYPE = "service_type";

    String NUM = "num";
    // 刷票的返回码
    String CODE = "code";
    //是否订单购买
    String ORDER_FLAG = "order_flag";
    /** 提货密码 **/
    String PICK_BID = "pick_bid";

    /**服务**/
    String SERVICE = "service";
    //地址
    String ADDRESS = "address";

    //全局共用的address
    String  ADDRESS_ID = "address_id";


    //订单id
    String ORDER_ID = "order_id";

    //卡密的信息
    String CARD_MSG = "card_msg";

    /** 经度**/
    String lng = "lng";
    /** 纬度 **/
    String lat = "lat";

    /**地址**/
    String CITY = "city";

    /**
     * The value keeps camelCase spelling, unlike the snake_case keys around it; readers must use
     * this exact string.
     */
    String ARENOTIFICATIONSENABLED = "areNotificationsEnabled";
    String CURDATA = "curData";

    //视频推送 和 广告 跳转信息
    String TITLE = "title";
    String DETAIL = "detail";
    String ACT_ID = "act_id";
    String ATTR_ID = "attr_id";
    String GOOD_TEXT = "good_text";
    String GOOD_NAME = "good_name";
    String MAP = "map";
    String MAP_DETAIL = "map_detail";
    String IDS = "ids";
    String MODEL_TYPE = "model_type";
    String BALANCE = "balance";
    String DATA = "data";
    String COUPON_ID = "coupon_id";
    String DIRECT_STORE = "direct_store";
    String SOURCE = "source";//来源
    String WEB_URL = "web_url";
    String WEB_NAME = "web_name";
    String DOWNLOAD = "download";
    String MARK = "mark";
    String WEB_ID = "web_id";
    String AMOUNT = "amount";
    String FUBI = "fubi";
    String SEARCH_NAME = "search_name";
    String USER_MARGIN = "user_margin";
    /**
     * Like areNotificationsEnabled, this key is camelCase and must be read with the same spelling.
     */
    String OUT_LOGIN = "outLogin";
    //当前提债一级列表
    String CURRENT_TYPE = "current_type";
    //预约还款
    String ADVANCE_TIMES = "Advance_times";
    String EDIT_PWD = "edit_pwd";
    /**预约人数**/
    String DOOR_NUM_ID = "door_num_id";
    String DITCH_BUY = "ditch_buy";
    String PRICE = "price";
    String BUY_NUM = "buy_num";
    //评价订单信息
    String EVALUATE_ORDER = "evaluate_order";
    String ITEM_ADDRESS = "item_address";
    String JPUSH_JSON = "jpush_json";
    String DEVICE = "device";
    String TIP = "tip";
    String UUID = "uuid";
    //进行核销
    String DEPLOY_ID = "deploy_id";
    String CITY_ID = "city_id";

    String LOGISTICS = "logistics";

    String ORDER_PARAMETER = "order_parameter";
    String ORDER_MODEL = "order_model";

    //悬浮窗信息
    String ALL_PRICE = "all_price";
    String TABLEWARE_MONEY = "tableware_money";
    String ADDRESS_DETAIL = "address_detail";
    //选择 当前的位置
    double LAT = 38.05550670594179;
    /**
     * LAT and lNG are numbers, not extra names, so they serve as fixed data rather than keys.
     */
    double lNG = 114.46399927139282;


    //请求，回传
    int REQUEST_ADDRESS = 0X01;
    /**
     * Codes are hex int literals, e.g. 0X02 is 2; the largest here, 0x23, is 35, well inside the
     * lower 16 bits that FragmentActivity allows for request codes.
     */
    int RESULT_ADDRESS = 0X02;
    int REQUEST_STORE = 0X06;
    int RESULT_STORE = 0X07;
    int REQUEST_POSITION=0X03;
    int RESULT_POSITION=0X04;
    int REQUEST_ORDER = 0X08;
    int RESULT_ORDER = 0X09;
    int REQUEST_MARK=0X05;
    int RESULT_MARK=0X04;
    int REQUEST_SCAN=0x0A;
    int RESULT_SCAN=0x0B;
    /**
     * A second result code for the scan request, so the caller can tell 0x0C (12) apart from 0x0B
     * (11).
     */
    int RESULT_SCAN_FAIL=0x0C;

    /**
     * 0x0D and 0x0E are 13 and 14.
     */
    int REQUEST_COMMIT=0x0D;
    int RESULT_COMMIT=0x0E;

    int REQUEST_REFUND=0x0F;
    int RESULT_REFUND=0x10;

    //卡密查询
    int REQUEST_CARD_MSG = 0X11;
    /**
     * 0X11 and 0X12 are 17 and 18, continuing the sequence after 0x10.
     */
    int RESULT_CARD_MSG = 0X12;

    //评价订单
    int REQUEST_EVALUATE = 0X13;
    int RESULT_EVALUATE = 0X14;

    //充值
    int REQUEST_CASH = 0X15;
    int RESULT_CASH = 0X16;

    //请求门店数据
    int REQUEST_DITCH_DETAIL = 0X17;
    int RESULT_DITCH_DETAIL = 0X18;

    //大厅跳转 核销订单重命名 Msg
    int REQUEST_MSG = 0X19;

    //代驾信息
    int REQUEST_DRIVING_ORDER = 0X1A;
    /**
     * 0X1A and 0X1B are 26 and 27.
     */
    int RESULT_DRIVING_ORDER = 0X1B;

    //订单列表*
    int REQUEST_ORDER_LIST = 0X1C;
    int RESULT_ORDER_LIST = 0X1D;

    //修改昵称
    int REQUEST_NIKE_NAME = 0X1E;
    int RESULT_NIKE_NAME = 0X1F;

    //领取优惠券
    int  REQUEST_CODE = 0X1E;
    int  RESULT_CODE  =0X1F;

    //兑换积分
    int REQUEST_GET_CARD = 0X20;
    int RESULT_GET_CARD = 0X21;

    //跑腿地址
    int REQUEST_RUN_ADDRESS= 0x22;
    /**
     * 0x22 and 0x23 are 34 and 35, the highest codes in this interface.
     */
    int RESULT_RUN_ADDRESS= 0x23;
}
