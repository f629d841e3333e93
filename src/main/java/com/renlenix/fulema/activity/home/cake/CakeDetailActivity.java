/*
 * Shows one cake product and lets the user pick a spec, add it to the cart, buy it or share it. It
 * requests the product detail and cart count through CakeDetailPresenter. When cakeDetail returns,
 * it fills the banner, reviews, price and HTML description, and it builds spec groups in
 * cakeSpesModelList. The spec row, add-to-cart and buy entries set selectType and open one reused
 * bottom dialog; its tags and quantity drive setTag, which copies the chosen spec's id, prices,
 * stock and activity type into fields. Those fields are either sent to the presenter for the cart
 * or packed into an order list for CommitOderActivity. Sharing asks the presenter for share data,
 * then either downloads an image on a worker thread for the main-thread handler or shows a poster
 * dialog.
 */
package com.renlenix.fulema.activity.home.cake;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.CakeEvaluateAdapter;
import com.renlenix.fulema.activity.home.adapter.CommnetAdapter;
import com.renlenix.fulema.activity.home.adapter.ServiceAdvAdapter;
import com.renlenix.fulema.activity.home.clean.CommentActivity;
import com.renlenix.fulema.activity.home.clean.EvaluateImgActivity;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.home.presenter.CakeDetailPresenter;
import com.renlenix.fulema.activity.home.view.CakeDetailView;
import com.renlenix.fulema.activity.pay.acvivity.CommitOderActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeDetailModel;
import com.renlenix.fulema.common.model.CakeSpesModel;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view callback and as the click listener for views inside the buy dialog,
 * while ButterKnife routes clicks on the screen's own views to onClick1.
 */
