/*
 * Holds the server base address and the relative endpoint paths that network code joins into
 * request URLs. Nothing here runs: it is a table of String constants. Every path begins with the
 * index.php segment and has no leading slash, so it is meant to be appended to BASE_URL, whose
 * trailing slash supplies the one separator. Interface fields set from literals are implicitly
 * public static final compile-time constants, and Java copies them into each class that reads
 * them, so a changed value only reaches callers that are recompiled. Some paths are stored under
 * more than one name, and each name must be edited separately.
 */
package com.renlenix.fulema.network;

/**
 * Used only to group constants. A class that implements this interface inherits every field and
 * can use the names unqualified. A field or local variable of the same name in that class, such as
 * one called detail, city or create, hides the constant declared here.
 */
public interface UrlConfig {

    /**
     * The trailing slash is the only separator between host and path, because no path here starts
     * with one. Joined to ADVERT by plain concatenation, the result is the host, one slash, then
     * index.php/api/cms_advert/index. Without the slash the host would run straight into
     * index.php. A path that gained a leading slash would produce a double slash.
     */
    String BASE_URL = "https://api.service.example/";//生产

    //首页广告
    String ADVERT = "index.php/api/cms_advert/index";
    //首页热门
    String HOT = "index.php/api/business/recommendBusinessList";
    //首页类型
    String INDEX = "index.php/api/service_type/index";
    //查询子类服务
    String RetMessage = "index.php/api/Index/RetMessage";
    //根据服务类型搜索子类服务
    String Search_service = "index.php/api/service_type/getAllSearchService";
    //创建洗护订单
    String addOrder = "index.php/api/wisdom_laundry/addOrder";
    /**
     * Has the same controller and action as addOrder with a T appended, so the server sees a
     * separate action. The two strings are independent, and the constant a caller picks decides
     * which endpoint it hits.
     */
    String addOrderT = "index.php/api/wisdom_laundry/addOrderT";
    //修改订单状态
    String updateGroupOrder = "index.php/api/wisdom_laundry/updateGroupOrder";
    /**
     * Paired with updateGroupOrder in the same way addOrderT pairs with addOrder. Editing either
     * string leaves its partner unchanged.
     */
    String updateGroupOrderT = "index.php/api/wisdom_laundry/updateGroupOrderT";
    //开启柜门
    String openDoor = "index.php/api/cabinetcarwasher.cabinet_carwasher/openDoor";
    //柜洗狗
    String gwg_index = "index.php/api/cabinetcarwasher.cabinet_carwasher/index";
    //柜洗狗-商家详情
    String gwg_detail = "index.php/api/cabinetcarwasher.cabinet_carwasher/detail";
    //柜洗狗-订单详情
    String gwg_myOrderInfo = "index.php/api/my_order/myOrderInfo";
    //柜洗狗-支付订单
    String gwg_addOrder = "index.php/api/cabinetcarwasher.cabinet_carwasher/addOrder";
    //柜洗狗-取消订单
    String gwg_cancelOrder = "index.php/api/cabinetcarwasher.cabinet_carwasher/cancelOrder";
    //获取客服和基本参数
    String services = "index.php/api/forum_service_type/services";
    //同城跑腿-获取首页服务消息
    String runIndex = "index.php/api/run_errands/runIndex";
    //同城跑腿-获取指定地址消息信息
    String getMileageInfo = "index.php/api/run_errands/getMileageInfo";
    //同城跑腿-获取指定距离预估价
    String getOfferInfo = "index.php/api/run_errands/getOfferInfo";
    //同城跑腿-发单
    String addRunOrder = "index.php/api/run_errands/addRunOrder";
    //同城跑腿-保存搜索地址
    String searchAddressSave = "index.php/api/run_errands/searchAddressSave";
    //同城跑腿-搜索历史地址
    String searchAddressHistory = "index.php/api/run_errands/searchAddressHistory";
    //同城跑腿-删除地址
    String delRunAddress = "index.php/api/run_errands/delRunAddress";
    //同城跑腿-获取发单的物品类型
    String goodsType = "index.php/api/run_errands/goodsType";
    //同城跑腿-获取跑腿员端首页信息
    String runnerCenter = "index.php/api/run_errands/runnerCenter";
    //同城跑腿-跑腿员根据选择信息获取待接订单
    String getWaitOrderList = "index.php/api/run_errands/getWaitOrderList";
    //同城跑腿-跑腿员根据订单ID查看订单详情
    String grabOrderDetail = "index.php/api/run_errands/grabOrderDetail";
    //同城跑腿-跑腿员判断是否为跑腿员
    String isApplyRunBus = "index.php/api/run_errands/isApplyRunBus";
    //同城跑腿-个人中心-我的订单
    String runOrderList = "index.php/api/run_errands/myOrderList";
    //同城跑腿-返回费用配置
    String getFeeConfig = "index.php/api/run_errands/getFeeConfig";
    //同城跑腿-跑腿员个人信息
    String runnerInfo = "index.php/api/run_errands/runnerInfo";
    //同城跑腿-跑腿员我的钱包
    String myWallet = "index.php/api/run_errands/myWallet";
    //同城跑腿-跑腿员我的账户信息
    String runnerMoneyLog = "index.php/api/run_errands/runnerMoneyLog";
    //同城跑腿-抢单
    String grabRunOrder = "index.php/api/run_errands/grabRunOrder";
    //同城跑腿-跑腿员取消订单
    String runOrderCancel = "index.php/api/run_errands/orderCancel";
    //同城跑腿-发送收货验证码
    String sendValidation = "index.php/api/run_errands/sendValidation";
    //同城跑腿-跑腿员申请-后提交审核
    String applyRunner = "index.php/api/run_errands/applyRunner";
    //同城跑腿-跑腿员抢单-获取用户取货码并取件
    String takeValidation = "index.php/api/run_errands/takeValidation";
    //同城跑腿-跑腿员-订单列表
    String runnerOrderList = "index.php/api/run_errands/runnerOrderList";
    //同城跑腿-订单评价
    String runAddEvaluation = "index.php/api/my_order/addEvaluation";
    //同城跑腿-订单详情
    String runMyOrderInfo = "index.php/api/my_order/myOrderInfo";
    //获取注册验证码接口
    String getRegisterCode = "index.php/api/login/getRegisterCode";
    //修改密码接口
    String resetPassword = "index.php/api/Login/resetPassword";
    //app注册/登录接口
    String appRegisterUseAccount = "index.php/api/Login/appRegisterUseAccount";
    //验证码登录并返回用户信息接口
    String phoneLogin = "index.php/api/login/phoneLogin";
    /**
     * Sits beside phoneLogin and getRegisterCode under the lowercase login segment, while
     * resetPassword, appRegisterUseAccount and appLoginUseAccount spell it Login. Nothing in this
     * interface normalises case, so each string must be kept exactly as written.
     */
    String loginApp = "index.php/api/login/loginApp";
    //绑定手机号接口
    String bindPhone = "index.php/api/user/bindPhone";
    //绑定手机号验证原手机号接口
    String getPhoneCode = "index.php/api/user/getPhoneCode";
    //获取服务时间接口
    String getCakeServiceTime = "index.php/api/cake/getServiceTime";
    //更新订单备注接口
    String updateRemark = "index.php/api/cake/updateRemark";
    //获取书籍详情接口
    String bookInfo = "index.php/api/book.book_list/bookInfo";
    //获取阅读记录接口
    String myReadLog = "index.php/api/book.book_list/myReadLog";
    //获取分类接口
    String category = "index.php/api/book.book_list/category";
    //获取我的代驾订单列表
    String myOrderList = "index.php/api/driving.Index/myOrderList";
    //书籍列表
    String bookList = "index.php/api/book.book_list/bookList";
    String bButton = "index.php/api/book.book_list/bButton";
    String userCloseDeployment = "index.php/api/book.book_list/userCloseDeployment";
    /**
     * Belongs to the payment controller segment, like userCharge, bookDeploymentFee,
     * drivingUserPay, personalOrderPay and chanmallPay. userPay, cakeOrderPay, carWashOrderPay and
     * washOrderPay reach payment too, but cakeOrderPay, userPay and washOrderPay spell it Payment,
     * with a capital P.
     */
    String bookUserCharge = "index.php/api/payment/bookUserCharge";
    String appLoginUseAccount = "index.php/api/Login/appLoginUseAccount";//账号登录接口
    String userInfo = "index.php/api/user/userInfo";//用户信息
    String setUserProfile = "index.php/api/user/setUserProfile";
    String myComment = "index.php/api/user/myComment";
    String getCoinCouponDetail = "index.php/api/coupon/getCoinCouponDetail";//通过联盟券获取符合条件门店
    String getCouponOrder = "index.php/api/coupon/getCouponOrder";//获取联盟券列表
    String getUserCouponHistory = "index.php/api/coupon/getUserCouponHistory";//获取用户购买券历史
    String sellCouponFromType = "index.php/api/coupon/sellCouponFromType";//按类型获取在售联盟券
    String couponExchange = "index.php/api/coupon/couponExchange";//联盟券核销
    String coupon = "index.php/api/coupon/index";
    String bindPhoneForApp = "index.php/api/User/bindPhoneForApp";//绑定手机号
    String getUserCoinDetail = "index.php/api/User/getUserCoinDetail";//返回福券、福币余额
    String getUserCoinLog = "index.php/api/User/getUserCoinLog";//福券、福币详情
    String couponDetail = "index.php/api/coupon/couponDetail";//联盟券详情
    /**
     * The coupon-controller constants spell the segment coupon, except this one, which uses
     * Coupon. As with the login and user paths, the capitalisation is part of the literal and is
     * sent as written.
     */
    String buyCoupon = "index.php/api/Coupon/buyCoupon";//购买联盟券
    String myCouponDetail = "index.php/api/coupon/myCouponDetail";//联盟券详情
    String cancelOrders = "index.php/api/order/cancelOrders";//联盟核销订单取消
    String shareCouponUpStatus = "index.php/api/coupon/shareCouponUpStatus";//增加分享联盟券核销数量的方法
    String couponShopForService = "index.php/api/coupon/couponShopForService";//获取联盟券共通业务
    String couponShopMoreCoupon = "index.php/api/coupon/couponShopMoreCoupon";//查询商铺关联商圈其他联盟券
    String toBuyCouponFromShop = "index.php/api/coupon/toBuyCouponFromShop";//联盟券购买信息获取
    String couponShop = "index.php/api/coupon/couponShop";//查询联盟券指定商户联盟券信息
    String checkVersion = "index.php/api/app_version/checkVersion";//判断App版本
    String getNotifyList = "index.php/api/push_notification/getNotifyList";//获取消息列表
    String readNotify = "index.php/api/push_notification/readNotify";//消息标为已读
    String useCoinCoupon = "index.php/api/coupon/useCoinCoupon";//福券（福币）余额支付接口
    /**
     * Holds exactly the same path as evaOrder further down. The two names are separate constants,
     * so retargeting one leaves the other on the old action.
     */
    String runEvaOrder = "index.php/api/my_order/evaOrder";//订单评价
    String bookDeploymentFee = "index.php/api/payment/bookDeploymentFee";//图书定金充值
    String bookTypeList = "index.php/api/book.book_list/bookTypeListForApp";//图书分类
    String drivingIndex = "index.php/api/driving.Index/index";//代驾简介
    String drivingUserPay = "index.php/api/payment/drivingOrderPay";//代驾订单支付接口
    String drivingOrderDetail = "index.php/api/driving.Index/drivingOrderDetail";//代驾订单详情
    /**
     * Its action segment, cancelOrder, also ends gwg_cancelOrder and the constant named
     * cancelOrder. That constant is the wisdom_laundry one, not this driving path, so the field
     * name alone does not tell which controller a cancel goes to.
     */
    String cancelDrivingOrder = "index.php/api/driving.Index/cancelOrder";//代驾订单取消
    String businessInfo = "index.php/api/business/businessInfo";//商家详情
    String getBusList = "index.php/api/business/getBusList";
    /**
     * The same my_order/myOrderInfo path is also stored in gwg_myOrderInfo and runMyOrderInfo,
     * giving three names for one endpoint. Moving the endpoint means updating each name that
     * should follow it.
     */
    String myOrderInfo = "index.php/api/my_order/myOrderInfo";//订单详情
    String myOrderDetail = "index.php/api/my_order/myOrderDetail";
    /**
     * Identical to runAddEvaluation declared earlier. Both resolve to my_order/addEvaluation,
     * while addEvaluationHouse on the next line is a different action.
     */
    String addEvaluation = "index.php/api/my_order/addEvaluation";
    String addEvaluationHouse = "index.php/api/my_order/addEvaluationHouse";//评价
    String orderOpenInvoice = "index.php/api/my_order/orderOpenInvoice";//订单开发票
    String userInvoiceOrder = "index.php/api/my_order/userInvoiceOrder";
    String addCleanOrder = "index.php/api/order/addCleanOrder";//洗衣订单创建
    String orderToService = "index.php/api/user/getAllOrderToService";//获取全部类型订单
    String flowerDetail = "index.php/api/Flower/flowerDetail";//花店-花店详情
    String checkServiceTimes = "index.php/api/cleaning/checkServiceTimes";//清洁-检查服务时间
    String addFlowerOrder = "index.php/api/Order/addFlowerOrder";//花店-创建订单
    String getGoodsFromType = "index.php/api/network.personal_tailor/getGoodsFromType";//定制-获取商品
    String privateReserve = "index.php/api/network.personal_tailor/privateReserve";//定制-联系定制师
    String userPersonalList = "index.php/api/network.personal_tailor/userPersonalList";//定制-定制列表
    String personalOrderPay = "index.php/api/payment/personalOrderPay";
    String uploadImage = "index.php/api/upload/uploadImage";//上传图片
    String companyReserve = "index.php/api/network.personal_tailor/companyReserve";//定制-企业预定
    String storeAppointment = "index.php/api/network.personal_tailor/storeAppointment";//定制-到店选购
    String brand_to_join = "index.php/api/service/brand_to_join";//定制-加盟品牌
    String contact_service = "index.php/api/service/contactService";//联系客服
    String userShare = "index.php/api/user/userShare";//用户分享
    String cakeDetail = "index.php/api/cake/cakeDetail";
    String goodsList = "index.php/api/wisdom_laundry/getGoodsList";
    String userCharge = "index.php/api/payment/userCharge";
    String is_auths = "index.php/api/user/is_auths";

