/*
 * Builds a screen that asks the presenter for a banner list, a paged list of services with a
 * category grid, and a horizontal row of highlighted goods, then fills the matching adapter when
 * each result comes back through a CleanView callback. Paging state is kept in page and dataList:
 * getServiceData sends the current page, and getData moves page forward only when a non-empty
 * batch arrives, clearing dataList first when page is 1. Sharing takes two steps: a dialog choice
 * sets share_type and requests share data, and userShare then either downloads an image on a
 * background thread and passes it back to the main thread through handler, or shows a poster
 * dialog. onCreate must bind views and create the presenter before it sends any request.
 */
package com.renlenix.fulema.activity.home.clean;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CleanHotAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanIndexAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanServiceAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeAdvAdapter;
import com.renlenix.fulema.activity.home.presenter.CleanPresenter;
import com.renlenix.fulema.activity.home.view.CleanView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CleanModel;
import com.renlenix.fulema.common.model.CleanServiceModel;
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

public class CleanActivity extends AbsActivity<CleanPresenter> implements CleanView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    TextView edtName;
    @BindView(R.id.ll_clean)
    ImageView llClean;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcy_function)
    RecyclerView rcyFunction;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.rcy_hot)
    RecyclerView rcyHot;
    private Intent intent;
    private HomeAdvAdapter advAdapter;
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private CleanIndexAdapter cleanIndexAdapter;
    private CleanServiceAdapter cleanServiceAdapter;
    private CleanHotAdapter hotAdapter;
    private int page = 1;
    private List<CleanModel.ListBean.DataBean> dataList = new ArrayList<>();
    @BindView(R.id.ll_my_glass)
    ImageView llMyGlass;
    @BindView(R.id.rcy_service)
    RecyclerView rcyService;
    private DialogFactory.BottomDialog shareDialog;
    //分享数据
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";
    private UserShareModel userShareModel;
    private int share_type;
    /**
     * Created on the main thread, so it runs handleMessage there. DownloadThread posts message 1
     * after it sets bitmap. The isDestroyed check skips sharing once the activity is gone.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) ShareUtils.initXcx(CleanActivity.this, share_title, bitmap, share_url);
            super.handleMessage(msg);
        }
    };
    /**
     * Written by DownloadThread and read by handler. It is null when the downloaded bytes cannot
     * be decoded, and it is passed on unchanged in that case.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        ButterKnife.bind(this);
        // The presenter has to exist before getAdvert, getServiceData and getAct, because each of
        // them calls mPresenter.
        setPresenter();
        initData();
        // Adapters are created before the requests below are sent, because the response callbacks
        // write straight into them.
        initAdvAdapter();
        initAdapter();
        getAdvert();
        getServiceData();
        getAct();
        initRefresh();
    }

    private void getAct() {
        mPresenter.getCleanActGoods();
    }

    /**
     * Refresh and load-more both start off. getData turns load-more on after a non-empty page, and
     * turns it off again when a later page comes back empty.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes getData clear dataList before it adds the first batch,
                // so old rows do not stay on screen.
                page = 1;
                getServiceData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getServiceData();
            }
        });
    }

    /**
     * Sends page as a string. For example, after two non-empty batches page is 3, so the next
     * load-more requests "3".
     */
    private void getServiceData() {
        mPresenter.cleanIndex(""+page);
    }

    private void initAdapter() {
        cleanIndexAdapter = new CleanIndexAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        rcyFunction.setLayoutManager(gridLayoutManager);
        rcyFunction.setAdapter(cleanIndexAdapter);
        cleanIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A goods_type of "0" opens ValueCardActivity. Any other value opens
                // ServiceListActivity and passes that value as the "type" extra.
                if (!cleanIndexAdapter.getData().get(position).getGoods_type().equals("0")){
                    intent = new Intent(CleanActivity.this, ServiceListActivity.class);
                    intent.putExtra("type",cleanIndexAdapter.getData().get(position).getGoods_type());
                    startActivity(intent);
                }else {
                    intent = new Intent(CleanActivity.this, ValueCardActivity.class);
                    startActivity(intent);
                }
            }
        });
        cleanServiceAdapter = new CleanServiceAdapter();
        rcyService.setLayoutManager(new LinearLayoutManager(this));
        rcyService.setAdapter(cleanServiceAdapter);
        cleanServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CleanActivity.this, CleanDetailActivity.class);
                // Appending "" turns the id into a String extra for CleanDetailActivity.
                intent.putExtra("goods_id",cleanServiceAdapter.getData().get(position).getId()+"");
                startActivity(intent);
            }
        });
        hotAdapter = new CleanHotAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the highlighted goods out as a single row that scrolls
        // sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyHot.setLayoutManager(layoutManager);
        rcyHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CleanActivity.this, CleanDetailActivity.class);
                intent.putExtra("goods_id",hotAdapter.getData().get(position).getId()+"");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("家政");
    }

    private void initAdvAdapter() {
        // The adapter shares addList, so cleanAdvert can refill that list in place and then only
        // needs to notify.
        advAdapter = new HomeAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new HomeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int position) {
                // A banner with no web_link does nothing. Otherwise the android entry supplies a
                // class name inside this app's package, and each param key/value pair becomes an
                // extra on the intent.
                AdvertModel.WebLinkBean web_link = addList.get(position).getWeb_link();
                if (null != web_link) {
                    AdvertModel.WebLinkBean.AndroidBean android = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema",android.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = android.getParam();
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
            }
        });
    }

    private void getAdvert() {
        mPresenter.LaundryAdvert("9","0");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CleanPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_clean, R.id.ll_my_glass, R.id.edt_name,R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_clean:

                break;
            case R.id.ll_my_glass:

                break;
            case R.id.edt_name:
                intent = new Intent(CleanActivity.this, ServiceListActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
        }
    }

    @Override
    public void cleanAdvert(List<AdvertModel> advert) {
        // A null or empty result keeps the current banners. A single banner gets no hint view,
        // while two or more get white/gray dots padded 20 from the bottom.
        if (advert != null && advert.size() != 0) {
            addList.clear();
            if (advert.size() < 2) {
                rpv.setHintView(null);
            } else {
                rpv.setHintView(new ColorPointHintView(this, 0xffffffff, Color.GRAY));
                rpv.setHintPadding(0, 0, 0, 20);
            }
            addList.addAll(advert);
            advAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData(CleanModel data) {
        if (data != null){
            List<CleanModel.GoodsTypeBean> goods_type = data.getGoods_type();
            // The category grid is filled only while its adapter is empty, so later pages or
            // refreshes do not replace it.
            if (goods_type != null && goods_type.size() != 0 && cleanIndexAdapter.getData().size() == 0){
                cleanIndexAdapter.setNewData(goods_type);
            }
            // The code reads data.getList() without a null check, so any non-null response must
            // carry a list object.
            List<CleanModel.ListBean.DataBean> list = data.getList().getData();
            refreshOrLoadFinish();
            // The footer is removed on every response, so at most one end-of-list footer is ever
            // shown.
            cleanServiceAdapter.removeAllFooterView();
            if (list != null && list.size() != 0){
                showContentLayout();
                // Trace: page 1 returns 10 items, so dataList is cleared and then filled, page
                // becomes 2 and load-more turns on. If page 2 then comes back empty, the branch
                // below adds the footer, turns load-more off and leaves page at 2.
                if (page == 1) dataList.clear();
                page++;
                dataList.addAll(list);
                // The adapter is handed the same dataList each time, so it shows every batch
                // collected so far.
                cleanServiceAdapter.setNewData(dataList);
                cleanServiceAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            }else {
                if (page > 1){
                    View footer = View.inflate(this, R.layout.adapter_footer, null);
                    cleanServiceAdapter.addFooterView(footer);
                    refreshLayout.setEnableLoadmore(false);
                }else {
                    // An empty first page shows the empty layout rather than a footer.
                    showEmptyLayout();
                    dataList.clear();
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        }
    }

    @Override
    public void userShare(UserShareModel shareModel) {
        // A null model does nothing. When share_type is 1, the background image is downloaded and
        // the mini-program share starts from handler. Any other value shows the poster dialog with
        // share_bg_img.
        if (shareModel != null){
            userShareModel = shareModel;
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            if (share_type == 1){
                new DownloadThread().start();
            } else haiDialog();
        }
    }

    @Override
    public void getserVieceData(CleanServiceModel data) {

    }

    /**
     * Stops both loading indicators before showing the error layout. retryLoad then asks again for
     * the current page.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    @Override
    public void getCleanActGoods(CakeNewModel data) {
        // A null result leaves the hot row as it is, and an empty goods list hides it.
        if (data != null){
            List<CakeNewModel.GoodsBean> goods = data.getGoods();
            if (goods != null && goods.size() != 0){
                hotAdapter.setNewData(goods);
                llHot.setVisibility(View.VISIBLE);
            }else {
                llHot.setVisibility(View.GONE);
            }
        }
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getServiceData();
    }

    public void shareDialog() {
        // Closes any earlier sheet, so only one share sheet is open at a time.
        if(shareDialog!=null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView dialog_tv_wx = (TextView) view.findViewById(R.id.dialog_tv_wx);
        TextView dialog_tv_cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        TextView dialog_tv_hb = (TextView) view.findViewById(R.id.dialog_tv_hb);
        //把创建好的View，添加到dialog里面去
        shareDialog.setContentView(view);
        shareDialog.show();

        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        dialog_tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_type has to be set before getShare, because it is sent in the request and
                // read again in userShare.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        dialog_tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    private void haiDialog() {
        final DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View haiView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = (ImageView) haiView.findViewById(R.id.iv_cancel);
        ImageView dialog_hai = (ImageView) haiView.findViewById(R.id.dialog_iv_img);
        TextView tv_save = (TextView) haiView.findViewById(R.id.tv_save);
        //把创建好的View，添加到dialog里面去
        haiDialog.setContentView(haiView);
        haiDialog.show();

        GlideUtil.loadRoundImage(this,share_bg_img, R.drawable.error_img,dialog_hai);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                haiDialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is saved only when requestCamera returns true. Otherwise the dialog
                // stays open and a toast is shown.
                if(requestCamera()){
                    SaveImgUtils.donwloadImg(CleanActivity.this,share_bg_img);
                    haiDialog.dismiss();
                }else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare() {
        // share_type is sent as the fourth argument, as a string.
        mPresenter.userShare("1","8","",share_type+"","");
    }

    /**
     * Reads the whole response from share_img into memory in 1024-byte chunks, decodes it into
     * bitmap, and posts message 1. On an IOException no message is posted, so no share happens.
     * The stream and connection are closed in finally on every path.
     */
    class DownloadThread extends Thread {

        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                URL url = new URL(share_img);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                is = conn.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int len; (len = is.read(buffer)) != -1; ) {
                    bos.write(buffer, 0, len);
                }
                byte[] data = bos.toByteArray();
                // decodeByteArray returns null for bytes it cannot decode, and the message is
                // still sent after that.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeIOQuietly(is);
                if (conn != null) conn.disconnect();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Drops a share that is already queued. A message posted later by a thread that is still
        // running is caught by the isDestroyed check in handler.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
