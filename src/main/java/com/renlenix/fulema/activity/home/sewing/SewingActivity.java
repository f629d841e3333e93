/*
 * Sewing and mending screen with a five-column row of category tags above a vertical list of
 * goods. Opening the screen asks the presenter for the categories and for goods of goods_type "0",
 * and the results come back through mendedUser and getMendedType. Tapping a tag stores its id in
 * goods_type and requests the goods again, so goods_type matches the latest request. The header
 * buttons close the screen, open the store list or place a phone call.
 */
package com.renlenix.fulema.activity.home.sewing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.SewingListAdapter;
import com.renlenix.fulema.activity.home.adapter.SewingTagAdapter;
import com.renlenix.fulema.activity.home.presenter.SewingPresenter;
import com.renlenix.fulema.activity.home.view.SewingView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.SewingListModel;
import com.renlenix.fulema.common.model.SewingTagModel;
import com.renlenix.fulema.common.model.StoresListModel;
import com.renlenix.fulema.utils.Utils;

import java.util.List;

public class SewingActivity extends AbsActivity<SewingPresenter> implements SewingView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.rcy_select_type)
    RecyclerView rcySelectType;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    private SewingTagAdapter tagAdapter;
    private SewingListAdapter listAdapter;
    /**
     * Category id sent with each goods request; it starts at "0" for the first load and is
     * replaced by a tag's id on tap.
     */
    private String goods_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewing);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getType();
        getList();
        initAdapter();
    }

    private void getList() {
        mPresenter.mendedUser(goods_type);
    }

    private void getType() {
        mPresenter.getMendedType();
    }

    private void initData() {
        tvTitle.setText("缝纫织补");
    }

    private void initAdapter() {
        tagAdapter = new SewingTagAdapter();
        rcySelectType.setLayoutManager(new GridLayoutManager(this, 5));
        rcySelectType.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped tag, redraws the row so the old highlight clears, then
                // reloads the goods for that tag's id.
                tagAdapter.setSelPosition(position);
                tagAdapter.notifyDataSetChanged();
                goods_type = tagAdapter.getData().get(position).getId() + "";
                getList();
            }
        });
        listAdapter = new SewingListAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void setPresenter() {
        mPresenter = new SewingPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_shop, R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_shop:
                startActivity(new Intent(SewingActivity.this, StoresActivity.class));
                break;
            case R.id.ll_call:
                Utils.callPhone("000-00000000", SewingActivity.this);
                break;
        }
    }

    @Override
    public void getBusList(List<StoresListModel> data) {

    }


    @Override
    public void mendedUser(SewingListModel model) {
        // A null model leaves the list unchanged.
        if (model != null) {
            List<SewingListModel.GoodsListBean> goods_list = model.getGoods_list();
            if (goods_list == null || goods_list.size() == 0) {
                // With no goods, the empty layout is set first and the data cleared, so the empty
                // layout shows instead of the previous category's goods.
                listAdapter.setEmptyView(View.inflate(SewingActivity.this, R.layout.adapter_empty, null));
                listAdapter.setNewData(null);
            } else {
                listAdapter.setNewData(goods_list);
            }
        }
    }

    @Override
    public void getMendedType(List<SewingTagModel> data) {
        // When new tags arrive the first one is highlighted; goods_type is not changed here, so
        // the list still reflects the last request.
        if (data != null && data.size() != 0) {
            tagAdapter.setNewData(data);
            tagAdapter.setSelPosition(0);
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMendedBusList(List<StoresListModel> data) {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onNetEnd() {

    }


}