    /**
     * A generic name for the feedback controller's submit action. Inside implementing classes it
     * is visible unqualified, so writing UrlConfig.submit at the call site keeps it distinct from
     * any local called submit.
     */
    String submit = "index.php/api/feedback/submit";
    String getAllAddress = "index.php/api/City/getAllAddress";
    String home_index = "index.php/api/home/index";
    String laundry_index = "index.php/api/wisdom_laundry/index";

    String getCard = "index.php/api/Flower/get_greeting_card";
    String updateGreetingCard = "index.php/api/Flower/updateGreetingCard";

    //wallet
    String wallet = "index.php/api/user/wallet";
    /**
     * Grouped under the wallet label next to user/wallet, but these three withdrawal paths address
     * the Business_auth controller. The grouping comments are labels only and never form part of a
     * path.
     */
    String withdrawApply = "index.php/api/Business_auth/withdrawApply";
    String withdrawalDesc = "index.php/api/Business_auth/withdrawalDesc";
    String withdrawalsLog = "index.php/api/Business_auth/withdrawalsLog";

    //address
    String user_address = "index.php/api/user/getUserAddress";
    String addUserAddress = "index.php/api/User/addUserAddress";
    String editUserAddress = "index.php/api/User/editUserAddress";
    String delUserAddress = "index.php/api/user/delUserAddress";
    /**
     * Unlike the other address constants, which use the user or User controller, this one points
     * into the same dotted module that myOrderInfos, myOrderLists and goConfirms use.
     */
    String defaultAddress = "index.php/api/douyin.Wisdom_laundry/defaultAddress";

