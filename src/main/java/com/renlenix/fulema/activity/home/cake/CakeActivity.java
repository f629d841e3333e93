/*
 * Builds a cake storefront screen by asking a presenter for several independent lists and filling
 * a separate RecyclerView adapter from each view callback. onCreate binds the views, creates the
 * adapters and their click handlers (which open list or detail screens), sends every initial
 * request, and then sets up the refresh layout so that pulling up only pages through the
 * comment-ranked goods, using the page counter. Choosing a tag reloads the tag goods grid. Sharing
 * goes through a bottom dialog that records share_type and asks the presenter for share data; the
 * reply either starts a background image download that hands off to the main-thread handler, or
 * opens a poster dialog.
 */
package com.renlenix.fulema.activity.home.cake;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.renlenix.fulema.activity.home.adapter.CakeActAdapter;
import com.renlenix.fulema.activity.home.adapter.CakeAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.CakeCommentBusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.CakeIndexAdapter;
import com.renlenix.fulema.activity.home.adapter.CakeNewAdapter;
import com.renlenix.fulema.activity.home.adapter.CakeTagAdapter;
import com.renlenix.fulema.activity.home.adapter.CakeTagBusinessAdapter;
import com.renlenix.fulema.activity.home.presenter.CakePresenter;
import com.renlenix.fulema.activity.home.view.CakeView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeCommentModel;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.common.model.CakeNewListModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.UserShareModel;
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
 * Acts as the CakeView for CakePresenter, so each overridden list method below is the landing
 * point for one presenter request sent from getData, a click, or load-more.
 */
