/*
 * Screen where the user picks a membership package from a two-column grid and buys it. onCreate
 * sets the promotion flag first, then sets up the views and the grid, then asks the presenter for
 * packages, which come back through the SelfVipView callbacks. The chosen package id is kept in
 * coupon_id, which is set by the default preselection when data arrives or by a tap. Buying takes
 * two calls: is_auths checks the account, then buyWashCarCoupon creates an order whose number is
 * handed to the payment screen. The buy button stays disabled while the order request is pending.
 */
package com.renlenix.fulema.activity.home.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.SelfVipAdapter;
import com.renlenix.fulema.activity.home.presenter.SelfVipPresenter;
import com.renlenix.fulema.activity.home.view.SelfVipView;
import com.renlenix.fulema.activity.login.activity.BindingPhoneActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderSelfCarPayVipActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.BuySelfVipModel;
import com.renlenix.fulema.common.model.SelfVipModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class SelfVipActivity extends AbsActivity<SelfVipPresenter> implements SelfVipView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_vip)
    RecyclerView rcyVip;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    private SelfVipAdapter selfVipAdapter;
    /**
     * Toggled by tapping iv_select, which swaps its icon between two drawables.
     */
    private boolean select = false;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.iv_text)
    ImageView ivText;
    /**
     * Id of the selected package as a string; null until packages arrive or a tile is tapped.
     */
    private String coupon_id;
    /**
     * Taken from the launching intent's "business_id" extra and sent with the order.
     */
    private String business_id;
    /**
     * Cached result of getTime, read by both initData and getWashCarCoupon.
     */
    private boolean isAct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_vip);
        ButterKnife.bind(this);
        setPresenter();
        // Must run before initData, which reads isAct to decide whether to show the promotion
        // images.
        isAct = getTime();
        initData();
        initAdapter();
        getData();
    }

    // Whether the current time falls within the promotion period.
    private boolean getTime() {
        long currentLong = TimeUtil.getCurrentLong();
        long stringToDate = TimeUtil.getStringToDate("2023-01-13 00:00:00", TimeUtil.ALL);
        long stringToDate1 = TimeUtil.getStringToDate("2023-02-05 23:59:59", TimeUtil.ALL);
        // Both bounds are inclusive, so a time equal to either end still counts as inside.
        if (currentLong >= stringToDate && currentLong <= stringToDate1) {
            return true;
        }
        return false;
    }

    private void getData() {
        mPresenter.getWashCarCoupon();
    }

    @Override
    public void setPresenter() {
        mPresenter = new SelfVipPresenter(this, provider);
    }

    private void initAdapter() {
        selfVipAdapter = new SelfVipAdapter();
        rcyVip.setLayoutManager(new GridLayoutManager(this, 2));
        rcyVip.setAdapter(selfVipAdapter);
        selfVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped tile, redraws all tiles so the previous highlight clears, and
                // remembers the tile's id for the order.
                selfVipAdapter.setSelectPos(position);
                selfVipAdapter.notifyDataSetChanged();
                coupon_id = selfVipAdapter.getData().get(position).getId() + "";
            }
        });
    }

    private void initData() {
        tvTitle.setText("会员套餐");
        business_id = getIntent().getStringExtra("business_id");

        ivText.setVisibility(View.VISIBLE);
        Glide.with(this).asGif().load(R.drawable.hour).into(ivText);

        if (isAct) {
            ivGif.setVisibility(View.VISIBLE);

            Glide.with(this).asGif().load(R.drawable.guonianself).into(ivGif);

            // Promotion header image, with error_img shown if loading fails.
            GlideUtil.loadImage(this, "https://images.app-cdn.example/static/home/img/wash_car/action.png", R.drawable.error_img, ivHead);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_buy, R.id.iv_select, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                // A purchase starts with an account check, and the answer comes back in is_auths.
                mPresenter.is_auths();
                break;
            case R.id.iv_select:
                if (!select) {
                    ivSelect.setImageResource(R.drawable.o_s);
                } else {
                    ivSelect.setImageResource(R.drawable.login_rule);
                }
                select = !select;
                break;

            case R.id.tv_rule:
                startActivity(new Intent(SelfVipActivity.this, SelfRuleActivity.class));
                break;
        }
    }

    @Override
    public void getWashCarCoupon(List<SelfVipModel> data) {
        // A null or empty list leaves both the grid and coupon_id as they were.
        if (data != null && data.size() != 0) {
            // During the promotion the second package is preselected, otherwise the first. For
            // example, with isAct true and three packages, tile 1 is highlighted and its id
            // becomes coupon_id.
            if (isAct) {
                selfVipAdapter.setSelectPos(1);
                coupon_id = data.get(1).getId() + "";
            } else {
                selfVipAdapter.setSelectPos(0);
                coupon_id = data.get(0).getId() + "";
            }
            selfVipAdapter.setNewData(data);
        }
    }

    @Override
    public void buyWashCarCoupon(BuySelfVipModel model) {
        Intent intent = new Intent(SelfVipActivity.this, OrderSelfCarPayVipActivity.class);
        intent.putExtra("order_on", model.getOrder_on());
        intent.putExtra("service_type", "14");
        startActivity(intent);
        // Re-enables the button that is_auths disabled, so the user can buy again after returning.
        tvBuy.setEnabled(true);

    }


    @Override
    public void is_auths(String done) {
        // "1" goes on to ordering and "0" sends the user to phone binding; any other value does
        // nothing.
        if (done.equals("1")) {
            // Stays disabled until buyWashCarCoupon or addOrderFail answers, so repeated taps
            // cannot send duplicate orders.
            tvBuy.setEnabled(false);
            mPresenter.buyWashCarCoupon("0", business_id, coupon_id);
        } else if (done.equals("0")) {
            startActivity(new Intent(SelfVipActivity.this, BindingPhoneActivity.class));
        }
    }

    @Override
    public void addOrderFail() {
        tvBuy.setEnabled(true);
    }
}
