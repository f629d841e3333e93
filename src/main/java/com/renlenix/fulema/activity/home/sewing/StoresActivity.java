/*
 * Lists mending stores near the user and shares the presenter and view interface used by
 * SewingActivity. On start it picks coordinates and asks for nearby stores. It then shows the
 * content, an empty page or an error page depending on the reply, and retryLoad repeats the
 * request. Tapping a store opens one of two detail screens, chosen by the store's type, and passes
 * its type and id.
 */
package com.renlenix.fulema.activity.home.sewing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.StoresListAdapter;
import com.renlenix.fulema.activity.home.laundry.LaundryStoresDetailActivity;
import com.renlenix.fulema.activity.home.laundry.NetworkDetailActivity;
import com.renlenix.fulema.activity.home.presenter.SewingPresenter;
import com.renlenix.fulema.activity.home.view.SewingView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.SewingListModel;
import com.renlenix.fulema.common.model.SewingTagModel;
import com.renlenix.fulema.common.model.StoresListModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.List;

public class StoresActivity extends AbsActivity<SewingPresenter> implements SewingView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    /**
     * Default coordinates, used when the application holds no location; getData replaces them when
     * one is available.
     */
    private String lat="38.05550670594179";
    private String lng="114.46399927139282";
    private StoresListAdapter listAdapter;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Rebuilt on every tap before startActivity.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    private void initData() {
        tvTitle.setText("门店列表");

    }

    private void initAdapter() {
        listAdapter = new StoresListAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type "7" opens NetworkDetailActivity and every other type opens
                // LaundryStoresDetailActivity. Both receive the same two extras, with the numeric
                // id turned into a string.
                if (listAdapter.getData().get(position).getType().equals("7")) {
                    intent = new Intent(StoresActivity.this, NetworkDetailActivity.class);
                    intent.putExtra("type", listAdapter.getData().get(position).getType());
                    intent.putExtra("business_id", listAdapter.getData().get(position).getId() + "");
                } else {
                    intent = new Intent(StoresActivity.this, LaundryStoresDetailActivity.class);
                    intent.putExtra("type", listAdapter.getData().get(position).getType());
                    intent.putExtra("business_id", listAdapter.getData().get(position).getId() + "");
                }
                startActivity(intent);
            }
        });

    }

    private void getData() {
        // Read on every call, so a retry picks up a location that arrived after the first load.
        // Once overwritten, the fields keep the last location even if it later becomes null.
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
        mPresenter.getMendedBusList(lat, lng);
    }


    @Override
    public void setPresenter() {
        mPresenter = new SewingPresenter(this, provider);
    }

    @Override
    public void getMendedBusList(List<StoresListModel> data) {
        // A null reply and an empty reply both show the empty page.
        if (data == null || data.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            listAdapter.setNewData(data);
        }
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    /**
     * Only the back button is bound here, so onClick takes no view.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getBusList(List<StoresListModel> data) {

    }




    @Override
    public void mendedUser(SewingListModel model) {

    }


    @Override
    public void getMendedType(List<SewingTagModel> data) {

    }



    @Override
    public void onNetEnd() {

    }

}