    //huashi
    String hot_goods = "index.php/api/Flower/hot_goods";

    String korean_goods = "index.php/api/Flower/korean_goods";

    String min_price_goods = "index.php/api/Flower/min_price_goods";

    String flow_type = "index.php/api/Flower/type";

    //cart
    String addCart = "index.php/api/chanmall.cart/addCart";

    /**
     * The cart group uses the dotted segment chanmall.cart, carried in the path as written. The
     * order_shop_cart constants further down address a different controller, so the two sets of
     * cart paths are not substitutes for each other.
     */
    String cartGoods = "index.php/api/chanmall.cart/cartGoods";

    String editCar = "index.php/api/chanmall.cart/editCart";

    String delCart = "index.php/api/chanmall.cart/delCart";

    String totalNum = "index.php/api/chanmall.cart/totalNum";

    //coupon
    String index_list = "index.php/api/chanmall.coupon/index_list";

    String special = "index.php/api/chanmall.coupon/index_tejia";

    String search_list = "index.php/api/chanmall.coupon/search_list";

    String detail = "index.php/api/chanmall.coupon/detail";

    /**
     * A generic name for the create action of the chanmall.order controller, which checkout,
     * payorder, orderList, orderDetail and shareImg share. chanmallPay, by contrast, sits under
     * the payment controller.
     */
    String create = "index.php/api/chanmall.order/create";

