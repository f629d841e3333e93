/*
 * Runs a goods screen. On creation it binds views, builds the presenter and adapters, then asks
 * the presenter for banners, categories, featured goods and the first page of paged goods. The
 * presenter answers through the CustomView callbacks, which fill the adapters and show or hide
 * sections. The paged list keeps page and dataList in step, and load-more stays off until a page
 * with data arrives. Item, banner and header clicks store a new Intent in the shared intent field
 * and start another screen. Sharing goes from the dialog to a presenter request to userShare, then
 * to an image download returned to the main thread through handler, or to a poster dialog.
 */
package com.renlenix.fulema.activity.home.custom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CustomBusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.CustomChoseAdapter;
import com.renlenix.fulema.activity.home.adapter.CustomIndexAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeAdvAdapter;
import com.renlenix.fulema.activity.home.presenter.CustomPresenter;
import com.renlenix.fulema.activity.home.view.CustomView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CustomDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CustomActivity extends AbsActivity<CustomPresenter> implements CustomView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.rcy_function)
    RecyclerView rcyFunction;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.rcy_chose)
    RecyclerView rcyChose;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_act)
    LinearLayout llAct;
    @BindView(R.id.ll_manual)
    LinearLayout llManual;
    @BindView(R.id.ll_experience)
    LinearLayout llExperience;
    @BindView(R.id.edt_name)
    TextView edtName;
    @BindView(R.id.ll_smlt)
    LinearLayout llSmlt;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_my_tyzx)
    LinearLayout llMyTyzx;
    private HomeAdvAdapter advAdapter;
    private CustomIndexAdapter customIndexAdapter;
    private CustomBusinessAdapter businessAdapter;
    private CustomChoseAdapter choseAdapter;
    /**
     * Number of the next page of paged goods to request. It starts at 1 and rises only when
     * getHotGoods receives a page with data, so an empty response leaves it unchanged.
     */
    private int page = 1;
    private String from = "1";
    private String tag = "";
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    /**
     * Items from every loaded page. It is cleared only when page 1 arrives, and after each append
     * it is handed to businessAdapter as a whole.
     */
    private List<CustomListModel.DataBean> dataList = new ArrayList<>();
    /**
     * Shared by all click handlers; each handler replaces it with a new Intent before starting its
     * screen.
     */
    private Intent intent;
    /**
     * HTML body sent as the good_text extra when ll_manual is tapped: four paragraphs, each
     * holding one full-width image whose height follows its aspect ratio.
     */
    private String bysc = "<p><img style=\"display:block;width:100%;height:auto\" src=\"https://images.shop.example/static/home/img/cabindet/srdz_bysc_1.jpg\"/></p>" +
            "<p><img  style=\"display:block;width:100%;height:auto\" src=\"https://images.shop.example/static/home/img/cabindet/srdz_bysc_2.jpg\"></p>" +
            "<p><img  style=\"display:block;width:100%;height:auto\" src=\"https://images.shop.example/static/home/img/cabindet/srdz_bysc_3.jpg\"></p>" +
            "<p><img  style=\"display:block;width:100%;height:auto\" src=\"https://images.shop.example/static/home/img/cabindet/srdz_bysc_4.jpg\"></p>";

    /**
     * HTML body sent as good_text for ll_experience, built the same way from three full-width
     * images.
     */
    private String srdz = "<p><img style=\"display:block;width:100%;height:auto\" src=\"https://images.shop.example/static/home/img/cabindet/srdz_ty_1.jpg\"/></p>" +
            "<p><img  style=\"display:block;width:100%;height:auto\" src=\"https://images.shop.example/static/home/img/cabindet/srdz_ty_2.jpg\"></p>" +
            "<p><img  style=\"display:block;width:100%;height:auto\" src=\"https://images.shop.example/static/home/img/cabindet/srdz_ty_3.jpg\"></p>";
    /**
     * Kept so shareDialog can dismiss the previous sheet before building a new one, and so the
     * sheet's button listeners can close it.
     */
    private DialogFactory.BottomDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        // Views must be bound before initData and the adapter setup touch tvTitle and the
        // RecyclerViews.
        ButterKnife.bind(this);
        // The presenter must exist before getAct and getData call it.
        setPresenter();
        initData();
        initAdapter();
        initAdvAdapter();
        // Adapters are created before any request is sent, because the callbacks that answer these
        // requests write straight into them.
        getAct();
        getData();
        // Refresh and load-more start disabled; getHotGoods turns load-more on only after a page
        // with data has arrived.
        initRefresh();

    }

    private void getAct() {
        mPresenter.minGoods();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page already points past the last page received, so this requests the next one;
                // after page 1 loads, page is 2 and "2" is sent.
                mPresenter.getHotGoods("" + page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getHotGoods clear dataList before it appends the new first
                // page.
                page = 1;
                mPresenter.getHotGoods("" + page);
            }
        });
    }

    private void initAdvAdapter() {
        // The adapter gets addList itself, so advert refills that same list in place and then
        // notifies the adapter.
        advAdapter = new HomeAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new HomeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int abspos) {
                // abspos indexes addList directly. A banner without web_link does nothing when
                // tapped.
                AdvertModel.WebLinkBean web_link = addList.get(abspos).getWeb_link();
                if (null != web_link) {
                    AdvertModel.WebLinkBean.AndroidBean and = web_link.getAndroid();
                    intent = new Intent();
                    // The target screen is a class name taken from the banner data and resolved
                    // inside this app's package; each param key/value pair becomes an extra.
                    intent.setClassName("com.renlenix.fulema", and.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = and.getParam();
                    if (null != param && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }

            }
        });
    }

    private void getData() {
        // Three independent requests, answered through advert, getGoodsType and getHotGoods
        // respectively.
        mPresenter.LaundryAdvert("22", "");
        mPresenter.getGoodsType();
        mPresenter.getHotGoods(page + "");
    }

    private void initAdapter() {
        customIndexAdapter = new CustomIndexAdapter();
        // Five-column grid of categories. Tapping one opens CustomListActivity with that
        // category's id and the whole category list.
        rcyFunction.setLayoutManager(new GridLayoutManager(this, 5));
        rcyFunction.setAdapter(customIndexAdapter);
        customIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CustomActivity.this, CustomListActivity.class);
                intent.putExtra("type", customIndexAdapter.getData().get(position).getId() + "");
                intent.putExtra("type_List", (Serializable) customIndexAdapter.getData());
                startActivity(intent);
            }
        });
        businessAdapter = new CustomBusinessAdapter();
        // Two-column staggered list of paged goods. This list and the three-column rcyChose both
        // open CustomDetailActivity with the tapped item's id as goods_id.
        rcyBusiness.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rcyBusiness.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CustomActivity.this, CustomDetailActivity.class);
                intent.putExtra("goods_id", businessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        choseAdapter = new CustomChoseAdapter();
        rcyChose.setLayoutManager(new GridLayoutManager(this, 3));
        rcyChose.setAdapter(choseAdapter);
        choseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CustomActivity.this, CustomDetailActivity.class);
                intent.putExtra("goods_id", choseAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });


    }

    private void initData() {
        tvTitle.setText("私人定制");
    }

    @Override
    public void setPresenter() {
        // provider is inherited from AbsActivity, and the presenter reports back to this activity
        // as its CustomView.
        mPresenter = new CustomPresenter(this, provider);
    }

    @Override
    public void advert(List<AdvertModel> data) {
        // A null or empty banner list keeps the banners already shown.
        if (null == data || 0 == data.size()) {
            return;
        }
        addList.clear();
        // Removes the pager's page indicator before the new banners are shown.
        rpv.setHintView(null);
        addList.addAll(data);
        advAdapter.notifyDataSetChanged();


    }

    @Override
    public void selectSpecs() {

    }

    @Override
    public void onNetError() {
        // Both error and end stop any running refresh or load-more animation, so a failed request
        // does not leave the layout stuck in its loading state.
        refreshOrLoadFinish();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    @Override
    public void getGoodsType(List<CustomModel> list) {
        // A null or empty result keeps the current categories.
        if (null == list || 0 == list.size()) {
            return;
        }
        customIndexAdapter.setNewData(list);

    }

    @Override
    public void getGoodsInfo(CustomDetailModel model) {

    }

    @Override
    public void getGoodsFromType(CustomListModel model) {


    }

    @Override
    public void getHotGoods(CustomListModel model) {
        // Stops the loading animation before any of the early returns below.
        refreshOrLoadFinish();
        if (null != model) {
            List<CustomListModel.DataBean> data = model.getData();
            // Footers from an earlier end of list are removed on each response, so only the latest
            // outcome is shown.
            businessAdapter.removeAllFooterView();
            if (null == data || 0 == data.size()) {
                // An empty later page means the list has ended: a footer is added and load-more is
                // turned off. An empty first page shows the empty view instead. In both cases page
                // stays where it is.
                if (page > 1) {
                    businessAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    businessAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
                    businessAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(false);
                }
                return;
            }
            showContentLayout();
            // Example: the first response with page 1 and 10 items clears dataList, moves page to
            // 2 and shows 10 items. A load-more with 8 items then gives page 3 and 18 items.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);

            // setNewData always receives the same dataList, so the adapter shows the full
            // accumulated list.
            businessAdapter.setNewData(dataList);
            businessAdapter.notifyDataSetChanged();
            // This is the point that first turns load-more on after initRefresh disabled it.
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void minGoods(CakeNewModel model) {
        // A null model changes nothing. An empty goods list hides the llAct section; otherwise the
        // goods fill choseAdapter and the section is shown.
        if (null != model) {
            List<CakeNewModel.GoodsBean> goods = model.getGoods();
            if (null == goods || 0 == goods.size()) {
                llAct.setVisibility(View.GONE);
                return;
            }
            choseAdapter.setNewData(goods);
            llAct.setVisibility(View.VISIBLE);
        }
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick({R.id.iv_back, R.id.ll_smlt, R.id.edt_name, R.id.ll_new, R.id.ll_my_tyzx, R.id.ll_manual, R.id.ll_experience, R.id.iv_share})
    public void onClick(View view) {
        // Each destination gets a new Intent in the shared field. The two web entries differ only
        // in the title extra and the HTML body.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.ll_smlt:
                intent = new Intent(CustomActivity.this, CustomPrivateActivity.class);
                startActivity(intent);
                break;
            case R.id.edt_name:
                intent = new Intent(CustomActivity.this, CustomListActivity.class);
                // Opens the list with type "0" and the categories currently held by
                // customIndexAdapter.
                intent.putExtra("type", "0");
                intent.putExtra("type_List", (Serializable) customIndexAdapter.getData());
                startActivity(intent);
                break;
            case R.id.ll_new:
                intent = new Intent(CustomActivity.this, NewPreferentialActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_manual:
                intent = new Intent(CustomActivity.this, CustomWebActivity.class);
                intent.putExtra("web_name", "保养手册");
                intent.putExtra("good_text", bysc);
                startActivity(intent);
                break;
            case R.id.ll_my_tyzx:
                intent = new Intent(CustomActivity.this, CenterListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_experience:
                intent = new Intent(CustomActivity.this, CustomWebActivity.class);
                intent.putExtra("web_name", "私人定制体验");
                intent.putExtra("good_text", srdz);
                startActivity(intent);
                break;
        }
    }

    public void shareDialog() {
        // Dismisses a sheet left open by an earlier tap before the field is replaced, so only one
        // share sheet is open at a time.
        if (null != shareDialog) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView dialogTvWx = dialogView.findViewById(R.id.dialog_tv_wx);
        TextView dialogTvCancel = dialogView.findViewById(R.id.dialog_tv_cancel);
        TextView dialogTvHb = dialogView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(dialogView);
        shareDialog.show();
        dialogTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        dialogTvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // share_type is read later, when userShare arrives, to choose between downloading
                // the image (1) and showing the poster dialog (2).
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        dialogTvHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    private void haiDialog() {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(CustomActivity.this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView dialogIvCancel = dialogView.findViewById(R.id.iv_cancel);
        ImageView dialogIvImg = dialogView.findViewById(R.id.dialog_iv_img);
        TextView dialogTvSave = dialogView.findViewById(R.id.tv_save);
        dialog.setContentView(dialogView);
        dialog.show();
        // Loads share_bg_img, which userShare filled from getShare_img, into the dialog image.
        GlideUtil.loadRoundImage(CustomActivity.this, share_bg_img, R.drawable.error_img, dialogIvImg);
        dialogIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requestCamera is inherited from AbsActivity. When it returns false, a toast is
                // shown and the dialog stays open, so the user can tap save again after granting
                // permission.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(CustomActivity.this, share_bg_img);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare() {
        // The reply arrives in userShare, which acts on the value share_type holds at that moment,
        // so a second tap made before the reply changes the outcome.
        mPresenter.userShare("1", "15", "", "" + share_type, "");
    }

    private UserShareModel userShareModel;

    @Override
    public void userShare(UserShareModel data) {
        if (null != data) {
            userShareModel = data;
            // share_img holds getBackground and share_bg_img holds getShare_img; the download path
            // uses the first and the poster dialog the second.
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            if (share_type == 1) {
                // The network read runs off the main thread, and the result comes back to the main
                // thread as handler message 1.
                new DownloadThread().start(); //开启下载图片线程
            } else {
                haiDialog();
            }
        }
    }

    private int share_type;
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";
    private Bitmap bitmap;
    /**
     * Created as a field initializer on the main thread, so handleMessage runs there. The
     * isDestroyed check stops a download that finishes after the activity is gone from starting
     * the share.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(CustomActivity.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a pending message 1. A download still running keeps going, and its later message
        // is filtered out by the isDestroyed check.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * Fetches share_img with a plain GET, reads the whole response into memory and decodes it into
     * bitmap, which the main thread reads once message 1 arrives.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            URL url = null;
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                url = new URL(share_img);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                is = conn.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len;

                // Reads in 1024-byte chunks until end of stream, since the total size is not known
                // in advance.
                while ((len = is.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
                byte[] data = bos.toByteArray();
                // decodeByteArray returns null for data it cannot decode, and message 1 is still
                // sent in that case.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path: the stream is closed without throwing and the connection is
                // released.
                CloseUtils.closeIOQuietly(is);
                if (null != conn) {
                    conn.disconnect();
                }
            }
        }
    }
}
