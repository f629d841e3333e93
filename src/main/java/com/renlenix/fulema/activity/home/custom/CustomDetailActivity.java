/*
 * Shows one goods item whose id comes from the launching intent. The presenter's getGoodsInfo
 * callback fills the header views, renders the HTML description in a WebView, and turns goods_attr
 * into a single spec group kept in cakeSpesModelList. Tapping order or the spec row opens a bottom
 * dialog: adapter taps run setSelect and then setTag, which rebuild selectStr, attr_id and the
 * prices from the select flags, and the commit button starts CustomPrivateActivity with those ids.
 * Sharing asks the presenter for share data. userShare then either downloads an image on a worker
 * thread and passes it back through the Handler, or shows a poster dialog. These steps communicate
 * through mutable fields, so the spec dialog can only open after detail has loaded.
 */
package com.renlenix.fulema.activity.home.custom;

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

import com.blankj.utilcode.util.CloseUtils;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CommentCustomAdapter;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.home.presenter.CustomPresenter;
import com.renlenix.fulema.activity.home.view.CustomView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CakeSpesModel;
import com.renlenix.fulema.common.model.CustomDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Two click paths exist: onClick1 receives the ButterKnife-bound page views, and onClick receives
 * the dialog views registered with setOnClickListener(this).
 */