public class CakeActivity extends AbsActivity<CakePresenter> implements CakeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_cake_index)
    RecyclerView rcyCakeIndex;
    @BindView(R.id.rcy_new)
    RecyclerView rcyNew;
    @BindView(R.id.rcy_tag)
    RecyclerView rcyTag;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.ll_new_more)
    LinearLayout llNewMore;
    @BindView(R.id.rcy_act)
    RecyclerView rcyAct;
    @BindView(R.id.rcy_goods_evaluate)
    RecyclerView rcyGoodsEvaluate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.card_new)
    CardView cardNew;
    @BindView(R.id.card_act)
    CardView cardAct;

    /**
     * One Intent field is reused by every click handler and is replaced with a new Intent on each
     * click, so no extras carry over from one navigation to the next.
     */
    private Intent intent;

    private CakeIndexAdapter cakeIndexAdapter;
    private CakeNewAdapter newAdapter;
    private CakeTagAdapter tagAdapter;
    private CakeTagBusinessAdapter tagBusinessAdapter;
    private CakeCommentBusinessAdapter commentBusinessAdapter;
    private CakeActAdapter actAdapter;
    private CakeAdvAdapter advAdapter;

    /**
     * Next comment page to request. It starts at 1 and is advanced only after a non-empty page
     * arrives, so a failed or empty load retries the same page number.
     */
    private int page = 1;
    /**
     * The same value is passed to both the new-goods and activity-goods requests in getData.
     */
    private String from = "1";
    /**
     * The tag currently selected in the tag grid, sent to getGoodsFromTag. It is first set by
     * cakeIndex and then by tag clicks.
     */
    private String tag = "";

    /**
     * The banner adapter receives this same list instance and it is refilled in place, so
     * notifyDataSetChanged shows the new data. Banner clicks also index into it by position.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    /**
     * Comment-ranked goods gathered across all loaded pages. It is cleared only when page 1 comes
     * back with data.
     */
    List<CakeCommentModel.DataBean> dataList = new ArrayList<>();

    private DialogFactory.BottomDialog shareDialog;
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";
    /**
     * Set to 1 or 2 by the share dialog buttons before the request is sent. userShare reads it to
     * choose between the download path and the poster dialog.
     */
    private int share_type;
    private UserShareModel userShareModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view field is used, and setPresenter must run
        // before getData, which calls mPresenter. Both adapter setup methods also run before
        // getData, so the callbacks that fill the adapters always find them already created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cake);
        ButterKnife.bind(this);

        setPresenter();
        initData();
        initAdapter();
        initAdvAdapter();
        getData();
        initRefresh();
    }

    private void initRefresh() {
        // Both gestures start disabled. Only getCakeGoodsFromComment turns load-more on, after it
        // receives a non-empty page, so the user can pull up only once there is something to
        // append to.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests the page number that is currently held. page itself is advanced in the
                // response handler, not here.
                getComment();
            }
        });
    }

    private void initAdvAdapter() {
        // The adapter is built on addList, which starts empty and is filled later by advert.
        advAdapter = new CakeAdvAdapter(CakeActivity.this,addList,rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new CakeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int postion) {
                // The click position indexes the same addList the adapter shows. A banner with no
                // web_link does nothing when tapped.
                AdvertModel.WebLinkBean web_link= addList.get(postion).getWeb_link();
                if(null!= web_link){
                    AdvertModel.WebLinkBean.AndroidBean android = web_link.getAndroid();
                    intent = new Intent();
                    // The android url is used as a class name inside the app package, and each
                    // key/value param becomes a string extra. For example, a param with key "id"
                    // and value "5" arrives as extra "id" = "5" in the opened screen.
                    intent.setClassName("com.renlenix.fulema",android.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = android.getParam();
                    if (null!=param&&param.size()>0){
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(),param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
            }
        });
    }

    private void getData() {
        // Five requests go out together. getComment sends page "1" here, because page has not been
        // advanced yet.
        mPresenter.cakeIndex();
        mPresenter.LaundryAdvert("12","");
        getComment();
        mPresenter.newGoodsLists(from);
        mPresenter.actGoodsLists(from);

    }

    private void getComment() {
        // page is turned into a string for the request, so page 3 is sent as "3".
        mPresenter.getCakeGoodsFromComment(page + "");
    }

    private void initAdapter() {
        cakeIndexAdapter = new CakeIndexAdapter();
        // The category grid uses 5 columns. A tap opens CakeListActivity with the category id as a
        // string in "type".
        rcyCakeIndex.setLayoutManager(new GridLayoutManager(this, 5));
        rcyCakeIndex.setAdapter(cakeIndexAdapter);
        cakeIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CakeActivity.this, CakeListActivity.class);
                intent.putExtra("type", cakeIndexAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        newAdapter = new CakeNewAdapter();
        // The new goods, activity goods and tag grids use 3 columns, the tag goods grid uses 2,
        // and the comment list is a single vertical column. Every goods tap opens
        // CakeDetailActivity with the tapped item's id in "goods_id".
        rcyNew.setLayoutManager(new GridLayoutManager(this, 3));
        rcyNew.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CakeActivity.this, CakeDetailActivity.class);
                intent.putExtra("goods_id", newAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        tagAdapter = new CakeTagAdapter();
        rcyTag.setLayoutManager(new GridLayoutManager(this, 3));
        rcyTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped tag and marks it as selected. The full redraw is needed so the
                // previously selected cell is drawn unselected, and then the goods for the new tag
                // are requested.
                tag = tagAdapter.getData().get(position);
                tagAdapter.setSelPosition(position);
                tagAdapter.notifyDataSetChanged();
                mPresenter.getGoodsFromTag(tag);
            }
        });

        tagBusinessAdapter = new CakeTagBusinessAdapter();
        rcyBusiness.setLayoutManager(new GridLayoutManager(this, 2));
        rcyBusiness.setAdapter(tagBusinessAdapter);
        tagBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CakeActivity.this, CakeDetailActivity.class);
                intent.putExtra("goods_id", tagBusinessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        commentBusinessAdapter = new CakeCommentBusinessAdapter();
        rcyGoodsEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rcyGoodsEvaluate.setAdapter(commentBusinessAdapter);
        commentBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CakeActivity.this, CakeDetailActivity.class);
                intent.putExtra("goods_id", commentBusinessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        actAdapter = new CakeActAdapter();
        rcyAct.setLayoutManager(new GridLayoutManager(this, 3));
        rcyAct.setAdapter(actAdapter);
        actAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CakeActivity.this, CakeDetailActivity.class);
                intent.putExtra("goods_id", actAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

    }

    @Override
    public void actGoodsLists(CakeNewModel model) {
        // A null model or an empty goods list leaves both the adapter and the card as they are.
        // The card is made visible only once there is at least one item to show.
        if (null != model) {
            List<CakeNewModel.GoodsBean> goods = model.getGoods();
            if (null != goods && goods.size() != 0) {
                cardAct.setVisibility(View.VISIBLE);
                actAdapter.setNewData(goods);
            }
        }
    }

    @Override
    public void actGoodsListMore(CakeNewListModel model) {

    }

    @Override
    public void newGoodsList(CakeNewListModel model) {

    }

    private void initData() {
        tvTitle.setText("\u670d\u4e86\u5417\u6162\u7119");
    }

    @Override
    public void setPresenter() {
        // The presenter keeps this activity as its view, so every response comes back through the
        // CakeView overrides in this class.
        mPresenter = new CakePresenter(this, provider);
    }

    /**
     * The search field works as a button and opens the cake list with type "0". The two "more"
     * rows open their full list screens, and the share icon opens the share dialog.
     */
    @OnClick({R.id.iv_back, R.id.edt_name, R.id.ll_new_more, R.id.ll_act_more, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.edt_name:
                intent = new Intent(this, CakeListActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.ll_new_more:
                intent = new Intent(this, NewListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_act_more:
                intent = new Intent(this, ActListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
        }
    }

    /**
     * The handler is created while the activity is being constructed on the main thread, so
     * handleMessage runs there. Message 1 is sent by DownloadThread after it decodes bitmap. The
     * isDestroyed check covers a message sent after onDestroy has already cleared the queue.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(CakeActivity.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void advert(List<AdvertModel> addResult) {
        // Null or empty results keep the current banners. Otherwise the shared list is cleared and
        // refilled in place, and the hint view is removed before the adapter is notified.
        if (null != addResult && addResult.size() != 0) {
            addList.clear();
            rpv.setHintView(null);
            addList.addAll(addResult);
            advAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cakeIndex(CakeModel model) {
        // When tags come back, the first tag becomes the selected one and is highlighted. The
        // goods-by-tag request is sent even when no tags arrive, using whatever tag already holds,
        // which is its initial empty value on first load.
        if (null != model) {
            List<String> tags = model.getTags();
            if (null != tags && tags.size() != 0) {
                tag = tags.get(0);
                tagAdapter.setSelPosition(0);
                tagAdapter.setNewData(tags);
            }
            mPresenter.getGoodsFromTag(tag);
            List<CakeModel.CakeTypeBean> cake_type = model.getCake_type();
            if (null != cake_type && cake_type.size() != 0) {
                cakeIndexAdapter.setNewData(cake_type);
            }
        }
    }

    /**
     * Works the same way as actGoodsLists, but for the new goods card and adapter.
     */
    @Override
    public void newGoodsLists(CakeNewModel model) {
        if (null != model) {
            List<CakeNewModel.GoodsBean> goods = model.getGoods();
            if (null != goods && goods.size() != 0) {
                cardNew.setVisibility(View.VISIBLE);
                newAdapter.setNewData(goods);
            }
        }
    }

    @Override
    public void getGoodsFromTag(List<CakeTagModel> tagModels) {
        // An empty or null result keeps the previously shown tag goods rather than clearing the
        // grid.
        if (null != tagModels && tagModels.size() != 0) {
            tagBusinessAdapter.setNewData(tagModels);
        }
    }

    /**
     * The refresh indicators are stopped first so they end even when the model is null. The old
     * footer is removed on every reply so footers never stack up. For example, page 1 with data
     * clears the list, appends the items, sets page to 2 and turns load-more on. If page 2 then
     * comes back empty, a footer is added and load-more is turned off. If page 1 itself comes back
     * empty, the empty view is shown instead of a footer.
     */
    @Override
    public void getCakeGoodsFromComment(CakeCommentModel model) {
        refreshOrLoadFinish();
        if (null != model) {
            List<CakeCommentModel.DataBean> data = model.getData();
            commentBusinessAdapter.removeAllFooterView();
            if (null != data && data.size() != 0) {
                showContentLayout();
                if (page == 1) {
                    dataList.clear();
                }
                page++;
                dataList.addAll(data);
                commentBusinessAdapter.setNewData(dataList);
                commentBusinessAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                if (page > 1) {
                    commentBusinessAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    commentBusinessAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
                    commentBusinessAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        }
    }

    @Override
    public void userShare(UserShareModel userShareModel) {
        // Caches the share fields. share_img is the picture that DownloadThread downloads for type
        // 1, and share_bg_img is the picture that the poster dialog shows and saves for any other
        // type.
        if (null != userShareModel) {
            this.userShareModel = userShareModel;
            share_img = this.userShareModel.getBackground();
            share_title = this.userShareModel.getTitle();
            share_url = this.userShareModel.getXcx_url();
            share_bg_img = this.userShareModel.getShare_img();
            if (share_type == 1) {
                new DownloadThread().start();
            } else {
                haiDialog();
            }
        }
    }

    @Override
    public void onNetError() {
        // On a network error the indicators are stopped and the error layout replaces the content.
        // showContentLayout in the comment handler brings the content back on a later success.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Calling both finish methods is harmless when only one gesture is running, so callers do not
     * need to track which one started.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    public void shareDialog() {
        // Any dialog still open is dismissed before a new one is built, so repeated taps on the
        // share icon do not stack dialogs.
        if (null != shareDialog) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvWx = inflate.findViewById(R.id.dialog_tv_wx);
        TextView tvCancel = inflate.findViewById(R.id.dialog_tv_cancel);
        TextView tvHb = inflate.findViewById(R.id.dialog_tv_hb);

        shareDialog.setContentView(inflate);
        shareDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_type must be set before getShare, because getShare sends it and userShare
                // reads it when the reply arrives.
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
     * Shows share_bg_img in a centered dialog. Close only dismisses the dialog; save runs only
     * while the dialog is open.
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);
        ImageView ivImg = inflate.findViewById(R.id.dialog_iv_img);
        TextView tvSave = inflate.findViewById(R.id.tv_save);

        cancelDialog.setContentView(inflate);
        cancelDialog.show();

        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, ivImg);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog.dismiss();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is downloaded and the dialog closed only when requestCamera() returns
                // true. Otherwise a toast is shown and the dialog stays open so the user can try
                // again.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(CakeActivity.this, share_bg_img);
                    cancelDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare() {
        // Only the fourth argument varies; share_type 2, for example, is sent as "2".
        mPresenter.userShare("1", "12", "", share_type + "", "");
    }

    /**
     * Written by DownloadThread on its own thread and read by the handler only after message 1
     * arrives.
     */
    private Bitmap bitmap;

    /**
     * Downloads share_img on a background thread so the network read stays off the main thread,
     * then hands the decoded bitmap to the handler.
     */
    class DownloadThread extends Thread {
        public void run() {
            HttpURLConnection conn = null;
            InputStream in = null;
            try {
                URL url = new URL(share_img);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                in = conn.getInputStream();
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Reads the whole response into memory in chunks of up to 1024 bytes until read
                // returns -1, then decodes all the bytes at once.
                while ((len = in.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                byte[] byteArray = os.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                // This is reached only when no IOException occurred. A failed download only prints
                // the stack trace, so no share is started.
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Always runs, so the stream is closed and the connection released on both success
                // and failure.
                CloseUtils.closeIOQuietly(in);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending message 1 so a queued share does not start after the activity is gone.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
