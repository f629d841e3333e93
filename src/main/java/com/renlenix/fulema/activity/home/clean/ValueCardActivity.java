/*
 * Shows a list of value cards that loads one page at a time from the presenter's
 * getCleanCouponList. Each time the screen resumes it reloads from page 1, and load-more asks for
 * the next page. getCleanCouponList replaces the rows when page is 1 and appends them otherwise.
 * page goes up only after a non-empty page, and an empty page turns load-more off. It then adds an
 * end footer, or shows the empty layout if nothing has loaded.
 */
package com.renlenix.fulema.activity.home.clean;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.ValueCardAdapter;
import com.renlenix.fulema.activity.home.presenter.ValueCardPresenter;
import com.renlenix.fulema.activity.home.view.ValueCardView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.ValueCardModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ValueCardActivity extends AbsActivity<ValueCardPresenter> implements ValueCardView {


  @BindView(R.id.tv_title)
  TextView           tvTitle;
  @BindView(R.id.rcy_card)
  RecyclerView       rcyCard;
  @BindView(R.id.loadingLayout)
  LoadingLayout      loadingLayout;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  private ValueCardAdapter          valueCardAdapter;
  /**
   * Next page to request; onResume resets it to 1, and it goes up after each non-empty page.
   */
  private int             page = 1;
  private List<ValueCardModel.DataBean> dataList = new ArrayList<>();

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_value_card);
    ButterKnife.bind(this);
    setPresenter();
    initData();
    initRefresh();
    // No request is made here; the first load comes from onResume, which follows onCreate.
    initAdapter();
  }

  private void initRefresh () {
    // Pull-to-refresh stays off, and load-more is switched on only once a page has items.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setEnableOverScrollDrag(false);
    refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override
      public void onLoadmore (RefreshLayout refreshlayout) {
        // page already holds the next page number, so it is not changed here.
        getData();
      }

      @Override
      public void onRefresh (RefreshLayout refreshlayout) {
        page = 1;
        getData();
      }
    });
  }

  @Override
  protected void onResume () {
    // This runs on every resume and reloads the list from page 1.
    page = 1;
    getData();
    super.onResume();
  }

  private void initAdapter () {
    rcyCard.setLayoutManager(new LinearLayoutManager(ValueCardActivity.this));
    valueCardAdapter = new ValueCardAdapter();
    rcyCard.setAdapter(valueCardAdapter);
    valueCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

      @Override
      public void onItemClick (BaseQuickAdapter adapter, View view, int position) {

      }
    });
  }

  @Override
  public void setPresenter () {
    mPresenter = new ValueCardPresenter(this, provider);
  }

  @Override
  protected void retryLoad () {
    getData();
  }

  private void getData () {
    // The page number is sent as a decimal string.
    mPresenter.getCleanCouponList(page + "");
  }

  @Override
  public void getCleanCouponList (ValueCardModel response) {
    List<ValueCardModel.DataBean> dataBeanList = response.getData();
    refreshOrLoadFinish();
    valueCardAdapter.removeAllFooterView();
    if (dataBeanList != null && dataBeanList.size() != 0) {
      showContentLayout();
      // A page-1 reply replaces the old rows, so a resume does not duplicate them. For example, 10
      // rows on page 1 leave 10 rows and set page to 2.
      if (page == 1) {
        dataList.clear();
      }
      page++;
      dataList.addAll(dataBeanList);
      valueCardAdapter.setNewData(dataList);
      valueCardAdapter.notifyDataSetChanged();
      refreshLayout.setEnableLoadmore(true);
    }else {
      // An empty page after page 1 means the end of the list: a footer is shown and load-more is
      // turned off.
      if (page > 1) {
        View view = View.inflate(this, R.layout.adapter_footer, null);
        valueCardAdapter.addFooterView(view);
        refreshLayout.setEnableLoadmore(false);
      }else {
        dataList.clear();
        showEmptyLayout();
        refreshLayout.setEnableLoadmore(false);
      }
    }
  }

  private void initData () {
    tvTitle.setText("超值次卡");
  }

  /**
   * The back button is bound both to this handler and to onClick() below, so one click runs both
   * and finish() is called twice.
   */
  @OnClick(R.id.iv_back)
  public void onClick (View view) {
    if (view.getId() == R.id.iv_back) {
      finish();
    }
  }

  @OnClick(R.id.iv_back)
  public void onClick () {
    finish();
  }

  @Override
  public void onNetError () {
    refreshOrLoadFinish();
    showErrorLayout();
  }

  @Override
  public void onNetEnd () {
    refreshOrLoadFinish();
  }

  public void refreshOrLoadFinish(){
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadmore();
  }


}
