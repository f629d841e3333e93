/*
 * Lets the user pick a city. On creation it binds views, makes a LocationPresenter, shows the
 * saved current city and asks the presenter for the city list, filtered by a search term typed
 * into edtName. The presenter answers through city() or onNetError(), which switch the loading
 * layout between content, empty and error states, and retryLoad() repeats the last query. Tapping
 * a row saves the chosen LocationModel and its id with SPUtil1, posts it on the EventBus and
 * closes the screen.
 */
package com.renlenix.fulema.activity.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.LocationAdapter;
import com.renlenix.fulema.activity.home.presenter.LocationPresenter;
import com.renlenix.fulema.activity.home.view.LocationView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends AbsActivity<LocationPresenter> implements LocationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rcy_city)
    RecyclerView rcyCity;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private LocationAdapter locationAdapter;
    /**
     * Search text from the last keyboard search action. It starts empty, so the first request from
     * onCreate asks for the unfiltered list, and retryLoad reuses whatever text was last
     * submitted.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before initData, which writes to tvTitle and tvCity.
        ButterKnife.bind(this);
        // The presenter has to exist before getData() calls mPresenter.
        setPresenter();
        initData();
        getData();
        initAdapter();
        initEditListener();
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = edtName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    Utils.hintKeyboard(LocationActivity.this);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        rcyCity.setLayoutManager(new LinearLayoutManager(this));
        locationAdapter = new LocationAdapter();
        rcyCity.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the whole model under "city", which initData reads back the next time
                // this screen opens, and stores its id separately under "city_id".
                SPUtil1.putObject("city", locationAdapter.getData().get(position));
                SPUtil1.put("city_id", locationAdapter.getData().get(position).getId());
                EventBus.getDefault().post(new EventFactory.City<LocationModel>(103, locationAdapter.getData().get(position)));
                finish();
            }
        });
    }

    private void getData() {
        mPresenter.userAddress(name);
    }

    private void initData() {
        tvTitle.setText("选择城市");
        LocationModel locationModel = (LocationModel) SPUtil1.getObject("city");
        tvCity.setText("当前城市：" + locationModel.getName());
    }

    @Override
    public void setPresenter() {
        mPresenter = new LocationPresenter(this, provider);
    }

    @Override
    public void city(List<LocationModel> data) {
        // A null list and an empty list both show the empty state, and the adapter keeps its old
        // rows.
        if (data != null && data.size() != 0) {
            showContentLayout();
            locationAdapter.setNewData(data);
        } else {
            showEmptyLayout();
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

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
