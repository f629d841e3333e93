/*
 * Lists lending points near the user and lets each row open details, start navigation, call the
 * store or reserve a book. initData picks the search coordinates: a live fix from
 * FlmApplication.tencentLocation, or else the fixed defaults. getData then asks
 * NearStoresPresenter for stores, and nearBusiness shows them or the empty layout. The detail and
 * reserve screens are started for result, so a result code of 9 from either closes this screen
 * too. The NearStoresView callbacks other than nearBusiness and onNetError are empty.
 */
package com.renlenix.fulema.activity.home.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.NearBusinessAdapter;
import com.renlenix.fulema.activity.home.presenter.NearStoresPresenter;
import com.renlenix.fulema.activity.home.view.NearStoresView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.BusinessModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.common.model.OderShowModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;

import java.util.List;

public class NearStoresActivity extends AbsActivity<NearStoresPresenter> implements NearStoresView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    private NearBusinessAdapter businessAdapter;
    private Intent intent;
    /**
     * Replaced by the intent's type extra in initData before the adapter is built with it.
     */
    private String type = "";
    /**
     * Fallback coordinates for the query, kept only when no live fix exists.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    private String business_id;
    private String book_id;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_stores);
        ButterKnife.bind(this);
        setPresenter();
        // initData must run before initAdapter, which reads type, and before getData, which reads
        // lat and lng.
        initData();
        initAdapter();
        getData();

    }

    private void getData() {
        // Both coordinates go out as the text set in initData.
        mPresenter.nearBusiness(lat, lng);
    }

    private void initAdapter() {
        businessAdapter = new NearBusinessAdapter(type);
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
        businessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.adapter_tv_detail:
                        intent = new Intent(NearStoresActivity.this, BookStoresDetailActivity.class);
                        // The store id goes out as a string; request code 8 pairs with the check
                        // in onActivityResult.
                        intent.putExtra("business_id", businessAdapter.getData().get(position).getId() + "");

                        startActivityForResult(intent, 8);
                        break;
                    case R.id.adapter_tv_go_stores:

                        // Navigation is offered only with a live fix, and starts from that fix,
                        // never the fixed defaults.
                        if (FlmApplication.tencentLocation != null) {
                            // The store's lat and lng are strings parsed with Double.valueOf, so
                            // they must be numeric.
                            DialogUtil.showNavigationDialog(NearStoresActivity.this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(), Double.valueOf(businessAdapter.getData().get(position).getLat()), Double.valueOf(businessAdapter.getData().get(position).getLng()));
                        } else {
                            ToastUtil.showToast("获取定位失败");
                        }

                        break;
                    case R.id.adapter_tv_contact_stores:
                        Utils.callPhone(businessAdapter.getData().get(position).getTel(), NearStoresActivity.this);
                        break;
                    case R.id.adapter_tv_order:
                        intent = new Intent(NearStoresActivity.this, SubscribeActivity.class);
                        intent.putExtra("business_id", businessAdapter.getData().get(position).getId() + "");
                        // book_id is passed through from this screen's own intent and is null if
                        // none was given.
                        intent.putExtra("book_id", book_id);
                        startActivityForResult(intent, 8);
                        break;
                }
            }
        });
    }

    private void initData() {
        // Missing extras leave type, business_id and book_id null; type then reaches the adapter
        // as null.
        type = getIntent().getStringExtra("type");
        business_id = getIntent().getStringExtra("business_id");
        book_id = getIntent().getStringExtra("book_id");
        tvTitle.setText("借阅点");
        business_id = getIntent().getStringExtra("business_id");
        book_id = getIntent().getStringExtra("book_id");
        // With a fix, the query uses its coordinates and the header shows its address; lat and lng
        // become decimal text, e.g. 38.5 becomes "38.5".
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
            tvPosition.setText(FlmApplication.tencentLocation.getAddress());

        } else {
            // Without a fix, only the header text changes, read from the object stored under the
            // city key; the query keeps the default coordinates.
            LocationModel locationModel = (LocationModel) SPUtil1.getObject("city");
            tvPosition.setText(locationModel.getAddress());

        }

    }

    @Override
    public void setPresenter() {
        mPresenter = new NearStoresPresenter(this, provider);
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void nearBusiness(List<BusinessModel> models) {
        // Null and empty results both show the empty layout; the adapter's earlier rows are not
        // cleared.
        if (models == null || models.size() == 0) {
            showEmptyLayout();

        } else {
            showContentLayout();
            businessAdapter.setNewData(models);
        }

    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void onCodeError(String msg) {

    }

    @Override
    public void reserveBook(OderShowModel model) {

    }

    @Override
    public void setReserveBook(EmptyModel model) {

    }

    @Override
    public void countDownFront() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child started with request code 8 that ends with result code 9 finishes this screen
        // too; other results leave it open.
        if (requestCode == 8 && resultCode == 9) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void countDowning(Integer time) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void nowTakeBook(EmptyModel emptyModel) {

    }

    @Override
    public void bindPhone() {

    }
}