public class CustomDetailActivity extends AbsActivity<CustomPresenter> implements CustomView, View.OnClickListener {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.tv_unit_money)
    TextView tvUnitMoney;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.ll_specs)
    LinearLayout llSpecs;
    @BindView(R.id.tv_share)
    TextView tvShare;


    /**
     * Stays null until getGoodsInfo receives a response with a detail; selectSpecs returns early
     * while it is null.
     */
    private CustomDetailModel.DetailBean detail;
    /**
     * Overwritten in initData with the intent extra, which is null if the extra is absent. The
     * value is passed unchanged to the presenter and to the commit intent.
     */
    private String goods_id = "";
    private DialogFactory.BottomDialog specsDialog;
    /**
     * Each getGoodsInfo call appends one group, so after the first non-empty response the list
     * holds exactly one group. The size-1 checks in getGoodsInfo, initCommentAdapter and setTag
     * rely on this.
     */
    private List<CakeSpesModel> cakeSpesModelList = new ArrayList<>();
    private CommentCustomAdapter commnetAdapter;
    /**
     * Mirrors the quantity text in the dialog; onClick keeps it between 1 and 1000.
     */
    private int numInt = 1;
    private RecyclerView rcyComment;
    private TextView tv_select;
    private int selectType;
    private String selectStr = "";
    private TextView tv_subtract_num;
    private TextView tv_add_num;
    private TextView dailog_edt_num;
    private TextView tv_commit;
    /**
     * Last positions reported by the adapter. parentPos starts at 0, so the automatic setSelect(0)
     * in initCommentAdapter targets the first group.
     */
    private int childPos = 0;
    private int parentPos = 0;
    private String attr_id = "";
    /**
     * Set to true by setTag once every group is flagged selected; the commit button refuses to
     * proceed while it is false.
     */
    private boolean selectALL = false;
    private String attr_name = "";
    private String goods_num = "";
    private String goods_price = "";
    private String goods_tag = "";
    private String goods_title = "";
    private DialogFactory.BottomDialog shareDialog;
    /**
     * Set to 1 or 2 by the share dialog buttons before the request goes out, and read in userShare
     * when the response arrives.
     */
    private int share_type;
    private UserShareModel userShareModel;
    private String pack_money = "";
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    /**
     * Written by DownloadThread on a worker thread and read on the main thread only after the
     * handler receives message 1.
     */
    private Bitmap bitmap;
    private boolean isUse = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: binding must come before initData because initWebview touches webDetail,
        // and setPresenter must come before getData, which uses mPresenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
    }


    private void getData() {
        mPresenter.getGoodsInfo(goods_id);
    }

    private void initData() {
        goods_id = getIntent().getStringExtra("goods_id");
        initWebview();
    }

    private void initWebview() {
        webDetail.getSettings().setJavaScriptEnabled(true);
        webDetail.getSettings().setBlockNetworkImage(false);
        webDetail.setVerticalScrollBarEnabled(false); // 滚动条

        // On API 24 and above, the request-based override is used and any page with an SSL error
        // is cancelled. Below that, only the String-based override exists. Both return the default
        // false, so links load inside this WebView.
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
        } else {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        // Compatibility mode lets an https page load some http subresources; the setting exists
        // only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_order, R.id.ll_explain, R.id.ll_specs, R.id.tv_share, R.id.tv_call})
    public void onClick1(View v) {
        switch (v.getId()) {
            // The spec row and the order button both open the same spec dialog.
            case R.id.ll_specs:
            case R.id.tv_order:
                selectSpecs();
                break;
            case R.id.ll_explain:
                explainDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                startActivity(new Intent(CustomDetailActivity.this, CustomerActivity.class));
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                shareDialog();
                break;
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void setPresenter() {
        mPresenter = new CustomPresenter(this, provider);
    }

    /**
     * Callbacks of CustomView that this screen does not use are left empty.
     */
    @Override
    public void advert(List<AdvertModel> data) {

    }

    @Override
    public void getHotGoods(CustomListModel data) {

    }

    @Override
    public void minGoods(CakeNewModel data) {

    }

    @Override
    public void getGoodsType(List<CustomModel> data) {

    }

    @Override
    public void getGoodsFromType(CustomListModel data) {

    }

    /**
     * Runs once the presenter has fetched the goods. It fills the page views from detail, and
     * converts every attribute into a child of one spec group for the dialog adapter.
     */
    @Override
    public void getGoodsInfo(CustomDetailModel data) {
        if (data != null) {

            detail = data.getDetail();
            if (detail != null) {
                goods_title = detail.getTitle();
                LogUtil.e("---tools-------" + goods_title);
                tvTitle.setText(detail.getTitle());
                GlideUtil.loadImage(this, detail.getGoods_img(), R.drawable.error_img, ivImg);
                tvTitleShop.setText(detail.getTitle());
                tvContent.setText(detail.getDescription());
                tvPrice.setText(detail.getGoods_price());
                // Inserts an inline style into every <img tag so images fill the WebView width.
                // For example, <img src="a.png"> becomes <img
                // style="display:block;width:100%;height:auto" src="a.png">.
                detail.setGodos_txt(detail.getGodos_txt().replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\""));
                webDetail.loadDataWithBaseURL(null, detail.getGodos_txt(), "text/html", "UTF-8", null);
            }


            List<CustomDetailModel.GoodsAttrBean> goods_attr = data.getGoods_attr();

            // Only the first attribute's activity values seed the dialog header; setTag replaces
            // them once a spec is chosen.
            if (goods_attr != null && goods_attr.size() != 0) {

                is_act = goods_attr.get(0).getIs_act();
                if (is_act == 1) {
                    act_id = goods_attr.get(0).getAct_id();
                    act_price = goods_attr.get(0).getAct_price();
                    act_name = goods_attr.get(0).getAct_name();
                    goods_price_max = goods_attr.get(0).getAttr_money();
                }

                // All attributes become children of one group with a fixed label, so the dialog
                // lists a single row of choices.
                CakeSpesModel cakeSpesModel = new CakeSpesModel();
                List<CakeSpesModel.SpesModelBean> list = new ArrayList<>();
                cakeSpesModel.setName("选择规格");
                for (int i = 0; i < goods_attr.size(); i++) {
                    CakeSpesModel.SpesModelBean spesModelBean = new CakeSpesModel.SpesModelBean();
                    spesModelBean.setId(goods_attr.get(i).getId());
                    spesModelBean.setGoods_id(goods_attr.get(i).getId());
                    spesModelBean.setAttr_name(goods_attr.get(i).getAttr_name());
                    spesModelBean.setAttr_money(goods_attr.get(i).getAttr_money());
                    spesModelBean.setAct_price(goods_attr.get(i).getAct_price());
                    spesModelBean.setIs_act(goods_attr.get(i).getIs_act());
                    spesModelBean.setAct_id(goods_attr.get(i).getAct_id());
                    spesModelBean.setAct_name(goods_attr.get(i).getAct_name());
                    list.add(spesModelBean);
                }
                cakeSpesModel.setSpesModel(list);
                cakeSpesModelList.add(cakeSpesModel);

                // With exactly one attribute, its name is shown on the spec row straight away; for
                // example, a single attribute named "6 inch" puts "6 inch" there.
                if (cakeSpesModelList.size() == 1) {
                    List<CakeSpesModel.SpesModelBean> list1 = cakeSpesModelList.get(0).getSpesModel();
                    if (list1 != null && list1.size() == 1) {
                        tvSpecs.setText(cakeSpesModelList.get(0).getSpesModel().get(0).getAttr_name());
                    }
                }
            }
        }
    }

    @Override
    public void selectSpecs() {
        // Nothing opens until detail has loaded. The dialog is built only on the first call after
        // that; later calls reopen it as it was. The view inflated on later calls is not used.
        if (detail == null) {
            return;
        }
        View view = View.inflate(this, R.layout.dailog_custom_order, null);
        if (specsDialog == null) {
            specsDialog = new DialogFactory.BottomDialog(this);
            specsDialog.setContentView(view);
            rcyComment = (RecyclerView) view.findViewById(R.id.rcy_comment);
            ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_select = (TextView) view.findViewById(R.id.tv_select);
            tv_subtract_num = (TextView) view.findViewById(R.id.tv_subtract_num);
            tv_add_num = (TextView) view.findViewById(R.id.tv_add_num);
            dailog_edt_num = (TextView) view.findViewById(R.id.edt_num);
            tv_commit = (TextView) view.findViewById(R.id.tv_commit);
            tv_no_act_title = (TextView) view.findViewById(R.id.tv_no_act_title);
            tv_act_title = (TextView) view.findViewById(R.id.tv_act_title);
            dialog_tv_price = (TextView) view.findViewById(R.id.tv_price);
            ll_no_act = (LinearLayout) view.findViewById(R.id.ll_no_act);
            ll_act = (LinearLayout) view.findViewById(R.id.ll_act);
            tv_act_price = (TextView) view.findViewById(R.id.tv_act_price);
            tv_before_price = (TextView) view.findViewById(R.id.tv_before_price);
            tv_act_name = (TextView) view.findViewById(R.id.tv_act_name);
            // Everything below writes to the dialog views found just above. initCommentAdapter has
            // to run after them, because its automatic setSelect call reaches setTag, which writes
            // to tv_select and the price views.
            if (detail != null) {
                GlideUtil.loadRoundImage(this, detail.getGoods_img(), R.drawable.error_img, iv_head);
                // Header branch, decided by is_act as seeded from the first attribute. The
                // activity layout shows the activity price next to the struck-through original
                // price; otherwise the plain detail price is shown.
                if (is_act == 1) {
                    ll_no_act.setVisibility(View.GONE);
                    ll_act.setVisibility(View.VISIBLE);
                    tv_act_price.setText("￥" + act_price);
                    tv_before_price.setText("￥" + goods_price_max);
                    tv_act_name.setText(act_name);
                    // OR-ing the strike-through flag keeps the paint's other flags intact.
                    tv_before_price.getPaint().setFlags(tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    LogUtil.e("-------tv_act_title----------" + detail.getTitle());
                } else {
                    ll_no_act.setVisibility(View.VISIBLE);
                    ll_act.setVisibility(View.GONE);
                    dialog_tv_price.setText("￥" + detail.getGoods_price());
                    LogUtil.e("-------tv_no_act_title----------" + detail.getTitle());
                }
                tv_act_title.setText(detail.getTitle());
                tv_no_act_title.setText(detail.getTitle());
                tv_commit.setOnClickListener(this);
                tv_subtract_num.setOnClickListener(this);
                tv_add_num.setOnClickListener(this);
                initCommentAdapter();
                specsDialog.show();
            }
        } else {
            specsDialog.show();
        }
    }

    private TextView tv_act_name;
    private TextView tv_act_title;
    private LinearLayout ll_no_act;
    private LinearLayout ll_act;
    private TextView tv_act_price;
    private TextView tv_before_price;
    private TextView tv_no_act_title;
    /**
     * 1 means activity pricing applies to the chosen spec; 0 means the normal price. The value
     * starts as 0 and is overwritten by getGoodsInfo and setTag.
     */
    private int is_act = 0;
    private String act_price;
    private String act_name;
    private String goods_price_max;
    private TextView dialog_tv_price;
    /**
     * Sent on commit as a string, so it is "0" when no activity has been copied in.
     */
    private int act_id = 0;

    private DialogFactory.BottomDialog explainDialog;

    /**
     * The explain dialog is built on the first call, and both of its buttons simply dismiss it.
     * Later calls reshow that same dialog; the view inflated on those calls is not attached.
     */
    public void explainDialog() {
        View view = View.inflate(this, R.layout.dailog_custom_explain, null);
        if (explainDialog == null) {
            explainDialog = new DialogFactory.BottomDialog(this);
            explainDialog.setContentView(view);
            TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    explainDialog.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    explainDialog.dismiss();
                }
            });
            explainDialog.show();
        } else {
            explainDialog.show();
        }
    }

    private void initCommentAdapter() {
        // The adapter shares cakeSpesModelList itself, so the flags written by setSelect show up
        // after notifyDataSetChanged in setTag.
        commnetAdapter = new CommentCustomAdapter(cakeSpesModelList);
        rcyComment.setLayoutManager(new LinearLayoutManager(this));
        rcyComment.setAdapter(commnetAdapter);
        // When there is a single group with a single spec, that spec is preselected, so tv_select
        // and the prices are filled without a tap.
        if (cakeSpesModelList.size() == 1) {
            List<CakeSpesModel.SpesModelBean> list1 = cakeSpesModelList.get(0).getSpesModel();
            if (list1 != null && list1.size() == 1) {
                setSelect(0);
            }
        }
        commnetAdapter.setOnTagClickItemListener(new CommentCustomAdapter.OnTagClickItemListener() {

            @Override
            public void setonclick(int parentPosition, int childPosition) {
                parentPos = parentPosition;
                childPos = childPosition;
                setSelect(childPos);
            }
        });

    }

    /**
     * Applies a tap at child pos inside group parentPos. That group is flagged selected, all its
     * children are cleared, and only child pos is set; other groups keep their flags. For example,
     * parentPos 0 and pos 2 with three children give the flags false, false, true. setTag then
     * rebuilds the text and prices.
     */
    private void setSelect(int pos) {
        if (cakeSpesModelList != null && cakeSpesModelList.size() != 0) {
            for (int i = 0; i < cakeSpesModelList.size(); i++) {
                cakeSpesModelList.get(parentPos).setSelect(true);
                List<CakeSpesModel.SpesModelBean> list = cakeSpesModelList.get(i).getSpesModel();
                if (list != null && list.size() != 0) {
                    for (int j = 0; j < list.size(); j++) {
                        if (parentPos == -1) {
                            if (j == pos) {
                                list.get(pos).setSelect(j == pos);
                            }
                        } else {
                            if (i == parentPos) {
                                list.get(j).setSelect(false);
                                if (pos == j) {
                                    cakeSpesModelList.get(parentPos).getSpesModel().get(pos).setSelect(true);
                                }
                            }
                        }
                    }
                }
            }
            setTag();
        }
    }

    /**
     * Recomputes the selection summary from the flags. It counts selected groups to set selectALL,
     * joins the selected child names, and in the single-group case copies the chosen spec's ids
     * and prices into the fields used by the commit button and the price views.
     */
    private void setTag() {
        selectStr = "";
        attr_id = "";
        int num = 0;
        for (int i = 0; i < cakeSpesModelList.size(); i++) {
            if (cakeSpesModelList.get(i).isSelect()) {
                num++;
            }
            // The check runs inside the loop, so selectALL turns true as soon as the count reaches
            // the group count. Nothing in this method sets it back to false.
            if (num == cakeSpesModelList.size()) {
                selectALL = true;
            }
            LogUtil.e("----selectALL-------" + cakeSpesModelList.get(i).isSelect());
            List<CakeSpesModel.SpesModelBean> list = cakeSpesModelList.get(i).getSpesModel();
            for (int y = 0; y < list.size(); y++) {
                // A comma follows each chosen name except in the last group. For example, choosing
                // x in group A and y in group B gives "x,y"; with one group the result is just
                // "x".
                if (i == cakeSpesModelList.size() - 1) {
                    if (cakeSpesModelList.get(i).getSpesModel().get(y).isSelect()) {
                        selectStr = selectStr + cakeSpesModelList.get(i).getSpesModel().get(y).getAttr_name();
                    }
                } else {
                    if (cakeSpesModelList.get(i).getSpesModel().get(y).isSelect()) {
                        selectStr = selectStr + cakeSpesModelList.get(i).getSpesModel().get(y).getAttr_name() + ",";
                    }
                }
            }
        }
        tv_select.setText("已选：" + selectStr);
        // Only a single-group list supplies attr_id and prices here. attr_id was cleared above, so
        // it stays empty if no child is flagged.
        if (cakeSpesModelList.size() == 1) {
            goods_tag = "";
            List<CakeSpesModel.SpesModelBean> list = cakeSpesModelList.get(0).getSpesModel();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    attr_id = list.get(i).getId() + "";
                    attr_name = list.get(i).getAttr_name();
                    goods_price = list.get(i).getAttr_money();
                    pack_money = list.get(i).getPack_money(); //打包费
                    is_act = list.get(i).getIs_act();
                    act_id = list.get(i).getAct_id();
                    act_price = list.get(i).getAct_price();
                    act_name = list.get(i).getAct_name();
                    goods_price_max = list.get(i).getAttr_money();//没活动的原价
                }
            }
        }
        // The activity branch updates only the dialog. The non-activity branch also updates the
        // page price and the spec row with the new selection.
        if (is_act == 1) { // 有活动
            ll_no_act.setVisibility(View.GONE);
            ll_act.setVisibility(View.VISIBLE);
            tv_act_price.setText("￥" + act_price);
            tv_before_price.setText("￥" + goods_price_max);
            tv_act_name.setText(act_name);
            dialog_tv_price.setText("￥" + act_price);
            tv_before_price.getPaint().setFlags(tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //中间划线
        } else {        //没有活动
            ll_no_act.setVisibility(View.VISIBLE);
            ll_act.setVisibility(View.GONE);
            tvPrice.setText(goods_price);
            tvSpecs.setText(selectStr);
            dialog_tv_price.setText("￥" + goods_price);
        }
        // Redraws the tags so the adapter reflects the new select flags.
        commnetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_num:
                // Parses the current quantity from the dialog text. At 1000 a toast is shown
                // instead of incrementing, so the value never goes above 1000.
                numInt = Integer.valueOf(dailog_edt_num.getText().toString().trim());
                if (numInt >= 1000) {
                    ToastUtil.showToast("已到达最大库存");
                } else {
                    numInt = numInt + 1;
                    dailog_edt_num.setText(String.valueOf(numInt));
                }
                break;
            case R.id.tv_subtract_num:
                numInt = Integer.valueOf(dailog_edt_num.getText().toString().trim());
                // Decrements only while the value is above 1, so the quantity never drops below 1;
                // at 1 a toast is shown.
                if (numInt > 1) {
                    numInt = numInt - 1;
                    dailog_edt_num.setText(String.valueOf(numInt));
                } else {
                    ToastUtil.showToast("数量低于范围");
                }
                break;
            case R.id.tv_commit:
                // Commit needs a non-empty summary and every group selected. The ids gathered by
                // setTag go to CustomPrivateActivity, act_id as a decimal string.
                if (TextUtils.isEmpty(selectStr)) {
                    ToastUtil.showToast("请选择规格");
                    return;
                }
                if (!selectALL) {
                    ToastUtil.showToast("请选择全部规格");
                    return;
                }
                LogUtil.e("------act_id-------" + act_id);
                Intent intent = new Intent(CustomDetailActivity.this, CustomPrivateActivity.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("attr_id", attr_id);
                intent.putExtra("act_id", act_id + "");
                intent.putExtra("good_name", detail.getTitle());
                startActivity(intent);
                specsDialog.dismiss();
                break;
        }
    }

    /**
     * Rebuilt on every call; any previous share dialog is dismissed first, so only one is ever
     * showing. Each option sets share_type before getShare, because userShare reads it when the
     * response arrives.
     */
    public void shareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tv_wx = (TextView) view.findViewById(R.id.dialog_tv_wx);
        TextView tv_cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        TextView tv_hb = (TextView) view.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(view);
        shareDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    /**
     * 海报分享
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View hb = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = (ImageView) hb.findViewById(R.id.iv_cancel);
        ImageView iv_img = (ImageView) hb.findViewById(R.id.dialog_iv_img);
        TextView tv_save = (TextView) hb.findViewById(R.id.tv_save);
        dialog.setContentView(hb);
        dialog.show();

        // share_bg_img was filled from getShare_img() in userShare just before this dialog was
        // shown.
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, iv_img);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (requestCamera()) {
                    //调用SaveImgUtils.donwloadImg(context,imgurl)保存图片  arg1:上下文 arg2:图片路径
                    SaveImgUtils.donwloadImg(CustomDetailActivity.this, share_bg_img);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                    return;
                }

            }
        });
    }

    private String share_bg_img = "";

    /**
     * share_type is sent as a string; for example, 1 becomes "1". The other arguments are fixed,
     * apart from goods_id.
     */
    private void getShare() {
        mPresenter.userShare("2", service_type, goods_id, share_type + "", "");
    }

    private String service_type = "15";

    /**
     * Stores the share fields. Type 1 downloads the getBackground() image and shares it through
     * ShareUtils once the bitmap is ready; any other type opens the poster dialog showing
     * getShare_img().
     */
    @Override
    public void userShare(UserShareModel data) {
        if (data != null) {
            userShareModel = data;

            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            if (share_type == 1) {
                new DownloadThread().start();
            } else {
                haiDialog();
            }

        }

    }

    /**
     * Created by a field initializer with no Looper argument, so it binds to the thread that
     * constructs the activity, which is the main thread. Message 1 means the bitmap has been
     * downloaded. The isDestroyed check skips sharing once the activity is gone, and onDestroy
     * also removes any pending message 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(CustomDetailActivity.this, share_title, bitmap, share_url);
                isUse = true;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Fetches share_img on a worker thread, so the network call stays off the main thread.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream in = null;
            try {
                URL url = new URL(share_img); //网络图片路径
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                in = conn.getInputStream();

                // The whole body is read into memory in 1 KB chunks before decoding. If the bytes
                // are not an image, decodeByteArray returns null, and that null is what the
                // handler passes on.
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = in.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                byte[] data = outStream.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // The result is only signalled here. The ShareUtils call happens on the main
                // thread in the handler; on IOException no message is sent and nothing is shared.
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on both success and failure, closing the stream quietly and disconnecting
                // when a connection was opened.
                CloseUtils.closeIOQuietly(in);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    @Override
    public void onNetEnd() {

    }

    @Override
    protected void onDestroy() {
        // Drops a pending message 1 and closes the spec dialog before the base class tears the
        // activity down, so neither outlives the window.
        handler.removeMessages(1);
        if (specsDialog != null) {
            specsDialog.dismiss();
        }
        super.onDestroy();
    }
}
