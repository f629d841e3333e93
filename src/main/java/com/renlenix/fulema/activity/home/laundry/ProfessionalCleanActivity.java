/*
 * Shows cleaning goods in two linked lists: a category list on the left and a detail list on the
 * right, both filled with the same LaundryIndexModel list from the presenter's goodsList callback.
 * Because both adapters share that list, an index means the same entry on both sides. Tapping a
 * left item selects it and jumps the right list to that index. When the right list's scroll state
 * changes, the left selection follows the right list's last visible item. An optional "position"
 * extra chooses the first selection once the data arrives.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CleanAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanLeftAdapter;
import com.renlenix.fulema.activity.home.presenter.LaundryPresenter;
import com.renlenix.fulema.activity.home.view.LaundryView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.LIndexModel;
import com.renlenix.fulema.common.model.LaundryHomeModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.List;

public class ProfessionalCleanActivity extends AbsActivity<LaundryPresenter> implements LaundryView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ryc_title)
    RecyclerView rycTitle;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    private CleanAdapter cleanAdapter;
    private CleanLeftAdapter cleanLeftAdapter;
    /**
     * Index from the "position" extra, or -1 when the extra is absent, which means no preset
     * selection.
     */
    private int selPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_clean);
        ButterKnife.bind(this);
        // The presenter must exist before getData sends the goods request.
        setPresenter();
        initData();
        getData();
        // goodsList writes into both adapters, so they must exist by the time that callback runs.
        initAdapter();
    }

    private void initData() {
        selPosition = getIntent().getIntExtra("position", -1);
        tvTitle.setText("专业清洗");
    }

    private void getData() {
        mPresenter.goodsList();
    }

    private void initAdapter() {
        cleanLeftAdapter = new CleanLeftAdapter();
        rycTitle.setLayoutManager(new LinearLayoutManager(this));
        rycTitle.setAdapter(cleanLeftAdapter);
        cleanLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The left index is used directly on the right list, which is valid because both
                // adapters hold the same list.
                cleanLeftAdapter.setSelPosition(position);
                rycList.scrollToPosition(position);
                cleanLeftAdapter.notifyDataSetChanged();
            }
        });


        cleanAdapter = new CleanAdapter();
        // rycList always gets a LinearLayoutManager here, so the LinearLayoutManager branch of the
        // scroll listener is the one this list takes.
        rycList.setLayoutManager(new LinearLayoutManager(this));
        rycList.setAdapter(cleanAdapter);
        rycList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
                if (layout instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layout;
                    //获取最后一个可见的item position
                    int lastCompletelyVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                    //获取第一个可见的item position
                    int firstCompletelyVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                    // The left selection follows the last visible right item. For example, with
                    // right items 3 to 5 on screen, left item 5 becomes selected.
                    cleanLeftAdapter.setSelPosition(lastCompletelyVisibleItemPosition);
                    cleanLeftAdapter.notifyDataSetChanged();
                } else if (layout instanceof StaggeredGridLayoutManager) {
                    LogUtil.e("---------else----");
                    int spanCount = ((StaggeredGridLayoutManager) layout).getSpanCount();
                    int[] lastPositions = new int[spanCount];
                    ((StaggeredGridLayoutManager) layout).findLastVisibleItemPositions(lastPositions);

                    int[] firstPositions = new int[spanCount];
                    ((StaggeredGridLayoutManager) layout).findFirstVisibleItemPositions(firstPositions);

                    int[] firstCompletePosition = new int[spanCount];
                    ((StaggeredGridLayoutManager) layout).findFirstCompletelyVisibleItemPositions(firstCompletePosition);

                    int[] lastCompletePosition = new int[spanCount];
                    ((StaggeredGridLayoutManager) layout).findLastCompletelyVisibleItemPositions(lastCompletePosition);
                    //得到所有最后一条可见
                    int maxPosition = lastPositions[0], minPosition = lastPositions[0];
                    // Reduces the per-span last-visible positions to their maximum and minimum,
                    // starting from span 0.
                    for (int j = 0; j < spanCount; j++) {
                        maxPosition = Math.max(maxPosition, lastPositions[j]);
                        minPosition = Math.min(minPosition, lastPositions[j]);
                    }
                }

            }
        });

    }

    @Override
    public void goodsList(List<LaundryIndexModel> laundryIndexModels) {
        // A null or empty reply leaves both lists as they are and only shows the "暂无数据" toast.
        if (laundryIndexModels != null && laundryIndexModels.size() != 0) {
            cleanAdapter.setNewData(laundryIndexModels);
            cleanLeftAdapter.setNewData(laundryIndexModels);
            // The preset from the intent is applied only after data exists, so the selected index
            // refers to a loaded entry.
            if (selPosition >= 0) {
                cleanLeftAdapter.setSelPosition(selPosition);
                rycList.scrollToPosition(selPosition);
            }
        } else {
            ToastUtil.showToast("暂无数据");
        }
    }

    @Override
    public void setPresenter() {
        // The activity passes itself as the view that receives the presenter's callbacks, together
        // with the provider from AbsActivity.
        mPresenter = new LaundryPresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    //目标项是否在最后一个可见项之后
    private boolean mShouldScroll;
    //记录目标项位置
    private int mToPosition;

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {

        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // firstItem and lastItem are the layout positions of the first and last attached children.
        // For example, with children at 4 to 9, a target of 2 scrolls smoothly, 6 scrolls by the
        // top of child index 2, and 12 scrolls toward it and records it.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前，使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后，最后一个可见项之前
            int movePosition = position - firstItem;
            // Keeps getChildAt within the attached children, so a stale index can't return null.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // smoothScrollToPosition 不会有效果，此时调用smoothScrollBy来滑动到指定位置
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
            // Stores the target and sets mShouldScroll, which marks that the target lay past the
            // last visible item when scrolling began.
            mToPosition = position;
            mShouldScroll = true;
        }

    }

    /**
     * This and the following LaundryView callbacks are empty here, so their results change nothing
     * on this screen.
     */
    @Override
    public void cityTowns(List<CityModel> cityModels) {

    }

    @Override
    public void laundryIndex(LIndexModel model) {

    }

    @Override
    public void LaundryAdvert(List<AdvertModel> laundryAdvertModels) {

    }

    @Override
    public void RetMessage(MsgModel model) {

    }

    @Override
    public void businessList(HotModel businessModels) {

    }

    @Override
    public void selectType() {

    }

    @Override
    public void initLocation() {

    }

    @Override
    public void initStore() {

    }

    @Override
    public void userShare(UserShareModel model) {

    }

    @Override
    public void getWashingGroupGoodsList(List<LaundryHomeModel> model) {

    }


    /**
     * A failed request leaves the lists unchanged here; no error layout or toast is shown.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void onNetEnd() {

    }
}