    String payorder = "index.php/api/chanmall.order/payorder";

    String orderList = "index.php/api/chanmall.order/orderList";

    String orderDetail = "index.php/api/chanmall.order/orderDetail";

    String shareImg = "index.php/api/chanmall.order/shareImg";

    String cart_list = "index.php/api/chanmall.coupon/cart_list";

    String checkout = "index.php/api/chanmall.order/checkout";

    String chanmallPay = "index.php/api/payment/chanmallPay";

    String service_detail = "index.php/api/wisdom_laundry/getGoodeDetail";

    //flower
    String getFlowerList = "index.php/api/Flower/getFlowerList";

    String getServiceTime = "index.php/api/Flower/getServiceTime";

    String flower_distribution_money = "index.php/api/Flower/get_flower_distribution_money";

    String flower = "index.php/api/Flower/index";

    //service
    String getGoodsInfo = "index.php/api/network.personal_tailor/getGoodsInfo";
    String getGoodsType = "index.php/api/network.personal_tailor/getGoodsType";
    String minGoods = "index.php/api/network.personal_tailor/minGoods";
    String getHotGoods = "index.php/api/network.personal_tailor/getHotGoods";
    String newGoodsList = "index.php/api/network.personal_tailor/newGoodsList";

    /**
     * The updateRemark action appears under four controllers: cake, cleaning, this tailor module
     * and the constant named updateRemark itself, which is the cake one. Only the field-name
     * prefixes tell them apart, and the unprefixed updateRemark is not this path.
     */
    String personal_updateRemark = "index.php/api/network.personal_tailor/updateRemark";
    String city = "index.php/api/city/index";
    String cityTowns = "index.php/api/city/cityTowns";
    String availableTimeSlot = "index.php/api/wisdom_laundry/availableTimeSlot";
    String refundReason = "index.php/api/order/getRefundReason";
    String goConfirm = "index.php/api/order/goConfirm";
    String goOrder = "index.php/api/order/goOrder";
    /**
     * Differs from myOrderInfo only by a trailing s in the field name, yet it targets a different
     * module. A one-letter slip in a caller therefore selects another endpoint without any compile
     * error.
     */
    String myOrderInfos = "index.php/api/douyin.Wisdom_laundry/myOrderInfo";
    String checkOrderInfo = "index.php/api/my_order/checkOrderInfo";
    String cancelOrder = "index.php/api/wisdom_laundry/cancelOrder";
    String userOrderRefund = "index.php/api/order/userOrderRefund";
    String certificateVerify = "index.php/api/douyin.Index/certificateVerify";
    String certificatePrepare = "index.php/api/douyin.Index/certificatePrepare";
    /**
     * This constant, certificateVerifyT and certificatePrepare1 repeat the action names of
     * certificateVerify and certificatePrepare under another module segment, or add a T. Each is a
     * distinct string, and none falls back to another if its endpoint is missing.
     */
    String certificateVerify1 = "index.php/api/douyin.Wisdom_laundry/certificateVerify";
    String certificateVerifyT = "index.php/api/douyin.Wisdom_laundry/certificateVerifyT";
    String certificatePrepare1 = "index.php/api/douyin.Wisdom_laundry/certificatePrepare";
    String userMarginLog = "index.php/api/book.books_user_marginlog/userMarginLog";
    String myOrderLists = "index.php/api/douyin.Wisdom_laundry/myOrderList";
    String userPay = "index.php/api/Payment/userPay";
    String userCancelOrder = "index.php/api/my_order/userCancelOrder";
    /**
     * The field name does not match the action segment getWdNum. When tracing this endpoint,
     * search for the path text as well as the name.
     */
    String noRead = "index.php/api/push_notification/getWdNum";
    //自助洗车
    String addCarwashOrder = "index.php/api/car_washer/addCarwashOrder";
    String timesCardWash = "index.php/api/car_washer/timesCardWash";
    String carWashOrderPay = "index.php/api/payment/carWashOrderPay";
    String buyWashCarCoupon = "index.php/api/car_washer/buyWashCarCoupon";
    String timesCardInfo = "index.php/api/car_washer/timesCardInfo";
    String startWasherDevice = "index.php/api/car_washer/startWasherDevice";
    String getActCoupon = "index.php/api/car_washer/getActCoupon";
    String isGetActCoupon = "index.php/api/car_washer/isGetActCoupon";
    /**
     * Declared just before businessList and, like the other T variants, a separate action string.
     * The order of declarations has no effect, since each constant stands alone.
     */
    String businessListT = "index.php/api/Business/businessListT";
    String businessList = "index.php/api/Business/businessList";
    String businessBooks = "index.php/api/book.book_list/businessBooks";
    String indexList = "index.php/api/book.book_list/indexList";
    String readLogDetail = "index.php/api/book.book_list/readLogDetail";
    String applyReturnMoney = "index.php/api/book.books_user_marginlog/applyReturnMoney";
    String cleanDetail = "index.php/api/cleaning/cleanDetail";
    String cleanIndex = "index.php/api/cleaning/cleanIndex";
    String cleanUpdateRemark = "index.php/api/cleaning/updateRemark";
    String getCleaningServiceTime = "index.php/api/cleaning/getServiceTime";
    String updateServiceTime = "index.php/api/cleaning/updateServiceTime";
    /**
     * Reuses the action name of goConfirm but lives under the dotted module rather than the order
     * controller. The extra s in the field name is the only thing separating the two at a call
     * site.
     */
    String goConfirms = "index.php/api/douyin.Wisdom_laundry/goConfirm";
    String washcarDetail = "index.php/api/car_washer/washcarDetail";
    String nearBusiness = "index.php/api/book.book_list/nearBusiness";
    String getBusinessGoods = "index.php/api/goods_business/getBusinessGoods";
    String goodList = "index.php/api/goods_business/goodList";
    String addGoodsToCart = "index.php/api/order_shop_cart/addGoodsToCart";
    String lookGoodsFromCart = "index.php/api/order_shop_cart/lookGoodsFromCart";
    String delGoodsFromCart = "index.php/api/order_shop_cart/delGoodsFromCart";
    String editCartGoodsNum = "index.php/api/order_shop_cart/editCartGoodsNum";
    String getCarNum = "index.php/api/order_shop_cart/getCarNum";
    String busGoodList = "index.php/api/car_washer/busGoodList";
    /**
     * Holds the same user/getAllOrderToService path as orderToService, declared earlier. Either
     * name reaches the same action.
     */
    String getAllOrder = "index.php/api/user/getAllOrderToService";
    String getNearDriver = "index.php/api/driving.Index/getNearDriver"; //获取附近代驾司机
    String putDrivingOrder = "index.php/api/driving.Index/putDrivingOrder"; //提交代驾订单
    String getOrderRoute = "index.php/api/driving.Index/getOrderRoute"; //获取代驾路线
    String getContentDetail = "index.php/api/cms_column/getContentDetail"; //获取Column详情
    String evaOrder = "index.php/api/my_order/evaOrder"; //提交评价
    String reserveBook = "index.php/api/book.book_list/reserveBook"; //预订书籍

