/*
 * Lets the user search books by keyword and open one. A search action on the edit box stores the
 * keywords, resets the page and asks BookListPresenter for the list. The result comes back through
 * bookList and fills BookFindAdapter. No request is made in onCreate, so the list stays empty
 * until the first search. Tapping a row opens BookDetailActivity for that book. Of the
 * BookListView callbacks only bookList and onNetError act; the rest are empty.
 */
package com.renlenix.fulema.activity.home.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BookFindAdapter;
import com.renlenix.fulema.activity.home.presenter.BookListPresenter;
import com.renlenix.fulema.activity.home.view.BookListView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel1;
import com.renlenix.fulema.common.model.BookInfoModel;
import com.renlenix.fulema.common.model.BookInfoStatusModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.CateGoryModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.List;

public class FindBookActivity extends AbsActivity<BookListPresenter> implements BookListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Sent as the list type on every request; nothing in this screen changes it.
     */
    private String type = "0";
    /**
     * Only ever reset to 1 before a search, so each result replaces the list instead of adding a
     * page.
     */
    private int page = 1;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rcy_book)
    RecyclerView rcyBook;
    private BookFindAdapter findAdapter;
    private Intent intent;
    /**
     * Null until the first search action; retryLoad sends whatever value it holds at that point.
     */
    private String keywords;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_book);
        ButterKnife.bind(this);
        // Runs after bind so the views exist, and before the listeners are set, since their
        // callbacks reach mPresenter through getData.
        setPresenter();
        initData();
        initEditListener();
        initAdapter();
    }

    private void getData() {
        // The page goes out as text, e.g. page 1 becomes "1".
        mPresenter.bookList(page + "", type, keywords);
    }

    private void initAdapter() {
        rcyBook.setLayoutManager(new LinearLayoutManager(this));
        findAdapter = new BookFindAdapter();
        rcyBook.setAdapter(findAdapter);
        findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(FindBookActivity.this, BookDetailActivity.class);
                // The book's bid is sent as a string under the goods_id extra, read from the
                // adapter's current data at the clicked position.
                intent.putExtra("goods_id", findAdapter.getData().get(position).getBid() + "");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("发现好书");
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes it, and
                // false leaves other actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = edtName.getText().toString();
                    if (TextUtils.isEmpty(keywords)) {
                        keywords="";
                    }

                    page = 1;
                    getData();
                    Utils.hintKeyboard(FindBookActivity.this);
                    return true;
                }
                return false;

            }
        });
    }

    @Override
    protected void retryLoad() {
        // Repeats the last request with the current page, type and keywords.
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new BookListPresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {

    }

    @Override
    public void bookList(BookListModel listModel) {

        List<BookListModel.DataBean> list = listModel.getData();
        // Footers are cleared on every result, before choosing between the empty and content
        // states.
        findAdapter.removeAllFooterView();
        // A null or empty list shows the empty layout and leaves the adapter's earlier rows
        // unchanged; otherwise setNewData replaces them.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            findAdapter.setNewData(list);
        }

    }

    @Override
    public void bookTypeList(List<CateGoryModel> list) {

    }

    @Override
    public void bookInfo(BookInfoModel model) {

    }

    @Override
    public void userShare(UserShareModel model) {

    }

    @Override
    public void advert(AdvertModel1 model, String position) {

    }

    @Override
    public void bButton(BookInfoStatusModel model) {

    }
}
