/*
 * Shows one flower product's detail screen and lets the user change the quantity, add it to the
 * cart, buy it now or share it. The goods id comes from the launching intent, and the presenter is
 * asked for the detail and the cart count. Its callbacks flowerDetail and getCarNum then fill the
 * banner, prices, HTML description, comments, hot goods and cart badge. Every tap goes through one
 * onClick switch. Sharing asks the presenter for share data; userShare then either downloads an
 * image on a worker thread and hands it to the main-thread handler as message 1, or opens a poster
 * dialog. Tapping a hot item replaces goods_id and reloads the detail in this same activity.
 */
package com.renlenix.fulema.activity.home.flower;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.FlowerDetailHotAdapter;
import com.renlenix.fulema.activity.home.adapter.FlowerEvaluateAdapter;
import com.renlenix.fulema.activity.home.adapter.ServiceAdvAdapter;
import com.renlenix.fulema.activity.home.clean.CommentActivity;
import com.renlenix.fulema.activity.home.clean.EvaluateImgActivity;
import com.renlenix.fulema.activity.home.presenter.FlowerDetailPresenter;
import com.renlenix.fulema.activity.home.view.FlowerDetailView;
import com.renlenix.fulema.activity.pay.acvivity.CommitFlowerOderActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.FlowerDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/*
* 鲜花预约-详情页
* */
public class FlowerDetailActivity extends AbsActivity<FlowerDetailPresenter> implements FlowerDetailView {
    @BindView(R.id.rpv)
    RollPagerView rpv;
    private ServiceAdvAdapter advAdapter;
    /**
     * The same list instance is given to ServiceAdvAdapter, so flowerDetail clears and refills it
     * in place and then notifies the adapter, instead of assigning a new list.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_before)
    TextView tvPriceBefore;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.tv_timeYuyue)
    TextView tvTimeYuyue;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.rcy_hot)
    RecyclerView rcyHot;
    private FlowerDetailHotAdapter hotAdapter;
    @BindView(R.id.rcy_evaluate)
    RecyclerView rcyEvaluate;
    private FlowerEvaluateAdapter evaluateAdapter;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.edt_num)
    TextView edtNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    /**
     * Mirrors the quantity text, but each plus or minus tap parses it again from edtNum, so the
     * text view is what really holds the quantity.
     */
    private int numInt = 1;
    /**
     * Upper bound for the plus button: once the parsed quantity reaches 9999, further taps only
     * show a toast.
     */
    private int allNum = 9999;
    /**
     * attr_id and attr_name keep these starting values here and are sent unchanged with
     * add-to-cart and buy-now.
     */
    private String goods_id, attr_id = "0", attr_name = "";
    private String goods_title, goods_num, goods_price;
    private Intent intent;
    /**
     * Stays null until a flowerDetail callback carries a non-null detail; add-to-cart and gobuy
     * return early while it is null.
     */
    private FlowerDetailModel.DetailBean detail;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Copied from the detail and sent as a string with add-to-cart.
     */
    private int act_id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //商品和加车的属性
    private List<CarModel.CartListsBean> cartListsBeanList = new ArrayList<>();
    //分享弹框
    private DialogFactory.BottomDialog shareDialog;
    //分享需要的链接等信息
    private String share_url = "", share_title, share_img = "", share_bg_img = "";
    //分享用户信息
    private UserShareModel userShareModel;
    //分享 1是微信 2是海报
    private int share_type;
    //获取的小程序码图片
    private Bitmap bitmap;
    private boolean isUse = true;