public class CakeDetailActivity extends AbsActivity<CakeDetailPresenter> implements CakeDetailView, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcy_evaluate)
    RecyclerView rcyEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.ll_specs)
    LinearLayout llSpecs;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unit_money)
    TextView tvUnitMoney;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Shared by every branch that starts another screen; each use overwrites it before starting.
     */
    private Intent intent;
    private String phone = "";

    private String id = "";
    private CakeDetailModel.DetailBean detail;
    /**
     * Banner entries, appended by cakeDetail and handed to advAdapter when it is built.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private ServiceAdvAdapter advAdapter;//轮播适配器
    private CakeEvaluateAdapter evaluateAdapter;//评价适配器

    private List<CakeDetailModel.GoodsAttrBean> goods_attr;
    /**
     * Spec groups shown as tag rows in the buy dialog: the first is built from goods_attr and the
     * optional second from desc_tag. Groups and their tags carry their own select flags, which
     * setFirstSelect, setSelect and setTag read and write.
     */
    private List<CakeSpesModel> cakeSpesModelList = new ArrayList<>();
    private CommnetAdapter commnetAdapter;
    // 当前选中的子项position
    private int childPos = 0;
    // 当前选中的父项position
    private int parentPos = 0;
    private DialogFactory.BottomDialog buyAddDialog;
    private DialogFactory.BottomDialog shareDialog;
    private RecyclerView rcyComment;
    private TextView dialog_tv_price;
    /**
     * 3 selects plain pricing with goods_price; any other value shows and charges the activity
     * price attr_price. Starts at 3, is replaced by the first attr in cakeDetail and by the
     * selected spec in setTag.
     */
    private int act_type = 3;
    private int activity_id = 0;
    private String attr_id = "";
    private String attr_name = "";
    private String goods_id = "";
    private String goods_num = "";
    /**
     * Regular price of the selected spec, from getAttr_money; addCar overwrites it with attr_price
     * when act_type is not 3.
     */
    private String goods_price = "";
    /**
     * Activity price of the selected spec, from getAct_price.
     */
    private String attr_price = "";
    private String act_name1 = "";
    private String act_name2 = "";
    /**
     * Second comma-separated part of selectStr when there are two spec groups; empty when there is
     * one group.
     */
    private String goods_tag = "";
    private String tableware_money;//餐具费
    private String goods_title = "";
    private String pack_money = "";
    private String uid = "";
    /**
     * Names of the selected tags joined by commas, rebuilt by setTag and shown as the chosen spec;
     * the commit button refuses to go on while it is empty.
     */
    private String selectStr = "";
    private TextView tv_select;
    private TextView tv_sale;
    private TextView tv_subtract_num;
    private TextView tv_add_num;
    private TextView dailog_edt_num;
    private TextView tv_add;
    private TextView tv_buy;
    private TextView tv_commit;
    private List<CarModel.CartListsBean> cartListsBeanList = new ArrayList<>();
    private TextView goods_allNum;

    private int selectType;//1选择规格,2加入购物车,3购买
    /**
     * Set true by setTag once every group's flag is on. setFirstSelect turns on every group's
     * flag, so it is true after the dialog's first setup. Nothing in this class sets it back to
     * false.
     */
    private boolean selectALL = false;
    private TextView tv_act1;
    private TextView tv_act2;
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";
    /**
     * 1 for the share that downloads share_img and calls ShareUtils.initXcx; 2 for the poster
     * dialog. Sent to the presenter and read again in userShare.
     */
    private int share_type;
    private UserShareModel userShareModel;
    /**
     * Written by DownloadThread on its worker thread and read on the main thread once message 1
     * arrives.
     */
    private Bitmap bitmap;
    /**
     * Blocks a second download-type share while one is running; set back to true by the handler on
     * success or by the posted Runnable on failure.
     */
    private boolean isUse = true;
    private TextView tv_no_act_title;
    private TextView tv_act_price;
    private TextView tv_before_price;
    /**
     * Quantity last parsed from the dialog's count view by the plus and minus buttons.
     */
    private int numInt;
    /**
     * Stock of the selected spec, copied in setTag; it caps the plus button and is shown in
     * goods_allNum.
     */
    private int allNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cake_detail);
        ButterKnife.bind(this);

        // The presenter must exist before initData, which calls mPresenter.cakeDetail and
        // getCarNum.
        setPresenter();

        initData();
        // cakeDetail writes into advAdapter and evaluateAdapter, so its callback must arrive after
        // these two calls have run.
        initAdvAdapter();
        initAdapter();
    }

    private void initAdapter() {
        evaluateAdapter = new CakeEvaluateAdapter();
        rcyEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rcyEvaluate.setAdapter(evaluateAdapter);

        // A tap on a review image opens EvaluateImgActivity at that image's position.
        evaluateAdapter.setItemClickListener(new CakeEvaluateAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int position, List<String> imgList) {
                Intent intent = new Intent(CakeDetailActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position", position);
                // putStringArrayListExtra takes an ArrayList, so the list is copied element by
                // element into one.
                ArrayList<String> imgs = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    imgs.add(imgList.get(i));
                }
                intent.putStringArrayListExtra("imgList", imgs);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("服了吗慢焙");
        // uid and phone come from stored member data and default to empty strings; uid is later
        // sent with every cart add and order item.
        uid = (String) SPUtil1.getMember("uid", "");
        phone = (String) SPUtil1.getMember("phone", "");
        // The goods_id extra serves as id for reviews and order items and as goods_id for cart
        // adds and share requests.
        id = getIntent().getStringExtra("goods_id");
        goods_id = id;
        mPresenter.cakeDetail(id);
        mPresenter.getCarNum();
        // Enables JavaScript and network images for the HTML description that cakeDetail loads
        // later.
        webDetail.getSettings().setJavaScriptEnabled(true);
        webDetail.getSettings().setBlockNetworkImage(false);
        webDetail.setVerticalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the request-based override is used, and returning super's result keeps
            // navigation inside the WebView. Any TLS certificate error cancels the load.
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
        } else {
            // Below API 24 only the URL-based override is supplied, and SSL errors keep
            // WebViewClient's default handling.
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= 21) {
            //允许加载http://https://混合模式
            webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void initAdvAdapter() {
        // Built over addList while it is still empty; cakeDetail appends to it and calls
        // notifyDataSetChanged. Banner clicks do nothing.
        advAdapter = new ServiceAdvAdapter(CakeDetailActivity.this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new ServiceAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int position) {

            }
        });
    }

    @Override
    public void setPresenter() {
        mPresenter = new CakeDetailPresenter(this, provider);
    }

    @Override
    public void cakeDetail(CakeDetailModel model) {

        // A null model leaves the whole screen unfilled.
        if (model != null) {
            activity_id = model.getActivity_id();
            // String concatenation turns the value into text, which Buy passes to
            // CommitOderActivity as is.
            tableware_money = model.getTableware_money() + "";
            List<String> slide_img = model.getSlide_img();
            if (slide_img != null && slide_img.size() != 0) {
                for (int i = 0; i < slide_img.size(); i++) {
                    AdvertModel advertModel = new AdvertModel();
                    advertModel.setContent(slide_img.get(i));
                    // Entries are appended, and the list is not cleared here.
                    addList.add(advertModel);
                }
                // One image gets no dot indicator; two or more get gray dots with 20 bottom
                // padding.
                if (addList.size() < 2) {
                    rpv.setHintView(null);
                } else {
                    rpv.setHintView(new ColorPointHintView(this, Color.LTGRAY, Color.GRAY));
                    rpv.setHintPadding(0, 0, 0, 20);
                }
                advAdapter.notifyDataSetChanged();
            }

            List<CakeDetailModel.CommentListBean> comment_list = model.getComment_list();
            if (comment_list != null && comment_list.size() != 0) {
                // Reviews replace the adapter's data only when non-empty; otherwise whatever it
                // held stays.
                evaluateAdapter.setNewData(comment_list);
            }
            tvEvaluateNum.setText("服务评价(" + model.getComment_num() + ")");

            detail = model.getDetail();
            if (detail != null) {
                goods_title = detail.getTitle();
                tvTitleShop.setText(detail.getTitle());
                // When min and max prices differ, the price shows as a range, e.g. 98 and 168 give
                // 98-168; equal values show once. The check compares strings, so 98 and 98.00
                // count as different.
                if (!detail.getGoods_price().equals(detail.getGoods_price_max())) {

                    tvPrice.setText(detail.getGoods_price() + "-" + detail.getGoods_price_max());
                } else {
                    tvPrice.setText(detail.getGoods_price());
                }
                tvContent.setText(detail.getDescription());

                tvReservation.setText("请提前" + detail.getAdvance_times() + "小时预约");
                // Adds a full-width, auto-height style to each img tag so description images fit
                // the WebView width, and stores the rewritten HTML back into detail; e.g. <img
                // src=a> becomes <img style="display:block;width:100%;height:auto" src=a>.
                detail.setGodos_txt(detail.getGodos_txt().replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\""));
                // With a null base URL the page loads as about:blank, so only absolute URLs in the
                // HTML resolve.
                webDetail.loadDataWithBaseURL(null, detail.getGodos_txt(), "text/html", "UTF-8", null);

            }

            goods_attr = model.getGoods_attr();
            if (goods_attr != null && goods_attr.size() != 0) {
                // selectStr starts as the first spec name, plus the first tag below, before the
                // dialog has ever been opened.
                selectStr = goods_attr.get(0).getAttr_name();
                CakeSpesModel cakeSpesModel = new CakeSpesModel();
                List<CakeSpesModel.SpesModelBean> spesModel1 = new ArrayList<>();
                cakeSpesModel.setName("选择规格");
                // act_type comes from the first spec until setTag replaces it with the selected
                // one; buyAndShop's first opening uses this value to choose its layout.
                act_type = goods_attr.get(0).getAct_type();
                // Each goods_attr entry becomes one tag in the first group, copying its id,
                // prices, stock, pack fee and activity fields.
                for (int i = 0; i < goods_attr.size(); i++) {
                    CakeSpesModel.SpesModelBean spesModelBean = new CakeSpesModel.SpesModelBean();
                    spesModelBean.setId(goods_attr.get(i).getId());
                    spesModelBean.setGoods_id(goods_attr.get(i).getGoods_id());
                    spesModelBean.setAttr_name(goods_attr.get(i).getAttr_name());
                    spesModelBean.setAttr_money(goods_attr.get(i).getAttr_money());
                    spesModelBean.setStock_num(goods_attr.get(i).getStock_num());
                    spesModelBean.setPack_money(goods_attr.get(i).getPack_money());
                    spesModelBean.setAct_price(goods_attr.get(i).getAct_price());
                    spesModelBean.setAct_name1(goods_attr.get(i).getAct_name1());
                    spesModelBean.setAct_name2(goods_attr.get(i).getAct_name2());
                    spesModelBean.setAct_type(goods_attr.get(i).getAct_type());

                    spesModel1.add(spesModelBean);
                }
                cakeSpesModel.setSpesModel(spesModel1);
                cakeSpesModelList.add(cakeSpesModel);

            }

            // desc_tag strings form a second group whose tags carry only a name; which one is
            // selected decides goods_tag in setTag.
            List<String> desc_tag = model.getDesc_tag();
            if (desc_tag != null && desc_tag.size() != 0) {

                // E.g. a first spec of 6 inch and a first tag of mango give a selectStr of 6
                // inch,mango.
                selectStr = selectStr + "," + desc_tag.get(0);
                CakeSpesModel cakeSpesModel = new CakeSpesModel();
                List<CakeSpesModel.SpesModelBean> list = new ArrayList<>();
                cakeSpesModel.setName("夹心");
                for (int i = 0; i < desc_tag.size(); i++) {
                    CakeSpesModel.SpesModelBean spesModelBean = new CakeSpesModel.SpesModelBean();
                    spesModelBean.setAttr_name(desc_tag.get(i));
                    list.add(spesModelBean);
                }
                cakeSpesModel.setSpesModel(list);
                cakeSpesModelList.add(cakeSpesModel);

            }


        }
    }

    @Override
    public void getCarNum(String model) {
        // An empty value or "0" leaves the badge unchanged; it is never hidden here. Values above
        // 99 show "99+". Non-numeric text makes Double.valueOf throw.
        if (!TextUtils.isEmpty(model)) {
            if (!model.equals("0")) {
                Double aDouble = Double.valueOf(model);
                tvCarNum.setVisibility(View.VISIBLE);
                if (aDouble > 99) {
                    tvCarNum.setText("99+");
                } else {
                    tvCarNum.setText(model);
                }
            }
        }
    }

    @Override
    public void buyAndShop() {


        // Nothing opens until detail has loaded. A view is inflated on every call, but only the
        // first call uses it. Later calls reuse the existing dialog, so its views, selections and
        // quantity persist between openings.
        if (detail == null) {
            return;
        }
        View dialogView = View.inflate(this, R.layout.dailog_cake_buy_shop, null);
        // First opening: the dialog is built and its views are kept in fields that setTag and
        // onClick then use, so setTag cannot run before this branch.
        if (buyAddDialog == null) {
            buyAddDialog = new DialogFactory.BottomDialog(this);
            buyAddDialog.setContentView(dialogView);
            rcyComment = (RecyclerView) dialogView.findViewById(R.id.rcy_comment);
            ImageView iv_head = (ImageView) dialogView.findViewById(R.id.iv_head);
            tv_select = (TextView) dialogView.findViewById(R.id.tv_select);
            goods_allNum = (TextView) dialogView.findViewById(R.id.goods_allNum);
            tv_sale = (TextView) dialogView.findViewById(R.id.tv_sale);
            tv_subtract_num = (TextView) dialogView.findViewById(R.id.tv_subtract_num);
            tv_no_act_title = (TextView) dialogView.findViewById(R.id.tv_no_act_title);
            tv_add_num = (TextView) dialogView.findViewById(R.id.tv_add_num);
            dailog_edt_num = (TextView) dialogView.findViewById(R.id.edt_num);
            tv_add = (TextView) dialogView.findViewById(R.id.tv_add);
            tv_buy = (TextView) dialogView.findViewById(R.id.tv_buy);
            tv_commit = (TextView) dialogView.findViewById(R.id.tv_commit);
            dialog_tv_price = (TextView) dialogView.findViewById(R.id.tv_price);
            tv_act_price = (TextView) dialogView.findViewById(R.id.tv_act_price);
            tv_before_price = (TextView) dialogView.findViewById(R.id.tv_before_price);
            tv_act1 = (TextView) dialogView.findViewById(R.id.tv_act1);
            tv_act2 = (TextView) dialogView.findViewById(R.id.tv_act2);

            LinearLayout ll_no_act = (LinearLayout) dialogView.findViewById(R.id.ll_no_act);
            LinearLayout ll_act = (LinearLayout) dialogView.findViewById(R.id.ll_act);


            if (detail != null) {
                tv_no_act_title.setText(detail.getTitle());
                // act_type 3, also kept when there is no goods_attr, uses the plain-price layout.
                // Other types read goods_attr.get(0).
                if (act_type == 3) {
                    ll_no_act.setVisibility(View.VISIBLE);
                    ll_act.setVisibility(View.GONE);
                    if (!detail.getGoods_price().equals(detail.getGoods_price_max())) {
                        dialog_tv_price.setText("￥" + detail.getGoods_price() + "-" + detail.getGoods_price_max());
                    } else {
                        dialog_tv_price.setText("￥" + detail.getGoods_price());
                    }
                }else{
                    ll_act.setVisibility(View.VISIBLE);
                    ll_no_act.setVisibility(View.GONE);

                    // The activity layout shows the first spec's activity price and its regular
                    // price struck through, until setTag updates them for the selected spec.
                    tv_act_price.setText("￥"+goods_attr.get(0).getAct_price());
                    tv_before_price.setText("￥"+goods_attr.get(0).getAttr_money());
                    tv_act1.setText(goods_attr.get(0).getAct_name1());
                    tv_act2.setText(goods_attr.get(0).getAct_name2());
                    tv_before_price.getPaint().setFlags(tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                }

                GlideUtil.loadRoundImage(this,detail.getGoods_img(),R.drawable.error_img,iv_head);
                tv_sale.setText("销量：" + detail.getGoods_sale_num());

                // The spec row (selectType 1) shows separate add and buy buttons. Add-to-cart and
                // buy (2 and 3) show one commit button whose action depends on selectType.
                if (selectType == 1) {
                    tv_add.setVisibility(View.VISIBLE);
                    tv_buy.setVisibility(View.VISIBLE);
                    tv_commit.setVisibility(View.GONE);
                } else {
                    tv_add.setVisibility(View.GONE);
                    tv_buy.setVisibility(View.GONE);
                    tv_commit.setVisibility(View.VISIBLE);
                }
                // These dialog views route to onClick, not onClick1, even where an id matches a
                // screen view, such as tv_buy.
                tv_add.setOnClickListener(this);
                tv_buy.setOnClickListener(this);
                tv_commit.setOnClickListener(this);
                tv_subtract_num.setOnClickListener(this);
                tv_add_num.setOnClickListener(this);

                // Binds the tag list and makes the first selection, which also fills tv_select and
                // the prices through setTag.
                initCommentAdapter();

                buyAddDialog.show();

            }
        } else {
            // Reused dialog: only the buttons are switched for the new selectType; tags, prices
            // and quantity keep their earlier state.
            if (selectType == 1) {
                tv_add.setVisibility(View.VISIBLE);
                tv_buy.setVisibility(View.VISIBLE);
                tv_commit.setVisibility(View.GONE);
            } else {
                tv_add.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
                tv_commit.setVisibility(View.VISIBLE);
            }
            buyAddDialog.show();
        }


    }

    @Override
    public void cakeAddGoodsToCart(String model) {
        // Reached after the presenter's add-to-cart completes: it refreshes the badge and posts a
        // Car event carrying 110 on EventBus.
        mPresenter.getCarNum();

        EventBus.getDefault().post(new EventFactory.Car<>(110));

    }

    @Override
    public void userShare(UserShareModel model) {
        // A null model keeps the earlier share fields, and the share still goes ahead with them.
        if (model != null) {
            userShareModel = model;
            // share_img, downloaded for share type 1, comes from getBackground; share_bg_img,
            // shown in the poster, comes from getShare_img.
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
        }
        // share_type was set by the tapped option before getShare. Type 1 downloads share_img on a
        // new thread; any other value opens the poster dialog.
        if (share_type == 1) {
            DownloadThread thread = new DownloadThread();
            thread.start();
        } else {
            haiDialog();
        }
    }

    private void initCommentAdapter() {

        // Created only on the first dialog opening, since buyAndShop calls this just once.
        commnetAdapter = new CommnetAdapter(cakeSpesModelList);
        rcyComment.setLayoutManager(new LinearLayoutManager(this));
        rcyComment.setAdapter(commnetAdapter);

        // Selection is set before the listener is attached. setFirstSelect ends in setTag, which
        // needs commnetAdapter and the dialog views already assigned.
        setFirstSelect();
        commnetAdapter.setOnTagClickItemListener(new CommnetAdapter.OnTagClickItemListener() {

            @Override
            public void setonclick(int parentPos, int childPos) {

                // The tapped group and tag become the current position, then setSelect makes that
                // tag the only selected one in its group.
                CakeDetailActivity.this.parentPos = parentPos;
                CakeDetailActivity.this.childPos = childPos;
                setSelect(CakeDetailActivity.this.childPos);
            }
        });
    }

    /**
     * For each group in turn, parentPos becomes its index, the group is flagged selected, every
     * tag is cleared and the tag at childPos is selected. With childPos 0, the first tag of every
     * group ends selected; e.g. groups [6 inch, 8 inch] and [mango, berry] give 6 inch and mango.
     * parentPos is left at the last group's index.
     */
    private void setFirstSelect() {
        if (cakeSpesModelList == null || cakeSpesModelList.size() == 0) {
            return;
        }

        for (int i = 0; i < cakeSpesModelList.size(); i++) {
            parentPos = i;
            cakeSpesModelList.get(parentPos).setSelect(true);
            List<CakeSpesModel.SpesModelBean> spesModelBeans = cakeSpesModelList.get(parentPos).getSpesModel();
            // A group without tags stays flagged but has nothing to select.
            if (spesModelBeans == null || spesModelBeans.size() == 0) {
                continue;
            }
            for (int j = 0; j < spesModelBeans.size(); j++) {
                if (parentPos == -1) {
                    if (j == childPos) {
                        spesModelBeans.get(childPos).setSelect(j == childPos);
                    }
                } else {
                    if (i == parentPos) {
                        spesModelBeans.get(j).setSelect(false);
                        // 判断当前选中项的正确选中状态
                        if (childPos == j) {
                            cakeSpesModelList.get(parentPos).getSpesModel().get(childPos).setSelect(true);

                        }
                    }
                }
            }
        }

        setTag();

    }

    /**
     * Only the group at parentPos changes: all its tags are cleared and tag pos is selected, while
     * other groups keep their choices. E.g. parentPos 1 and pos 1 on [mango, berry] select berry
     * and leave the spec group as it was.
     */
    private void setSelect(int pos) {
        // 没有规格数据
        if (cakeSpesModelList == null || cakeSpesModelList.size() == 0) {

            return;
        }

        for (int i = 0; i < cakeSpesModelList.size(); i++) {

            // Flags the current group selected on every pass, which counts toward selectALL in
            // setTag.
            cakeSpesModelList.get(parentPos).setSelect(true);
            List<CakeSpesModel.SpesModelBean> spesModelBeans = cakeSpesModelList.get(i).getSpesModel();
            // 跳到下一组
            if (spesModelBeans == null || spesModelBeans.size() == 0) {
                continue;
            }
            for (int j = 0; j < spesModelBeans.size(); j++) {
                if (parentPos == -1) {
                    if (j == pos) {
                        spesModelBeans.get(pos).setSelect(j == pos);

                    }
                } else {
                    if (i == parentPos) {
                        spesModelBeans.get(j).setSelect(false);
                        // 判断当前选中项的正确选中状态
                        if (pos == j) {

                            cakeSpesModelList.get(parentPos).getSpesModel().get(pos).setSelect(true);
                        }
                    }
                }
            }
        }

        setTag();
    }

    /**
     * Rebuilds selectStr from all selected tags, copies the selected spec's fields into the order
     * fields, and refreshes prices, stock and the tag list. Tags are joined with commas except
     * after the last group; e.g. 6 inch and mango give 6 inch,mango. If the last group has nothing
     * selected, the string ends in a comma.
     */
    private void setTag() {
        selectStr = "";
        attr_id = "";
        // Number of flagged groups so far; once it equals the group count, selectALL becomes true.
        int count = 0;
        for (int i = 0; i < this.cakeSpesModelList.size(); i++) {

            if (cakeSpesModelList.get(i).isSelect()) {
                count++;
            }

            if (count == cakeSpesModelList.size()) {
                selectALL = true;
            }
            LogUtil.e("----selectALL-------" + cakeSpesModelList.get(i).isSelect());
            List<CakeSpesModel.SpesModelBean> spesModelBeans = this.cakeSpesModelList.get(i).getSpesModel();
            for (int j = 0; j < spesModelBeans.size(); j++) {

                if (i == this.cakeSpesModelList.size() - 1) {
                    if (this.cakeSpesModelList.get(i).getSpesModel().get(j).isSelect()) {
                        selectStr = selectStr + this.cakeSpesModelList.get(i).getSpesModel().get(j).getAttr_name();
                    }
                } else {

                    if (cakeSpesModelList.get(i).getSpesModel().get(j).isSelect()) {
                        selectStr = selectStr + this.cakeSpesModelList.get(i).getSpesModel().get(j).getAttr_name() + ",";
                    }
                }


            }
            LogUtil.e("----selectALL-------" + selectStr);

        }
        tv_select.setText("已选：" + selectStr);
        // One group: there is no second part, so goods_tag is empty and the spec comes from group
        // 0.
        if (cakeSpesModelList.size() == 1) {
            goods_tag = "";
            List<CakeSpesModel.SpesModelBean> spesModelBeans = cakeSpesModelList.get(0).getSpesModel();
            for (int i = 0; i < spesModelBeans.size(); i++) {
                if (spesModelBeans.get(i).isSelect()) {
                    attr_id = "" + spesModelBeans.get(i).getId();
                    attr_name = spesModelBeans.get(i).getAttr_name();
                    attr_price = spesModelBeans.get(i).getAct_price();
                    goods_price = spesModelBeans.get(i).getAttr_money();
                    allNum = spesModelBeans.get(i).getStock_num();
                    pack_money = spesModelBeans.get(i).getPack_money();
                    act_name1 = spesModelBeans.get(i).getAct_name1();
                    act_name2 = spesModelBeans.get(i).getAct_name2();
                    act_type = spesModelBeans.get(i).getAct_type();

                }
            }

        } else {
            // Two groups: goods_tag is the part after the comma, e.g. mango from 6 inch,mango. A
            // trailing-comma string such as 6 inch, splits into one part, so goods_tag keeps its
            // previous value.
            if (selectStr.contains(",")) {
                String[] split = selectStr.split(",");
                if (split.length == 2) {
                    goods_tag = split[1];
                }
            }

            // The spec's id, prices, stock and activity fields always come from the first group;
            // the second group only supplies goods_tag.
            List<CakeSpesModel.SpesModelBean> spesModelBeans = cakeSpesModelList.get(0).getSpesModel();
            for (int i = 0; i < spesModelBeans.size(); i++) {
                if (spesModelBeans.get(i).isSelect()) {
                    act_type = spesModelBeans.get(i).getAct_type();
                    attr_id = "" + spesModelBeans.get(i).getId();
                    attr_name = spesModelBeans.get(i).getAttr_name();
                    attr_price = spesModelBeans.get(i).getAct_price();
                    goods_price = spesModelBeans.get(i).getAttr_money();
                    allNum = spesModelBeans.get(i).getStock_num();
                    pack_money = spesModelBeans.get(i).getPack_money();
                    act_name1 = spesModelBeans.get(i).getAct_name1();
                    act_name2 = spesModelBeans.get(i).getAct_name2();

                }
            }
        }
        // Plain pricing shows goods_price on both the dialog and the screen. Activity pricing
        // shows attr_price with goods_price struck through. Nothing changes while the prices it
        // needs are empty.
        if(act_type==3){
            if (!TextUtils.isEmpty(goods_price)) {
                tvSpecs.setText(selectStr);
                dialog_tv_price.setText("￥" + goods_price);
                tvPrice.setText(goods_price);
            }
        }else{
            if (!TextUtils.isEmpty(goods_price) &&!TextUtils.isEmpty(attr_price)) {
                tv_act1.setText(act_name1);
                tv_act2.setText(act_name2);
                tv_act_price.setText("￥"+attr_price);
                tv_before_price.setText("￥"+goods_price);
                tv_before_price.getPaint().setFlags(tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                tvPrice.setText(attr_price);
                tvSpecs.setText(selectStr);
            }
        }
        // The stock shown here is the same allNum that caps the plus button.
        goods_allNum.setText(allNum + "");
        commnetAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the screen's own views bound by ButterKnife. The three purchase entries only set
     * selectType before opening the shared dialog.
     */
    @OnClick({R.id.iv_back, R.id.tv_share, R.id.rl_car, R.id.ll_specs, R.id.iv_share, R.id.tv_buy, R.id.tv_add_car, R.id.ll_evaluate, R.id.tv_call})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.tv_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_specs:
                selectType = 1;
                buyAndShop();

                break;
            case R.id.tv_add_car:
                selectType = 2;
                buyAndShop();

                break;
            case R.id.tv_buy:
                selectType = 3;

                buyAndShop();


                break;
            case R.id.ll_evaluate:
                intent = new Intent(this, CommentActivity.class);
                intent.putExtra("goods_id", id);
                startActivity(intent);

                break;

            case R.id.rl_car:
                // Opens MainActivity with index 2 in the extras.
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
                break;

        }
    }


    /**
     * Any previous share dialog is dismissed, and a new one is built on each call.
     */
    public void shareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView dialog_tv_wx = (TextView) shareView.findViewById(R.id.dialog_tv_wx);
        TextView dialog_tv_cancel = (TextView) shareView.findViewById(R.id.dialog_tv_cancel);
        TextView dialog_tv_hb = (TextView) shareView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(shareView);
        shareDialog.show();
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        dialog_tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isUse stops a second download-type share from starting until the first has
                // finished or failed; taps in the meantime just close the dialog.
                if (isUse) {

                    share_type = 1;
                    getShare();
                    isUse = false;
                }
                shareDialog.dismiss();
            }
        });
        dialog_tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster option has no such guard, so each tap sends a new share request.
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });


    }

    /**
     * Shows share_bg_img, which userShare set just before calling this.
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView hai_iv_cancel = (ImageView) shareView.findViewById(R.id.iv_cancel);
        ImageView hai_dialog_iv_img = (ImageView) shareView.findViewById(R.id.dialog_iv_img);
        TextView hai_tv_save = (TextView) shareView.findViewById(R.id.tv_save);
        haiDialog.setContentView(shareView);
        haiDialog.show();

        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, hai_dialog_iv_img);
        hai_iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                haiDialog.dismiss();
            }
        });
        hai_tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs only when requestCamera returns true; otherwise a toast asks for
                // storage permission and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(CakeDetailActivity.this, share_bg_img);

                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_subtract_num:
                // Parses the dialog's count, so non-numeric text makes Integer.valueOf throw. The
                // count never drops below 1; e.g. 1 stays 1 and a toast shows.
                numInt = Integer.valueOf(dailog_edt_num.getText().toString().trim());
                if (numInt > 1) {
                    numInt--;
                    dailog_edt_num.setText(String.valueOf(numInt));
                } else {
                    ToastUtil.showToast("数量低于范围");

                }

                break;
            case R.id.tv_add_num:
                numInt = Integer.valueOf(dailog_edt_num.getText().toString().trim());

                // Capped at the selected spec's stock: with allNum 5, a count of 5 shows a toast
                // and stays at 5. If allNum is 0, every tap is refused.
                if (numInt >= allNum) {
                    ToastUtil.showToast("已到达最大库存");
                    return;
                }
                numInt++;

                dailog_edt_num.setText(String.valueOf(numInt));

                break;
            case R.id.tv_add:
                addCar();


                break;
            case R.id.tv_buy:
                Buy();
                break;
            case R.id.tv_commit:
                // Commit needs a non-empty selection and every group flagged selected; then
                // selectType 2 adds to the cart and 3 buys.
                if (TextUtils.isEmpty(selectStr)) {
                    ToastUtil.showToast("请选择规格");
                    return;
                }
                if (!selectALL) {
                    ToastUtil.showToast("请选择全部规格");
                    return;
                }
                if (selectType == 2) {
                    addCar();
                } else if (selectType == 3) {
                    Buy();
                }
                // addCar and Buy also dismiss the dialog, so this dismisses it a second time.
                buyAddDialog.dismiss();
                break;
        }
    }

    /**
     * Packs the chosen item as one cart group with service type 12 and opens CommitOderActivity
     * with order_flag 1, without going through the presenter. The quantity is the raw text of the
     * dialog's count view.
     */
    private void Buy() {
        // Cleared first, so get(0) below is the group built here.
        cartListsBeanList.clear();

        goods_num = dailog_edt_num.getText().toString();

        LogUtil.e("----goods_id------" + goods_id);
        LogUtil.e("----goods_price------" + goods_price);

        LogUtil.e("----attr_id------" + attr_id);
        LogUtil.e("----attr_name------" + attr_name);
        LogUtil.e("----goods_tag------" + goods_tag);

        LogUtil.e("----goods_num------" + goods_num);
        LogUtil.e("----pack_money------" + pack_money);
        LogUtil.e("----activity_id------" + activity_id);
        LogUtil.e("----goods_title------" + goods_title);
        LogUtil.e("----uid------" + uid);

        CarModel.CartListsBean cartListsBean = new CarModel.CartListsBean();
        cartListsBean.setService_type("12");
        cartListsBean.setService_type_name("蛋糕");
        List<CarModel.CartListsBean.ListBean> list = new ArrayList<>();
        CarModel.CartListsBean.ListBean listBean = new CarModel.CartListsBean.ListBean();
        listBean.setGoods_id(id);
        listBean.setGoods_title(goods_title);
        listBean.setGoods_img(detail.getGoods_img());

        listBean.setGoods_num(goods_num);
        listBean.setGoods_tag(goods_tag);

        listBean.setAttr_id(attr_id);
        listBean.setAttr_name(attr_name);

        listBean.setUid(uid);
        // Plain pricing charges goods_price; otherwise both money fields take the activity price
        // attr_price.
        if(act_type==3){
            listBean.setAttr_money(goods_price);
            listBean.setGoods_price(goods_price);

        }else{
            listBean.setAttr_money(attr_price);
            listBean.setGoods_price(attr_price);
        }

        listBean.setPack_money(pack_money);
        listBean.setActivity_id(activity_id);

        listBean.setAdvance_times(detail.getAdvance_times());

        listBean.setIs_eatin(detail.getIs_eatin());
        listBean.setShow_num(false);

        list.add(listBean);
        cartListsBean.setList(list);
        cartListsBeanList.add(cartListsBean);

        CarModel carModel = new CarModel();
        carModel.setCart_lists(cartListsBeanList);

        buyAddDialog.dismiss();
        intent = new Intent(this, CommitOderActivity.class);
        intent.putExtra("order_flag", "1");
        intent.putExtra("service_type", "12");
        intent.putExtra("tableware_money", tableware_money);
        // Only the item list of the single group is passed; it is the ArrayList built above, so
        // the Serializable cast holds.
        intent.putExtra("order_parameter", (Serializable) cartListsBeanList.get(0).getList());
        startActivity(intent);
    }

    /**
     * Sends the chosen spec to the presenter; the reply arrives in cakeAddGoodsToCart.
     */
    private void addCar() {

        // With activity pricing, goods_price is overwritten with attr_price, so the cart gets the
        // activity price, and goods_price keeps it until setTag runs again.
        if(act_type!=3){
            goods_price=attr_price;
        }

        goods_num = dailog_edt_num.getText().toString();
        LogUtil.e("----goods_id------" + goods_id);
        LogUtil.e("----goods_price------" + goods_price);

        LogUtil.e("----attr_id------" + attr_id);
        LogUtil.e("----attr_name------" + attr_name);
        LogUtil.e("----goods_tag------" + goods_tag);

        LogUtil.e("----goods_num------" + goods_num);
        LogUtil.e("----pack_money------" + pack_money);
        LogUtil.e("----activity_id------" + activity_id);
        LogUtil.e("----goods_title------" + goods_title);
        LogUtil.e("----uid------" + uid);
        mPresenter.cakeAddGoodsToCart(goods_id, goods_price, attr_id, attr_name,
                goods_tag, goods_num, pack_money, activity_id + "", goods_title, uid);
        buyAddDialog.dismiss();
    }

    private void getShare() {

        // Sends the fixed arguments 2 and 8, the goods id and share_type, with an empty last
        // argument; the reply arrives in userShare.
        mPresenter.userShare("2", "8", goods_id,share_type+"","");
    }

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and may touch views.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 1 comes only from a finished DownloadThread; a destroyed activity skips the
            // share.
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(CakeDetailActivity.this, share_title, bitmap, share_url);
                isUse = true;
            }
            super.handleMessage(msg);
        }

    };


    /**
     * Downloads the share image into memory in 1024-byte chunks, then decodes it. decodeByteArray
     * yields null for undecodable data, and that null is passed on as bitmap. On IOException, no
     * message is posted, and isUse is set back to true on the main thread.
     */
    class DownloadThread extends Thread {

        @Override
        public void run() {
            try {
                URL url = new URL(share_img);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);// 不使用缓存
                conn.setRequestMethod("GET");
                try {
                    InputStream inputStream = conn.getInputStream();
                    try {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        int len = -1;
                        byte[] buffer = new byte[1024];
                        while ((len = inputStream.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                        }
                        buffer = bos.toByteArray();
                        bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                    } finally {
                        inputStream.close();
                    }
                } finally {
                    conn.disconnect();
                }
                // Sent after both streams are closed and bitmap is set, so handleMessage reads the
                // finished bitmap.
                handler.sendEmptyMessage(1);

            } catch (IOException e2) {
                e2.printStackTrace();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        isUse = true;
                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Pending download results are dropped so no share starts after the screen closes, and the
        // buy dialog is dismissed before the window goes away.
        handler.removeMessages(1);
        if (buyAddDialog != null) {
            buyAddDialog.dismiss();
        }
        super.onDestroy();
    }
}
