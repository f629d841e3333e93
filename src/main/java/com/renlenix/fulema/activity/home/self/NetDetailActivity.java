/*
 * Shows the detail screen for one wash site, chosen by the business_id intent extra. On creation
 * it asks the presenter for three things: the site info, the site's goods grouped by type, and the
 * membership cards it sells. The presenter answers through the NetDetailView callbacks, which fill
 * the bound views and the adapters. The two card lists share a single selection that sets
 * coupon_id, and the buy button sends it only after the presenter's auth check returns "1".
 * Sharing fetches share data first: type 1 downloads an image on a worker thread and passes it to
 * ShareUtils through the handler, while type 2 opens a poster dialog.
 */
package com.renlenix.fulema.activity.home.self;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BeautifulAdapter;
import com.renlenix.fulema.activity.home.adapter.SelfCardAdapter;
import com.renlenix.fulema.activity.home.adapter.SelfTsAdapter;
import com.renlenix.fulema.activity.home.adapter.SelfTypeAdapter;
import com.renlenix.fulema.activity.home.cabinets.ShoppingCabinetsActivity;
import com.renlenix.fulema.activity.home.presenter.NetDetailPresenter;
import com.renlenix.fulema.activity.home.view.NetDetailView;
import com.renlenix.fulema.activity.login.activity.BindingPhoneActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayVipActivity;
import com.renlenix.fulema.activity.stores.adapter.StoresItemChildAdapter;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.NetTsModel;
import com.renlenix.fulema.common.model.NetVIpModel;
import com.renlenix.fulema.common.model.SelfCarModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class NetDetailActivity extends AbsActivity<NetDetailPresenter> implements NetDetailView {

@BindView(R.id.tv_title)
TextView tvTitle;
@BindView(R.id.rl_title)
RelativeLayout rlTitle;
@BindView(R.id.iv_head)
ImageView ivHead;
@BindView(R.id.tv_titles)
TextView tvTitles;
@BindView(R.id.ratingBar_net)
XLHRatingBar ratingBarNet;
@BindView(R.id.tv_star_num)
TextView tvStarNum;
@BindView(R.id.tv_yy)
TextView tvYy;
@BindView(R.id.tv_have_num)
TextView tvHaveNum;
@BindView(R.id.tv_all_num)
TextView tvAllNum;
@BindView(R.id.tv_position)
TextView tvPosition;
@BindView(R.id.tv_distance)
TextView tvDistance;
@BindView(R.id.tv_call)
TextView tvCall;
@BindView(R.id.tv_gide)
TextView tvGide;
@BindView(R.id.tv_share)
TextView tvShare;
@BindView(R.id.iv_cabinets)
ImageView ivCabinets;
@BindView(R.id.tv_self_card)
TextView tvSelfCard;
@BindView(R.id.iv_self_card)
ImageView ivSelfCard;
@BindView(R.id.rcy_card)
RecyclerView rcyCard;
@BindView(R.id.rcy_beautiful)
RecyclerView rcyBeautiful;
@BindView(R.id.rcy_type)
RecyclerView rcyType;
@BindView(R.id.rcy_ts)
RecyclerView rcyTs;
@BindView(R.id.tv_price)
TextView tvPrice;
@BindView(R.id.tv_buy)
TextView tvBuy;
@BindView(R.id.iv_shop_ts)
ImageView ivShopTs;
@BindView(R.id.tv_shop_ts)
TextView tvShopTs;
@BindView(R.id.ll_shop_ts)
LinearLayout llShopTs;
@BindView(R.id.tv_shop_beautiful)
TextView tvShopBeautiful;
@BindView(R.id.iv_beautiful)
ImageView ivBeautiful;
@BindView(R.id.ll_beautiful)
LinearLayout llBeautiful;
@BindView(R.id.rcy_tag)
RecyclerView rcyTag;
@BindView(R.id.ll_self_card)
LinearLayout llSelfCard;
@BindView(R.id.ll_all_ts)
LinearLayout llAllTs;
@BindView(R.id.ll_all_beautiful)
LinearLayout llAllBeautiful;
@BindView(R.id.ncl)
NestedScrollView ncl;
@BindView(R.id.iv_membervip)
ImageView ivMembervip;
private List<String> list = new ArrayList<>();

private SelfCardAdapter selfCardAdapter;
private BeautifulAdapter beautifulAdapter;
/**
 * Fallback coordinates sent with the detail request; initData replaces both with the application's
 * current location fix, as decimal strings, when one exists.
 */
private String lat = "38.05550670594179";
private String lng = "114.46399927139282";
/**
 * Read from the launching intent in initData and passed to every presenter request and to the
 * goods detail screen; it is null when the extra is absent.
 */
private String business_id;
/**
 * Set only by a non-null detail callback; the call and navigation clicks do nothing while it is
 * still null.
 */
private SelfCarModel selfCarModel;
private SelfTypeAdapter typeAdapter;
private SelfTsAdapter tsAdapter;
private DialogFactory.BottomDialog shareDialog;
private int share_type;//1:微信 2:海报
/**
 * On-screen top of the scroll view, measured on the first section jump; 0 means it has not been
 * measured yet.
 */
private int nestedScrollViewTop;
private UserShareModel userShareModel;
/**
 * share_img is the image downloaded for share type 1, and share_bg_img is the poster shown and
 * saved for type 2; userShare fills both, along with the title and URL.
 */
private String share_img = "";
/**
 * Id of the card picked in either list, stored as a string; it stays null until a row is tapped,
 * which is also when the buy button becomes enabled.
 */
private String coupon_id;
private String share_title;
/**
 * Written by DownloadThread off the main thread and read by the handler after message 1 arrives;
 * decodeByteArray gives null for bytes that are not an image, and that null is passed on
 * unchanged.
 */
private Bitmap bitmap;
private String share_url = "";
private String share_bg_img = "";
/**
 * Kept only when a detail response includes a cabinet; a later response without one leaves the old
 * value in place.
 */
private SelfCarModel.CabindetCarwasherBean cabindet_carwasher;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_net_detail);
    ButterKnife.bind(this);
    // The presenter must exist before any request is made. initData must run before getDetail and
    // getList because they read business_id, lat and lng. The adapters are created before the
    // requests because the callbacks write into them.
    setPresenter();
    initData();
    initAdapter();
    getDetail();
    getList();
    getVipList();
}

