/*
 * Shows stores near the user's position and lets the user either open a store's detail screen or
 * pick a store and hand it back to the screen that started this one. onCreate binds the views,
 * creates the presenter, sets the title and wires the adapter before it asks the presenter for the
 * list. The presenter answers through getBusList, or through onNetError, and each of these
 * switches the LoadingLayout state. retryLoad sends the same request with the same filter fields.
 * The adapter has to exist before getData runs, because the reply fills it.
 */
package com.renlenix.fulema.activity.home.voucher;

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
import com.renlenix.fulema.activity.home.adapter.CouponStoresListAdapter;
import com.renlenix.fulema.activity.home.laundry.LaundryStoresDetailActivity;
import com.renlenix.fulema.activity.home.presenter.SewingPresenter;
import com.renlenix.fulema.activity.home.view.SewingView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.SewingListModel;
import com.renlenix.fulema.common.model.SewingTagModel;
import com.renlenix.fulema.common.model.StoresListModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.List;

public class CouponStoresActivity extends AbsActivity<SewingPresenter> implements SewingView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * Shared by both click listeners, which read the clicked store from its data list by adapter
     * position.
     */
    private CouponStoresListAdapter listAdapter;

    /**
     * Fallback coordinates, used only until getData finds an application location and overwrites
     * them.
     */
    private String lat = "38.05550670594179"; //定位纬度
    private String lng = "114.46399927139282"; //定位经度
    private String direct_store = "1";//是否直营
    private String service_type = "1"; //商品服务类型
    private String juli = "20"; //商家距离

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores);
        // Binding has to come before initData, which writes to tvTitle.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    private void initData(){
        tvTitle.setText("门店列表");

    }

    private void initAdapter() {
        listAdapter = new CouponStoresListAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CouponStoresActivity.this, LaundryStoresDetailActivity.class);
                // The store id is turned into a string by concatenation, so an id of 12 is sent as
                // "12".
                intent.putExtra("type",listAdapter.getData().get(position).getType());
                intent.putExtra("business_id",""+listAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a child view inside a row returns the picked store to the caller with
                // result code 7 and closes this screen; a null name would arrive as the text
                // "null".
                intent = new Intent();
                intent.putExtra("pick_bid",""+listAdapter.getData().get(position).getId());
                intent.putExtra("good_name",""+listAdapter.getData().get(position).getName());
                setResult(7,intent);
                finish();
            }
        });
    }

    private void getData(){
        // With no location, lat and lng keep their last values, which are either the defaults or
        // the values from an earlier call.
        if (FlmApplication.tencentLocation!=null){
            lat =  "" + FlmApplication.tencentLocation.getLatitude();//定位纬度
            lng = "" + FlmApplication.tencentLocation.getLongitude();//定位经度
        }
        // Every filter is sent as a string; service type, direct-store flag and distance never
        // change on this screen.
        mPresenter.getBusList(lat,lng,service_type,direct_store,juli);
    }

    @Override
    public void setPresenter() {
        mPresenter = new SewingPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {

    }

    @Override
    public void getBusList(List<StoresListModel> data) {
        // A null or empty list shows the empty state and leaves the adapter's previous rows
        // untouched.
        if (data==null||data.size()==0){
            showEmptyLayout();
        }else{
            showContentLayout();
            listAdapter.setNewData(data);
        }
    }

    @Override
    protected void retryLoad() {
        // Retrying reads the location again, so a fix obtained since the first attempt is used.
        getData();
    }

    /**
     * These callbacks are required by SewingView, but this screen only loads the store list.
     */
    @Override
    public void getMendedType(List<SewingTagModel> list) {

    }

    @Override
    public void mendedUser(SewingListModel model) {

    }

    @Override
    public void getMendedBusList(List<StoresListModel> data) {

    }


    /**
     * The back icon only closes the screen and sets no result.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
