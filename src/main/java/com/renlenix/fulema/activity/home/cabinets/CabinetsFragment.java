/*
 * Shows a cabinet's doors as a four-column grid and opens the detail screen for the tapped door.
 * newInstance packs uuid and the door list into the arguments; initView reads them back, creates
 * the presenter and fills the adapter.
 */
package com.renlenix.fulema.activity.home.cabinets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CabinetsGoodsAdapter;
import com.renlenix.fulema.activity.home.presenter.CabinetsFragmentPresenter;
import com.renlenix.fulema.activity.home.view.CabinetsFragmentView;
import com.renlenix.fulema.base.BaseLazyFragment;
import com.renlenix.fulema.common.model.CabinetsModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CabinetsFragment extends BaseLazyFragment implements CabinetsFragmentView {
    @BindView(R.id.rcy_goods)
    RecyclerView rcyGoods;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private CabinetsFragmentPresenter mPresenter;
    private CabinetsGoodsAdapter cabinetsGoodsAdapter;
    private String uuid;
    /**
     * Replaced in initView by the list taken from the arguments.
     */
    public List<CabinetsModel.DoorListBean.DoorNumListBean> door_num_lists = new ArrayList<>();

    @Override
    public void setPresenter() {
        mPresenter = new CabinetsFragmentPresenter(this, provider);
    }

    @Override
    protected void initView() {
        // The arguments come from newInstance; a fragment built without them fails here.
        Bundle bundle = getArguments();
        uuid = (String) bundle.get("uuid");
        door_num_lists = (List<CabinetsModel.DoorListBean.DoorNumListBean>) bundle.getSerializable("door_num_list");
        setPresenter();
        initAdapter();
    }

    private void initAdapter() {
        cabinetsGoodsAdapter = new CabinetsGoodsAdapter();
        rcyGoods.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcyGoods.setAdapter(cabinetsGoodsAdapter);
        // Clicks read the adapter's current data rather than this field, so they follow any later
        // change.
        cabinetsGoodsAdapter.setNewData(door_num_lists);
        cabinetsGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getActivity(), CabinetsDetailActivity.class);
                intent.putExtra("uuid", uuid);
                // The id becomes a String, e.g. 17 gives "17", matching the getStringExtra read in
                // the detail screen.
                intent.putExtra("door_num_id", cabinetsGoodsAdapter.getData().get(i).getId() + "");
                // Started through the hosting activity, so the result, 162 after payment, arrives
                // with request code 161 in the activity's onActivityResult, not in this fragment.
                getActivity().startActivityForResult(intent, 161);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_cabinets;
    }

    public static CabinetsFragment newInstance(String uuid, List<CabinetsModel.DoorListBean.DoorNumListBean> door_num_lists) {
        CabinetsFragment fragment = new CabinetsFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("uuid", uuid);
        // The list must be Serializable, such as an ArrayList, or this cast throws.
        bundle.putSerializable("door_num_list", (Serializable) door_num_lists);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openDoor(List list) {

    }
}
