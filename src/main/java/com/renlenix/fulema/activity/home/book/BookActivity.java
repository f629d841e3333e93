/*
 * Runs a book-borrowing screen with two banner carousels, a five-column category grid, a paged
 * list of new books and a share menu, all filled through the BookView callbacks. onCreate binds
 * views, builds the presenter and adapters, then sends the first requests, and each result
 * callback puts its data into the matching adapter. The page field drives paging: indexList
 * appends a non-empty page and advances page, and load-more asks for the next page. For sharing,
 * the dialog sets share_type and asks for share data, and userShare then either downloads an image
 * on a background thread and passes the bitmap to the main thread through handler, or opens a
 * poster dialog.
 */
package com.renlenix.fulema.activity.home.book;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.Book1AdvAdapter;
import com.renlenix.fulema.activity.home.adapter.BookAdv2Adapter;
import com.renlenix.fulema.activity.home.adapter.BookIndexAdapter;
import com.renlenix.fulema.activity.home.adapter.BookNewListAdapter;
import com.renlenix.fulema.activity.home.presenter.BookPresenter;
import com.renlenix.fulema.activity.home.view.BookView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.CateGoryModel;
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

public class BookActivity extends AbsActivity<BookPresenter> implements BookView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rpv)
    RollPagerView rpv;

    /**
     * The same list object is handed to the first carousel's adapter; advert() appends to it and
     * then notifies the adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private BookAdv2Adapter advAdapter;

    private BookIndexAdapter indexAdapter;
    @BindView(R.id.rcy_book_index)
    RecyclerView rcyBookIndex;

    @BindView(R.id.rpv1)
    RollPagerView rpv1;
    private ArrayList<AdvertModel> addList1 = new ArrayList<>();
    private Book1AdvAdapter advAdapter1;
    @BindView(R.id.rcy_new)
    RecyclerView rcyNew;
    private BookNewListAdapter listAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by every navigation handler, and each one replaces it with a new Intent before
     * starting an activity.
     */
    private Intent intent;

    /**
     * Next page number to request. It starts at 1 and rises only when a request returns a
     * non-empty page.
     */
    private int page = 1;

    /**
     * Holds every page loaded so far. It is cleared only when page 1 returns data.
     */
    private List<BookListModel.DataBean> dataList = new ArrayList<>();

    private UserShareModel userShareModel;
    private DialogFactory.BottomDialog shareDialog;
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";
    /**
     * 1 chooses the mini-program share through DownloadThread and 2 chooses the poster dialog. The
     * dialog buttons set it before getShare, and userShare reads it again when the response
     * arrives.
     */
    private int share_type;
    /**
     * DownloadThread writes this off the main thread, and handler reads it on the main thread
     * after message 1.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        ButterKnife.bind(this);
        // The presenter must exist, and the adapters must be built, before getData sends requests,
        // so that any result arriving through a callback finds them set.
        setPresenter();
        initData();
        initAdapter();
        initAdvAdapter();
        getData();
        initRefresh();
    }

    private void initRefresh() {
        // Refresh and load-more start disabled. indexList turns load-more on only after a
        // non-empty page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Sends the current value of page, which indexList has already moved past the last
                // loaded page.
                getNewList();
            }
        });
    }

    private void initAdvAdapter() {


        advAdapter = new BookAdv2Adapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BookAdv2Adapter.OnClick() {
            @Override
            public void OnClick(View view, int index) {
                // index is a position in addList. A banner with no web_link does nothing when
                // clicked.
                AdvertModel.WebLinkBean web_link = addList.get(index).getWeb_link();
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean android = web_link.getAndroid();
                    intent = new Intent();
                    // The link's url is used as a class name inside this app's package, and each
                    // param key/value pair becomes a string extra.
                    intent.setClassName("com.renlenix.fulema", android.getUrl());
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


        advAdapter1 = new Book1AdvAdapter(this, addList1, rpv1);
        rpv1.setAdapter(advAdapter1);
        advAdapter1.setOnClick(new Book1AdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int index) {
                AdvertModel.WebLinkBean web_link = addList1.get(index).getWeb_link();
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean android = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema", android.getUrl());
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

    private void getData() {
        mPresenter.category();
        // The two requests differ only in their type code, and advert() uses the same codes to
        // choose which carousel gets the result.
        mPresenter.advert("26", "");
        mPresenter.advert("27", "");
        getNewList();
    }

    private void getNewList() {
        mPresenter.indexList("" + page);
    }

    private void initAdapter() {
        indexAdapter = new BookIndexAdapter();
        // The category grid shows five items per row.
        rcyBookIndex.setLayoutManager(new GridLayoutManager(this, 5));
        rcyBookIndex.setAdapter(indexAdapter);

        indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                intent = new Intent(BookActivity.this, BookListActivity.class);
                // The category id is passed as a string extra named type_id.
                intent.putExtra("type_id", "" + indexAdapter.getData().get(position).getCid());
                startActivity(intent);

            }
        });

        listAdapter = new BookNewListAdapter();
        rcyNew.setLayoutManager(new LinearLayoutManager(this));
        rcyNew.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(BookActivity.this, BookDetailActivity.class);
                // The book's bid is passed as a string extra named goods_id.
                intent.putExtra("goods_id", "" + listAdapter.getData().get(position).getBid());
                startActivity(intent);

            }
        });

    }

    private void initData() {
        tvTitle.setText("图书借阅");
    }

    @Override
    public void setPresenter() {
        mPresenter = new BookPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.edt_name})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_share:

                shareDialog();

                break;

            case R.id.edt_name:
                intent = new Intent(this, FindBookActivity.class);
                startActivity(intent);

                break;
        }

    }

    @Override
    public void advert(List<AdvertModel> list, String type) {
        // A null or empty result leaves the carousel unchanged. Results are appended rather than
        // replaced, so a second response for the same type adds more banners.
        if (list == null || list.size() == 0) {
            return;
        }
        if (type.equals("26")) {

            // Clears the carousel's hint view before its banners arrive.
            rpv.setHintView(null);
            addList.addAll(list);
            advAdapter.notifyDataSetChanged();
        } else if (type.equals("27")) {
            rpv1.setHintView(null);
            addList1.addAll(list);
            advAdapter1.notifyDataSetChanged();
        }

    }

    @Override
    public void onNetError() {
        // Both the error and end callbacks stop the spinners, so a failed request does not leave
        // load-more spinning.
        refreshOrLoadFinish();

    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    public void refreshOrLoadFinish() {
        // Ends whichever of refresh or load-more is in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void indexList(BookListModel models) {
        // Runs before the null check, so the spinner also stops when the response is null.
        refreshOrLoadFinish();
        if (models == null) {
            return;
        }
        List<BookListModel.DataBean> data = models.getData();
        // Any end-of-list footer added by an earlier call is removed first, so it only shows when
        // the latest page came back empty.
        listAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // An empty page after page 1 means there are no more pages, so a footer is shown and
            // load-more is disabled. An empty first page shows the empty view instead.
            if (page > 1) {
                View footerView = View.inflate(this, R.layout.adapter_footer, null);
                listAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);

            } else {

                View emptyView = View.inflate(this, R.layout.adapter_empty, null);
                listAdapter.setEmptyView(emptyView);
                listAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);

            }


        } else {
            // Example: page 1 returns 10 items, so the list is cleared, page becomes 2 and 10 rows
            // show. Load-more then returns 10 more, page becomes 3 and 20 rows show. The next
            // empty page adds the footer and page stays 3.
            if (page == 1) {
                dataList.clear();

            }
            page++;
            dataList.addAll(data);
            listAdapter.setNewData(dataList);
            listAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);

        }


    }

    @Override
    public void category(List<CateGoryModel> list) {
        // A null or empty category result keeps the grid's previous items.
        if (list == null || list.size() == 0) {

            return;
        }
        indexAdapter.setNewData(list);
    }

    public void shareDialog() {
        // Any earlier share sheet is dismissed before a new one is built, so only one is shown.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(BookActivity.this);
        View inflate = LayoutInflater.from(BookActivity.this).inflate(R.layout.dialog_share, null);
        TextView wx_tv = inflate.findViewById(R.id.dialog_tv_wx);
        TextView cancle_tv = inflate.findViewById(R.id.dialog_tv_cancel);
        TextView hb_tv = inflate.findViewById(R.id.dialog_tv_hb);

        shareDialog.setContentView(inflate);
        shareDialog.show();
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        wx_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_type must be set before getShare because userShare reads it to choose
                // which share path to take.
                share_type = 1;
                getShare();
                shareDialog.dismiss();

            }
        });

        hb_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();

            }
        });

    }

    private void haiDialog() {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(BookActivity.this);
        View inflate = LayoutInflater.from(BookActivity.this).inflate(R.layout.dialog_hai_bao, null);
        ImageView cancel = inflate.findViewById(R.id.iv_cancel);
        ImageView iv_img = inflate.findViewById(R.id.dialog_iv_img);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        dialog.setContentView(inflate);
        dialog.show();
        // The poster dialog shows share_bg_img with rounded corners, and the save button downloads
        // that same URL.
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, iv_img);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is saved only when requestCamera() returns true. Otherwise a toast is
                // shown and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(BookActivity.this, share_bg_img);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");

                }

            }
        });
    }

    private void getShare() {
        // Only the fourth argument changes between calls; it carries share_type.
        mPresenter.userShare("1", "16", "", "" + share_type, "");
    }

    @Override
    public void userShare(UserShareModel userShareModel) {
        // A null response does nothing, and the share fields keep their previous values.
        if (userShareModel == null) {
            return;
        }
        this.userShareModel = userShareModel;
        // The background URL is the one DownloadThread fetches for the mini-program share, while
        // getShare_img's URL is the one the poster dialog shows and saves.
        share_img = this.userShareModel.getBackground();
        share_title = this.userShareModel.getTitle();
        share_url = this.userShareModel.getXcx_url();
        share_bg_img = this.userShareModel.getShare_img();

        if (share_type == 1) {
            // The download runs off the main thread because Android does not allow network access
            // on the main thread.
            new DownloadThread().start();


        } else {
            haiDialog();

        }
    }

    // Downloads the share image, then lets the handler start the mini-program share on the main thread.
    class DownloadThread extends Thread {
        @Override
        public void run() {

            URL imageUrl;
            HttpURLConnection conn = null;
            InputStream input = null;
            try {
                // share_img is read from the activity field when the thread runs, not when the
                // thread is created.
                imageUrl = new URL(share_img);
                conn = (HttpURLConnection) imageUrl.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                input = conn.getInputStream();


                // The whole response body is read into memory in 1024-byte chunks, then decoded in
                // one step.
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                byte[] buff = new byte[1024];
                int len = 0;
                while ((len = input.read(buff)) != -1) {
                    bout.write(buff, 0, len);
                }

                byte[] bs = bout.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);

                // This is reached only when the download succeeds. After an IOException a failure
                // message is sent instead and no share starts.
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(2);

            } finally {
                // The stream is closed and the connection released on both the success and
                // IOException paths.
                CloseUtils.closeIOQuietly(input);
                if (conn != null) {
                    conn.disconnect();
                }
            }

        }
    }

    /**
     * A Handler made without a Looper uses the looper of the thread that creates it, here the
     * activity's main thread, so handleMessage can touch the UI.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The isDestroyed check skips the share if the activity is already gone. The failure
            // toast has no such check.
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(BookActivity.this, share_title, bitmap, share_url);

            } else if (msg.what == 2) {
                ToastUtil.showToast("分享失败");
            }

            super.handleMessage(msg);


        }
    };

    @Override
    protected void onDestroy() {
        // Removes pending success messages so no share starts after destruction. Failure messages
        // (what == 2) are left in the queue.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
