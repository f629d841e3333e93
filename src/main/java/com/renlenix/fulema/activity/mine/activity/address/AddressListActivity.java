/*
 * Lists the user's saved addresses and lets them add, edit or delete one. When started with the
 * extra select_address equal to "1", tapping an entry instead hands it back to the caller. The
 * list is fetched through AddressPresenter in onResume, so it refreshes on every return from the
 * add or edit screens. The presenter answers through userAddress, delUserAddress or onNetError. A
 * delete goes from a confirm dialog to the presenter, then back through delUserAddress, which
 * fetches again.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.AddressAdapter;
import com.renlenix.fulema.activity.mine.presenter.AddressPresenter;
import com.renlenix.fulema.activity.mine.view.AddressView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.RegionEntity;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.Serializable;
import java.util.List;

public class AddressListActivity extends AbsActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_address)
    RecyclerView rcyAddress;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private AddressAdapter addressAdapter;

    /**
     * A null value, or anything other than "1", means plain management mode, where tapping a row
     * does nothing.
     */
    private String select_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate also refreshes the list after AddAddressActivity
        // or EditAddressActivity finish. onCreate has already set the presenter before this first
        // runs.
        getData();
        super.onResume();
    }

    private void initAdapter() {
        rcyAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter();
        rcyAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 选择地址模式下，点击条目将地址返回给调用方
                if (!TextUtils.isEmpty(select_address) && select_address.equals("1")) {
                    Intent intent = new Intent();
                    // The whole AddressModel goes back as a Serializable extra under "address"
                    // with result code 2, so the caller must check for code 2 to read it.
                    intent.putExtra("address", (Serializable) addressAdapter.getData().get(position));
                    setResult(2, intent);
                    finish();
                }
            }
        });
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_tv_edit:
                        Intent intent = new Intent(AddressListActivity.this, EditAddressActivity.class);
                        // The row's model is passed under "item_address". No result is awaited,
                        // because onResume fetches again on return.
                        intent.putExtra("item_address", (Serializable) addressAdapter.getData().get(position));
                        startActivity(intent);
                        break;
                    case R.id.adapter_tv_delete:
                        // The row's id is turned into a String for delDialog.
                        delDialog(addressAdapter.getData().get(position).getId() + "");
                        break;
                }
            }
        });
    }

    private void getData() {
        mPresenter.userAddress();
    }

    private void initData() {
        select_address = getIntent().getStringExtra("select_address");
        tvTitle.setText("地址管理");
    }

    @Override
    public void setPresenter() {
        mPresenter = new AddressPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void addAddress() {

    }

    @Override
    public void editAddress() {

    }

    @Override
    public void getAllAddress(List<RegionEntity> list) {

    }

    @Override
    public void showProvinceDialog() {

    }

    @Override
    public void delUserAddress() {
        getData();
    }

    /**
     * Builds a confirm dialog from dailog_comment. Cancel only dismisses it; confirm dismisses it
     * and asks the presenter to delete this id, after which delUserAddress fetches the list again.
     */
    @Override
    public void delDialog(String id) {
        DialogFactory.CenterCancelDialog dialogGobuy = new DialogFactory.CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_content.setText("您确定要删除吗？");
        dialogGobuy.setContentView(inflate);
        dialogGobuy.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuy.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogGobuy.dismiss();
                mPresenter.delUserAddress(id);
            }
        });
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void userAddress(List<AddressModel> list) {
        // Null and empty both show the empty layout and leave the adapter's previous rows in
        // place. Otherwise the content layout is shown and the rows are replaced.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            addressAdapter.setNewData(list);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // The add screen is started without awaiting a result; the new address shows up
                // through the onResume fetch.
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }
}
