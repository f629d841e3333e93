/*
 * Coupon mall screen that shows an advert pager, four horizontal coupon lists and a horizontal
 * service-type selector. `onCreate` binds views, builds the presenter and all adapters, then fires
 * four presenter requests; results come back through the `CardVoucherView` callbacks, which fill
 * the backing lists the adapters already wrap and reveal hidden sections. Tapping a coupon opens
 * `CouponDetailActivity` with its `coupon_id` and a category code from "2" to "5". Tapping a
 * section header opens `CouponListActivity` with the same code. Choosing a service type in the
 * selector re-requests only the single-coupon list.
 */
package com.renlenix.fulema.activity.home.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CouponCardRecyclerAdapter;
import com.renlenix.fulema.activity.home.adapter.CouponCombinationRecyclerAdapter;
import com.renlenix.fulema.activity.home.adapter.CouponFuRecyclerAdapter;
import com.renlenix.fulema.activity.home.adapter.CouponPassRecyclerAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.SingleSelectAdapter;
import com.renlenix.fulema.activity.home.presenter.CardVoucherPresenter;
import com.renlenix.fulema.activity.home.view.CardVoucherView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.CouponModel;
import com.renlenix.fulema.common.model.SingleCouponModel;
import com.renlenix.fulema.utils.recycler.RecyclerScaleUtils;
import com.renlenix.fulema.utils.recycler.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CardVoucherActivity extends AbsActivity<CardVoucherPresenter> implements CardVoucherView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.rl_lpfk_more)
    RelativeLayout rlLpfkMore;
    @BindView(R.id.rcy_lpfk)
    RecyclerView rcyLpfk;
    @BindView(R.id.tv_card1)
    TextView tvCard1;
    @BindView(R.id.rl_single)
    RelativeLayout rlSingle;
    @BindView(R.id.rcy_single_select)
    RecyclerView rcySingleSelect;
    @BindView(R.id.rcy_single)
    RecyclerView rcySingle;
    @BindView(R.id.ll_single)
    LinearLayout llSingle;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.rcy_pass)
    RecyclerView rcyPass;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.tv_combination)
    TextView tvCombination;
    @BindView(R.id.rl_combination)
    RelativeLayout rlCombination;
    @BindView(R.id.rcy_combination)
    RecyclerView rcyCombination;
    @BindView(R.id.ll_combination)
    LinearLayout llCombination;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    private HomeAdvAdapter advAdapter;
    /**
     * Same list instance `advAdapter` is built on, so `advert()` must refill it in place rather
     * than reassign it.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private SingleSelectAdapter selectAdapter;
    private Intent intent;
    /**
     * Id of the selected service type sent to `sellCouponFromType`; starts as "0" for the first
     * request and is replaced on each selector tap.
     */
    private String type_id = "0";
    /**
     * Backing list for `couponFuAdapter` and indexed by its click positions; `couponShop` only
     * appends to it.
     */
    private List<CouponModel.CoinCouponBean> coinCouponBeanList = new ArrayList<>();
    private CouponFuRecyclerAdapter couponFuAdapter;
    /**
     * Backing list for `cardRecyclerAdapter`; `sellCouponFromType` clears and refills it on every
     * result.
     */
    private List<SingleCouponModel> singleCouponModelList = new ArrayList<>();
    private CouponCardRecyclerAdapter cardRecyclerAdapter;
    private List<CouponModel.AllTypeCouponBean> allTypeCouponBeanList = new ArrayList<>();
    private CouponPassRecyclerAdapter passRecyclerAdapter;
    private List<CouponModel.TeamTypeCouponBean> typeCouponBeanList = new ArrayList<>();
    private CouponCombinationRecyclerAdapter combinationRecyclerAdapter;
    /**
     * Category code of the last navigation: "2" for the lpfk list, "3" single, "4" pass, "5"
     * combination; each branch overwrites it just before putting it in the intent.
     */
    private String type = "";

    /**
     * Order matters: `ButterKnife.bind` must fill the view fields before `initData` and the
     * adapter setup touch them, and `setPresenter` plus all adapters must exist before `getData`,
     * because every result callback writes into those adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_voucher);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdvAdapter();
        initAdapter();
        getData();


    }

    /**
     * Each of the four horizontal lists gets its own `LinearLayoutManager`, because a
     * `RecyclerView` rejects a layout manager already attached to another one. Each also gets its
     * own `RecyclerScaleUtils` with a 60 dp value. The adapters wrap the field lists directly, so
     * later `addAll` plus `notifyDataSetChanged` is enough to show new items.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyLpfk.setLayoutManager(layoutManager);
        rcySingle.setLayoutManager(layoutManager1);
        rcyPass.setLayoutManager(layoutManager2);
        rcyCombination.setLayoutManager(layoutManager3);
        couponFuAdapter = new CouponFuRecyclerAdapter(coinCouponBeanList, this);
        cardRecyclerAdapter = new CouponCardRecyclerAdapter(singleCouponModelList, this);
        passRecyclerAdapter = new CouponPassRecyclerAdapter(allTypeCouponBeanList, this);
        combinationRecyclerAdapter = new CouponCombinationRecyclerAdapter(typeCouponBeanList, this);
        rcyLpfk.setAdapter(couponFuAdapter);
        rcySingle.setAdapter(cardRecyclerAdapter);
        rcyPass.setAdapter(passRecyclerAdapter);
        rcyCombination.setAdapter(combinationRecyclerAdapter);
        RecyclerScaleUtils scaleUtils = new RecyclerScaleUtils();
        RecyclerScaleUtils scaleUtils1 = new RecyclerScaleUtils();
        RecyclerScaleUtils scaleUtils2 = new RecyclerScaleUtils();
        RecyclerScaleUtils scaleUtils3 = new RecyclerScaleUtils();
        scaleUtils.attachToRecyclerView(rcyLpfk, ScreenUtils.dip2px(this, 60));
        scaleUtils1.attachToRecyclerView(rcySingle, ScreenUtils.dip2px(this, 60));
        scaleUtils2.attachToRecyclerView(rcyPass, ScreenUtils.dip2px(this, 60));
        scaleUtils3.attachToRecyclerView(rcyCombination, ScreenUtils.dip2px(this, 60));
        // Click positions index the same list the adapter was built on; appending `""` turns
        // `coupon_id` into a string whatever its type, so the detail screen always reads string
        // extras.
        couponFuAdapter.setItemOnclickListener(new CouponFuRecyclerAdapter.ItemOnclickListener() {
            @Override
            public void onItemOnclickListener(int position) {
                type = "2";
                intent = new Intent(CardVoucherActivity.this, CouponDetailActivity.class);
                intent.putExtra("coupon_id", coinCouponBeanList.get(position).getCoupon_id() + "");
                intent.putExtra("type", type);
                startActivity(intent);

            }
        });
        cardRecyclerAdapter.setItemOnclickListener(new CouponCardRecyclerAdapter.ItemOnclickListener() {
            @Override
            public void onItemOnclickListener(int position) {
                type = "3";
                intent = new Intent(CardVoucherActivity.this, CouponDetailActivity.class);
                intent.putExtra("coupon_id", singleCouponModelList.get(position).getCoupon_id() + "");
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        passRecyclerAdapter.setItemOnclickListener(new CouponPassRecyclerAdapter.ItemOnclickListener() {
            @Override
            public void onItemOnclickListener(int position) {
                type = "4";
                intent = new Intent(CardVoucherActivity.this, CouponDetailActivity.class);
                intent.putExtra("coupon_id", allTypeCouponBeanList.get(position).getCoupon_id() + "");
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        combinationRecyclerAdapter.setItemOnclickListener(new CouponCombinationRecyclerAdapter.ItemOnclickListener() {
            @Override
            public void onItemOnclickListener(int position) {
                type = "5";
                intent = new Intent(CardVoucherActivity.this, CouponDetailActivity.class);
                intent.putExtra("coupon_id", typeCouponBeanList.get(position).getCoupon_id() + "");
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        // Despite its name, `llVertical` is switched to horizontal right after it is attached;
        // `setOrientation` triggers a fresh layout, so the late call still takes effect.
        LinearLayoutManager llVertical = new LinearLayoutManager(this);
        rcySingleSelect.setLayoutManager(llVertical);
        llVertical.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectAdapter = new SingleSelectAdapter();
        rcySingleSelect.setAdapter(selectAdapter);
        // A tap stores the tapped item's id as `type_id`, marks that position selected and redraws
        // every row so the old selection clears. It then requests coupons for the new type, whose
        // result replaces the single-coupon list.
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                type_id = selectAdapter.getData().get(position).getId() + "";
                selectAdapter.setSelPosition(position);
                selectAdapter.notifyDataSetChanged();
                mPresenter.sellCouponFromType(type_id);
            }
        });

    }

    private void initData() {
        tvTitle.setText("卡券商城");
    }

    /**
     * Fires the four initial requests. Each result returns through the callback of the same name
     * below; the selector and its list start with `type_id` "0".
     */
    private void getData() {
        mPresenter.advert("7", "");
        mPresenter.couponShop();
        mPresenter.couponShopForService();
        mPresenter.sellCouponFromType(type_id);

    }

    /**
     * The click argument named `type` is really the tapped banner's index into `addList`. A banner
     * with no `web_link` does nothing. Otherwise the code builds an explicit intent for this app's
     * package, using the class name from the Android link, and copies each key/value param as a
     * string extra.
     */
    private void initAdvAdapter() {
        advAdapter = new HomeAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new HomeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int type) {
                AdvertModel.WebLinkBean webLinkBean = addList.get(type).getWeb_link();
                if (webLinkBean != null) {
                    AdvertModel.WebLinkBean.AndroidBean android = webLinkBean.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema", android.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> list = android.getParam();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String key = list.get(i).getKey();
                            String value = list.get(i).getValue();
                            intent.putExtra(key, value);
                        }
                    }
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void setPresenter() {
        mPresenter = new CardVoucherPresenter(this, provider);
    }

    /**
     * Null or empty results return early, so any banners already shown stay. Otherwise it clears
     * the hint view, replaces the list in place and redraws the pager.
     */
    @Override
    public void advert(List<AdvertModel> data) {

        if (data == null || data.size() == 0) {
            return;
        } else {
            addList.clear();
            rpv.setHintView(null);
            addList.addAll(data);
            advAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each of the three groups is handled on its own: a section becomes visible only when its
     * group is non-empty and is never hidden here again. Lists are appended to, not cleared, so
     * entries from every call accumulate.
     */
    @Override
    public void couponShop(CouponModel data) {
        if (data != null) {
            List<CouponModel.CoinCouponBean> coin_coupon = data.getCoin_coupon();
            if (coin_coupon != null && coin_coupon.size() != 0) {
                llFu.setVisibility(View.VISIBLE);
                coinCouponBeanList.addAll(coin_coupon);
                couponFuAdapter.notifyDataSetChanged();
            }
            List<CouponModel.AllTypeCouponBean> all_type_coupon = data.getAll_type_coupon();
            if (all_type_coupon != null && all_type_coupon.size() != 0) {
                llPass.setVisibility(View.VISIBLE);
                allTypeCouponBeanList.addAll(all_type_coupon);
                passRecyclerAdapter.notifyDataSetChanged();
            }
            List<CouponModel.TeamTypeCouponBean> team_type_coupon = data.getTeam_type_coupon();
            if (team_type_coupon != null && team_type_coupon.size() != 0) {
                llCombination.setVisibility(View.VISIBLE);
                typeCouponBeanList.addAll(team_type_coupon);
                combinationRecyclerAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * A null or empty result leaves the selector as it was; otherwise `setNewData` replaces all of
     * the selector's items.
     */
    @Override
    public void couponShopForService(List<CityModel> data) {
        if (data != null && data.size() != 0) {
            selectAdapter.setNewData(data);
        }
    }

    /**
     * Clearing first means a type with no coupons shows an empty list rather than the previous
     * type's coupons. `llSingle` is shown on the first non-empty result and stays visible
     * afterward, even when later results are empty.
     */
    @Override
    public void sellCouponFromType(List<SingleCouponModel> data) {
        singleCouponModelList.clear();
        if (data == null || data.size() == 0) {
            cardRecyclerAdapter.notifyDataSetChanged();
        } else {
            llSingle.setVisibility(View.VISIBLE);
            singleCouponModelList.addAll(data);
            cardRecyclerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Back closes the screen. Each header opens the full list for its category, passing only the
     * type code, with the same code its item taps use.
     */
    @OnClick({R.id.iv_back, R.id.rl_lpfk_more, R.id.rl_single, R.id.rl_pass, R.id.rl_combination})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CardVoucherActivity.this.finish();
                break;
            case R.id.rl_lpfk_more:
                type = "2";
                intent = new Intent(CardVoucherActivity.this, CouponListActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);

                break;
            case R.id.rl_single:
                type = "3";
                intent = new Intent(CardVoucherActivity.this, CouponListActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);

                break;
            case R.id.rl_pass:
                type = "4";
                intent = new Intent(CardVoucherActivity.this, CouponListActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);

                break;
            case R.id.rl_combination:
                type = "5";
                intent = new Intent(CardVoucherActivity.this, CouponListActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);

                break;
        }
    }
}
