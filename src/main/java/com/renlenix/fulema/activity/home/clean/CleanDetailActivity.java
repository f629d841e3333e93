/*
 * Shows one home-service product and lets the user pick a specification, quantity, service date,
 * time slot and address, then add it to the cart or place an order. onCreate binds views, builds
 * the presenter, reads goods_id and sets up the two WebViews and three list adapters, then fires
 * three presenter requests whose results come back through the CleanDetailView callbacks
 * cleanDetail, getCarNum and getContentDetail. Click handlers fill shared selection fields such as
 * attr_id, goods_price, begin_time, service_night_money and address_id. getParameter checks those
 * fields before addCar or goBuy runs. Buying takes two round trips: checkServiceTimes, then
 * addCleanOrder, whose result opens OrderPayActivity and closes this screen.
 */
package com.renlenix.fulema.activity.home.clean;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CloseUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.CleanDetailSpecsAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanDetailTimeAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanEvaluateAdapter;
import com.renlenix.fulema.activity.home.presenter.CleanDetailPresenter;
import com.renlenix.fulema.activity.home.view.CleanDetailView;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.ServiceTimeModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*家政服务详情*/
public class CleanDetailActivity extends AbsActivity<CleanDetailPresenter> implements CleanDetailView {
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.edt_num)
    TextView edtNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unit_money)
    TextView tvUnitMoney;
    @BindView(R.id.ryc_specification)
    RecyclerView rycSpecification;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ryc_time)
    RecyclerView rycTime;
    @BindView(R.id.tv_before_price)
    TextView tvBeforePrice;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_address_all)
    LinearLayout llAddressAll;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.ll_Preferential)
    LinearLayout llPreferential;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.rcy_evaluate)
    RecyclerView rcyEvaluate;
    @BindView(R.id.tv_empty_address)
    TextView tvEmptyAddress;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;

    /**
     * Specification rows from the last cleanDetail response. setPrice indexes into this list by
     * adapter position, so it must be the same list handed to specsAdapter.
     */
    private List<CleanDetailModel.AttrBean> attrBeanList;
    /**
     * Time-slot rows from the last cleanDetail response. It stays null until that arrives, and
     * setSelectDate returns early while it is null.
     */
    private List<CleanDetailModel.ServiceTimeBean> service_time;

    private CleanDetailSpecsAdapter specsAdapter;
    private CleanDetailTimeAdapter timeAdapter;
    private CleanEvaluateAdapter evaluateAdapter;

    String goods_id;//服务商品ID
    String address_id;
    String goods_price;//服务价格
    String attr_id;//规格id
    String attr_name;//规格名称
    String goods_tag = "";
    /**
     * Copied from the quantity field on each plus or minus tap. cleanDetail seeds it with the
     * minimum buy count.
     */
    int goods_num = 0;//数量
    /**
     * Quantity sent with add-to-cart and order requests. getParameter refreshes it from edtNum
     * only when the product shows the quantity row, so otherwise it keeps the minimum buy count
     * set in cleanDetail.
     */
    String Str_goods_num = "0";//数量
    String pack_money="";//打包服务价格
    /**
     * Extra night charge for the chosen slot. It is reset to "0" whenever a new date is picked and
     * set again by the slot click handler.
     */
    String service_night_money="0";//夜间价格
    /**
     * Filled by getParameter with the picked date text, then extended with the slot hour by addCar
     * or goBuy before it is sent.
     */
    String service_begin_time;
    /**
     * Hour of the chosen slot as text. An empty value means no slot is picked, and getParameter
     * then blocks the request.
     */
    String begin_time="";//几点
    private AddressModel addressModel;
    private CleanDetailModel.InfoBean info;
    /**
     * Order total computed in goBuy and read later in checkServiceTimes when the order request is
     * built.
     */
    private Double all_money;
    /**
     * Current time value plus one day, set in setSelectDate. Slots that start before it are
     * disabled.
     */
    private long currentLong;
    private int act_id;//活动ID

    private String share_title;//分享标题
    private UserShareModel userShareModel;//分享返回
    private String share_url = "";//小程序链接
    private String share_img = "";//图片链接
    /**
     * Written by DownloadThread on a background thread and read on the main thread once message 1
     * is handled.
     */
    private Bitmap bitmap;
    /**
     * 1 means mini-program share (the image is downloaded first), 2 means poster dialog. userShare
     * picks its branch from this.
     */
    private int share_type;//分享方式
    private DialogFactory.BottomDialog shareDialog;
    private String share_bg_img = "";//背景图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the views exist. initData and
        // initAdapter must run before getData, because its results write into the WebViews and
        // adapters they set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    /**
     * Fires three independent requests; each answers through its own view callback, in whatever
     * order the responses arrive.
     */
    private void getData() {
        mPresenter.cleanDetail(goods_id);
        mPresenter.getCarNum();
        mPresenter.getContentDetail();
    }


    /**
     * @Description 初始化适配器
     **/
    private void initAdapter() {
        specsAdapter = new CleanDetailSpecsAdapter();
        // AutoLineFeedLayoutManager wraps the specification chips onto new lines instead of a
        // single row.
        rycSpecification.setLayoutManager(new AutoLineFeedLayoutManager());
        rycSpecification.setAdapter(specsAdapter);
        specsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped chip as selected and redraws every row so the old selection
                // clears, then setPrice copies that specification's price, id and name into the
                // order fields.
                specsAdapter.setSelPosition(position);
                specsAdapter.notifyDataSetChanged();
                setPrice(position);
            }
        });

        timeAdapter = new CleanDetailTimeAdapter();
        rycTime.setLayoutManager(new AutoLineFeedLayoutManager());
        rycTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only slots flagged selectable by setSelectDate react to taps. Before any date is
                // picked, or for slots starting too soon, the tap is ignored.
                if(timeAdapter.getData().get(position).isSelect()){
                    // Walks the whole list so exactly one slot ends up checked: the tapped one is
                    // checked and records its begin_time, and all others are unchecked.
                    for (int i = 0; i < service_time.size(); i++) {
                        if (position == i) {
                            service_time.get(i).setChecked(true);
                            begin_time = service_time.get(i).getBegin_time();
                            // begin_time is parsed as a whole hour, and a non-numeric value throws
                            // NumberFormatException. Slots starting at hour 19 or later take the
                            // night service money from info; earlier ones take none.
                            if(Integer.valueOf(service_time.get(i).getBegin_time())>=19){
                                service_night_money = info.getNight_service_money() + "";
                            } else {
                                service_night_money = "0";
                            }
                        } else {
                            service_time.get(i).setChecked(false);
                        }
                    }
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });

        evaluateAdapter = new CleanEvaluateAdapter();
        rcyEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rcyEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setItemClickListener(new CleanEvaluateAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int position, List<String> data) {
                // Copies the tapped comment's image URLs into an ArrayList, since
                // putStringArrayListExtra only accepts that type, and passes the tapped index so
                // EvaluateImgActivity can open on that image.
                Intent intent = new Intent(CleanDetailActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position", position);
                ArrayList<String> list = new ArrayList<>();
                for(int i = 0;i<data.size();i++){
                    list.add(data.get(i));
                }
                intent.putStringArrayListExtra("imgList",list);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // The product id comes only from the launching intent. It is used for the detail request,
        // the cart, the order, the comments screen and sharing.
        goods_id = getIntent().getStringExtra("goods_id");
        // Both WebViews show server-supplied HTML with JavaScript on and network images allowed.
        // They are disabled and hide the scroll bar so the page's own scrolling handles them.
        webDetail.getSettings().setJavaScriptEnabled(true);
        webDetail.getSettings().setBlockNetworkImage(false);
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setBlockNetworkImage(false);

        webContent.setVerticalScrollBarEnabled(false);
        webDetail.setVerticalScrollBarEnabled(false);
        webContent.setEnabled(false);
        webDetail.setEnabled(false);
        // On API 24 and up, the request-based URL callback is overridden and SSL errors are
        // answered with cancel, so a page with a certificate error does not load. Older versions
        // only get the string-URL callback, which keeps the default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
            webContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
        } else {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            webContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        // Compatibility mixed-content mode lets images on http load inside pages served over
        // https.
        if (Build.VERSION.SDK_INT >= 21) {
            webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//使图片能够显示
            webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//使图片能够显示

        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new CleanDetailPresenter(this, provider);
    }

    @Override
    public void cleanDetail(CleanDetailModel data) {
        // A null response leaves the screen unchanged. A null info skips the header block but
        // still fills specs, slots, address and comments.
        if(data!=null){
            info = data.getInfo();
            if (info != null) {
                act_id = info.getAct_id();
                tvTitle.setText(info.getGoods_type_name());

                GlideUtil.loadImage(this, info.getGoods_img(), R.drawable.error_img, ivImg);//商品图片
                tvTitleShop.setText(info.getTitle());
                tvUnit1.setText("元/"+info.getUnidade());
                tvUnit.setText(info.getUnidade());
                // When the highest and lowest prices are numerically equal, one price is shown,
                // for example "50" and "50.00". Otherwise a range such as "50-80" is shown. The
                // numeric compare means different text forms of the same number still count as
                // equal.
                if(Double.valueOf(info.getGoods_price_max()).doubleValue() == Double.valueOf(info.getGoods_price()).doubleValue()){
                    tvPrice.setText(info.getGoods_price());//商品价格
                    tvBeforePrice.setVisibility(View.GONE);
                }else{
                    tvPrice.setText(info.getGoods_price()+"-"+info.getGoods_price_max());//商品价格
                }
                tvContent.setText(info.getDescription());
                // Injects an inline style into every img tag so pictures in the description fill
                // the WebView width and keep their aspect ratio.
                info.setGodos_txt(info.getGodos_txt().replaceAll("<img","<img style=\"display:block;width:100%;height:auto\""));
                webDetail.loadDataWithBaseURL(null, info.getGodos_txt(), "text/html", "UTF-8", null);
                // An activity id above zero labels the price as a discount price. act_id is sent
                // later with the cart request.
                if (info.getAct_id() > 0) {
                    llPreferential.setVisibility(View.GONE);
                    tvUnitMoney.setText("优惠价");
                } else {
                    llPreferential.setVisibility(View.GONE);
                    tvUnitMoney.setText("");
                }
                if (info.isShow_num()) {
                    llNum.setVisibility(View.VISIBLE);
                }
                // The quantity starts at the product's minimum buy count, and the minus button
                // stops at that value.
                goods_num = info.getMin_buy_num();
                Str_goods_num = goods_num + "";
                edtNum.setText(Str_goods_num);
            }

            attrBeanList = data.getAttr();
            if (attrBeanList != null && attrBeanList.size() != 0) {
                // With only one specification it is selected and priced at once, so the user can
                // buy without tapping a chip. setPrice works here because attrBeanList is already
                // assigned.
                if (attrBeanList.size() == 1) {
                    specsAdapter.setSelPosition(0);
                    setPrice(0);
                }
                specsAdapter.setNewData(attrBeanList);
            }

            service_time = data.getService_time();
            if(service_time != null && service_time.size() !=0){
                timeAdapter.setNewData(service_time);
            }

            // A default address returned with the detail fills address_id, so the address check in
            // getParameter passes without opening the address list.
            CleanDetailModel.UserAddressBean user_address = data.getUser_address();
            if (user_address != null) {
                tvEmptyAddress.setVisibility(View.GONE);
                llAddressAll.setVisibility(View.VISIBLE);
                tvAddress.setText(user_address.getAddress());
                tvNamePhone.setText(user_address.getUsername() + "  " + user_address.getPhone());
                address_id = user_address.getId()+"";
            } else {
                tvEmptyAddress.setVisibility(View.VISIBLE);
            }

            List<CleanDetailModel.CommentListBean> comment_list = data.getComment_list();
            if(comment_list != null && comment_list.size() !=0){
                evaluateAdapter.setNewData(comment_list);
            }
            // The comment count in the header comes from the response's total, not from the size
            // of the list shown below it.
            tvEvaluateNum.setText("服务评价("+data.getComment_num()+")");
        }
    }

    /**
     * @Description 根据规格设置价格
     **/
    private void setPrice(int position) {
        // Specifications in an activity (is_act 1) sell at act_price and show attr_money struck
        // through as the old price. Otherwise attr_money is both shown and used, and the
        // struck-through price is hidden.
        if (attrBeanList.get(position).getIs_act() == 1) {
            goods_price = attrBeanList.get(position).getAct_price();
            tvPrice.setText(attrBeanList.get(position).getAct_price());
            tvBeforePrice.setVisibility(View.VISIBLE);
            tvBeforePrice.setText("￥" + attrBeanList.get(position).getAttr_money());
            // The strike-through flag is ORed onto the existing paint flags so other flags stay as
            // they are.
            tvBeforePrice.getPaint().setFlags(tvBeforePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        } else {
            tvBeforePrice.setVisibility(View.GONE);
            goods_price = attrBeanList.get(position).getAttr_money();
            tvPrice.setText(attrBeanList.get(position).getAttr_money());
        }
        attr_id = attrBeanList.get(position).getId() + "";
        attr_name = attrBeanList.get(position).getAttr_name();
    }

    @Override
    public void getCarNum(String car_num) {
        // An empty or "0" count leaves the badge as it is. Counts over 99 show as "99+".
        if(!TextUtils.isEmpty(car_num) && !car_num.equals("0")){
            Double total_num = Double.valueOf(car_num);
            tvCarNum.setVisibility(View.VISIBLE);
            if(total_num > 99){
                tvCarNum.setText("99+");
            }else{
                tvCarNum.setText(car_num);
            }
        }
    }

    @Override
    public void getContentDetail(ContentDetailModel data) {
        // Loads a second HTML block from its own request into the lower WebView, using the same
        // settings as the detail view.
        webContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
    }


    @OnClick({R.id.iv_back, R.id.ll_address, R.id.tv_subtract, R.id.tv_add, R.id.tv_add_car, R.id.tv_buy,
            R.id.tv_call, R.id.rl_car, R.id.ll_time, R.id.ll_Preferential,R.id.iv_share,R.id.ll_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Utils.hintKeyboard(this);
                finish();
                break;
            case R.id.ll_address://地址管理
                Utils.hintKeyboard(this);
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("select_address", "1");
                // Request code 1 is matched in onActivityResult together with result code 2, which
                // carries the chosen address.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_subtract://减
                // The quantity is read from the view, not from goods_num, so the displayed value
                // is the source of truth. An empty field makes the button do nothing.
                if (!TextUtils.isEmpty(edtNum.getText().toString())) {
                    goods_num = Integer.valueOf(edtNum.getText().toString());
                    // Stops at the minimum buy count. With a minimum of 2, a display of 3 becomes
                    // 2, and a further tap shows the toast and leaves 2.
                    if (goods_num == info.getMin_buy_num()) {
                        ToastUtil.showToast("数量低于范围");
                        return;
                    }

                    goods_num--;
                    edtNum.setText(goods_num + "");
                }
                break;
            case R.id.tv_add://加
                if (!TextUtils.isEmpty(edtNum.getText().toString())) {
                    // Plus has no upper limit here. A display of 5 becomes 6.
                    goods_num = Integer.valueOf(edtNum.getText().toString());
                    goods_num++;
                    edtNum.setText(goods_num + "");
                }
                break;
            case R.id.tv_add_car://加入购物车
                Utils.hintKeyboard(this);
                addCar();
                break;
            case R.id.tv_buy://立即购买
                Utils.hintKeyboard(this);
                goBuy();
                break;
            case R.id.tv_call://联系客服
                Utils.hintKeyboard(this);
                Utils.callPhone("000-00000000", this);
                break;
            case R.id.rl_car://进入购物车
                Utils.hintKeyboard(this);
                goCar();
                break;
            case R.id.ll_time://选择预约日期
                Utils.hintKeyboard(this);
                selectTime();
                break;
            case R.id.ll_Preferential://活动专区
                Utils.hintKeyboard(this);
                Intent intent1 = new Intent(this, ServiceListActivity.class);
                intent1.putExtra("type", "46");
                intent1.putExtra("type", "0");
                startActivity(intent1);
                break;
            case R.id.ll_evaluate://评价界面
                Utils.hintKeyboard(this);
                Intent intent2 = new Intent(this, CommentActivity.class);
                intent2.putExtra("goods_id", goods_id);
                startActivity(intent2);
                break;
            case R.id.iv_share:
                shareDialog();
                break;

        }
    }

    /**
     * @Description 购物车
     **/
    private void goCar() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
    }

    /**
     * @Description 购买
     **/
    private void goBuy() {
        // getParameter returns true when a required choice is missing, after it has already shown
        // the toast, so the purchase stops here.
        if (getParameter()) {
            return;
        }
        // The buy button stays disabled until checkServiceTimes rejects the slot or addOrderFail
        // fires. On success the activity finishes instead.
        tvBuy.setEnabled(false);
        // Total is unit price times shown quantity. For example, a goods_price of "88.5" and a
        // quantity of 2 give 177.0. It is read again in checkServiceTimes.
        all_money = Double.valueOf(goods_price)*Integer.valueOf(edtNum.getText().toString());
        // Appends the slot hour to the date text that getParameter just set, giving the picked
        // date followed by " 19:00" for slot "19". getParameter resets the date each time, so
        // repeated taps do not pile up hours.
        service_begin_time = service_begin_time+" "+begin_time+":00";
        mPresenter.checkServiceTimes(service_begin_time);
    }

    /**
     * @Description 添加购物车
     **/
    private void addCar() {
        if (getParameter()) {
            return;
        }
        // Builds the same date-and-hour string as goBuy, then sends every chosen field to the cart
        // request in one call.
        service_begin_time = service_begin_time+" "+begin_time+":00";
        mPresenter.addGoodsToCart(goods_id, goods_price, attr_id, attr_name, goods_tag, Str_goods_num,pack_money,address_id,service_begin_time,service_night_money,act_id+"");
    }

    /**
     * Checks run in the order address, specification, date, time slot, and the first missing one
     * shows its toast. As side effects it copies the date text into service_begin_time and, when
     * the quantity row is shown, the quantity text into Str_goods_num.
     */
    private boolean getParameter() {
        if (TextUtils.isEmpty(address_id)) {
            ToastUtil.showToast("请选择收货地址");
            return true;
        }
        if (TextUtils.isEmpty(attr_name)) {
            ToastUtil.showToast("请选择规格");
            return true;
        }
        if (TextUtils.isEmpty(tvDate.getText().toString())) {
            ToastUtil.showToast("请选择预约日期");
            return true;
        }
        // Set before the slot check, so the date part is ready when addCar or goBuy appends the
        // hour.
        service_begin_time = tvDate.getText().toString();

        if(TextUtils.isEmpty(begin_time)){
            ToastUtil.showToast("请选择预约时间段");
            return true;
        }
        // When show_num is false, Str_goods_num keeps the minimum buy count from cleanDetail even
        // if edtNum changes.
        if (info.isShow_num()) {
            Str_goods_num = edtNum.getText().toString();
        }
        return false;

    }

    /**
     * @Description 选择预约的时间
     **/
    @Override
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        /*第二个参数的月份是从 0 - 11， new‘一月’(0,1,2,3,4,5,6,7,8,9,10,'十二月')，'月'要减 1*/
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE)+1);
        // The picker range runs from tomorrow, set just above, to the last day of 2100.
        endDate.set(2100, 11, 31);
        TimePickerView timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is written as TimeUtil.YMD text. That text is later joined with an hour
                // and parsed back with TimeUtil.ALL_HM, so the two formats must stay compatible.
                SimpleDateFormat s = new SimpleDateFormat(TimeUtil.YMD);
                String format = s.format(date);
                tvDate.setText(format);
                // Picking a date clears the previous slot and night charge and recomputes which
                // slots are still bookable.
                setSelectDate(format);
            }
        }).setRangDate(startDate, endDate).build();
        timePicker.show();
    }

    @Override
    public void addGoodsToCart(List<EmptyModel> data) {
        // After adding to the cart, the badge count is fetched again and an EventBus Car event is
        // posted so other screens can react.
        mPresenter.getCarNum();
        EventBus.getDefault().post(new EventFactory.Car(110));
    }

    @Override
    public void checkServiceTimes(ServiceTimeModel data) {
        // Only a non-null result with a code other than 1 stops the order. A null result falls
        // through to the else branch and places the order.
        if(data!=null && data.getCode() != 1){
            onCodeError(data.getMsg());
            tvBuy.setEnabled(true);
        }else{
            // Sends the total computed in goBuy along with the same fields used for the cart, plus
            // the night charge of the chosen slot.
            mPresenter.addCleanOrder(goods_id,address_id, Str_goods_num,service_begin_time,StrUtil.toDoubleFloat(all_money)+"",attr_id,goods_price,service_night_money);
        }
    }

    @Override
    public void onCodeError(String msg) {
        // Shows the server message in a centered dialog. Both buttons only dismiss it, so no
        // action follows.
        DialogFactory.CenterCancelDialog comment = new DialogFactory.CenterCancelDialog(this);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        tv_content.setText(msg);
        comment.setContentView(inflate);
        comment.show();
        tv_cancel.setOnClickListener(v -> comment.dismiss());
        tv_confirm.setOnClickListener(v -> comment.dismiss());
    }

    @Override
    public void addCleanOrder(String data) {//跳转
        // order_on carries the order identifier returned by addCleanOrder. The activity then
        // finishes, so going back from payment skips this screen.
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("order_on",data);
        intent.putExtra("service_type","8");
        startActivity(intent);
        finish();
    }

    @Override
    public void addOrderFail() {
        // Re-enables the buy button that goBuy disabled, so the user can try again.
        tvBuy.setEnabled(true);
    }
    @Override
    public void addOrderFromOtherClean(String data) {

    }


    /**
     * @Description 选择时间段
     **/
    private void setSelectDate(String select_date){
        // Adds 86,400,000 (24*60*60*1000) to the current time value. Any slot on the picked date
        // that starts before that point is disabled.
        currentLong = TimeUtil.getCurrentLong()+(24*60*60*1000);
        // A new date always clears the previous slot and night charge, so a slot chosen for
        // another day cannot be carried over.
        begin_time = "";
        service_night_money = "0";
        if (service_time == null)
            return;
        for(int i = 0;i<service_time.size();i++){
            // Builds a full timestamp string from the picked date and the slot hour, for example
            // the date followed by " 9:00" for slot "9", and parses it with the ALL_HM pattern to
            // get a comparable start value.
            String temp_time = select_date+" "+ service_time.get(i).getBegin_time()+":00";
            service_time.get(i).setStartTime(TimeUtil.getStringToDate(temp_time,TimeUtil.ALL_HM));
            service_time.get(i).setChecked(false);
            // Slots starting before the cutoff get select false and ignore taps. Later slots
            // become tappable, and every slot is unchecked.
            if(currentLong > service_time.get(i).getStartTime()){
                service_time.get(i).setSelect(false);
            }else{
                service_time.get(i).setSelect(true);
            }
        }
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the address picker's reply with result code 2 is handled. Any other result leaves
        // the shown address and address_id unchanged.
        if (requestCode == 1 && resultCode == 2) { //选择收货地址
            tvEmptyAddress.setVisibility(View.GONE);
            llAddressAll.setVisibility(View.VISIBLE);
            // The chosen address arrives as a Serializable extra. Its id replaces any default
            // address_id from the detail response.
            addressModel = (AddressModel)data.getSerializableExtra("address");
            tvEmptyAddress.setVisibility(View.GONE);
            tvAddress.setText(addressModel.getAddress());
            tvNamePhone.setText(addressModel.getUsername()+"  "+addressModel.getPhone());
            address_id = addressModel.getId()+"";
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @Description 分享弹窗
     **/
    public void shareDialog() {
        // Dismisses any previous share dialog before building a new one, so only one is on screen.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tv_wx = inflate.findViewById(R.id.dialog_tv_wx);
        TextView tv_cancel = inflate.findViewById(R.id.dialog_tv_cancel);
        TextView tv_hb = inflate.findViewById(R.id.dialog_tv_hb);

        shareDialog.setContentView(inflate);
        shareDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share type must be set before getShare, because the server reply in
                // userShare branches on it.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    /**
     * @Description 海报弹窗
     **/
    private void haiDialog() {
        DialogFactory.CenterCancelDialog commentDialog = new DialogFactory.CenterCancelDialog(this);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        ImageView dialog_iv_img = inflate.findViewById(R.id.dialog_iv_img);
        TextView tv_save = inflate.findViewById(R.id.tv_save);

        commentDialog.setContentView(inflate);
        commentDialog.show();
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, dialog_iv_img);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is saved only when requestCamera() returns true. Otherwise a toast
                // asks for storage permission and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(CleanDetailActivity.this, share_bg_img);
                    commentDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare() {
        // Requests the share data for this goods_id, passing share_type as the fourth argument.
        // The reply arrives in userShare.
        mPresenter.userShare("2", "8", goods_id, share_type + "", "");
    }

    @Override
    public void userShare(UserShareModel data) {
        if (data != null) {
            userShareModel = data;
            // Stores all share fields first, so the download thread and the poster dialog can read
            // them from the fields.
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            // Type 1 downloads the background image on a worker thread and shares it through a
            // Handler message. Any other type opens the poster dialog with share_bg_img.
            if (share_type == 1) {
                DownloadThread myThread = new DownloadThread();
                myThread.start();
            } else {
                haiDialog();
            }
        }
    }



    /**
     * Carries the mini-program share from DownloadThread back to the main thread. Message 1 is the
     * only case handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the activity is destroyed is dropped, so no share
            // starts on a dead screen.
            if (isDestroyed()) return;
            switch (msg.what) {
                case 1:
                    ShareUtils.initXcx(CleanDetailActivity.this, share_title, bitmap, share_url);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Downloads share_img into memory, decodes it into the bitmap field and posts message 1. If
     * any IOException occurs, no message is sent and no share starts.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            URL url;
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                url = new URL(share_img);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                //连接方式
                conn.setRequestMethod("GET");
                is = conn.getInputStream();
                // Reads the response in 1024-byte chunks until read returns -1, then decodes the
                // collected bytes. BitmapFactory returns null if the bytes are not an image.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int len = -1;
                while ((len = is.read(b)) != -1) {
                    baos.write(b, 0, len);
                }
                byte[] data = baos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Message 1 is sent only after bitmap is assigned, so the handler reads the
                // finished image.
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not the download succeeded: it closes the stream quietly and
                // disconnects the connection if one was opened.
                CloseUtils.closeIOQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending share message so nothing is delivered after the activity is gone.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