    /**
     * Created on the main thread in field initialisation, so handleMessage runs there even though
     * DownloadThread posts from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            // Message 1 means the share bitmap is ready; the isDestroyed check stops the share
            // from opening if the activity has already gone.
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(FlowerDetailActivity.this, share_title, bitmap, share_url);
                isUse = true;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initData sets tvTitle, and the presenter must
        // exist before carNum and getFlowerDetail use it. All adapters are created before those
        // requests, because the callbacks write to advAdapter, evaluateAdapter and hotAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flower_detail);
        //绑定初始化
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initWeb();
        initAdvAdapter();
        initAdapter();
        carNum();
        getFlowerDetail();

    }

    //获取花店详情
    private void getFlowerDetail() {
        mPresenter.flowerDetail(goods_id);
    }

    //获取购物车数量
    private void carNum() {
        mPresenter.getCarNum();
    }

    //列表数据
    private void initAdapter() {
        //热门
        hotAdapter = new FlowerDetailHotAdapter();
        rcyHot.setLayoutManager(new GridLayoutManager(this, 3));
        rcyHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replacing goods_id makes later cart, buy, share and comment actions use the
                // tapped item; the quantity text is not reset when the new detail loads.
                goods_id = hotAdapter.getData().get(position).getId() + "";
                getFlowerDetail();
            }
        });
        //评价
        evaluateAdapter = new FlowerEvaluateAdapter();
        rcyEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rcyEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setItemClickListener(new FlowerEvaluateAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int position, List<String> imgAlist) {
                Intent intent = new Intent(FlowerDetailActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position", position);
                // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
                ArrayList<String> imgList = new ArrayList<>();
                for (int i = 0; i < imgAlist.size(); i++) {
                    imgList.add(imgAlist.get(i));
                }
                intent.putStringArrayListExtra("imgList", imgList);
                startActivity(intent);
            }
        });
    }

    private void initAdvAdapter() {
        // The banner view itself is passed to the adapter along with the shared list.
        advAdapter = new ServiceAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new ServiceAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int position) {
            }
        });
    }

    //初始化装修用web
    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        webDetail.getSettings().setJavaScriptEnabled(true);//支持js
        webDetail.getSettings().setBlockNetworkImage(false);
        webDetail.setVerticalScrollBarEnabled(false);//取消竖向滚动条
        // JavaScript is on for the description HTML, but the view is disabled and has no vertical
        // scrollbar, so it acts as part of the page rather than a separate scroller.
        webDetail.setEnabled(false);
        // From API N the request-based override is used. Returning the super result lets the
        // WebView load links itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling refuses any resource whose certificate fails, so such content is
                    // not shown.
                    handler.cancel();
                }
            });
        } else {
            // Below API N only the URL-string override is set, and SSL errors get WebViewClient's
            // default handling.
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the WebView load some http content inside an https page.
            webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    public void setPresenter() {
        mPresenter = new FlowerDetailPresenter(this, provider);
    }

    private void initData() {
        // If the extra is missing, goods_id is null and string concatenation appends the text
        // "null". userShare later overwrites share_url with the server's URL in any case.
        goods_id = getIntent().getStringExtra("goods_id");
        share_url += goods_id;
        tvTitle.setText("商品详情");
    }

    //根据ID的结果
    @Override
    public void flowerDetail(FlowerDetailModel model) {
        // A null model leaves the screen unchanged; a null detail skips only the price, text and
        // HTML part.
        if (model != null) {
            detail = model.getDetail();
            if (detail != null) {
                act_id = detail.getAct_id();
                tvPrice.setText(detail.getGoods_price());
                tvPriceBefore.setText("￥" + detail.getGoods_price_max());
                // OR-ing the strike-through flag keeps the paint's existing flags while drawing
                // the original price crossed out.
                tvPriceBefore.getPaint().setFlags(tvPriceBefore.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                tvSale.setText("销量" + detail.getGoods_sale_num() + "件");
                tvTitleShop.setText(detail.getTitle());
                share_title = detail.getTitle();
                // Zero or negative advance hours fall back to the three-hour text. For example, 0
                // gives "提前3小时预约" and 5 gives "提前5小时预约".
                if (detail.getAdvance_times() <= 0) {
                    tvTimeYuyue.setText("提前3小时预约");
                } else {
                    tvTimeYuyue.setText("提前" + detail.getAdvance_times() + "小时预约");
                }
                tvContent.setText(detail.getDescription());
                if (!TextUtils.isEmpty(detail.getGoods_rule())) {
                    tvReservation.setVisibility(View.VISIBLE);
                    tvReservation.setText(detail.getGoods_rule());
                } else {
                    tvReservation.setVisibility(View.GONE);
                }
                // Every "<img" gets an inline style, so images fill the width and scale their
                // height. getGodos_txt must not be null here because replaceAll is called on it.
                detail.setGodos_txt(detail.getGodos_txt().replaceAll("<img",
                        "<img style=\"display:block;width:100%;height:auto\""));
                webDetail.loadDataWithBaseURL(null, detail.getGodos_txt(), "text/html", "UTF-8", null);
            }
            //图片
            List<String> slide_img = model.getSlide_img();
            // An empty or missing slide list clears the previous banner images.
            addList.clear();
            if (slide_img != null && slide_img.size() != 0) {
                for (int i = 0; i < slide_img.size(); i++) {
                    AdvertModel a = new AdvertModel();
                    a.setContent(slide_img.get(i));
                    addList.add(a);
                }
                // Page dots appear only for two or more slides, so one slide shows no hint. An
                // empty slide list skips this block, so the earlier hint setting stays.
                if (addList.size() < 2) {
                    rpv.setHintView(null);
                } else {
                    rpv.setHintView(new ColorPointHintView(this, Color.LTGRAY,
                            Color.GRAY));
                    rpv.setHintPadding(0, 0, 0, 20);
                }

            }
            advAdapter.notifyDataSetChanged();
            //评论
            List<FlowerDetailModel.CommentListBean> comment_list = model.getComment_list();
            // An empty comment list clears what the adapter shows, while the count line
            // below is always updated.
            if (comment_list != null && comment_list.size() != 0) {
                evaluateAdapter.setNewData(comment_list);
            } else {
                evaluateAdapter.setNewData(new ArrayList<FlowerDetailModel.CommentListBean>());
            }
            // The count comes from the model's comment_num, not from the size of the list shown
            // above.
            tvEvaluateNum.setText(model.getComment_num() + "条评价");
            //热门
            List<FlowerDetailModel.HotGoodsBean> hot_goods = model.getHot_goods();
            // An empty hot list hides the section, but the adapter keeps its earlier items.
            if (hot_goods != null && hot_goods.size() != 0) {
                hotAdapter.setNewData(hot_goods);
                llHot.setVisibility(View.VISIBLE);
            } else {
                llHot.setVisibility(View.GONE);
            }
        }
    }

    //获取到购物车数量时
    @Override
    public void getCarNum(String num) {
        // Empty or "0" leaves the badge as it was, since there is no else branch. Parsing as
        // Double accepts values like "3.0", while non-numeric text makes Double.valueOf throw.
        if (!TextUtils.isEmpty(num) && !num.equals("0")) {
            Double b = Double.valueOf(num);
            tvCarNum.setVisibility(View.VISIBLE);
            // Only values above 99 become "99+". For example, "99" shows as "99" and "100"
            // shows as "99+".
            if (b > 99) {
                tvCarNum.setText("99+");
            } else {
                tvCarNum.setText(num);
            }
        }
    }

    //添加购物车后，刷新购物车
    @Override
    public void flowerAddGoodsToCart(List<EmptyModel> model) {
        // Asks for the count again instead of adding locally, then posts an EventFactory.Car event
        // carrying 110 to other EventBus subscribers.
        carNum();
        EventBus.getDefault().post(new EventFactory.Car<>(110));
    }

    /**
     * ButterKnife sends every listed id to this one method, and the switch picks the action by
     * view id; tv_share and iv_share share one branch.
     */
    @OnClick({R.id.iv_back, R.id.rl_car, R.id.rl_buy, R.id.tv_call, R.id.tv_add, R.id.tv_add_car, R.id.tv_subtract, R.id.tv_share, R.id.ll_evaluate, R.id.iv_share, 2131231440})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                Utils.hintKeyboard(this);
                finish();
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                Utils.hintKeyboard(this);
                shareDialog();
                break;
            case R.id.ll_evaluate:
                Utils.hintKeyboard(this);
                intent = new Intent(FlowerDetailActivity.this, CommentActivity.class);
                intent.putExtra("goods_id", goods_id);
                startActivity(intent);
                break;
            case R.id.tv_call:
                Utils.hintKeyboard(this);
                Utils.callPhone("13000000000", this);
                break;
            case R.id.tv_add:
                //增加数量
                numInt = Integer.valueOf(edtNum.getText().toString().trim());
                if (numInt >= allNum) {
                    ToastUtil.showToast("已到达最大库存");
                    return;
                }
                numInt++;
                edtNum.setText(String.valueOf(numInt));
                break;
            case R.id.tv_subtract:
                //减少数量
                numInt = Integer.valueOf(edtNum.getText().toString().trim());
                // Keeps the quantity at least 1. For example, 2 becomes 1, and 1 stays 1 with a
                // toast.
                if (numInt > 1) {
                    numInt--;
                    edtNum.setText(String.valueOf(numInt));
                } else {
                    ToastUtil.showToast("数量低于范围");
                }
                break;
            case R.id.tv_add_car:
                Utils.hintKeyboard(this);
                if (detail == null) {
                    return;
                }
                // Sends the current quantity text and the detail's price and title; the cart badge
                // is refreshed later in the flowerAddGoodsToCart callback.
                mPresenter.flowerAddGoodsToCart(goods_id, detail.getGoods_price(), attr_id, attr_name,
                        edtNum.getText().toString(), detail.getTitle(), act_id + "");
                break;
            case R.id.rl_buy:
                Utils.hintKeyboard(this);
                gobuy();
                break;
            case R.id.rl_car:
                Utils.hintKeyboard(this);
                intent = new Intent(FlowerDetailActivity.this, MainActivity.class);
                // Opens MainActivity with the extra "index" set to 2 rather than opening a
                // separate cart screen.
                intent.putExtra("index", 2);
                startActivity(intent);
                break;
        }
    }

    //立即购买
    private void gobuy() {
        if (detail == null) {
            return;
        }
        // Cleared first so repeated buy taps never build up entries; the list always ends with one
        // group holding one item.
        cartListsBeanList.clear();
        LogUtil.e("-----goods_id--------" + goods_id);
        LogUtil.e("-----getTitle--------" + detail.getTitle());
        LogUtil.e("-----getGoods_img--------" + detail.getGoods_img());
        LogUtil.e("-----edtNum--------" + edtNum.getText().toString());
        LogUtil.e("-----attr_id--------" + attr_id);
        LogUtil.e("-----attr_name--------" + attr_name);
        LogUtil.e("-----getGoods_price--------" + detail.getGoods_price());
        LogUtil.e("-----getAdvance_times--------" + detail.getAdvance_times());
        CarModel.CartListsBean carListsModel = new CarModel.CartListsBean();
        // Service type "13" matches the service_type extra below and the second argument sent in
        // getShare.
        carListsModel.setService_type("13");
        carListsModel.setService_type_name("鲜花");
        List<CarModel.CartListsBean.ListBean> list = new ArrayList<>();
        CarModel.CartListsBean.ListBean lBean = new CarModel.CartListsBean.ListBean();
        lBean.setGoods_id(goods_id);
        lBean.setGoods_title(detail.getTitle());
        lBean.setGoods_img(detail.getGoods_img());
        lBean.setGoods_num(String.valueOf(edtNum.getText().toString()));
        lBean.setAttr_id(attr_id);
        lBean.setAttr_name(attr_name);
        lBean.setGoods_price(detail.getGoods_price());
        lBean.setAdvance_times(detail.getAdvance_times());
        lBean.setShow_num(false);
        list.add(lBean);
        carListsModel.setList(list);
        cartListsBeanList.add(carListsModel);
        CarModel model = new CarModel();
        model.setCart_lists(cartListsBeanList);
        intent = new Intent(FlowerDetailActivity.this, CommitFlowerOderActivity.class);
        intent.putExtra("order_flag", "1");
        intent.putExtra("service_type", "13");
        // Only the item list of that single group goes to the order screen, cast to Serializable
        // so it fits putExtra. "order_flag" is set to "1".
        intent.putExtra("order_parameter", (Serializable) cartListsBeanList.get(0).getList());
        startActivity(intent);
    }

    //规则弹框
    public void rule() {
        // A bottom dialog whose tv_cancel view closes it; a new dialog is built on each call.
        final DialogFactory.BottomDialog dialogRule = new DialogFactory.BottomDialog(this);
        View contentRule = LayoutInflater.from(this).inflate(R.layout.dialog_flower_rule, null);
        TextView tvRule = contentRule.findViewById(R.id.tv_cancel);
        dialogRule.setContentView(contentRule);
        dialogRule.show();
        //用于关闭
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRule.dismiss();
            }
        });
    }

    //分享弹框
    public void shareDialog() {
        // Dismisses any earlier share dialog before building a new one, so at most one stays open.
        if (this.shareDialog != null) {
            this.shareDialog.dismiss();
        }
        this.shareDialog = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView dialogTvWx = contentView.findViewById(R.id.dialog_tv_wx);
        TextView dialogTvCancel = contentView.findViewById(R.id.dialog_tv_cancel);
        TextView dialogTvHb = contentView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(contentView);
        //将布局显示到dialog中，并弹出来
        shareDialog.show();
        dialogTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        dialogTvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type must be set before getShare, because userShare reads it when the
                // reply arrives to choose the WeChat or poster path.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        dialogTvHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    //获取分享信息，得到结果时，开始处理分享
    private void getShare() {
        // The share type goes as a string; the other arguments are fixed except goods_id.
        mPresenter.userShare("2", "13", goods_id, share_type + "", "");
    }

    //得到分享信息
    @Override
    public void userShare(UserShareModel model) {
        // A null model is ignored. Note the mapping: share_img takes the background field, which
        // DownloadThread fetches, and share_bg_img takes share_img, which the poster shows.
        if (model != null) {
            userShareModel = model;
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            if (share_type == 1) {
                // The download runs on its own thread because network access is not allowed on the
                // main thread.
                new DownloadThread().start();
            } else {
                haiDialog();
            }
        }
    }

    /**
     * Inner non-static thread that reads share_img and writes the activity's bitmap field. It
     * reads the whole response into memory in 1 KB chunks, decodes it, and then posts message 1.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                // A malformed URL throws MalformedURLException, a subclass of IOException, so it
                // lands in the catch below and no message is sent.
                URL url_png = new URL(share_img);
                conn = (HttpURLConnection) url_png
                        .openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                is = conn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buff = new byte[1024];
                int recv_size;
                while ((recv_size = is.read(buff)) != -1) {
                    baos.write(buff, 0, recv_size);
                }
                byte[] result = baos.toByteArray();
                // decodeByteArray returns null for bytes it cannot decode; message 1 is still sent
                // in that case.
                bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure, closing the stream quietly and disconnecting
                // only if a connection was opened.
                CloseUtils.closeIOQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }


    //海报分享
    private void haiDialog() {
        final DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        ImageView ivShow = contentView.findViewById(R.id.dialog_iv_img);
        TextView tvSave = contentView.findViewById(R.id.tv_save);
        haiDialog.setContentView(contentView);
        haiDialog.show();
        //加载海报图片
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, ivShow);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                haiDialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only when requestCamera() returns true; otherwise a toast asks for the
                // storage permission and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(FlowerDetailActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops any pending message 1. A download still running can post after this point, which
        // is why handleMessage also checks isDestroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
