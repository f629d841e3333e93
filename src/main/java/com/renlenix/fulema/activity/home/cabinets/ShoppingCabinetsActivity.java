/*
 * Shows the doors of one cabinet as a horizontal tab strip above a ViewPager with one page per
 * door. The cabinet uuid comes from the launching intent, and the presenter fetches the door list
 * for it. Tabs and pages stay in step both ways: tapping a tab moves the pager, and swiping the
 * pager selects and scrolls to the matching tab. A network error shows the empty layout, and a
 * retry repeats the same request. The presenter and uuid must be set before getList runs, which
 * the call order in onCreate ensures.
 */
package com.renlenix.fulema.activity.home.cabinets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CabinetsTypeAdapter;
import com.renlenix.fulema.activity.home.presenter.CabinetsPresenter;
import com.renlenix.fulema.activity.home.view.CabinetsView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CabinetsDetailModel;
import com.renlenix.fulema.common.model.CabinetsModel;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCabinetsActivity extends AbsActivity<CabinetsPresenter> implements CabinetsView{

    @BindView(R.id.rcy_door)
    RecyclerView rcyDoor;
    @BindView(R.id.vpg)
    ViewPager vpg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Tab strip of doors; its selected position mirrors the pager's current page.
     */
    private CabinetsTypeAdapter typeAdapter;
    private List<Fragment> frags;
    /**
     * Holds only the last fragment built in gwg_index; the pager itself works from frags.
     */
    private CabinetsFragment cabinetsFragment;
    /**
     * Cabinet id read from the "uuid" intent extra, sent with the index request and handed to
     * every door fragment; it is null if the extra is absent.
     */
    private String uuid;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cabinets);
        ButterKnife.bind(this);
        // Order matters: views must be bound before initAdapter touches rcyDoor, and the presenter
        // and uuid must exist before getList sends the request.
        setPresenter();
        initData();
        initAdapter();
        getList();
    }

    private void getList() {
        mPresenter.gwg_index(uuid);
    }

    private void initAdapter() {
        typeAdapter = new CabinetsTypeAdapter();
        // One span turned horizontal gives a single row of tabs that scrolls sideways.
        GridLayoutManager manager = new GridLayoutManager(this,1);
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        rcyDoor.setLayoutManager(manager);
        rcyDoor.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab index equals page index because both are built from the same door_list in
                // gwg_index.
                typeAdapter.setSelPos(position);
                typeAdapter.notifyDataSetChanged();
                vpg.setCurrentItem(position);
            }
        });
    }

    private void initData() {
        uuid = getIntent().getStringExtra("uuid");
    }
    
    @Override
    public void setPresenter() {
        mPresenter = new CabinetsPresenter(this,provider);
    }

    /**
     * Serves a fixed list of fragments by position, so the page count and order match the list
     * passed in.
     */
    public class FragmentAdapter extends FragmentPagerAdapter{

        private List<Fragment> datas;

        public FragmentAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.datas = data;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Fragment getItem(int i) {
            return datas.get(i);
        }
    }


    /**
     * Handles the index response. Pages and tabs are rebuilt only when the door list is non-empty,
     * but the title is set whenever data is non-null, even with no doors.
     */
    @Override
    public void gwg_index(CabinetsModel data) {
        if( data != null ){
            List<CabinetsModel.DoorListBean> door_list = data.getDoor_list();
            if( door_list != null && door_list.size() != 0 ){
                typeAdapter.setNewData(data.getDoor_list());
                frags = new ArrayList<>();
                for( int i=0; i<door_list.size(); i++ ){
                    // Each door gets a fragment built from the cabinet uuid and that door's number
                    // list, so page i shows door i; for example, three doors give three tabs and
                    // three pages.
                    cabinetsFragment = CabinetsFragment.newInstance(uuid,door_list.get(i).getDoor_num_list());
                    frags.add(cabinetsFragment);
                }
                FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),frags);
                vpg.setAdapter(adapter);
                // Keeps the tab strip following swipes; scrollToPosition brings the selected tab
                // into view when it is off screen.
                vpg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        typeAdapter.setSelPos(position);
                        typeAdapter.notifyDataSetChanged();
                        rcyDoor.scrollToPosition(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            tvTitle.setText(data.getCabindet_info().getDoorname());
        }
    }

    @Override
    public void gwg_cancelOrder() {

    }

    @Override
    public void onNetError() {
        showEmptyLayout();
    }

    /**
     * Called by the base class retry; it sends the index request again for the same uuid.
     */
    @Override
    protected void retryLoad() {
        getList();
    }

    @Override
    public void gwg_detail(CabinetsDetailModel data) {

    }

    @Override
    public void openDoor() {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 161 together with result code 162 closes this screen; any other result
        // goes to the superclass alone.
        if( requestCode == 161 && resultCode == 162 ){
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