    String setReserveBook = "index.php/api/book.book_list/setReserveBook";
    String getCleanCouponList = "index.php/api/cleaning/getCleanCouponList";
    String userSendCoin = "index.php/api/user/userSendCoin";
    String nowTakeBook = "index.php/api/book.book_list/nowTakeBook";
    String serviceList = "index.php/api/cleaning/serviceList"; //清洁服务列表
    String AddOrderFromShopCart = "index.php/api/order/AddOrderFromShopCart"; //购物车下单
    String busGoodListT = "index.php/api/car_washer/busGoodListT"; //商家商品列表修改
    String getWasherDeviceInfo = "index.php/api/car_washer/getWasherDeviceInfo"; //扫码开启洗车机器列表
    String timesCardInfoT = "index.php/api/car_washer/timesCardInfoT"; //检测用户次卡
    String getWashCarCoupon = "index.php/api/car_washer/getWashCarCoupon"; //次卡展示
    String getWashCarCouponT = "index.php/api/car_washer/getWashCarCouponT"; //自动洗车次卡展示
    String getWasherOrderInfo = "index.php/api/car_washer/getWasherOrderInfo"; //洗车订单详情
    String getWasherBusinessInfo = "index.php/api/car_washer/getWasherBusinessInfo"; //洗车订单详情商店信息
    String addOrderFromOtherClean = "index.php/api/order/addOrderFromOtherClean"; //页面下单