private void getVipList() {
    mPresenter.getWashCarCouponT();
}

@Override
public void setPresenter() {
    mPresenter = new NetDetailPresenter(this, provider);
}

private void getDetail() {
    mPresenter.getWasherBusinessInfo(business_id, lat, lng);
}

private void getList() {
    mPresenter.busGoodListT(business_id);
}

private void initAdapter() {
    //vip
    selfCardAdapter = new SelfCardAdapter();
    rcyCard.setLayoutManager(new LinearLayoutManager(this));
    rcyCard.setAdapter(selfCardAdapter);
    selfCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Clearing the other list's highlight keeps exactly one card selected across both
            // lists; coupon_id is then overwritten with this row's id.
            beautifulAdapter.setSelPos(-1);
            beautifulAdapter.notifyDataSetChanged();
            selfCardAdapter.setSelPos(position);
            selfCardAdapter.notifyDataSetChanged();
            // initData leaves the buy button disabled, and the first card pick turns it on.
            tvBuy.setEnabled(true);
            tvBuy.setBackgroundResource(R.drawable.bg_title_100);
            tvPrice.setText(selfCardAdapter.getData().get(position).getMoney());
            // Concatenating with "" turns the id into a string whatever numeric type getId
            // returns.
            coupon_id = "" + selfCardAdapter.getData().get(position).getId();
        }
    });
    //人工vip
    beautifulAdapter = new BeautifulAdapter();
    rcyBeautiful.setLayoutManager(new LinearLayoutManager(this));
    rcyBeautiful.setAdapter(beautifulAdapter);
    beautifulAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            beautifulAdapter.setSelPos(position);
            beautifulAdapter.notifyDataSetChanged();
            selfCardAdapter.setSelPos(-1);
            selfCardAdapter.notifyDataSetChanged();
            tvBuy.setEnabled(true);
            tvBuy.setBackgroundResource(R.drawable.bg_title_100);
            tvPrice.setText(beautifulAdapter.getData().get(position).getMoney());
            coupon_id = "" + beautifulAdapter.getData().get(position).getId();
        }
    });
    //商品类型
    typeAdapter = new SelfTypeAdapter();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    // Types scroll as a horizontal strip above the goods list; tapping a type replaces the goods
    // list with that type's goods.
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rcyType.setLayoutManager(linearLayoutManager);
    rcyType.setAdapter(typeAdapter);
    typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            typeAdapter.setSelPos(position);
            typeAdapter.notifyDataSetChanged();
            tsAdapter.setNewData(typeAdapter.getData().get(position).getGoods_list());
        }
    });
    tsAdapter = new SelfTsAdapter();
    rcyTs.setLayoutManager(new LinearLayoutManager(this));
    rcyTs.setAdapter(tsAdapter);
    tsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the goods detail for the tapped item, passing its id as a string together with
            // the site id.
            Intent intent = new Intent(NetDetailActivity.this, CarDetailActivity.class);
            intent.putExtra("goods_id", "" + tsAdapter.getData().get(position).getId());
            intent.putExtra("business_id", business_id);
            startActivity(intent);
        }
    });
}

