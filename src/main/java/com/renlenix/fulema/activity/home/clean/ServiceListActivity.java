/*
 * Shows cleaning services as a horizontal row of type tabs above a vertical list that loads one
 * page at a time, filtered by the selected type id and the typed keywords. Every request goes
 * through getServiceData, which reads the search box and passes type, keywords and page to the
 * presenter's serviceList. This happens on the first load, on a tab tap, on the search key, on
 * load-more and on retry. The reply comes back in getserVieceData. It fills the tabs from the
 * first reply that carries them, then replaces or extends dataList and moves page forward. Tapping
 * a service opens CleanDetailActivity with its id as "goods_id".
 */
package com.renlenix.fulema.activity.home.clean;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CleanServiceListAdapter;
import com.renlenix.fulema.activity.home.adapter.ServiceTypeAdapter;
import com.renlenix.fulema.activity.home.presenter.CleanPresenter;
import com.renlenix.fulema.activity.home.view.CleanView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CleanModel;
import com.renlenix.fulema.common.model.CleanServiceModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.Util;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceListActivity extends AbsActivity<CleanPresenter> implements CleanView {


  @BindView(R.id.tv_title)
  TextView        tvTitle;
  @BindView(R.id.edt_name)
  ClearEditText   edtName;
  @BindView(R.id.rcy_select_type)
  RecyclerView    rcySelectType;
  @BindView(R.id.rcy_service)
  RecyclerView    rcyService;
  @BindView(R.id.loadingLayout)
  LoadingLayout   loadingLayout;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  private ServiceTypeAdapter     serviceTypeAdapter;
  private CleanServiceListAdapter serviceListAdapter;
  private Intent                   intent;
  /**
   * Id of the selected service type, sent as the filter; it starts from the "type" extra and is
   * replaced when a tab is tapped.
   */
  private String                   type = "";
  private String                   keywords = "";
  /**
   * Next page to request: reset to 1 for a new query and raised only after a non-empty page
   * arrives, so after pages 1 and 2 load it holds 3.
   */
  private int                      page = 1;
  /**
   * Index of the tab whose id equals type; it stays -1 if no tab matches.
   */
  private int                      selPosition = -1;
  /**
   * Rows gathered across all loaded pages; the adapter is given this list as its data.
   */
  private List<CleanServiceModel.ListBean.DataBean> dataList = new ArrayList<>();
  /**
   * Copy of the tabs received; once it is non-empty, later replies leave the tabs alone.
   */
  private List<CleanServiceModel.GoodsTypeBean> typeList = new ArrayList<>();

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_list);
    ButterKnife.bind(this);
    // The presenter must exist and initData must have set type before the first request, and both
    // adapters must exist before its reply arrives.
    setPresenter();
    initData();
    initEditListener();
    initRefresh();
    initTypeAdapter();
    initServiceAdapter();
    getServiceData();
  }

  private void initRefresh () {
    // Pull-to-refresh stays off, and load-more is switched on only after a non-empty page arrives.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setEnableOverScrollDrag(false);
    refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override
      public void onLoadmore (RefreshLayout refreshlayout) {
        // No reset here, because page already points at the next page to fetch.
        getServiceData();
      }

      @Override
      public void onRefresh (RefreshLayout refreshlayout) {
        page = 1;
        getServiceData();
      }
    });
  }

  private void getServiceData () {
    // The keywords are re-read on every request, so load-more and retry keep the current search
    // text.
    keywords = edtName.getText().toString();
    if (TextUtils.isEmpty(keywords)) {
      keywords = "";
    }
    mPresenter.serviceList(type, keywords, page + "");
  }

  private void initTypeAdapter () {
    LinearLayoutManager manager = new LinearLayoutManager(ServiceListActivity.this);
    rcySelectType.setLayoutManager(manager);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    serviceTypeAdapter = new ServiceTypeAdapter();
    rcySelectType.setAdapter(serviceTypeAdapter);
    serviceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

      @Override
      public void onItemClick (BaseQuickAdapter adapter, View view, int position) {
        // A tab tap takes that tab's id as the new type, highlights it and restarts from page 1.
        Util.closeKeybord(ServiceListActivity.this);
        type = serviceTypeAdapter.getData().get(position).getId();
        serviceTypeAdapter.setSelPosition(position);
        serviceTypeAdapter.notifyDataSetChanged();
        page = 1;
        getServiceData();
      }
    });
  }

  private void initServiceAdapter () {
    LinearLayoutManager manager = new LinearLayoutManager(ServiceListActivity.this);
    rcyService.setLayoutManager(manager);

    serviceListAdapter = new CleanServiceListAdapter();
    rcyService.setAdapter(serviceListAdapter);
    serviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

      @Override
      public void onItemClick (BaseQuickAdapter adapter, View view, int position) {
        intent = new Intent(ServiceListActivity.this, CleanDetailActivity.class);
        // The id is turned into a string by concatenation before it is put in the extra.
        intent.putExtra("goods_id", serviceListAdapter.getData().get(position).getId() + "");
        startActivity(intent);
      }
    });
  }

  private void initData () {
    type = getIntent().getStringExtra("type");
    // A missing or empty extra falls back to type "0".
    if (TextUtils.isEmpty(type)) {
      type = "0";
    }
    tvTitle.setText("服务列表");
  }

  private void initEditListener () {
    edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

      @Override
      public boolean onEditorAction (TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled; returning false for other actions leaves them to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

          keywords = edtName.getText().toString();
          if (TextUtils.isEmpty(keywords)) {
            keywords = "";
          }
          page = 1;
          getServiceData();
          Utils.hintKeyboard(ServiceListActivity.this);
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void setPresenter () {
    mPresenter = new CleanPresenter(this, provider);
  }

  @Override
  protected void retryLoad () {
    // Repeats the last query with the current page and search text.
    getServiceData();
  }

  @Override
  public void getData (CleanModel response) {

  }

  @Override
  public void getserVieceData (CleanServiceModel response) {
    if (response != null) {
      List<CleanServiceModel.GoodsTypeBean> goodsTypeList = response.getGoods_type();
      if (goodsTypeList != null && goodsTypeList.size() != 0) {
        // the type tabs are filled only once, on the first response
        if (typeList.size() == 0) {
          typeList.addAll(goodsTypeList);
          serviceTypeAdapter.setNewData(goodsTypeList);
          // If two tabs share the id, the later one wins because the loop does not stop at the
          // first match.
          for (int i = 0; i < goodsTypeList.size(); i++) {
            if (type.equals(goodsTypeList.get(i).getId())) {
              selPosition = i;
            }
          }
          serviceTypeAdapter.setSelPosition(selPosition);
          serviceTypeAdapter.notifyDataSetChanged();
          rcySelectType.scrollToPosition(selPosition);
        }
      }
    }
    // A null reply or null list gives null here and is handled below like an empty page.
    List<CleanServiceModel.ListBean.DataBean> dataBeanList = (response != null && response.getList() != null) ? response.getList().getData() : null;
    refreshOrLoadFinish();
    // The footer is removed on every reply, so at most one end-of-list footer shows.
    serviceListAdapter.removeAllFooterView();
    if (dataBeanList != null && dataBeanList.size() != 0) {
      showContentLayout();
      // On page 1 the old rows are cleared, so a new type or search replaces the list. For
      // example, pages of 10 and 10 rows give 20 rows, and page ends at 3.
      if (page == 1) {
        dataList.clear();
      }
      page++;
      dataList.addAll(dataBeanList);
      serviceListAdapter.setNewData(dataList);
      serviceListAdapter.notifyDataSetChanged();
      refreshLayout.setEnableLoadmore(true);
    }else {
      // An empty page after page 1 means the end of the data, so a footer is added; an empty first
      // page shows the empty layout instead.
      if (page > 1) {
        View view = View.inflate(this, R.layout.adapter_footer, null);
        serviceListAdapter.addFooterView(view);
        refreshLayout.setEnableLoadmore(false);
      }else {
        dataList.clear();
        showEmptyLayout();
        refreshLayout.setEnableLoadmore(false);
      }
    }
  }

  @Override
  public void cleanAdvert (List<AdvertModel> response) {

  }

  @Override
  public void userShare (UserShareModel response) {

  }

  @Override
  public void getCleanActGoods (CakeNewModel response) {

  }

  @OnClick(R.id.iv_back)
  public void onClick () {
    finish();
  }

  @Override
  public void onNetError () {
    // Stops the indicators and shows the error layout, from which retryLoad can request again.
    refreshOrLoadFinish();
    showErrorLayout();
  }

  @Override
  public void onNetEnd () {
    refreshOrLoadFinish();
  }

  /**
   * Both indicators are finished because the code does not track which of them started the
   * request.
   */
  public void refreshOrLoadFinish(){
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadmore();
  }
}