    /**
     * Pairs with timesCardWash the same way the other T variants do, and timesCardInfoT,
     * getWashCarCouponT and busGoodListT follow the pattern too. Each pair is two independent
     * strings.
     */
    String timesCardWashT = "index.php/api/car_washer/timesCardWashT"; //次卡洗车
    String restartCabinet = "index.php/api/car_washer/restartCabinet"; //恢复自动洗车订单

    String getWashingGroupGoodsList = "index.php/api/wisdom_laundry/getWashingGroupGoodsList";//烘洗_分组商品列表&价格接口
    String getCleanActGoods = "index.php/api/cleaning/getCleanActGoods"; //获取活动价格

    String pickUpClothes = "index.php/api/wisdom_laundry/pickUpClothes";
    /**
     * pickUpClothesT and nearbyStoreLaundryT follow the same T-suffix pairing as addOrderT.
     * myNearbyStoreLaundry is a third, separate action on the store_reserve controller.
     */
    String pickUpClothesT = "index.php/api/wisdom_laundry/pickUpClothesT";
    String nearbyStoreLaundry = "index.php/api/store_reserve/nearbyStoreLaundry";
    String nearbyStoreLaundryT = "index.php/api/store_reserve/nearbyStoreLaundryT";
    String myNearbyStoreLaundry = "index.php/api/store_reserve/myNearbyStoreLaundry";