private void initData() {
    tvTitle.setText("网点详情");
    if (FlmApplication.tencentLocation != null) {
        // String concatenation turns the double into decimal text, so a latitude of 38.05 becomes
        // "38.05".
        lat = FlmApplication.tencentLocation.getLatitude() + "";
        lng = FlmApplication.tencentLocation.getLongitude() + "";
    }
    for (int i = 0; i < 10; i++) {
        list.add("");
    }
    business_id = getIntent().getStringExtra("business_id");
    // Stays disabled until a card row is tapped.
    tvBuy.setEnabled(false);
}

@OnClick({R.id.iv_back, R.id.iv_cabinets, R.id.iv_share, R.id.tv_share, R.id.ll_beautiful, R.id.ll_shop_ts, R.id.tv_buy, R.id.tv_call, R.id.tv_gide, 2131231297})
public void onClick(View view) {
    // Dispatches the bound click ids. The cabinet, call and navigation actions all depend on data
    // from the detail callback, so each one checks for null first.
    switch (view.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.iv_cabinets:
            if (cabindet_carwasher != null) {
                Intent intent = new Intent(this, ShoppingCabinetsActivity.class);
                intent.putExtra("uuid", cabindet_carwasher.getUuid());
                startActivity(intent);
            }
            break;
        case R.id.iv_share:
        case R.id.tv_share:
            shareDialog();
            break;
        case R.id.ll_beautiful:
            int[] location1 = new int[2];
            // Takes the section's current screen y and scrolls by its offset from the scroll
            // view's top.
            llAllBeautiful.getLocationOnScreen(location1);
            scrollByDistance(location1[1]);
            break;
        case R.id.ll_shop_ts:
            int[] location = new int[2];
            llAllTs.getLocationOnScreen(location);
            scrollByDistance(location[1]);
            break;
        case R.id.tv_buy:
            // Does not buy directly; the presenter checks auth first, and is_auths decides whether
            // to order or to send the user to bind a phone.
            mPresenter.is_auths();
            break;
        case R.id.tv_call:
            if (selfCarModel != null) {
                Utils.callPhone(selfCarModel.getTel(), this);
            }
            break;
        case R.id.tv_gide:
            if (selfCarModel != null) {
                if (FlmApplication.tencentLocation != null) {
                    // The site's coordinates arrive as strings and are parsed here with
                    // Double.valueOf; navigation runs only when both the site detail and a
                    // location fix are present.
                    DialogUtil.showNavigationDialog(
                            this,
                            FlmApplication.tencentLocation.getLatitude(),
                            FlmApplication.tencentLocation.getLongitude(),
                            Double.valueOf(selfCarModel.getLat()),
                            Double.valueOf(selfCarModel.getLng())
                    );
                } else {
                    ToastUtil.showToast("获取定位失败");
                }
            }
            break;
    }
}


/**
 * distance is an absolute screen y, so the scroll view's own top is subtracted first: a section at
 * y 1500 with the view's top at 200 gives 1300. fling reads that value as a velocity, while
 * smoothScrollBy reads it as pixels.
 */
public void scrollByDistance(int distance) {
    // Measured once and then cached. If the top really is 0 it is measured again on every call,
    // with the same result.
    if (nestedScrollViewTop == 0) {
        int[] location1 = new int[2];
        ncl.getLocationOnScreen(location1);
        nestedScrollViewTop = location1[1];
    }
    int scrollDistance = distance - nestedScrollViewTop;
    ncl.fling(scrollDistance);
    ncl.smoothScrollBy(0, scrollDistance);
}

