/*
 * Shows a book category screen with three parts: a banner carousel, a vertical list of categories
 * and a two-column paged grid of books, all filled by presenter callbacks. onCreate binds the
 * views, creates the presenter, reads type_id from the intent, wires the adapters and then starts
 * the banner, category and first-page requests. Results come back through advert, bookTypeList,
 * bookList and onNetError. Paging depends on the shared fields page and type_id: every non-empty
 * page advances page, and a category change resets it to 1. Load-more and retry both call getList
 * with the current values.
 */
package com.renlenix.fulema.activity.home.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BookListAdapter;
import com.renlenix.fulema.activity.home.adapter.BookTypeAdapter;
import com.renlenix.fulema.activity.home.adapter.BookTypeAdvAdapter;
import com.renlenix.fulema.activity.home.presenter.BookListPresenter;
import com.renlenix.fulema.activity.home.view.BookListView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel1;
import com.renlenix.fulema.common.model.BookInfoModel;
import com.renlenix.fulema.common.model.BookInfoStatusModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends AbsActivity<BookListPresenter> implements BookListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.ryc_type)
    RecyclerView rycType;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private BookTypeAdapter typeAdapter;
    private Intent intent;
    private BookListAdapter listAdapter;
    private BookTypeAdvAdapter advAdapter;

    private String type_id;//分类ID
    /**
     * Number of the next page to request, starting at 1. Only bookList advances it, and only after
     * a non-empty result.
     */
    private int page = 1;
    /**
     * advert appends banner items here and then notifies advAdapter, which was built with this
     * list.
     */
    private ArrayList<AdvertModel1> addList = new ArrayList<>();
    /**
     * Page-size threshold: a page with fewer than 15 items is treated as the last one.
     */
    private int limit = 15;
    /**
     * Index of the highlighted category in typeAdapter, or -1 when none is chosen. It is used to
     * ignore taps on the category that is already selected.
     */
    private int selPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind so the lookups find the views.
        // setPresenter and initData must run before getData, which uses mPresenter and type_id.
        setContentView(R.layout.activity_book_list);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdvAdapter();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        typeAdapter = new BookTypeAdapter();
        rycType.setLayoutManager(new LinearLayoutManager(this));
        rycType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type_id is updated even when the tapped row is already selected. For example,
                // tapping row 0 after bookTypeList has prepended "全部" gives type_id "0".
                type_id = typeAdapter.getData().get(position).getCid() + "";
                if (selPosition == position) {
                    return;
                }
                selPosition = position;
                typeAdapter.setSelPosition(selPosition);
                typeAdapter.notifyDataSetChanged();
                // Resetting to page 1 makes bookList replace the grid with setNewData instead of
                // appending to it.
                page = 1;
                getList();
            }
        });
        listAdapter = new BookListAdapter();
        rycList.setLayoutManager(new GridLayoutManager(this, 2));
        rycList.setAdapter(listAdapter);
        // Load-more calls onLoadMoreRequested on this activity. disableLoadMoreIfNotFullPage keeps
        // load-more from firing when the first page does not fill the RecyclerView.
        listAdapter.setOnLoadMoreListener(this, rycList);
        listAdapter.disableLoadMoreIfNotFullPage();
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(BookListActivity.this, BookDetailActivity.class);
                // The book's bid is passed as a string under the key "goods_id".
                intent.putExtra("goods_id", listAdapter.getData().get(position).getBid() + "");
                startActivity(intent);
            }
        });
    }

    private void initAdvAdapter() {
        advAdapter = new BookTypeAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BookTypeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int position) {

            }
        });
    }

    /**
     * Starts the banner, category and first-page requests; their results arrive through the view
     * callbacks below.
     */
    private void getData() {
        mPresenter.advert("6", "1", "book_list_top");
        mPresenter.bookTypeList();
        getList();
    }

    private void initData() {
        tvTitle.setText("图书分类");
        type_id = getIntent().getStringExtra("type_id");
    }

    @Override
    public void setPresenter() {
        mPresenter = new BookListPresenter(this, provider);
    }

    @Override
    public void onNetEnd() {

    }

    @Override
    protected void retryLoad() {
        getList();
    }

    private void getList() {
        // Requests the current page for the current type_id, sending page as a string and an empty
        // third argument.
        mPresenter.bookList(page + "", type_id, "");
    }

    @Override
    public void onNetError() {
        // Only a failure on the first page replaces the screen with the error layout. A later
        // failure keeps the loaded items and marks the load-more footer as failed.
        if (page == 1) {
            showErrorLayout();
        }
        failLoadMore();
    }

    @Override
    public void advert(AdvertModel1 model, String type) {
        if (model != null) {
            // Each non-null model is appended as another banner item, and the hint view is
            // removed.
            rpv.setHintView(null);
            addList.add(model);
            advAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bookList(BookListModel model) {
        if (model != null) {
            List<BookListModel.DataBean> list = model.getData();
            if (list != null && list.size() > 0) {
                showContentLayout();
                // Trace: page 1 with 15 items calls setNewData and sets page to 2, and load-more
                // stays on. Page 2 with 7 items calls addData and sets page to 3, and because 7 <
                // 15 load-more ends.
                if (page == 1) {
                    listAdapter.setNewData(list);
                } else {
                    listAdapter.addData(list);
                }
                completeLoadMore();
                page += 1;
                if (list.size() < limit) {
                    endLoadMore();
                }
            } else {
                // An empty result on page 1 shows the empty layout. On later pages it only ends
                // load-more.
                if (page == 1) {
                    showEmptyLayout();
                }
                endLoadMore();
            }
        }
    }

    @Override
    public void bookTypeList(List<CateGoryModel> list) {
        if (list == null || list.size() == 0) return;
        // Inserts a synthetic "全部" entry with cid 0 at index 0 of the received list, changing that
        // list in place.
        CateGoryModel cateGoryModel = new CateGoryModel();
        cateGoryModel.setCid(0);
        cateGoryModel.setName("全部");
        list.add(0, cateGoryModel);
        //默认选择
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i).getCid() + "";
            // If several cids match, the last match sets selPosition. If none match, selPosition
            // keeps its previous value.
            if (type_id.equals(str)) {
                selPosition = i;
            }
        }
        // The selection is set before the data so that the first render already shows the
        // highlighted row.
        typeAdapter.setSelPosition(selPosition);
        typeAdapter.setNewData(list);
    }

    @Override
    public void bookInfo(BookInfoModel bookInfoModel) {

    }

    @Override
    public void bButton(BookInfoStatusModel model) {

    }

    @Override
    public void userShare(UserShareModel userShareModel) {

    }

    @OnClick({R.id.iv_back, R.id.edt_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.edt_name:
                intent = new Intent(this, FindBookActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getList();
    }

    /**
     * completeLoadMore, failLoadMore and endLoadMore each act only while a load-more request is in
     * flight. Results from a first-page request therefore leave the footer unchanged.
     */
    public void completeLoadMore() {
        if (listAdapter.isLoading()) {
            listAdapter.loadMoreComplete();
        }
    }

    public void failLoadMore() {
        if (listAdapter.isLoading()) {
            listAdapter.loadMoreFail();
        }
    }

    public void endLoadMore() {
        if (listAdapter.isLoading()) {
            listAdapter.loadMoreEnd();
        }
    }
}