    String getGoodsListFromType = "index.php/api/Good/getGoodsListFromType";
    /**
     * Uses a lowercase good segment, while getGoodsListFromType above uses Good. The strings are
     * kept as written, in the same way as the login and user segments.
     */
    String getMendedTypes = "index.php/api/good/getMendedTypes";
    String mendedUser = "index.php/api/good/mendedUser";
    String getMendedBusList = "index.php/api/Business/getMendedBusList";

    String userVoucherList = "index.php/api/user_voucher/userVoucherList";
    String voucherInfo = "index.php/api/user_voucher/voucherInfo";

    String getGoodsFromTag = "index.php/api/cake/getGoodsFromTag";
    String getCakeBus = "index.php/api/cake/getCakeBus";
    String getCakeDistributionMoney = "index.php/api/cake/get_cake_distribution_money";
    // 网络定制评价
    String getCakeGoodsFromComment = "index.php/api/cake/getCakeGoodsFromComment";

    String pickUpClothesFromNet = "index.php/api/order/pickUpClothesFromNet"; // 自助洗车取衣
    String myAllOrderList = "index.php/api/my_order/myAllOrderList";//订单列表
    String pickUpCleanOrderFromCoupon = "index.php/api/Order/pickUpCleanOrderFromCoupon";
    String searchCakeList = "index.php/api/cake/searchCakeList";//团队点单查询接口
    String exchangeOrderGoodsActivity = "index.php/api/my_order/exchangeOrderGoodsActivity";//券商品详情接口
    String actGoodsLists = "index.php/api/cake/actGoodsLists";
    /**
     * The field name says CakeOrderGoodsActivity, but the action is exchangeOrderActivity.
     * exchangeOrderGoodsActivity, two lines up, holds the GoodsActivity action. Pairing these two
     * by name alone would pick the wrong path.
     */
    String exchangeCakeOrderGoodsActivity = "index.php/api/my_order/exchangeOrderActivity";//蛋糕券商品详情接口

    /**
     * Differs from newGoodsList only by a trailing s, and it belongs to the cake controller
     * instead of the tailor module.
     */
    String newGoodsLists = "index.php/api/cake/newGoodsLists";

    String allComment = "index.php/api/cake/allComment";

    String cakeType = "index.php/api/cake/cakeType";//蛋糕分类

    String cakeIndex = "index.php/api/cake/cakeIndex";

    /**
     * Order creation is spread across the Order or order controller, as with this path,
     * addFlowerOrder and addCleanOrder, and across feature controllers such as wisdom_laundry and
     * car_washer. No single prefix can be built from a feature name.
     */
    String addCakeOrder = "index.php/api/Order/addCakeOrder";//蛋糕定制提交接口

    String cakeOrderPay = "index.php/api/Payment/cakeOrderPay";//蛋糕定制支付接口

    String washOrderPay = "index.php/api/Payment/washOrderPay";//洗衣订单支付接口

    /**
     * A new endpoint is added as another literal with no leading slash, so joining it to BASE_URL
     * keeps a single separator. Like the rest, it becomes a compile-time constant, which only
     * reaches callers once they are recompiled.
     */
    String toPlaceOrder = "index.php/api/car_washer/toPlaceOrder";

}