@Override
public void getWasherBusinessInfo(SelfCarModel model) {
    if (model != null) {
        selfCarModel = model;
        GlideUtil.loadImage(this, selfCarModel.getBanner_image(), R.drawable.error_img, ivHead);
        tvTitles.setText(selfCarModel.getName());
        DecimalFormat df = new DecimalFormat("0");
        // DecimalFormat("0") rounds the star string to a whole number of stars, so "4.6" becomes
        // 5. The default half-even rounding turns "4.5" into 4.
        ratingBarNet.setCountSelected(Integer.parseInt(df.format(Double.valueOf(selfCarModel.getStar_n()))));
        tvStarNum.setText(selfCarModel.getStar_n());
        tvHaveNum.setText("" + selfCarModel.getCarwasher_avail());
        tvAllNum.setText("共" + selfCarModel.getCarwasher_total() + "个车位  |  24小时共营业  |  当前剩余空位");
        tvPosition.setText(selfCarModel.getAddress());
        tvDistance.setText("距您" + (StrUtil.toDoubleFloat(selfCarModel.getJuli())) + "km，驾车约" + selfCarModel.getDriving_time());
        // The cabinet icon is shown only when the response carries cabinet data, and only then is
        // the cabinet stored for the icon's click.
        if (model.getCabindet_carwasher() != null) {
            ivCabinets.setVisibility(View.VISIBLE);
            cabindet_carwasher = model.getCabindet_carwasher();
        } else {
            ivCabinets.setVisibility(View.GONE);
        }
        //是否是会员
        if (model.getIs_huiyuan() == 1) {
            ivMembervip.setVisibility(View.VISIBLE);
            Glide.with(this).load(model.getHy_img()).into(ivMembervip);
        } else {
            ivMembervip.setVisibility(View.GONE);
        }
        // Tags are hidden when info is null or empty; otherwise each call builds a fresh adapter
        // with a wrapping layout manager.
        if (model.getInfo() == null || model.getInfo().size() == 0) {
            rcyTag.setVisibility(View.GONE);
        } else {
            rcyTag.setVisibility(View.VISIBLE);
            StoresItemChildAdapter tagAdapter = new StoresItemChildAdapter();
            rcyTag.setLayoutManager(new AutoLineFeedLayoutManager());
            rcyTag.setAdapter(tagAdapter);
            tagAdapter.setNewData(model.getInfo());
        }
    }
}

@Override
public void busGoodListT(List<NetTsModel> model) {
    // The first type is preselected and its goods shown. An empty response, or an empty first
    // goods list, leaves the earlier lists as they were.
    if (model != null && model.size() != 0) {
        typeAdapter.setSelPos(0);
        typeAdapter.setNewData(model);
        List<NetTsModel.GoodsListBean> goods_list = model.get(0).getGoods_list();
        if (goods_list != null && goods_list.size() != 0) {
            tsAdapter.setNewData(goods_list);
        }
    }
}

public void shareDialog() {
    // Dismissing the previous dialog keeps repeated share taps from stacking dialogs.
    if (shareDialog != null) {
        shareDialog.dismiss();
    }
    shareDialog = new DialogFactory.BottomDialog(this);
    View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
    TextView tvWx = inflate.findViewById(R.id.dialog_tv_wx);
    TextView tv_cancel = inflate.findViewById(R.id.dialog_tv_cancel);
    TextView tvHb = inflate.findViewById(R.id.dialog_tv_hb);
    shareDialog.setContentView(inflate);
    shareDialog.show();
    tv_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            shareDialog.dismiss();
        }
    });
    tvWx.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // share_type must be set before getShare, because the request sends it and userShare
            // reads it to choose the download path or the poster path.
            share_type = 1;
            getShare();
            shareDialog.dismiss();
        }
    });
    tvHb.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            share_type = 2;
            getShare();
            shareDialog.dismiss();
        }
    });
}

/**
 * Poster dialog showing share_bg_img. Save proceeds only when requestCamera() returns true;
 * otherwise a toast asks for the permission and the dialog stays open.
 */
private void haiDialog() {
    final DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
    View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
    ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
    ImageView dialog_iv_img = inflate.findViewById(R.id.dialog_iv_img);
    TextView tv_save = inflate.findViewById(R.id.tv_save);

    haiDialog.setContentView(inflate);
    haiDialog.show();
    GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, dialog_iv_img);

    iv_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            haiDialog.dismiss();
        }
    });

    tv_save.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (requestCamera()) {
                SaveImgUtils.donwloadImg(NetDetailActivity.this, share_bg_img);
                haiDialog.dismiss();
            } else {
                ToastUtil.showToast("请给予读取内存权限");
            }
        }
    });
}

private void getShare() {
    // The share request sends share_type as text, so 1 or 2 becomes "1" or "2", along with the
    // site id and fixed leading arguments.
    mPresenter.userShareBid("3", "18", "", "" + share_type, business_id);
}

@Override
public void userShare(UserShareModel model) {
    // A null model does nothing, so neither the download nor the poster happens.
    if (model != null) {
        userShareModel = model;
        this.share_img = userShareModel.getBackground();
        this.share_title = userShareModel.getTitle();
        this.share_url = userShareModel.getXcx_url();
        this.share_bg_img = userShareModel.getShare_img();
        if (share_type == 1) {
            // The image download runs on a worker thread because Android does not allow network
            // access on the main thread.
            DownloadThread downloadThread = new DownloadThread();
            downloadThread.start();
        } else {
            haiDialog();
        }
    }
}

