/*
 * Declares, as a Retrofit interface, every HTTP call the app makes to its backend under
 * index.php/api, one method per endpoint. Retrofit builds a request only when the returned RxJava
 * Observable is subscribed. It converts the response body into BaseModel, parameterized by the
 * payload type named in each signature. Most calls are form-encoded POSTs whose @Field or @Query
 * names are the exact wire keys, all passed as strings. The rest are parameterless POSTs, a few
 * GETs, one multipart upload and one streamed download. Several paths are declared more than once
 * with different payload types, so the method a caller picks decides how the same response is
 * parsed.
 */
package com.renlenix.fulema.network;

import com.renlenix.fulema.activity.substitute.model.OrderRouteModel;
import com.renlenix.fulema.activity.substitute.model.SubstituteModel;
import com.renlenix.fulema.activity.substitute.model.SubstituteOrderModel;
import com.renlenix.fulema.common.model.AddRunOrderModel;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.AdvertModel1;
import com.renlenix.fulema.common.model.BalanceDetailModel;
import com.renlenix.fulema.common.model.BookInfoModel;
import com.renlenix.fulema.common.model.BookInfoStatusModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.BusinessModel;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.CabinetsDetailModel;
import com.renlenix.fulema.common.model.CabinetsModel;
import com.renlenix.fulema.common.model.CabinetsOrderDetailModel;
import com.renlenix.fulema.common.model.CakeCommentModel;
import com.renlenix.fulema.common.model.CakeDetailModel;
import com.renlenix.fulema.common.model.CakeListModel;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.common.model.CakeNewListModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.CarDetailModel;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.common.model.CarNumModel;
import com.renlenix.fulema.common.model.CarWashOrderModel;
import com.renlenix.fulema.common.model.CardDetailModel;
import com.renlenix.fulema.common.model.CardMessageModel;
import com.renlenix.fulema.common.model.CardUseModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.CertificatePrepareModel;
import com.renlenix.fulema.common.model.CheckOutOrderModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.CleanModel;
import com.renlenix.fulema.common.model.CleanServiceModel;
import com.renlenix.fulema.common.model.CommentModel;
import com.renlenix.fulema.common.model.CommentOrderPayModel;
import com.renlenix.fulema.common.model.CommentOrderSuccessModel;
import com.renlenix.fulema.common.model.CommentStoresModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.CouponDetailModel;
import com.renlenix.fulema.common.model.CouponListModel;
import com.renlenix.fulema.common.model.CouponModel;
import com.renlenix.fulema.common.model.CouponOrderModel;
import com.renlenix.fulema.common.model.CouponPaySuccessModel;
import com.renlenix.fulema.common.model.CreateModel;
import com.renlenix.fulema.common.model.CustomDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.CustomerModel;
import com.renlenix.fulema.common.model.DefaultAddressModel;
import com.renlenix.fulema.common.model.DitchCarLikeModel;
import com.renlenix.fulema.common.model.DitchCarModel;
import com.renlenix.fulema.common.model.DitchDetailModel;
import com.renlenix.fulema.common.model.DitchHomeService;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.common.model.DitchOrderModel;
import com.renlenix.fulema.common.model.DitchOrderPayModel;
import com.renlenix.fulema.common.model.DrOrderDetailModel;
import com.renlenix.fulema.common.model.DrOrderModel;
import com.renlenix.fulema.common.model.DrivingOrderDetailModel;
import com.renlenix.fulema.common.model.EditPersonalModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.FlowerDetailModel;
import com.renlenix.fulema.common.model.FlowerListModel;
import com.renlenix.fulema.common.model.FlowerModel;
import com.renlenix.fulema.common.model.FlowerTypeModel;
import com.renlenix.fulema.common.model.FreeConfigModel;
import com.renlenix.fulema.common.model.FuDetailModel;
import com.renlenix.fulema.common.model.FuModel;
import com.renlenix.fulema.common.model.GetCouponModel;
import com.renlenix.fulema.common.model.GetOrderModel;
import com.renlenix.fulema.common.model.GoDoorModel;
import com.renlenix.fulema.common.model.GoodsTypeModel;
import com.renlenix.fulema.common.model.GrabDetailModel;
import com.renlenix.fulema.common.model.HomeAllModel;
import com.renlenix.fulema.common.model.HotFlowerModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.HotModelT;
import com.renlenix.fulema.common.model.IndexModel;
import com.renlenix.fulema.common.model.LIndexModel;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.common.model.LaundryHomeModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.LaundryStoresModel;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.common.model.LoginModel;
import com.renlenix.fulema.common.model.MessageModel;
import com.renlenix.fulema.common.model.MileageModel;
import com.renlenix.fulema.common.model.MineModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.MyCardDetailModel;
import com.renlenix.fulema.common.model.MyCardModel;
import com.renlenix.fulema.common.model.MyEvaluateModel;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.common.model.MyVoucherDetailModel;
import com.renlenix.fulema.common.model.MyVoucherModel;
import com.renlenix.fulema.common.model.NetTsModel;
import com.renlenix.fulema.common.model.NetVIpModel;
import com.renlenix.fulema.common.model.OderShowModel;
import com.renlenix.fulema.common.model.OrderOnModel;
import com.renlenix.fulema.common.model.OrderPayModel;
import com.renlenix.fulema.common.model.PersonalModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.ReadBookDetailModel;
import com.renlenix.fulema.common.model.ReadBookModel;
import com.renlenix.fulema.common.model.RefundCashModel;
import com.renlenix.fulema.common.model.RefundModel;
import com.renlenix.fulema.common.model.RegionEntity;
import com.renlenix.fulema.common.model.RunAddressModel;
import com.renlenix.fulema.common.model.RunEvaluateModel;
import com.renlenix.fulema.common.model.RunIndexModel;
import com.renlenix.fulema.common.model.RunListModel;
import com.renlenix.fulema.common.model.RunOrderDetailModel;
import com.renlenix.fulema.common.model.RunWalletModel;
import com.renlenix.fulema.common.model.RunnerMineModel;
import com.renlenix.fulema.common.model.RunnerModel;
import com.renlenix.fulema.common.model.RunnerMoneyLogModel;
import com.renlenix.fulema.common.model.RunnerOrderModel;
import com.renlenix.fulema.common.model.SavePriceModel;
import com.renlenix.fulema.common.model.SelfBusModel;
import com.renlenix.fulema.common.model.SelfCarModel;
import com.renlenix.fulema.common.model.SelfCarOrderModel;
import com.renlenix.fulema.common.model.SelfVipModel;
import com.renlenix.fulema.common.model.ServiceDetailModel;
import com.renlenix.fulema.common.model.ServiceEvaluateModel;
import com.renlenix.fulema.common.model.ServiceModel;
import com.renlenix.fulema.common.model.ServiceTimeModel;
import com.renlenix.fulema.common.model.SewingListModel;
import com.renlenix.fulema.common.model.SewingTagModel;
import com.renlenix.fulema.common.model.ShareCouponDetailModel;
import com.renlenix.fulema.common.model.ShareImgModel;
import com.renlenix.fulema.common.model.ShopDetailModel;
import com.renlenix.fulema.common.model.SingleCouponModel;
import com.renlenix.fulema.common.model.StoresListModel;
import com.renlenix.fulema.common.model.TicketModel;
import com.renlenix.fulema.common.model.TimeModel;
import com.renlenix.fulema.common.model.UseCouponModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.common.model.ValueCardModel;
import com.renlenix.fulema.common.model.VersionModel;
import com.renlenix.fulema.common.model.WaitOrderModel;
import com.renlenix.fulema.common.model.WashStartModel;
import com.renlenix.fulema.common.model.WasherDeviceInfoModel;
import com.renlenix.fulema.common.model.WasherOrderInfoModel;
import com.renlenix.fulema.common.model.WithdrawalLogModel;
import com.renlenix.fulema.common.model.WithdrawalsModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Holds no state; Retrofit generates the implementation. Every relative path here is resolved
 * against the base URL set on the Retrofit instance that creates it. Each subscription to a
 * returned Observable runs a fresh HTTP call, so subscribing twice to an order or payment call
 * sends that request twice. Some Java names are overloads told apart only by argument count:
 * newGoodsList, actGoodsLists, availableTimeSlot and certificatePrepare1. Overloads can point at
 * unrelated paths, as newGoodsList and availableTimeSlot do. Because every argument is a String,
 * swapping two arguments still compiles and silently sends values under the wrong keys.
 */
public interface ApiService {
    @GET
    @Streaming
    Observable<ResponseBody> downLoadFile(@Url String url);

    //文件上传
    @Multipart
    @POST("index.php/api/upload/uploadImage")
    Observable<BaseModel<PicModel>> uploadFile(@Part MultipartBody.Part file, @Part("file") RequestBody fileBody);

    //获取验证码
    @FormUrlEncoded
    @POST("index.php/api/login/getRegisterCode")
    Observable<BaseModel<List<String>>> sms(@Field("phone") String phone);


    //用户反馈
    @FormUrlEncoded
    @POST("index.php/api/feedback/submit")
    Observable<BaseModel<List<String>>> submit(
            @Field("content") String content,
            @Field("fornum") String fornum
    );

    //检查版本
    @FormUrlEncoded
    @POST("index.php/api/app_version/checkVersion")
    Observable<BaseModel<VersionModel>> checkVersion(@Field("version_code") String version_code,
                                                     @Field("source_type") String source_type);

    @POST("index.php/api/City/getAllAddress")
    Observable<BaseModel<List<RegionEntity>>> getAllAddress();

    //服务类型
    @FormUrlEncoded
    @POST("index.php/api/forum_service_type/services")
    Observable<BaseModel<List<DitchHomeService>>> services(@Field("forum") String forum);

    //全部可搜索服务
    @POST("index.php/api/service_type/getAllSearchService")
    Observable<BaseModel<List<ServiceModel>>> service();

    //服务列表
    @FormUrlEncoded
    @POST("index.php/api/chanmall.coupon/index_list")
    Observable<BaseModel<DitchHomeSpecial>> index_list(@Field("page") String page, @Field("sort") String sort);

    //特价
    @POST("index.php/api/chanmall.coupon/index_tejia")
    Observable<BaseModel<List<DitchHomeSpecial.DataBean>>> special();

    //手机号登录
    @FormUrlEncoded
    @POST("index.php/api/login/phoneLogin")
    Observable<BaseModel<LoginModel>> login(@Field("phone") String phone, @Field("code") String code);

    //app微信登录
    @FormUrlEncoded
    @POST("index.php/api/login/loginApp")
    Observable<BaseModel<LoginModel>> loginApp(@Field("code") String code);