@Override
public void getWashCarCouponT(NetVIpModel model) {
    // Empty card lists leave each adapter's earlier data in place. An empty manual-card list hides
    // both the jump link and that section.
    if (model != null) {
        List<NetVIpModel.HuiyuanBean> huiyuan = model.getHuiyuan();
        if (huiyuan != null && huiyuan.size() != 0) {
            selfCardAdapter.setNewData(huiyuan);
        }
        List<NetVIpModel.RengongBean> rengong = model.getRengong();
        if (rengong != null && rengong.size() != 0) {
            beautifulAdapter.setNewData(rengong);
            llBeautiful.setVisibility(View.VISIBLE);
            llAllBeautiful.setVisibility(View.VISIBLE);
        } else {
            llBeautiful.setVisibility(View.GONE);
            llAllBeautiful.setVisibility(View.GONE);
        }

    }
}

@Override
public void buyWashCarCoupon(BuySelfVipModel model) {
    // Passes the order number and service type to the payment screen, then finishes so that back
    // does not return here.
    Intent intent = new Intent(this, OrderSelfCarPayVipActivity.class);
    intent.putExtra("order_on", model.getOrder_on());
    intent.putExtra("service_type", "" + model.getService_type());
    startActivity(intent);
    tvBuy.setEnabled(true);
    finish();
}

@Override
public void addOrderFail() {
    // Re-enables the button that is_auths disabled before ordering, so the user can try again.
    tvBuy.setEnabled(true);
}

@Override
public void is_auths(String msg) {
    // "1" disables the button to block duplicate orders while the request runs, then buys with
    // coupon_id. "0" opens phone binding, and any other value is ignored.
    if (msg.equals("1")) {
        tvBuy.setEnabled(false);
        mPresenter.buyWashCarCoupon("0", business_id, coupon_id);
    } else if (msg.equals("0")) {
        startActivity(new Intent(this, BindingPhoneActivity.class));
    }
}

@Override
public void equipmentMaintenanceNetError(String msg) {
    // Shows the message in a dialog; confirming closes both the dialog and this screen.
    final DialogFactory.CenterCancelDialog1 delDialog = new DialogFactory.CenterCancelDialog1(this);
    View inflate = LayoutInflater.from(this).inflate(R.layout.dailog_comment2, null);
    TextView tv_content = inflate.findViewById(R.id.tv_content);
    TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);

    tv_content.setTextSize(20f);
    tv_content.setTextColor(getColor(R.color.app_gray99));
    tv_content.setText(msg);
    tv_confirm.setText("确定");

    delDialog.setContentView(inflate);
    delDialog.show();

    tv_confirm.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            delDialog.dismiss();
            finish();
        }
    });
}


/**
 * Inner thread that reads share_img into memory in 1024-byte chunks, decodes it into bitmap, then
 * posts message 1. An IOException, including a malformed URL, is printed and no message is sent,
 * so no share follows.
 */
class DownloadThread extends Thread {

    @Override
    public void run() {
        URL url;
        try {
            url = new URL(share_img);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            try {
                InputStream is = conn.getInputStream();
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while (true) {
                        len = is.read(buffer);
                        // read returns -1 at end of stream, which ends the copy loop.
                        if (len == -1) {
                            break;
                        }
                        baos.write(buffer, 0, len);
                    }
                    final byte[] result = baos.toByteArray();
                    // The bitmap written here is read on the main thread only after the message
                    // posted below arrives.
                    bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
                } finally {
                    // The nested finally blocks close the stream and drop the connection even when
                    // reading fails.
                    is.close();
                }
            } finally {
                conn.disconnect();
            }
            handler.sendEmptyMessage(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Created during activity construction, so it handles messages on the main thread, where
 * ShareUtils can touch the UI.
 */
Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
        // The isDestroyed check skips sharing when the download finishes after the screen has
        // closed.
        if (msg.what == 1 && !isDestroyed()) {
            ShareUtils.initXcx(NetDetailActivity.this, share_title, bitmap, share_url);
        }
        super.handleMessage(msg);
    }
};

@OnClick(R.id.tv_self_card)
public void onClick() {
    // Opens the user's card list.
    startActivity(new Intent(this,MyCardActivity.class));
}

@Override
protected void onDestroy() {
    // Drops a share message that is still queued; a download that is still running may post later,
    // and handleMessage guards against that.
    handler.removeMessages(1);
    super.onDestroy();
}
}