    //绑定手机号
    @FormUrlEncoded
    @POST("index.php/api/user/bindPhone")
    Observable<BaseModel<List<String>>> bindPhone(
            @Field("phone") String phone,
            @Field("code") String code
    );
    //获取验证码
    @FormUrlEncoded
    @POST("index.php/api/user/getPhoneCode")
    Observable<BaseModel<String>> getPhoneCode(@Field("phone") String phone);
    //绑定手机
    @FormUrlEncoded
    @POST("index.php/api/User/bindPhoneForApp")
    Observable<BaseModel<LoginModel>> bindPhoneForApp(@Field("phone") String phone, @Field("code") String code);
    //手机号注册
    @FormUrlEncoded
    @POST("index.php/api/Login/appRegisterUseAccount")
    Observable<BaseModel<LoginModel>> registerUseAccount(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password_two") String password_two);

    //账号登录
    @FormUrlEncoded
    @POST("index.php/api/Login/appLoginUseAccount")
    Observable<BaseModel<LoginModel>> loginUseAccount(@Field("phone") String phone, @Field("password") String password);

    //忘记密码
    @FormUrlEncoded
    @POST("index.php/api/Login/resetPassword")
    Observable<BaseModel<List<String>>> resetPassword(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password_two") String password_two);

    //设置昵称
    @FormUrlEncoded
    @POST("index.php/api/user/setUserProfile")
    Observable<BaseModel<EditPersonalModel>> setUserProfile(
            @Field("nickName") String nickName,
            @Field("avatarUrl") String avatarUrl,
            @Field("gender") String gender,
            @Field("birthday") String birthday);

    //获取城市
    @FormUrlEncoded
    @POST("index.php/api/city/index")
    Observable<BaseModel<List<LocationModel>>> city(@Field("name") String name);

    //城市下属区县
    @FormUrlEncoded
    @POST("index.php/api/city/cityTowns")
    Observable<BaseModel<List<CityModel>>> cityTowns(@Field("city_id") String city_id);

    /**
     * Shares its path and HotModel result with businessList and storesBusinessList; this version
     * omits countryId. storesBusinessList omits direct_store instead, and businessList sends both.
     * Form fields whose value is null are skipped, so passing null here drops that key rather than
     * sending it empty. Wire order follows parameter order, which differs across the three
     * declarations. lat, lng, page and range are strings, so the caller formats the numbers, for
     * example page 2 as "2".
     */
    @FormUrlEncoded
    @POST("index.php/api/Business/businessList")
    Observable<BaseModel<HotModel>> centerBusinessList(@Field("cityId") String cityId,
                                                       @Field("direct_store") String direct_store,
                                                       @Field("lat") String lat,
                                                       @Field("lng") String lng,
                                                       @Field("page") String page,
                                                       @Field("range") String range,
                                                       @Field("type") String type,
                                                       @Field("name") String name);

    //商户列表
    @FormUrlEncoded
    @POST("index.php/api/Business/businessList")
    Observable<BaseModel<HotModel>> businessList(@Field("cityId") String cityId,
                                                 @Field("countryId") String countryId,
                                                 @Field("direct_store") String direct_store,
                                                 @Field("lat") String lat,
                                                 @Field("lng") String lng,
                                                 @Field("page") String page,
                                                 @Field("range") String range,
                                                 @Field("type") String type,
                                                 @Field("name") String name);

    //推荐商户
    @FormUrlEncoded
    @POST("index.php/api/business/recommendBusinessList")
    Observable<BaseModel<HotModel>> hot(@Field("city_id") String city_id,
                                        @Field("lat") String lat,
                                        @Field("lng") String lng,
                                        @Field("page") String page);

    //我的首页数据
    @POST("index.php/api/user/userInfo")
    Observable<BaseModel<MineModel>> userInfo();

    /**
     * Takes no input and sends an empty body. The payload is declared as a bare String, so
     * whatever value the server reports arrives unparsed and the caller compares the text itself.
     * A reply whose data is not a plain string will not convert into this type.
     */
    @POST("index.php/api/user/is_auths")
    Observable<BaseModel<String>> is_auths();

    //首页
    @FormUrlEncoded
    @POST("index.php/api/service_type/index")
    Observable<BaseModel<List<IndexModel>>> index(@Field("from") String from);

    //广告
    @GET("index.php/api/cms_advert/index")
    Observable<BaseModel<List<AdvertModel>>> advert(@Query("typeid") String id,
                                                    @Query("number") String number,
                                                    @Query("tagname") String tagname);

    //广告
    @GET("index.php/api/cms_advert/index")
    Observable<BaseModel<AdvertModel1>> bookAdvert(@Query("typeid") String id,
                                                   @Query("number") String number,
                                                   @Query("tagname") String tagname);

    //清洗广告
    @GET("index.php/api/cms_advert/index")
    Observable<BaseModel<List<AdvertModel>>> LaundryAdvert(@Query("typeid") String id,
                                                           @Query("number") String number);

    //栏目内容详情
    @FormUrlEncoded
    @POST("index.php/api/cms_column/getContentDetail")
    Observable<BaseModel<ContentDetailModel>> getContentDetail(@Field("id") String id);

    //附近清洗商家
    @FormUrlEncoded
    @POST("index.php/api/business/getBusList")
    Observable<BaseModel<List<StoresListModel>>> getBusList(@Field("lat") String lat,
                                                            @Field("lng") String lng,
                                                            @Field("service_type") String service_type,
                                                            @Field("direct_store") String direct_store,
                                                            @Field("juli") String juli);

    //按类型获取商品列表
    @FormUrlEncoded
    @POST("index.php/api/Good/getGoodsListFromType")
    Observable<BaseModel<LaundryStoresModel>> getGoodsListFromType(@Field("goods_type") String goods_type,
                                                                   @Field("service_type") String service_type,
                                                                   @Field("page") String page);

    //取消订单
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/cancelOrder")
    Observable<BaseModel<List<String>>> cancelOrder(@Field("id") String id, @Field("order_type") String order_type,@Field("from") String from);

    //取消订单
    @FormUrlEncoded
    @POST("index.php/api/order/cancelOrders")
    Observable<BaseModel<List<String>>> cancelOrders(@Field("order_on") String order_on);

    //房屋清洗
    @FormUrlEncoded
    @POST("index.php/api/cleaning/cleanIndex")
    Observable<BaseModel<CleanModel>> cleanIndex(@Field("page") String page);

    //房屋清洗详情
    @FormUrlEncoded
    @POST("index.php/api/cleaning/cleanDetail")
    Observable<BaseModel<CleanDetailModel>> cleanDetail(@Field("goods_id") String goods_id, @Field("uid") String uid);

    //服务时间
    @FormUrlEncoded
    @POST("index.php/api/cleaning/checkServiceTimes")
    Observable<BaseModel<ServiceTimeModel>> checkServiceTimes(@Field("service_begin_time") String service_begin_time, @Field("type") String type);

    /**
     * Creates a cleaning order from one goods item, an address_id, a buy quantity and a service
     * time. The price parts, money, attr_money and night_service_money, are computed by the caller
     * and sent as strings, so the client formats the decimals itself. A null attr_id or attr_money
     * leaves those keys out of the form rather than sending them empty. The payload is a bare
     * String. addOrderFromOtherClean shares the goods and pricing keys but drops the address, time
     * and night charge.
     */
    @FormUrlEncoded
    @POST("index.php/api/order/addCleanOrder")
    Observable<BaseModel<String>> addCleanOrder(@Field("goods_id") String goods_id,
                                                @Field("address_id") String address_id,
                                                @Field("buy_num") String buy_num,
                                                @Field("service_time") String service_time,
                                                @Field("money") String money,
                                                @Field("attr_id") String attr_id,
                                                @Field("attr_money") String attr_money,
                                                @Field("night_service_money") String night_service_money
    );

    /**
     * Posts goods, quantity and attribute pricing against an existing order_on, instead of a new
     * address and time. Unlike addCleanOrder it carries no address_id, service_time or
     * night_service_money. Its parameters run in alphabetical key order, which differs from
     * addCleanOrder's order, so an argument list cannot be copied positionally between the two.
     * Both declare a bare String payload.
     */
    @FormUrlEncoded
    @POST("index.php/api/order/addOrderFromOtherClean")
    Observable<BaseModel<String>> addOrderFromOtherClean(@Field("attr_id") String attr_id,
                                                         @Field("attr_money") String attr_money,
                                                         @Field("buy_num") String buy_num,
                                                         @Field("goods_id") String goods_id,
                                                         @Field("money") String money,
                                                         @Field("order_on") String order_on);

    //支付
    @FormUrlEncoded
    @POST("index.php/api/Payment/userPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> userWxPay(@Field("payment") String payment,
                                                              @Field("order_on") String order_on,
                                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                              @Field("money") String money,
                                                              @Field("card_type") String card_type,
                                                              @Field("silver_coin") String silver_coin,
                                                              @Field("gold_coin") String gold_coin,
                                                              @Field("merge_pay") String merge_pay,
                                                              @Field("pay_source_from") String pay_source_from);

    //支付
    @FormUrlEncoded
    @POST("index.php/api/Payment/washOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> washOrderWxPay(@Field("card_type") String card_type,
                                                              @Field("money") String money,
                                                              @Field("order_on") String order_on,
                                                              @Field("payment") String payment,
                                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                              @Field("pay_source_from") String pay_source_from);
     //支付
    @FormUrlEncoded
    @POST("index.php/api/Payment/cakeOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> cakeOrderWxPay(@Field("card_type") String card_type,
                                                              @Field("money") String money,
                                                              @Field("order_on") String order_on,
                                                              @Field("payment") String payment,
                                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                               @Field("pay_source_from") String pay_source_from);
    //支付
    @FormUrlEncoded
    @POST("index.php/api/payment/drivingOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> drivingUserWxPay(@Field("card_type") String card_type,
                                                              @Field("money") String money,
                                                              @Field("order_on") String order_on,
                                                              @Field("payment") String payment,
                                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                               @Field("pay_source_from") String pay_source_from);

    //支付
    @FormUrlEncoded
    @POST("index.php/api/order/goOrder")
    Observable<BaseModel<OrderPayModel.WechatBean>> goWxOrder(
            @Field("gb_id") String gb_id,
            @Field("payment") String payment,
            @Field("card_type") String card_type,
            @Field("gold_coin") String gold_coin,
            @Field("silver_coin") String gold_money,
            @Field("money") String money,
            @Field("remark") String remark,
            @Field("user_coupon_id[]") List<String> user_coupon_id,
            @Field("pay_source_from") String pay_source_from);

    //余额支付
    @FormUrlEncoded
    @POST("index.php/api/order/goOrder")
    Observable<BaseModel<CommentOrderSuccessModel>> goOrder(
            @Field("gb_id") String gb_id,
            @Field("payment") String payment,
            @Field("card_type") String card_type,
            @Field("gold_coin") String gold_coin,
            @Field("silver_coin") String gold_money,
            @Field("money") String money,
            @Field("remark") String remark,
            @Field("user_coupon_id[]") List<String> user_coupon_id,
            @Field("pay_source_from") String pay_source_from);

    //余额支付
    @FormUrlEncoded
    @POST("index.php/api/Coupon/buyCoupon")
    Observable<BaseModel<List<String>>> buyCoupon(
            @Field("coupon_id") String coupon_id,
            @Field("payment") String payment,
            @Field("pay_source_from") String pay_source_from);

    //微信支付
    @FormUrlEncoded
    @POST("index.php/api/Coupon/buyCoupon")
    Observable<BaseModel<OrderPayModel.WechatBean>> WxBuyCoupon(
            @Field("coupon_id") String coupon_id,
            @Field("payment") String payment,
            @Field("pay_source_from") String pay_source_from);

    //附近商户列表
    @FormUrlEncoded
    @POST("index.php/api/Business/businessList")
    Observable<BaseModel<HotModel>> storesBusinessList(@Field("cityId") String cityId,
                                                       @Field("countryId") String countryId,
                                                       @Field("range") String range,
                                                       @Field("name") String name,
                                                       @Field("type") String type,
                                                       @Field("page") String page,
                                                       @Field("lat") String lat,
                                                       @Field("lng") String lng);

    //附近商户列表
    @FormUrlEncoded
    @POST("index.php/api/Business/businessListT")
    Observable<BaseModel<HotModelT>> storesBusinessListT(@Field("cityId") String cityId,
                                                       @Field("countryId") String countryId,
                                                       @Field("range") String range,
                                                       @Field("name") String name,
                                                       @Field("type") String type,
                                                       @Field("page") String page,
                                                       @Field("lat") String lat,
                                                       @Field("lng") String lng);

    //我的订单
    @FormUrlEncoded
    @POST("index.php/api/user/getAllOrderToService")
    Observable<BaseModel<MyOrderModel>> getAllOrder(@Field("page") String page,
                                                    @Field("service_type") String service_type,
                                                    @Field("times") String times,
                                                    @Field("is_pay") String is_pay,
                                                    @Field("order_status") String order_status,
                                                    @Field("keyword") String keyword);


    //代驾订单
    @FormUrlEncoded
    @POST("index.php/api/payment/drivingOrderPay")
    Observable<BaseModel<EmptyModel>> drivingUserPay(@Field("card_type") String card_type,
                                                      @Field("money") String money,
                                                      @Field("order_on") String order_on,
                                                      @Field("payment") String payment,
                                                      @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                      @Field("pay_source_from") String pay_source_from);

    //代驾订单
    @FormUrlEncoded
    @POST("index.php/api/driving.Index/myOrderList")
    Observable<BaseModel<SubstituteOrderModel>> myOrderList(@Field("page") String page
    );

    //代驾订单
    @FormUrlEncoded
    @POST("index.php/api/driving.Index/drivingOrderDetail")
    Observable<BaseModel<DrivingOrderDetailModel>> drivingOrderDetail(@Field("order_on") String order_on);
    //代驾订单
    @FormUrlEncoded
    @POST("index.php/api/driving.Index/cancelOrder")
    Observable<BaseModel<List<String>>> cancelDrivingOrder(@Field("order_on") String order_on);

    //支付
    @FormUrlEncoded
    @POST("index.php/api/Payment/userPay")
    Observable<BaseModel<EmptyModel>> userPay(@Field("payment") String payment,
                                              @Field("order_on") String order_on,
                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                              @Field("money") String money,
                                              @Field("card_type") String card_type,
                                              @Field("silver_coin") String silver_coin,
                                              @Field("gold_coin") String gold_coin,
                                              @Field("merge_pay") String merge_pay,
                                              @Field("pay_source_from") String pay_source_from);

    //支付
    @FormUrlEncoded
    @POST("index.php/api/Payment/washOrderPay")
    Observable<BaseModel<List<EmptyModel>>> washOrderPay(@Field("card_type") String card_type,
                                                         @Field("money") String money,
                                                         @Field("order_on") String order_on,
                                                         @Field("payment") String payment,
                                                         @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                         @Field("pay_source_from") String pay_source_from);

    //支付
    @FormUrlEncoded
    @POST("index.php/api/Payment/cakeOrderPay")
    Observable<BaseModel<List<EmptyModel>>> cakeOrderPay(@Field("card_type") String card_type,
                                                         @Field("money") String money,
                                                         @Field("order_on") String order_on,
                                                         @Field("payment") String payment,
                                                         @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                         @Field("pay_source_from") String pay_source_from);

    //获取用户地址
    @FormUrlEncoded
    @POST("index.php/api/user/getUserAddress")
    Observable<BaseModel<List<AddressModel>>> userAddress(@Field("type") String type);
    //更新服务时间
    @FormUrlEncoded
    @POST("index.php/api/cleaning/updateServiceTime")
    Observable<BaseModel<List<EmptyModel>>> updateServiceTime(
            @Field("is_night") String is_night,
            @Field("order_buy_cake_id") String order_buy_cake_id,
            @Field("order_goods_id") String order_goods_id,
            @Field("order_on") String order_on,
            @Field("service_begin_time") String service_begin_time);

    //订单备注
    @FormUrlEncoded
    @POST("index.php/api/cleaning/updateRemark")
    Observable<BaseModel<List<EmptyModel>>> cleanUpdateRemark(
            @Field("order_buy_cake_id") String order_buy_cake_id,
            @Field("remark") String remark,
            @Field("order_goods_id") String order_goods_id);
    //更新贺卡
    @FormUrlEncoded
    @POST("index.php/api/Flower/updateGreetingCard")
    Observable<BaseModel<List<EmptyModel>>> updateGreetingCard(@Field("order_buy_cake_id") String order_buy_cake_id,
                                                               @Field("message") String message,
                                                               @Field("order_goods_id") String order_goods_id);
    //取消订单
    @FormUrlEncoded
    @POST("index.php/api/my_order/userCancelOrder")
    Observable<BaseModel<List<String>>> userCancelOrder(@Field("order_on") String order_on, @Field("service_type") String service_type);
    //确认收货
    @FormUrlEncoded
    @POST("index.php/api/order/goConfirm")
    Observable<BaseModel<List<String>>> goConfirm(@Field("order_on") String order_on);

    //确认收货 douyin.Wisdom_laundry
    @FormUrlEncoded
    @POST("index.php/api/douyin.Wisdom_laundry/goConfirm")
    Observable<BaseModel<List<String>>> goConfirms(@Field("order_on") String order_on);

    //自营商城商品分类
    @POST("index.php/api/Flower/type")
    Observable<BaseModel<List<FlowerTypeModel>>> flowType();

    //自营商城
    @POST("index.php/api/Flower/index")
    Observable<BaseModel<FlowerModel>> flower();

    //自营商城
    @POST("index.php/api/network.personal_tailor/minGoods")
    Observable<BaseModel<CakeNewModel>> minGoods();

    //鲜花类型列表
    @FormUrlEncoded
    @POST("index.php/api/Flower/getFlowerList")
    Observable<BaseModel<FlowerListModel>> getFlowerList(@Field("give_who") String give_who,
                                                         @Field("use_where") String use_where,
                                                         @Field("goods_style") String goods_style,
                                                         @Field("main_flower") String main_flower,
                                                         @Field("flower_num") String flower_num,
                                                         @Field("flower_color") String flower_color,
                                                         @Field("min_price") String min_price,
                                                         @Field("max_price") String max_price,
                                                         @Field("keyword") String keyword,
                                                         @Field("sort_order") String sort_order,
                                                         @Field("page") String page,
                                                         @Field("goods_type") String goods_type);

    //鲜花详情
    @FormUrlEncoded
    @POST("index.php/api/Flower/flowerDetail")
    Observable<BaseModel<FlowerDetailModel>> flowerDetail(@Field("id") String id);

    //获取配送费
    @FormUrlEncoded
    @POST("index.php/api/Flower/get_flower_distribution_money")
    Observable<BaseModel<String >> flowerDistributionMoney(@Field("lat") String lat,
                                                           @Field("lng") String lng,
                                                           @Field("flower_price") String flower_price);

    //订单
    @FormUrlEncoded
    @POST("index.php/api/Order/addFlowerOrder")
    Observable<BaseModel<String>> addFlowerOrder(@Field("goods_id") String goods_id,
                                                 @Field("buy_num") String buy_num,
                                                 @Field("service_begin_time") String service_begin_time,
                                                 @Field("distribution_money") String distribution_money,
                                                 @Field("money") String money,
                                                 @Field("user_address_id") String user_address_id,
                                                 @Field("remark") String remark,
                                                 @Field("message") String message);

    //贺卡列表
    @POST("index.php/api/Flower/get_greeting_card")
    Observable<BaseModel<List<CardMessageModel>>> getCard();

    //支付
    @FormUrlEncoded
    @POST("index.php/api/payment/personalOrderPay")
    Observable<BaseModel<List<EmptyModel>>> personalOrderPay(@Field("card_type") String card_type,
                                                             @Field("money") String money,
                                                             @Field("order_on") String order_on,
                                                             @Field("payment") String payment,
                                                             @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                             @Field("pay_source_from") String pay_source_from
    );

    //支付
    @FormUrlEncoded
    @POST("index.php/api/payment/personalOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> WxPersonalOrderPay(@Field("card_type") String card_type,
                                                             @Field("money") String money,
                                                             @Field("order_on") String order_on,
                                                             @Field("payment") String payment,
                                                             @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                             @Field("pay_source_from") String pay_source_from
    );
    //定制家政首页
    @POST("index.php/api/network.personal_tailor/getGoodsType")
    Observable<BaseModel<List<CustomModel>>> getGoodsType();

    //定制家政特色
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/getGoodsFromType")
    Observable<BaseModel<CustomListModel>> getGoodsFromType(@Field("page") String page,
                                                            @Field("type_id") String type_id,
                                                            @Field("keyword") String keyword);

    //人气服务
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/getHotGoods")
    Observable<BaseModel<CustomListModel>> getHotGoods(@Field("page") String page);

    //最新服务
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/newGoodsList")
    Observable<BaseModel<CustomListModel>> newGoodsList(@Field("page") String page);

    //定制家政详情
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/getGoodsInfo")
    Observable<BaseModel<CustomDetailModel>> getGoodsInfo(@Field("goods_id") String goods_id);

    //个人定制
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/privateReserve")
    Observable<BaseModel<List<EmptyModel>>> privateReserve(
            @Field("attr_id") String attr_id,
            @Field("name") String name,
            @Field("tel") String tel,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("county_id") String county_id,
            @Field("address") String address,
            @Field("desc") String desc,
            @Field("uid") String uid,
            @Field("activity_id") String activity_id
    );
    //企业定制
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/companyReserve")
    Observable<BaseModel<List<EmptyModel>>> companyReserve(
            @Field("attr_id") String attr_id,
            @Field("company_name") String company_name,
            @Field("name") String name,
            @Field("tel") String tel,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("county_id") String county_id,
            @Field("address") String address,
            @Field("quantity") String quantity,
            @Field("desc") String desc,
            @Field("uid") String uid,
            @Field("activity_id") String activity_id
    );
    //个人定制
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/userPersonalList")
    Observable<BaseModel<List<PersonalModel>>> userPersonalList(
            @Field("uid") String uid
    );
    //定制订单备注
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/updateRemark")
    Observable<BaseModel<List<EmptyModel>>> personal_updateRemark(
            @Field("order_on") String order_on,
            @Field("remark") String remark,
            @Field("order_goods_id") String order_goods_id);
    //家政加盟
    @FormUrlEncoded
    @POST("index.php/api/service/brand_to_join")
    Observable<BaseModel<List<String>>> brandJoin(
            @Field("uid") String uid,
            @Field("user_name") String user_name,
            @Field("user_phone") String user_phone,
            @Field("check_address_type") String check_address_type
    );

    //门店预约
    @FormUrlEncoded
    @POST("index.php/api/network.personal_tailor/storeAppointment")
    Observable<BaseModel<List<String>>> storeAppointment(
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("desc") String desc,
            @Field("storeId") String storeId,
            @Field("uid") String uid
    );

    //联系客服
    @POST("index.php/api/service/contactService")
    Observable<BaseModel<CustomerModel>> contactService();

    //缝补商家
    @FormUrlEncoded
    @POST("index.php/api/Business/getMendedBusList")
    Observable<BaseModel<List<StoresListModel>>> getMendedBusList(@Field("lat") String lat,
                                                                  @Field("lng") String lng);
    //缝补类型
    @POST("index.php/api/good/getMendedTypes")
    Observable<BaseModel<List<SewingTagModel>>> getMendedType();

    //缝补用户类型
    @FormUrlEncoded
    @POST("index.php/api/good/mendedUser")
    Observable<BaseModel<SewingListModel>> mendedUser(@Field("goods_type") String goods_type);

    //洗衣首页
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/index")
    Observable<BaseModel<LIndexModel>> laundryIndex(@Field("city_id") String city_id);

//洗衣价格列表
    @POST("index.php/api/wisdom_laundry/getGoodsList")
    Observable<BaseModel<List<LaundryIndexModel>>> goodsList();

    //洗衣团购商品
    @POST("index.php/api/wisdom_laundry/getWashingGroupGoodsList")
    Observable<BaseModel<List<LaundryHomeModel>>> getWashingGroupGoodsList();

    //帮到吧首页
    @POST("index.php/api/book.book_list/category")
    Observable<BaseModel<List<CateGoryModel>>> category();

    //图书分类
    @POST("index.php/api/book.book_list/bookTypeListForApp")
    Observable<BaseModel<List<CateGoryModel>>> bookTypeList();

    //帮到吧首页
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/bookList")
    Observable<BaseModel<BookListModel>> bookList(@Field("page") String page,
                                                  @Field("type_id") String type_id,
                                                  @Field("keyword") String keyword);

    //帮到吧首页列表
    @GET("index.php/api/book.book_list/indexList")
    Observable<BaseModel<BookListModel>> indexList(@Query("page") String page);

    //根据分类查找
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/businessBooks")
    Observable<BaseModel<BookListModel>> businessBooks(@Field("page") String page,
                                                  @Field("type_id") String type_id,
                                                  @Field("business_id") String business_id);

    //附近商家
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/nearBusiness")
    Observable<BaseModel<List<BusinessModel>>> nearBusiness(@Field("lat") String lat,
                                                            @Field("lng") String lng
    );

    //阅读记录详情
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/readLogDetail")
    Observable<BaseModel<ReadBookDetailModel>> readLogDetail(@Field("deploy_id") String deploy_id);

    /**
     * Posts only an id to the same book controller that serves readLogDetail, myReadLog and
     * reserveBook. The key here is id, while readLogDetail and the two bookDeploymentFee
     * declarations send deploy_id. A value taken from one of those calls must therefore go under
     * the key this method fixes. The payload is declared as a list of strings, so any data beyond
     * the BaseModel wrapper is not modelled.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/userCloseDeployment")
    Observable<BaseModel<List<String>>> userCloseDeployment(@Field("id") String id);

    /**
     * A GET, so order_id travels in the query string rather than a form body. The Java parameter
     * is named id, but the wire key is order_id. A null id drops the query parameter entirely
     * instead of sending it empty. The result is parsed as UseCouponModel, although the path sits
     * in the my_order controller that also serves myOrderDetail, myOrderInfo and evaOrder.
     */
    @GET("index.php/api/my_order/checkOrderInfo")
    Observable<BaseModel<UseCouponModel>> checkOrderInfo(@Query("order_id") String id);

    //阅读列表
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/myReadLog")
    Observable<BaseModel<ReadBookModel>> myReadLog(@Field("page") String page,
                                                   @Field("user_tab") String user_tab);

    //流水记录
    @GET("index.php/api/user/wallet")
    Observable<BaseModel<BalanceDetailModel>> wallet(@Query("page") String page);

    //预订图书
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/reserveBook")
    Observable<BaseModel<OderShowModel>> reserveBook(@Field("bid") String bid,
                                                     @Field("business_id") String business_id);

    //修改预订状态
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/bButton")
    Observable<BaseModel<BookInfoStatusModel>> bButton(@Field("book_id") String book_id,
                                                       @Field("business_id") String business_id);

    //保证金记录
    @POST("index.php/api/book.books_user_marginlog/userMarginLog")
    Observable<BaseModel<List<RefundCashModel>>> userMarginLog();

    //图书详情
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/bookInfo")
    Observable<BaseModel<BookInfoModel>> bookInfo(@Field("bid") String bid,
                                                  @Field("lat") String lat,
                                                  @Field("lng") String lng
    );

    //标记预约
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/setReserveBook")
    Observable<BaseModel<EmptyModel>> setReserveBook(@Field("bid") String bid,
                                                     @Field("business_id") String business_id,
                                                     @Field("user_phone") String user_phone
    );

    //立即取书
    @FormUrlEncoded
    @POST("index.php/api/book.book_list/nowTakeBook")
    Observable<BaseModel<EmptyModel>> nowTakeBook(@Field("bid") String bid,
                                                  @Field("business_id") String business_id
    );

    /**
     * Sends a single mid to the margin-log controller, the same one whose userMarginLog returns
     * the RefundCashModel list. No amount is sent, so the server settles any sum from mid alone.
     * The payload is a list of strings. As with every form call here, a null mid omits the key,
     * and the request still goes out.
     */
    @FormUrlEncoded
    @POST("index.php/api/book.books_user_marginlog/applyReturnMoney")
    Observable<BaseModel<List<String>>> applyReturnMoney(@Field("mid") String mid);

    //我的门店预约
    @FormUrlEncoded
    @POST("index.php/api/store_reserve/myNearbyStoreLaundry")
    Observable<BaseModel<List<GoDoorModel>>> myNearbyStoreLaundry(@Field("page") String page
    );

    //帮到吧支付
    @FormUrlEncoded
    @POST("index.php/api/payment/bookUserCharge")
    Observable<BaseModel<OrderPayModel.WechatBean>> bookUserCharge(@Field("payment") String payment,
                                                                   @Field("money") String money,
                                                                   @Field("pay_source_from") String pay_source_from
    );

    //充值
    @FormUrlEncoded
    @POST("index.php/api/payment/userCharge")
    Observable<BaseModel<OrderPayModel.WechatBean>> userCharge(@Field("payment") String payment,
                                                               @Field("money") String money,
                                                               @Field("pay_source_from") String pay_source_from
    );

    //帮到吧支付
    @FormUrlEncoded
    @POST("index.php/api/payment/bookDeploymentFee")
    Observable<BaseModel<List<String>>> bookDeploymentFee(@Field("payment") String payment,
                                                       @Field("deploy_id") String deploy_id,
                                                       @Field("pay_source_from") String pay_source_from
    );

    //帮到吧支付
    @FormUrlEncoded
    @POST("index.php/api/payment/bookDeploymentFee")
    Observable<BaseModel<OrderPayModel.WechatBean>> WxBookDeploymentFee(@Field("payment") String payment,
                                                          @Field("deploy_id") String deploy_id,
                                                          @Field("pay_source_from") String pay_source_from
    );

    //商家详情
    @GET("index.php/api/business/businessInfo")
    Observable<BaseModel<BookStoresDetailModel>> businessInfo(@Query("id") String id,
                                                             @Query("lat") String lat,
                                                             @Query("lng") String lng
    );

    //商家商品
    @FormUrlEncoded
    @POST("index.php/api/goods_business/getBusinessGoods")
    Observable<BaseModel<CommentOrderPayModel>> getBusinessGoods(@Field("id") String id,
                                                                 @Field("user_id") String user_id);

    //可预约时间段
    @POST("index.php/api/wisdom_laundry/availableTimeSlot")
    Observable<BaseModel<List<TimeModel>>> availableTimeSlot();


    //门店预约下单
    @FormUrlEncoded
    @POST("index.php/api/store_reserve/nearbyStoreLaundryT")
    Observable<BaseModel<List<String>>> nearbyStoreLaundry(@Field("username") String username,
                                                           @Field("phone") String phone,
                                                           @Field("address") String address,
                                                           @Field("bid") String bid,
                                                           @Field("type") String type,
                                                           @Field("clothesNum") String clothesNum,
                                                           @Field("desc") String desc,
                                                           @Field("appointmentDay") String appointmentDay,
                                                           @Field("appointmentHour") String appointmentHour
                                                           );

    /**
     * The Java name drops the T of the posted updateGroupOrderT path. It rewrites an existing
     * order, keyed by order_on, with take_ and send_ name, phone and address triples plus an
     * appointment day and hour. addOrder and certificateVerify1 use the same take_, send_ and
     * appointment keys, so values gathered for one of these forms fit the others. Nine string
     * arguments in a row make a positional swap easy and invisible to the compiler.
     */
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/updateGroupOrderT")
    Observable<BaseModel<List<String>>> updateGroupOrder(@Field("take_name") String take_name,
                                                         @Field("take_phone") String take_phone,
                                                         @Field("take_address") String take_address,
                                                         @Field("send_name") String send_name,
                                                         @Field("send_phone") String send_phone,
                                                         @Field("send_address") String send_address,
                                                         @Field("order_on") String order_on,
                                                         @Field("appointmentDay") String appointmentDay,
                                                         @Field("appointmentHour") String appointmentHour
    );

    /**
     * Posts to addOrderT. Unlike most order-creating calls here, which return a bare String, it
     * parses the payload as OrderOnModel. goods_num, goods_id and goods_price are each sent as one
     * string. Addresses go as plain take_ and send_ text fields rather than an address_id, using
     * the same keys as updateGroupOrder. remark, like every other field, is URL-encoded by
     * Retrofit, so free text needs no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/addOrderT")
    Observable<BaseModel<OrderOnModel>> addOrder(@Field("take_name") String take_name,
                                                         @Field("take_phone") String take_phone,
                                                         @Field("take_address") String take_address,
                                                         @Field("send_name") String send_name,
                                                         @Field("send_phone") String send_phone,
                                                         @Field("send_address") String send_address,
                                                         @Field("goods_num") String goods_num,
                                                         @Field("goods_id") String goods_id,
                                                         @Field("goods_price") String goods_price,
                                                         @Field("remark") String remark,
                                                         @Field("appointmentDay") String appointmentDay,
                                                         @Field("appointmentHour") String appointmentHour
    );

    /**
     * Sends an evaluation with four separate scores, prescription, attitude, communication and
     * quality. addEvaluation on the same controller uses a single star instead. img[] is written
     * once per list element, so two images post img[] twice. An empty list sends no img key, and
     * null elements are skipped. user_tag is a single string.
     */
    @FormUrlEncoded
    @POST("index.php/api/my_order/addEvaluationHouse")
    Observable<BaseModel<List<String>>> addEvaluationHouse(@Field("order_on") String order_on,
                                                           @Field("content") String content,
                                                           @Field("user_tag") String user_tag,
                                                           @Field("img[]") List<String> img,
                                                           @Field("prescription") String prescription,
                                                           @Field("attitude") String attitude,
                                                           @Field("communication") String communication,
                                                           @Field("quality") String quality
                                                           );

    //评价
    @FormUrlEncoded
    @POST("index.php/api/my_order/addEvaluation")
    Observable<BaseModel<List<String>>> addEvaluation(@Field("order_on") String order_on,
                                                  @Field("content") String content,
                                                  @Field("star") String star,
                                                  @Field("img[]") List<String> img
                                                  );



    //订单详情
    @FormUrlEncoded
    @POST("index.php/api/my_order/myOrderDetail")
    Observable<BaseModel<CleanCommitOrderModel>> myOrderDetail(@Field("order_on") String order_on,
                                                       @Field("service_type") String service_type,
                                                       @Field("merge_pay") String merge_pay
                                       );

    //订单
    @FormUrlEncoded
    @POST("index.php/api/order/pickUpClothesFromNet")
    Observable<BaseModel<EmptyModel>> pickUpClothesFromNet(@Field("address_id") String address_id,
                                                           @Field("appointmentTime") String appointmentTime,
                                                           @Field("coupon_user_code_id") String coupon_user_code_id,
                                                           @Field("remark") String remark

                                                           );

    /**
     * Takes the same four keys as pickUpClothesFromNet. It posts to the Order controller's
     * pickUpCleanOrderFromCoupon and parses a list of strings instead of EmptyModel. A null
     * coupon_user_code_id or remark drops that key from the form rather than sending it empty. The
     * two methods are not interchangeable, because their paths and declared result types differ
     * even though their arguments line up.
     */
    @FormUrlEncoded
    @POST("index.php/api/Order/pickUpCleanOrderFromCoupon")
    Observable<BaseModel<List<String>>> pickUpCleanOrderFromCoupon(
            @Field("address_id") String address_id,
            @Field("appointmentTime") String appointmentTime,
            @Field("coupon_user_code_id") String coupon_user_code_id,
            @Field("remark") String remark
    );

    //上门取衣
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/pickUpClothesT")
    Observable<BaseModel<EmptyModel>> pickUpClothes(@Field("province_id") String province_id,
                                                    @Field("city_id") String city_id,
                                                    @Field("district_id") String district_id,
            @Field("username") String username,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("clothesNum") String clothesNum,
            @Field("desc") String desc,
            @Field("amount_price") String amount_price,
            @Field("appointmentDay") String appointmentDay,
            @Field("appointmentHour") String appointmentHour
    );

    //服务列表
    @FormUrlEncoded
    @POST("index.php/api/goods_business/goodList")
    Observable<BaseModel<List<CommentStoresModel>>> goodList(@Field("business_id") String business_id);


    //韩式鲜花
    @POST("index.php/api/Flower/korean_goods")
    Observable<BaseModel<List<HotFlowerModel>>> koreanFlower();

    //热门鲜花
    @POST("index.php/api/Flower/hot_goods")
    Observable<BaseModel<List<HotFlowerModel>>> hotFlower();

    //低价商品
    @POST("index.php/api/Flower/min_price_goods")
    Observable<BaseModel<CakeNewModel>> min_price_goods();

    //服务列表
    @FormUrlEncoded
    @POST("index.php/api/cleaning/serviceList")
    Observable<BaseModel<CleanServiceModel>> serviceList(@Field("goods_type") String goods_type,
                                                       @Field("keywords") String keywords,
                                                       @Field("page") String page);
    //清洗活动商品
    @POST("index.php/api/cleaning/getCleanActGoods")
    Observable<BaseModel<CakeNewModel>> getCleanActGoods();

    //蛋糕首页
    @POST("index.php/api/cake/cakeIndex")
    Observable<BaseModel<CakeModel>> cakeIndex();

    //蛋糕分类列表
    @POST("index.php/api/cake/cakeType")
    Observable<BaseModel<List<CakeModel.CakeTypeBean>>> cakeType();

    //蛋糕分类下的服务
    @FormUrlEncoded
    @POST("index.php/api/cake/newGoodsLists")
    Observable<BaseModel<CakeNewListModel>> newGoodsList(@Field("from") String from,@Field("page") String page);

    //蛋糕分类下的服务
    @FormUrlEncoded
    @POST("index.php/api/cake/newGoodsLists")
    Observable<BaseModel<CakeNewModel>> newGoodsLists(@Field("from") String from);

    //活动商品
    @FormUrlEncoded
    @POST("index.php/api/cake/actGoodsLists")
    Observable<BaseModel<CakeNewModel>> actGoodsLists(@Field("from") String from);

    //活动商品
    @FormUrlEncoded
    @POST("index.php/api/cake/actGoodsLists")
    Observable<BaseModel<CakeNewListModel>> actGoodsLists(@Field("from") String from,@Field("page") String page);

    /**
     * Posts one tag value and receives a flat list of CakeTagModel, with no page parameter.
     * searchCakeList also filters by tag, but it adds keywords and typeid, pages its results and
     * returns CakeListModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/cake/getGoodsFromTag")
    Observable<BaseModel<List<CakeTagModel>>> getGoodsFromTag(@Field("tag") String tag);

    //蛋糕详情
    @FormUrlEncoded
    @POST("index.php/api/cake/cakeDetail")
    Observable<BaseModel<CakeDetailModel>> cakeDetail(@Field("id") String id,@Field("phone") String phone);

    //全部评价
    @FormUrlEncoded
    @POST("index.php/api/cake/allComment")
    Observable<BaseModel<CommentModel>> allComment(@Field("goods_id") String goods_id,@Field("page") String page);

    /**
     * A parameterless POST with an empty body. It loads the coupon shop in one CouponModel
     * payload; couponShopMoreCoupon is the paged call for further entries by type.
     */
    @POST("index.php/api/coupon/couponShop")
    Observable<BaseModel<CouponModel>> couponShop();

    /**
     * A parameterless POST whose payload is parsed as a list of CityModel, the same element type
     * cityTowns returns. The server reply must therefore carry that model's field names to
     * convert.
     */
    @POST("index.php/api/coupon/couponShopForService")
    Observable<BaseModel<List<CityModel>>> couponShopForService();

    /**
     * Pages a coupon list filtered by type. Both type and page are strings, so the caller formats
     * the page number, and a null type omits the filter key altogether.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/couponShopMoreCoupon")
    Observable<BaseModel<CouponListModel>> couponShopMoreCoupon(@Field("type") String type,@Field("page") String page);
    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/order/AddOrderFromShopCart")
    Observable<BaseModel<String>> AddOrderFromShopCart(
            @Field("distribution_type") String distribution_type,
            @Field("user_address_id") String user_address_id,
            @Field("tableware_num") String tableware_num,
            @Field("distribution_money") String distribution_money,
            @Field("bid") String bid,
            @Field("money") String money,
            @Field("goods") String goods,
            @Field("service_begin_time") String service_begin_time,
            @Field("remark") String remark,
            @Field("service_type") String service_type);

    //鲜花
    @FormUrlEncoded
    @POST("index.php/api/order/AddOrderFromShopCart")
    Observable<BaseModel<String>> AddFlowerOrderFromShopCart(
            @Field("distribution_type") String distribution_type,
            @Field("user_address_id") String user_address_id,
            @Field("distribution_money") String distribution_money,
            @Field("message") String message,
            @Field("money") String money,
            @Field("goods") String goods,
            @Field("service_begin_time") String service_begin_time,
            @Field("remark") String remark,
            @Field("service_type") String service_type);
    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/Order/addCakeOrder")
    Observable<BaseModel<String>> addCakeOrder(
            @Field("activity_id") String activity_id,
            @Field("attr_id") String attr_id,
            @Field("attr_money") String attr_money,
            @Field("buy_num") String buy_num,
            @Field("distribution_money") String distribution_money,
            @Field("distribution_type") String distribution_type,
            @Field("goods_id") String goods_id,
            @Field("goods_tag") String goods_tag,
            @Field("money") String money,
            @Field("remark") String remark,
            @Field("service_begin_time") String service_begin_time,
            @Field("tableware_num") String tableware_num,
            @Field("user_address_id") String user_address_id,
            @Field("bid") String bid);

    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/cake/getServiceTime")
    Observable<BaseModel<List<CleanDetailModel.ServiceTimeBean>>> getCakeServiceTime(
            @Field("goods_id") String goods_id);
    //鲜花
    @FormUrlEncoded
    @POST("index.php/api/Flower/getServiceTime")
    Observable<BaseModel<List<CleanDetailModel.ServiceTimeBean>>> getServiceTime(
            @Field("goods_id") String goods_id);

    //服务
    @FormUrlEncoded
    @POST("index.php/api/cleaning/getServiceTime")
    Observable<BaseModel<List<CleanDetailModel.ServiceTimeBean>>> getCleaningServiceTime(
            @Field("goods_id") String goods_id);

    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/cake/getCakeGoodsFromComment")
    Observable<BaseModel<CakeCommentModel>> getCakeGoodsFromComment(@Field("page") String page);

    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/cake/getCakeBus")
    Observable<BaseModel<ShopDetailModel>> getCakeBus(@Field("lat") String lat, @Field("lng") String lng);


    //商品加入购物车
    @FormUrlEncoded
    @POST("index.php/api/order_shop_cart/addGoodsToCart")
    Observable<BaseModel<List<EmptyModel>>> addGoodsToCart(
            @Field("goods_id") String goods_id,
            @Field("goods_price") String goods_price,
            @Field("attr_id") String attr_id,
            @Field("attr_name") String attr_name,
            @Field("goods_tag") String goods_tag,
            @Field("goods_num") String goods_num,
            @Field("pack_money") String pack_money,
            @Field("address_id") String address_id,
            @Field("service_begin_time") String service_begin_time,
            @Field("service_night_money") String service_night_money,
            @Field("activity_id") String activity_id
    );

    //蛋糕商品加入购物车
    @FormUrlEncoded
    @POST("index.php/api/order_shop_cart/addGoodsToCart")
    Observable<BaseModel<List<EmptyModel>>> cakeAddGoodsToCart(
            @Field("goods_id") String goods_id,
            @Field("goods_price") String goods_price,
            @Field("attr_id") String attr_id,
            @Field("attr_name") String attr_name,
            @Field("goods_tag") String goods_tag,
            @Field("goods_num") String goods_num,
            @Field("pack_money") String pack_money,
            @Field("activity_id") String activity_id,
            @Field("goods_title") String goods_title,
            @Field("uid") String uid
    );

    //鲜花商品加入购物车
    @FormUrlEncoded
    @POST("index.php/api/order_shop_cart/addGoodsToCart")
    Observable<BaseModel<List<EmptyModel>>> flowerAddGoodsToCart(
            @Field("goods_id") String goods_id,
            @Field("goods_price") String goods_price,
            @Field("attr_id") String attr_id,
            @Field("attr_name") String attr_name,
            @Field("goods_num") String goods_num,
            @Field("goods_title") String goods_title,
            @Field("uid") String uid,
            @Field("activity_id") String activity_id
    );

    //蛋糕商品加入购物车个数
    @FormUrlEncoded
    @POST("index.php/api/order_shop_cart/getCarNum")
    Observable<BaseModel<String>> getCarNum(@Field("uid") String uid);

    /**
     * Asks for the cake delivery fee from a location and the cake price. flowerDistributionMoney
     * mirrors it but sends flower_price instead of cake_price. The fee comes back as a bare
     * String, so the caller parses it before doing arithmetic. addCakeOrder and both
     * AddOrderFromShopCart declarations send a distribution_money key of the same name.
     */
    @FormUrlEncoded
    @POST("index.php/api/cake/get_cake_distribution_money")
    Observable<BaseModel<String>> getCakeDistributionMoney(@Field("lat") String lat,
                                                           @Field("lng") String lng,
                                                           @Field("cake_price") String cake_price);

    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/cake/updateRemark")
    Observable<BaseModel<List<EmptyModel>>> updateRemark(
            @Field("order_buy_cake_id") String order_buy_cake_id,
            @Field("remark") String remark,
            @Field("order_goods_id") String order_goods_id);

    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/my_order/exchangeOrderActivity")
    Observable<BaseModel<CleanCommitOrderModel>> exchangeCakeOrderGoodsActivity(
            @Field("order_on") String order_on,
            @Field("type") String type,
            @Field("order_goods_id") String order_goods_id,
            @Field("activity_id") String activity_id,
            @Field("order_buy_cake_id") String order_buy_cake_id,
            @Field("service_type") String service_type);

    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/my_order/exchangeOrderGoodsActivity")
    Observable<BaseModel<CleanCommitOrderModel>> exchangeOrderGoodsActivity(
            @Field("order_on") String order_on,
            @Field("type") String type,
            @Field("order_goods_id") String order_goods_id,
            @Field("activity_id") String activity_id);

    //我的购物车
    @POST("index.php/api/order_shop_cart/lookGoodsFromCart")
    Observable<BaseModel<CarModel>> lookGoodsFromCart();

    /**
     * Deletes several cart rows in one request. Retrofit writes id[] once per list element,
     * turning each Integer into its decimal text, so [3, 7] posts id[]=3 and id[]=7 with the
     * brackets percent-encoded. An empty list sends no id key, and null elements are skipped. This
     * is the only list field here typed Integer; user_coupon_id[], img[] and b_info[] carry
     * strings.
     */
    @FormUrlEncoded
    @POST("index.php/api/order_shop_cart/delGoodsFromCart")
    Observable<BaseModel<List<String>>> delGoodsFromCart(@Field("id[]") List<Integer> id);

    /**
     * Sends a quantity and a row id, both as strings, for the shop cart that lookGoodsFromCart
     * reads. The chain-store cart uses editCar, with the different keys num and cart_id. Routing a
     * value to the wrong method posts it to the other controller under unexpected keys.
     */
    @FormUrlEncoded
    @POST("index.php/api/order_shop_cart/editCartGoodsNum")
    Observable<BaseModel<List<String>>> editCartGoodsNum(
            @Field("goods_num") String goods_num,
            @Field("id") String id
    );

    //连锁宝
    @POST("index.php/api/chanmall.cart/cartGoods")
    Observable<BaseModel<DitchCarModel>> cartGoods();

    /**
     * The Java name editCar posts to editCart in the chanmall.cart controller. Its keys are num
     * and cart_id, unlike the goods_num and id of the shop cart's editCartGoodsNum. The payload is
     * a list of strings.
     */
    @FormUrlEncoded
    @POST("index.php/api/chanmall.cart/editCart")
    Observable<BaseModel<List<String>>> editCar(
            @Field("num") String num,
            @Field("cart_id") String cart_id
    );

    /**
     * Takes ids as one string, not a list, so unlike delGoodsFromCart, several ids must be
     * combined by the caller into that single value. The payload is a bare String rather than the
     * list of strings most delete calls here declare.
     */
    @FormUrlEncoded
    @POST("index.php/api/chanmall.cart/delCart")
    Observable<BaseModel<String>> delCart(
            @Field("ids") String ids
    );

    //连锁
    @POST("index.php/api/chanmall.cart/totalNum")
    Observable<BaseModel<CarNumModel>> totalNum();

    //连锁宝
    @FormUrlEncoded
    @POST("index.php/api/chanmall.cart/addCart")
    Observable<BaseModel<List<String>>> addCart(
            @Field("id") String id,
            @Field("num") String num);

    //连锁宝
    @FormUrlEncoded
    @POST("index.php/api/chanmall.coupon/detail")
    Observable<BaseModel<DitchDetailModel>> DitchDetail(@Field("id") String id
    );

    //连锁宝
    @FormUrlEncoded
    @POST("index.php/api/chanmall.order/create")
    Observable<BaseModel<CreateModel>> create(@Field("cartdata") String cartdata
    );

    //连锁宝
    @FormUrlEncoded
    @POST("index.php/api/coupon/getCouponOrder")
    Observable<BaseModel<CouponOrderModel>> getCouponOrder(@Field("coupon_id") String coupon_id,
                                                           @Field("order_on") String order_on);

    //连锁宝
    @FormUrlEncoded
    @POST("index.php/api/chanmall.order/checkout")
    Observable<BaseModel<CheckOutOrderModel>> checkout(@Field("ids") String ids,
                                                       @Field("buy_type") String buy_type,
                                                       @Field("buy_num") String buy_num);

    //连锁
    @FormUrlEncoded
    @POST("index.php/api/chanmall.order/orderList")
    Observable<BaseModel<DitchOrderModel>> orderList(@Field("page") String page,
                                                     @Field("status") String status,
                                                     @Field("keywords") String keywords);

    //连锁
    @FormUrlEncoded
    @POST("index.php/api/payment/chanmallPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> chanmallPay(@Field("payment") String payment,
                                                                @Field("order_on") String order_on,
                                                                @Field("pay_source_from") String pay_source_from);

    //连锁
    @FormUrlEncoded
    @POST("index.php/api/chanmall.order/payorder")
    Observable<BaseModel<DitchOrderPayModel>> orderDetail(@Field("order_on") String order_on
    );

    //连锁
    @GET("index.php/api/my_order/myAllOrderList")
    Observable<BaseModel<MyOrderModel>> myAllOrderList(@Query("page") String page,
                                                                @Query("status") String status

    );

    //连锁
    @FormUrlEncoded
    @POST("index.php/api/chanmall.order/orderDetail")
    Observable<BaseModel<List<CardDetailModel>>> cardOrderDetail(@Field("order_on") String order_on
    );

    /**
     * Posts a coupon_id and parses CouponDetailModel. The key matches the coupon_id sent by
     * getCouponOrder, buyCoupon and both toBuyCouponFromShop declarations.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/couponDetail")
    Observable<BaseModel<CouponDetailModel>> couponDetail(@Field("coupon_id") String coupon_id
    );

    /**
     * Shares its path and all eleven keys, in the same order, with wxBuyCouponFromShop. This
     * declaration parses the payload as CouponPaySuccessModel, while the other expects the WeChat
     * payment bean. The request bytes are the same either way, so the method picked must match the
     * payload the server returns for the payment value sent.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/toBuyCouponFromShop")
    Observable<BaseModel<CouponPaySuccessModel>> BuyCouponFromShop(@Field("coupon_id") String coupon_id,
                                                                         @Field("buy_num") String buy_num,
                                                                         @Field("user_address_id") String user_address_id,
                                                                         @Field("payment") String payment,
                                                                         @Field("type") String type,
                                                                         @Field("order_on") String order_on,
                                                                         @Field("receive_type") String receive_type,
                                                                         @Field("pick_bid") String pick_bid,
                                                                         @Field("check_bag") String check_bag,
                                                                         @Field("money") String money,
                                                                         @Field("pay_source_from") String pay_source_from);

    /**
     * WeChat-bean twin of BuyCouponFromShop, with the same path and keys in the same order; only
     * the converted payload type differs. Null arguments such as pick_bid or user_address_id drop
     * their keys from the form rather than sending them empty.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/toBuyCouponFromShop")
    Observable<BaseModel<OrderPayModel.WechatBean>> wxBuyCouponFromShop(@Field("coupon_id") String coupon_id,
                                                                 @Field("buy_num") String buy_num,
                                                                 @Field("user_address_id") String user_address_id,
                                                                 @Field("payment") String payment,
                                                                 @Field("type") String type,
                                                                 @Field("order_on") String order_on,
                                                                 @Field("receive_type") String receive_type,
                                                                 @Field("pick_bid") String pick_bid,
                                                                 @Field("check_bag") String check_bag,
                                                                 @Field("money") String money,
                                                                 @Field("pay_source_from") String pay_source_from);

    //连锁宝
    @FormUrlEncoded
    @POST("index.php/api/chanmall.coupon/cart_list")
    Observable<BaseModel<DitchCarLikeModel>> cart_list(@Field("page") String page
    );

    //连锁
    @FormUrlEncoded
    @POST("index.php/api/coupon/sellCouponFromType")
    Observable<BaseModel<List<SingleCouponModel>>> sellCouponFromType(@Field("type_id") String type_id
    );

    //连锁宝
    @FormUrlEncoded
    @POST("index.php/api/chanmall.coupon/search_list")
    Observable<BaseModel<DitchHomeSpecial>> search_list(@Field("page") String page,
                                                        @Field("forum_id") String forum_id,
                                                        @Field("keywords") String keywords
    );

    //未读消息数
    @POST("index.php/api/push_notification/getWdNum")
    Observable<BaseModel<String>> noRead();

    //蛋糕
    @FormUrlEncoded
    @POST("index.php/api/cake/searchCakeList")
    Observable<BaseModel<CakeListModel>> searchCakeList(@Field("keywords") String keywords,
                                                        @Field("page") String page,
                                                        @Field("tag") String tag,
                                                        @Field("typeid") String typeid
    );

    //洗车
    @FormUrlEncoded
    @POST("index.php/api/car_washer/washcarDetail")
    Observable<BaseModel<CarDetailModel>> washCarDetail(@Field("id") String id
    );

    //洗车下单
    @FormUrlEncoded
    @POST("index.php/api/car_washer/addCarwashOrder")
    Observable<BaseModel<CarWashOrderModel>> addCarWashOrder(@Field("bid") String bid,
                                                             @Field("attr_id") String attr_id,
                                                             @Field("goods_id") String goods_id
    );


    //洗车支付
    @FormUrlEncoded
    @POST("index.php/api/payment/carWashOrderPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> wxCarWashOrderPay(@Field("payment") String payment,
                                                               @Field("order_on") String order_on,
                                                               @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                               @Field("money") String money,
                                                               @Field("card_type") String card_type,
                                                               @Field("gb_id") String gb_id,
                                                               @Field("pay_source_from") String pay_source_from
    );

    //洗车支付
    @FormUrlEncoded
    @POST("index.php/api/payment/carWashOrderPay")
    Observable<BaseModel<CommentOrderSuccessModel>> carWashOrderPay(@Field("payment") String payment,
                                                                    @Field("order_on") String order_on,
                                                                    @Field("user_coupon_id[]") List<String> user_coupon_id,
                                                                    @Field("money") String money,
                                                                    @Field("card_type") String card_type,
                                                                    @Field("gb_id") String gb_id,
                                                                    @Field("pay_source_from") String pay_source_from
    );

    //我的卡券
    @GET("index.php/api/coupon/index")
    Observable<BaseModel<MyCardModel>> coupon(@Query("page") String page,
                                              @Query("status") String status,
                                              @Query("type") String type
    );


    //卡券详情
    @FormUrlEncoded
    @POST("index.php/api/coupon/myCouponDetail")
    Observable<BaseModel<MyCardDetailModel>> myCouponDetail(@Field("id") String id,
                                                            @Field("lat") String lat,
                                                            @Field("lng") String lng,
                                                            @Field("page") String page
    );

    //卡券使用记录
    @FormUrlEncoded
    @POST("index.php/api/coupon/getUserCouponHistory")
    Observable<BaseModel<CardUseModel>> getUserCouponHistory(@Field("coupon_id") String coupon_id,
                                                             @Field("page") String page
    );

    //兑换卡券
    @FormUrlEncoded
    @POST("index.php/api/coupon/couponExchange")
    Observable<BaseModel<List<String>>> couponExchange(@Field("code") String code
    );


    //添加地址
    @FormUrlEncoded
    @POST("index.php/api/User/addUserAddress")
    Observable<BaseModel<List<EmptyModel>>> addUserAddress(
            @Field("username") String username,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("county") String county,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("status") String status
    );
    //编辑地址
    @FormUrlEncoded
    @POST("index.php/api/User/editUserAddress")
    Observable<BaseModel<List<EmptyModel>>> editUserAddress(@Field("username") String username,
                                                            @Field("phone") String phone,
                                                            @Field("province") String province,
                                                            @Field("city") String city,
                                                            @Field("county") String county,
                                                            @Field("address") String address,
                                                            @Field("longitude") String longitude,
                                                            @Field("latitude") String latitude,
                                                            @Field("status") String status,
                                                            @Field("id") String id
    );

    //删除地址
    @FormUrlEncoded
    @POST("index.php/api/user/delUserAddress")
    Observable<BaseModel<List<EmptyModel>>> delUserAddress(@Field("id") String id
    );

    //跑腿首页
    @POST("index.php/api/run_errands/runIndex")
    Observable<BaseModel<RunIndexModel>> runIndex();

    //跑腿员信息
    @FormUrlEncoded
    @POST("index.php/api/run_errands/runnerInfo")
    Observable<BaseModel<RunnerModel>> runnerInfo(@Field("bid") String bid);

    //物品类型
    @POST("index.php/api/run_errands/goodsType")
    Observable<BaseModel<List<GoodsTypeModel>>> goodsType();

    //历史地址
    @POST("index.php/api/run_errands/searchAddressHistory")
    Observable<BaseModel<List<RunAddressModel>>> searchAddressHistory();

    //保存地址
    @FormUrlEncoded
    @POST("index.php/api/run_errands/searchAddressSave")
    Observable<BaseModel<RunAddressModel>> searchAddressSave(
            @Field("address_name") String address_name,
            @Field("address_detail") String address_detail,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("u_name") String u_name,
            @Field("u_phone") String u_phone);

    //删除跑腿地址
    @FormUrlEncoded
    @POST("index.php/api/run_errands/delRunAddress")
    Observable<BaseModel<List<String>>> delRunAddress(@Field("id") String id);

    //里程信息
    @FormUrlEncoded
    @POST("index.php/api/run_errands/getMileageInfo")
    Observable<BaseModel<MileageModel>> getMileageInfo(
            @Field("send_address_id") String send_address_id,
            @Field("take_address_id") String take_address_id);

    //保价信息
    @FormUrlEncoded
    @POST("index.php/api/run_errands/getOfferInfo")
    Observable<BaseModel<SavePriceModel>> getOfferInfo(
            @Field("offer_money") String offer_money);

    //跑腿下单
    @FormUrlEncoded
    @POST("index.php/api/run_errands/addRunOrder")
    Observable<BaseModel<AddRunOrderModel>> addRunOrder(
            @Field("order_model") String order_model,
            @Field("goods_type") String goods_type,
            @Field("demand") String demand,
            @Field("amount_price") String amount_price,
            @Field("start_price") String start_price,
            @Field("mileage") String mileage,
            @Field("mileage_price") String mileage_price,
            @Field("offer_money") String offer_money,
            @Field("offer_price") String offer_price,
            @Field("weight") String weight,
            @Field("weight_price") String weight_price,
            @Field("reward_price") String reward_price,
            @Field("night_price") String night_price,
            @Field("take_address_id") String take_address_id,
            @Field("send_address_id") String send_address_id,
            @Field("server_time") String server_time,
            @Field("remark") String remark);

    //跑腿配置
    @POST("index.php/api/run_errands/getFeeConfig")
    Observable<BaseModel<FreeConfigModel>> getFeeConfig();

    //是否申请跑腿
    @POST("index.php/api/run_errands/isApplyRunBus")
    Observable<BaseModel<String>> isApplyRunBus();

    //申请跑腿员
    @FormUrlEncoded
    @POST("index.php/api/run_errands/applyRunner")
    Observable<BaseModel<List<String>>> applyRunner(
            @Field("real_name") String real_name,
            @Field("age") String age,
            @Field("sex") String sex,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("county_id") String county_id,
            @Field("address") String address,
            @Field("card_num") String card_num,
            @Field("card_img") String card_img,
            @Field("head_img") String head_img,
            @Field("tel") String tel);

    //跑腿钱包
    @POST("index.php/api/run_errands/myWallet")
    Observable<BaseModel<RunWalletModel>> myWallet();

    /**
     * Pages the runner's orders with status and keyword filters. All three values are strings, and
     * a null keyword leaves that key out, so the filter is absent rather than empty.
     */
    @FormUrlEncoded
    @POST("index.php/api/run_errands/runnerOrderList")
    Observable<BaseModel<RunnerOrderModel>> runnerOrderList(@Field("page") String page, @Field("status") String status, @Field("keyword") String keyword);

    //提现
    @FormUrlEncoded
    @POST("index.php/api/Business_auth/withdrawApply")
    Observable<BaseModel<List<String>>> withdrawApply(
            @Field("money") String money,
            @Field("type") String type,
            @Field("b_info[]") List<String> b_info,
            @Field("username") String username);

    //提现
    @POST("index.php/api/Business_auth/withdrawalDesc")
    Observable<BaseModel<WithdrawalsModel>> withdrawalDesc();

    //提现
    @FormUrlEncoded
    @POST("index.php/api/Business_auth/withdrawalsLog")
    Observable<BaseModel<WithdrawalLogModel>> withdrawalsLog(
            @Field("page") String page,
            @Field("pageNum") String pageNum);

    //资金明细
    @FormUrlEncoded
    @POST("index.php/api/run_errands/runnerMoneyLog")
    Observable<BaseModel<RunnerMoneyLogModel>> runnerMoneyLog(
            @Field("page") String page,
            @Field("begin_time") String begin_time,
            @Field("end_time") String end_time,
            @Field("type") String type);

    //送货服务订单取消
    @FormUrlEncoded
    @POST("index.php/api/run_errands/orderCancel")
    Observable<BaseModel<List<String>>> runOrderCancel(
            @Field("order_no") String order_no,
            @Field("desc") String desc);


    //跑腿评价
    @FormUrlEncoded
    @POST("index.php/api/my_order/evaOrder")
    Observable<BaseModel<RunEvaluateModel>> runEvaOrder(
            @Field("order_on") String order_on);

    //抢单详情
    @FormUrlEncoded
    @POST("index.php/api/run_errands/grabOrderDetail")
    Observable<BaseModel<GrabDetailModel>> grabOrderDetail(
            @Field("order_on") String order_on);

    //服务评价
    @FormUrlEncoded
    @POST("index.php/api/my_order/evaOrder")
    Observable<BaseModel<ServiceEvaluateModel>> evaOrder(
            @Field("order_on") String order_on);

    //服务订单详情
    @FormUrlEncoded
    @POST("index.php/api/my_order/myOrderInfo")
    Observable<BaseModel<LaundryDetailModel>> myOrderInfo(
            @Field("order_on") String order_on,
            @Field("service_type") String service_type);


    //跑腿订单详情
    @FormUrlEncoded
    @POST("index.php/api/my_order/myOrderInfo")
    Observable<BaseModel<RunOrderDetailModel>> runMyOrderInfo(
            @Field("order_on") String order_on,
            @Field("service_type") String service_type);



    //跑腿订单列表
    @FormUrlEncoded
    @POST("index.php/api/run_errands/myOrderList")
    Observable<BaseModel<RunListModel>> runOrderList(@Field("status") String status, @Field("page") String page);

    /**
     * A parameterless POST with an empty body, parsed as MsgModel.
     */
    @POST("index.php/api/Index/RetMessage")
    Observable<BaseModel<MsgModel>> RetMessage();

    //消息列表
    @FormUrlEncoded
    @POST("index.php/api/push_notification/getNotifyList")
    Observable<BaseModel<MessageModel>> getNotifyList(@Field("page") String page);



    //消息已读
    @FormUrlEncoded
    @POST("index.php/api/push_notification/readNotify")
    Observable<BaseModel<List<String>>> readNotify(
            @Field("id") String id
    );

    //请求抢单
    @FormUrlEncoded
    @POST("index.php/api/run_errands/getWaitOrderList")
    Observable<BaseModel<WaitOrderModel>> getWaitOrderList(@Field("lat") String lat,
                                                           @Field("lng") String lng,
                                                           @Field("page") String page
    );

    //抢单
    @FormUrlEncoded
    @POST("index.php/api/run_errands/grabRunOrder")
    Observable<BaseModel<GetOrderModel>> grabRunOrder(
            @Field("order_on") String order_on
    );

    //送货服务取货验证码
    @FormUrlEncoded
    @POST("index.php/api/run_errands/takeValidation")
    Observable<BaseModel<String>> takeValidation(
            @Field("order_on") String order_on,
            @Field("take_code") String take_code,
            @Field("take_order_img") String take_order_img
    );

    //送货服务送达验证码
    @FormUrlEncoded
    @POST("index.php/api/run_errands/sendValidation")
    Observable<BaseModel<String>> sendValidation(
            @Field("order_on") String order_on,
            @Field("send_code") String send_code,
            @Field("send_order_img") String send_order_img
    );

    //评价
    @FormUrlEncoded
    @POST("index.php/api/my_order/addEvaluation")
    Observable<BaseModel<List<String>>> runAddEvaluation(
            @Field("order_on") String order_on,
            @Field("star") String star,
            @Field("content") String content,
            @Field("user_tag") String user_tag
    );

    //跑腿个人中心
    @POST("index.php/api/run_errands/runnerCenter")
    Observable<BaseModel<RunnerMineModel>> runnerCenter();

    //代驾路线
    @FormUrlEncoded
    @POST("index.php/api/driving.Index/getOrderRoute")
    Observable<BaseModel<OrderRouteModel>> getOrderRoute(@Field("begin_lat") String begin_lat,
                                                         @Field("begin_lng") String begin_lng,
                                                         @Field("end_lat") String end_lat,
                                                         @Field("end_lng") String end_lng
    );

    //代驾首页
    @FormUrlEncoded
    @POST("index.php/api/driving.Index/index")
    Observable<BaseModel<SubstituteModel>> drivingIndex(@Field("lat") String lat,
                                                        @Field("lng") String lng
    );

    //附近司机
    @FormUrlEncoded
    @POST("index.php/api/driving.Index/getNearDriver")
    Observable<BaseModel<SubstituteModel>> getNearDriver(@Field("lat") String lat,
                                                         @Field("lng") String lng
    );

    //代驾下单
    @FormUrlEncoded
    @POST("index.php/api/driving.Index/putDrivingOrder")
    Observable<BaseModel<String>> putDrivingOrder(@Field("order_type") String order_type,
                                                  @Field("begin_lat") String begin_lat,
                                                  @Field("begin_lng") String begin_lng,
                                                  @Field("begin_address_name") String begin_address_name,
                                                  @Field("begin_address") String begin_address,
                                                  @Field("end_lat") String end_lat,
                                                  @Field("end_lng") String end_lng,
                                                  @Field("end_address_name") String end_address_name,
                                                  @Field("end_address") String end_address,
                                                  @Field("replace_name") String replace_name,
                                                  @Field("replace_phone") String replace_phone
    );


    //服务详情
    @FormUrlEncoded
    @POST("index.php/api/wisdom_laundry/getGoodeDetail")
    Observable<BaseModel<ServiceDetailModel>> serviceDetail(@Field("id") String id);

    /**
     * Pages the user's vouchers, filtered by status. voucherInfo is the single-voucher call, keyed
     * by u_vid.
     */
    @FormUrlEncoded
    @POST("index.php/api/user_voucher/userVoucherList")
    Observable<BaseModel<MyVoucherModel>> userVoucherList(@Field("page") String page, @Field("status") String status);

    /**
     * Loads one voucher by u_vid together with the user's lat and lng. The coordinates are sent as
     * strings, so the caller controls their precision.
     */
    @FormUrlEncoded
    @POST("index.php/api/user_voucher/voucherInfo")
    Observable<BaseModel<MyVoucherDetailModel>> voucherInfo(@Field("u_vid") String u_vid,
                                                 @Field("lat") String lat,
                                                 @Field("lng") String lng);

    /**
     * Pages the user's own comments. have_img is sent as a string filter and is omitted when null.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/myComment")
    Observable<BaseModel<MyEvaluateModel>> myComment(@Field("page") String page, @Field("have_img") String have_img);

    /**
     * Pages the cleaning coupon list and parses it as ValueCardModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/cleaning/getCleanCouponList")
    Observable<BaseModel<ValueCardModel>> getCleanCouponList(@Field("page") String page);

    /**
     * Third declaration of the my_order/myOrderInfo path, after myOrderInfo (LaundryDetailModel)
     * and runMyOrderInfo (RunOrderDetailModel). Their request keys are identical, so only the
     * declared CabinetsOrderDetailModel type and the service_type value sent tell them apart.
     * Calling the wrong one still sends the request, but the reply is parsed into whatever model
     * that method declares.
     */
    @FormUrlEncoded
    @POST("index.php/api/my_order/myOrderInfo")
    Observable<BaseModel<CabinetsOrderDetailModel>> gwg_myOrderInfo(@Field("order_on") String order_on,
                                                                    @Field("service_type") String service_type);

    /**
     * Same path and keys as myOrderDetail, but the payload is parsed as SelfCarOrderModel instead
     * of CleanCommitOrderModel. A trailing s is the only difference between the two Java names.
     */
    @FormUrlEncoded
    @POST("index.php/api/my_order/myOrderDetail")
    Observable<BaseModel<SelfCarOrderModel>> myOrderDetails(@Field("order_on") String order_on,
                                                                    @Field("service_type") String service_type,
                                                                    @Field("merge_pay") String merge_pay
    );

    /**
     * Posts to the same userPay path as userPay and userWxPay, with the chosen cards and card
     * type. The coin fields and merge_pay are never sent, so the server sees those keys as absent,
     * not empty.
     */
    @FormUrlEncoded
    @POST("index.php/api/Payment/userPay")
    Observable<BaseModel<CommentOrderSuccessModel>> selfCarUserPay(@Field("payment") String payment,
                                              @Field("order_on") String order_on,
                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                              @Field("money") String money,
                                              @Field("card_type") String card_type,
                                               @Field("pay_source_from") String pay_source_from);

    /**
     * WeChat-pay twin of selfCarUserPay: same fields and path, with data parsed as the WeChat
     * payment bean.
     */
    @FormUrlEncoded
    @POST("index.php/api/Payment/userPay")
    Observable<BaseModel<OrderPayModel.WechatBean>> selfCarUserWxPay(@Field("payment") String payment,
                                              @Field("order_on") String order_on,
                                              @Field("user_coupon_id[]") List<String> user_coupon_id,
                                              @Field("money") String money,
                                              @Field("card_type") String card_type,
                                              @Field("pay_source_from") String pay_source_from);

    /**
     * A parameterless POST in the same Wisdom_laundry controller as myOrderLists, myOrderInfos and
     * goConfirms. The default address arrives as DefaultAddressModel.
     */
    @POST("index.php/api/douyin.Wisdom_laundry/defaultAddress")
    Observable<BaseModel<DefaultAddressModel>> defaultAddress();

    /**
     * Pages that controller's orders by status. The parameter order is status then page, the
     * reverse of most paging calls here. Because both are strings, swapped arguments still
     * compile.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Wisdom_laundry/myOrderList")
    Observable<BaseModel<DrOrderModel>> myOrderLists(@Field("status") String status, @Field("page") String page);

    /**
     * Loads one order by order_on alone, unlike myOrderInfo, which also sends service_type. The
     * payload is parsed as DrOrderDetailModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Wisdom_laundry/myOrderInfo")
    Observable<BaseModel<DrOrderDetailModel>> myOrderInfos(@Field("order_on") String order_on);


    /**
     * Posts a code to the Index controller's certificatePrepare and parses a list of
     * CertificatePrepareModel. The one-argument certificatePrepare1 sends the same key and expects
     * the same type, but to the Wisdom_laundry controller's path of that name.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Index/certificatePrepare")
    Observable<BaseModel<List<CertificatePrepareModel>>> certificatePrepare(@Field("code") String code);


    /**
     * Same code key and payload type as certificatePrepare, but a different controller. It
     * overloads the two-argument certificatePrepare1 below, and Java picks between them only by
     * argument count.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Wisdom_laundry/certificatePrepare")
    Observable<BaseModel<List<CertificatePrepareModel>>> certificatePrepare1(@Field("code") String code);

    /**
     * Overload that posts status and page to the same path as the one-argument
     * certificatePrepare1, but parses DrOrderModel. That is the type myOrderLists returns for the
     * same two keys. The two requests to this path differ only in their key sets.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Wisdom_laundry/certificatePrepare")
    Observable<BaseModel<DrOrderModel>> certificatePrepare1(@Field("status") String status,
                                                            @Field("page") String page
    );



    /**
     * Sends encrypted_code and verify_token to the Index controller; the payload is a list of
     * strings. certificateVerify1 sends the same two keys, with order fields added, to
     * certificateVerifyT.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Index/certificateVerify")
    Observable<BaseModel<List<String>>> certificateVerify(@Field("encrypted_code") String encrypted_code,
                                                                                   @Field("verify_token") String verify_token
    );

    /**
     * Adds money, sku_id and the take_, send_ and appointment fields to certificateVerify's two
     * keys, and posts to certificateVerifyT. addOrder and updateGroupOrder use the same take_,
     * send_ and appointment keys. With twelve strings in a row, argument order is easy to
     * misalign, and the compiler cannot catch a swap.
     */
    @FormUrlEncoded
    @POST("index.php/api/douyin.Wisdom_laundry/certificateVerifyT")
    Observable<BaseModel<List<String>>> certificateVerify1(@Field("encrypted_code") String encrypted_code,
                                                           @Field("verify_token") String verify_token,
                                                           @Field("money") String money,
                                                           @Field("sku_id") String sku_id,
                                                           @Field("take_name") String take_name,
                                                           @Field("take_phone") String take_phone,
                                                           @Field("take_address") String take_address,
                                                           @Field("send_name") String send_name,
                                                           @Field("send_phone") String send_phone,
                                                           @Field("send_address") String send_address,
                                                           @Field("appointmentDay") String appointmentDay,
                                                           @Field("appointmentHour") String appointmentHour
    );


    /**
     * Posts id, phone and share_type; the payload is a list of strings. Like every field here,
     * phone is sent as plain form text, and it is omitted when null.
     */
    @FormUrlEncoded
    @POST("index.php/api/coupon/shareCouponUpStatus")
    Observable<BaseModel<List<String>>> shareCouponUpStatus(@Field("id") String id,
                                                                        @Field("phone") String phone,
                                                                        @Field("share_type") String share_type
    );

    /**
     * Sends u_pid and parses EmptyModel. isGetActCoupon, on the same car_washer controller,
     * reports its status as GetCouponModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/getActCoupon")
    Observable<BaseModel<EmptyModel>> getActCoupon(@Field("u_pid") String u_pid);

    /**
     * A parameterless POST returning GetCouponModel. It is the read-side partner of getActCoupon.
     */
    @POST("index.php/api/car_washer/isGetActCoupon")
    Observable<BaseModel<GetCouponModel>> isGetActCoupon();

    /**
     * Identical to userShareBid in path, keys, order and result type, so the two methods send the
     * same request for the same arguments. The first key is spelled form, not the from sent by
     * index, newGoodsList and actGoodsLists, so the server receives that value under form.
     */
    @FormUrlEncoded
    @POST("index.php/api/user/userShare")
    Observable<BaseModel<UserShareModel>> userShare(@Field("form") String form,
                                                    @Field("service_type") String service_type,
                                                    @Field("goods_id") String goods_id,
                                                    @Field("type") String type,
                                                    @Field("bid") String bid);

    //绑定分享
    @FormUrlEncoded
    @POST("index.php/api/user/userShare")
    Observable<BaseModel<UserShareModel>> userShareBid(@Field("form") String form,
                                                    @Field("service_type") String service_type,
                                                    @Field("goods_id") String goods_id,
                                                    @Field("type") String type,
                                                    @Field("bid") String bid);

    //分享优惠券详情
    @FormUrlEncoded
    @POST("index.php/api/coupon/getCoinCouponDetail")
    Observable<BaseModel<ShareCouponDetailModel>> getCoinCouponDetail(@Field("id") String id
    );


    //金币赠送
    @FormUrlEncoded
    @POST("index.php/api/user/userSendCoin")
    Observable<BaseModel<String>> userSendCoin(@Field("money") String money,
                                               @Field("num") String num,
                                               @Field("type") String type,
                                               @Field("now_time") String now_time
    );

    //金币详情
    @POST("index.php/api/User/getUserCoinDetail")
    Observable<BaseModel<FuModel>> getUserCoinDetail();

    //金币记录
    @POST("index.php/api/User/getUserCoinLog")
    Observable<BaseModel<FuDetailModel>> getUserCoinLog();

    //金币领取
    @FormUrlEncoded
    @POST("index.php/api/coupon/useCoinCoupon")
    Observable<BaseModel<String>> useCoinCoupon(@Field("id") String id
    );


    /**
     * Posts buy_coupon_id and code_id to the chanmall.order controller and parses ShareImgModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/chanmall.order/shareImg")
    Observable<BaseModel<ShareImgModel>> shareImg(@Field("buy_coupon_id") String buy_coupon_id,
                                                  @Field("code_id") String code_id
    );

    /**
     * Requests a refund for order_id with a ref_name string; the payload is a list of strings.
     * refundReason uses the same order_id key.
     */
    @FormUrlEncoded
    @POST("index.php/api/order/userOrderRefund")
    Observable<BaseModel<List<String>>> userOrderRefund(@Field("order_id") String order_id,
                                                        @Field("ref_name") String ref_name
    );

    /**
     * The Java name refundReason posts to getRefundReason with only order_id. The payload is
     * parsed as RefundModel.
     */
    @FormUrlEncoded
    @POST("index.php/api/order/getRefundReason")
    Observable<BaseModel<RefundModel>> refundReason(@Field("order_id") String order_id
    );

    //可开票订单
    @FormUrlEncoded
    @POST("index.php/api/my_order/userInvoiceOrder")
    Observable<BaseModel<TicketModel>> availableTimeSlot(@Field("page") String page
    );

    /**
     * Sends eight invoice fields along with order_on. Null arguments leave their keys out rather
     * than sending them empty. The payload is a raw List, so its elements come back with no
     * declared element type. The one-argument availableTimeSlot just above posts to
     * userInvoiceOrder in this same my_order controller. The no-argument availableTimeSlot posts
     * to a Wisdom_laundry path instead.
     */
    @FormUrlEncoded
    @POST("index.php/api/my_order/orderOpenInvoice")
    Observable<BaseModel<List>> orderOpenInvoice(@Field("order_on") String order_on,
                                                       @Field("invoice_type") String invoice_type,
                                                       @Field("invoice_name") String invoice_name,
                                                       @Field("invoice_num") String invoice_num,
                                                       @Field("invoice_address") String invoice_address,
                                                       @Field("invoice_tel") String invoice_tel,
                                                       @Field("invoice_bank") String invoice_bank,
                                                       @Field("invoice_bank_num") String invoice_bank_num
    );
    //洗车预约
    @FormUrlEncoded
    @POST("index.php/api/car_washer/busGoodList")
    Observable<BaseModel<List<SelfBusModel>>> busGoodList(@Field("business_id") String business_id
    );

    /**
     * T-suffixed twin of busGoodList: the same business_id key, but a different path and a list of
     * NetTsModel instead of SelfBusModel. The same pairing runs through getWashCarCoupon and
     * getWashCarCouponT, timesCardWash and timesCardWashT, and timesCardInfo and timesCardInfoT.
     * In each pair the T version keeps the same keys.
     */
    @FormUrlEncoded
    @POST("index.php/api/car_washer/busGoodListT")
    Observable<BaseModel<List<NetTsModel>>> busGoodListT(@Field("business_id") String business_id
    );

    //跳转超值vip包
    @POST("index.php/api/car_washer/getWashCarCoupon")
    Observable<BaseModel<List<SelfVipModel>>> getWashCarCoupon();


    //跳转超值vip包
    @POST("index.php/api/car_washer/getWashCarCouponT")
    Observable<BaseModel<NetVIpModel>> getWashCarCouponT();

    //购买套餐
    @FormUrlEncoded
    @POST("index.php/api/car_washer/buyWashCarCoupon")
    Observable<BaseModel<BuySelfVipModel>> buyWashCarCoupon(
            @Field("ref_id") String ref_id,
            @Field("bid") String bid,
            @Field("coupon_id") String coupon_id
    );

    //洗车机信息
    @FormUrlEncoded
    @POST("index.php/api/car_washer/getWasherDeviceInfo")
    Observable<BaseModel<WasherDeviceInfoModel>> getWasherDeviceInfo(
            @Field("device_no") String device_no,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    //洗车商家信息
    @FormUrlEncoded
    @POST("index.php/api/car_washer/getWasherBusinessInfo")
    Observable<BaseModel<SelfCarModel>> getWasherBusinessInfo(
            @Field("device_no") String device_no,
            @Field("id") String id,
            @Field("lat") String lat,
            @Field("lng") String lng
            );

    //次卡洗车
    @FormUrlEncoded
    @POST("index.php/api/car_washer/timesCardWash")
    Observable<BaseModel<WashStartModel>> timesCardWash(@Field("user_code_id") String user_code_id,
                                                        @Field("device_no") String device_no,
                                                        @Field("order_id") String order_id,
                                                        @Field("pay_source_from") String pay_source_from);

    //次卡洗车
    @FormUrlEncoded
    @POST("index.php/api/car_washer/timesCardWashT")
    Observable<BaseModel<WashStartModel>> timesCardWashT(@Field("user_code_id") String user_code_id,
                                                         @Field("device_no") String device_no,
                                                         @Field("order_id") String order_id,
                                                         @Field("pay_source_from") String pay_source_from);

    //洗车订单信息
    @FormUrlEncoded
    @POST("index.php/api/car_washer/getWasherOrderInfo")
    Observable<BaseModel<WasherOrderInfoModel>> getWasherOrderInfo(@Field("order_id") String order_id);

    //启动洗车机
    @FormUrlEncoded
    @POST("index.php/api/car_washer/startWasherDevice")
    Observable<BaseModel<WashStartModel>> startWasherDevice(
            @Field("order_id") String order_id,
            @Field("device_no") String device_no
    );

    //重启机柜
    @FormUrlEncoded
    @POST("index.php/api/car_washer/restartCabinet")
    Observable<BaseModel<List<String>>> restartCabinet(
            @Field("order_id") String order_id,
            @Field("device_no") String device_no
    );

    //次卡信息
    @FormUrlEncoded
    @POST("index.php/api/car_washer/timesCardInfo")
    Observable<BaseModel<WasherOrderInfoModel>> timesCardInfo(
            @Field("user_code_id") String user_code_id,
            @Field("device_no") String device_no,
            @Field("order_id") String order_id
    );

    //次卡信息
    @FormUrlEncoded
    @POST("index.php/api/car_washer/timesCardInfoT")
    Observable<BaseModel<WasherOrderInfoModel>> timesCardInfoT(
            @Field("user_code_id") String user_code_id,
            @Field("device_no") String device_no,
            @Field("order_id") String order_id
    );

    //下单
    @FormUrlEncoded
    @POST("index.php/api/car_washer/toPlaceOrder")
    Observable<BaseModel<CleanCommitOrderModel>> toPlaceOrder(
            @Field("id") String id
    );

    //首页
    @POST("index.php/api/home/index")
    Observable<BaseModel<HomeAllModel>> home_index();

    /**
     * Starts the cabinetcarwasher controller's calls by uuid and parses CabinetsModel. The later
     * calls pass values along by hand. gwg_detail adds door_num_id, and wx_gwg_addOrder sends uuid
     * and door_num_id and returns the WeChat bean. openDoor and gwg_cancelOrder take only
     * order_on. Nothing here keeps uuid or order_on between calls, so the caller carries them.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher/index")
    Observable<BaseModel<CabinetsModel>> gwg_index(@Field("uuid") String uuid);

    /**
     * Adds door_num_id to the uuid and parses CabinetsDetailModel. wx_gwg_addOrder sends both
     * values again, so the caller keeps them after this call.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher/detail")
    Observable<BaseModel<CabinetsDetailModel>> gwg_detail(@Field("uuid") String uuid,
                                              @Field("door_num_id") String door_num_id
    );
//拉起支付
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher/addOrder")
    Observable<BaseModel<OrderPayModel.WechatBean>> wx_gwg_addOrder(@Field("uuid") String uuid,
                                                              @Field("door_num_id") String door_num_id,
                                                              @Field("pay_source_from") String pay_source_from
    );

//支付成功开门
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher/openDoor")
    Observable<BaseModel<List>> openDoor(@Field("order_on") String order_on
    );

    /**
     * Cancels a cabinet order by order_on, with a raw List payload. It is separate from the cancel
     * calls of the other controllers: cancelOrder, cancelOrders, cancelDrivingOrder,
     * userCancelOrder and runOrderCancel, each with its own keys. runOrderCancel even sends
     * order_no instead of order_on.
     */
    @FormUrlEncoded
    @POST("index.php/api/cabinetcarwasher.cabinet_carwasher/cancelOrder")
    Observable<BaseModel<List>> gwg_cancelOrder(@Field("order_on") String order_on
    );
}
