/*
 * Shows one goods item's detail page and lets the user buy it now or add it to the cart. On
 * creation it reads the goods id from the launching intent and asks the presenter for the item
 * detail and the cart total. The presenter replies through the DitchDetail and totalNum callbacks,
 * which fill in the views. The quantity stays between 1 and allNum through the plus and minus
 * buttons. Buy-now passes the id and quantity to the order confirmation screen. Add-to-cart goes
 * through the presenter, and its addCart reply refreshes the badge and posts an event. Tapping a
 * recommended item replaces goods_id and reloads the detail on this same page.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.DitchActivity;
import com.renlenix.fulema.activity.ditch.adapter.DitchSpecialAdapter;
import com.renlenix.fulema.activity.ditch.presenter.DitchDetailPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CarNumModel;
import com.renlenix.fulema.common.model.DitchDetailModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DitchDetailActivity extends AbsActivity<DitchDetailPresenter> implements DitchDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_before)
    TextView tvPriceBefore;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.edt_num)
    TextView edtNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.rcy_hot)
    RecyclerView rcyHot;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.tv_card_des)
    TextView tvCardDes;
    @BindView(R.id.tv_card_use)
    TextView tvCardUse;
    @BindView(R.id.tv_card_rule)
    TextView tvCardRule;
    @BindView(R.id.ll_card_rule)
    LinearLayout llCardRule;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    /**
     * Starts as the "goods_id" intent extra and is replaced when a grid item is tapped; detail
     * loading, buy-now and add-to-cart all read the current value.
     */
    private String goods_id;
    /**
     * HTML use-rule text from the last detail whose info was present; it stays null until then,
     * and rule() shows an empty body in that case.
     */
    private String rule;
    private Intent intent;
    /**
     * Re-parsed from edtNum on every plus or minus click, so the text view is the real source of
     * the quantity.
     */
    private Integer numInt;
    /**
     * Upper bound for the plus button; at 9999 or above the click only shows a toast and the text
     * is left unchanged.
     */
    private int allNum = 9999;
    /**
     * Quantity text read untrimmed at the moment of buy-now or add-to-cart.
     */
    private String num;
    private DitchSpecialAdapter specialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditch_detail);
        // Binding must come first because initData writes tvTitle and the later calls need the
        // bound views.
        ButterKnife.bind(this);
        // The presenter has to exist before getDetailData and getCarNum, since both call
        // mPresenter directly.
        setPresenter();
        // goods_id is set here, so this must run before getDetailData sends it.
        initData();
        getDetailData();
        getCarNum();
    }

    private void getDetailData() {
        mPresenter.DitchDetail(goods_id);
    }

    /**
     * 获取购物车数量
     */
    private void getCarNum() {
        mPresenter.totalNum();
    }

    private void initData() {
        goods_id = getIntent().getStringExtra("goods_id");
        tvTitle.setText("商品详情");
    }

    @Override
    public void setPresenter() {
        mPresenter = new DitchDetailPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_subtract, R.id.tv_add, R.id.ll_service, R.id.ll_card_rule, R.id.tv_add_car, R.id.tv_call, R.id.rl_car, R.id.rl_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_car://加入购物车
                addCar();
                break;
            case R.id.tv_call://联系客服
                Utils.callPhone("0311-55550100", this);
                break;
            case R.id.rl_buy://立即购买
                goBuy();
                break;
            case R.id.rl_car://购物车
                // Opens the cart screen with an "index" extra of 1.
                intent = new Intent(this, DitchActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.tv_add://加
                // The trimmed text is parsed each time; for example "3" passes the check and
                // becomes "4".
                numInt = Integer.valueOf(edtNum.getText().toString().trim());
                if (numInt >= allNum) {
                    ToastUtil.showToast("已到达最大库存");
                    return;
                }
                edtNum.setText(String.valueOf(++numInt));
                break;
            case R.id.tv_subtract://减
                numInt = Integer.valueOf(edtNum.getText().toString().trim());
                // "2" becomes "1", while "1" stays unchanged and only shows the out-of-range
                // toast.
                if (numInt > 1) {
                    edtNum.setText(String.valueOf(--numInt));
                    break;
                }
                ToastUtil.showToast("数量低于范围");
                break;
            case R.id.ll_card_rule://使用规则
                rule();
                break;
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    /**
     * 立即购买
     */
    private void goBuy() {
        num = edtNum.getText().toString();
        intent = new Intent(this, DitchAffirmOrderActivity.class);
        intent.putExtra("ids", goods_id);
        // The value "1" marks this as an immediate purchase on the confirmation screen.
        intent.putExtra("buy_type", "1");//1是立即购买
        intent.putExtra("buy_num", num);
        startActivity(intent);
    }

    /**
     * 添加购物车
     */
    private void addCar() {
        num = edtNum.getText().toString();
        // The result arrives later through addCart(List) below.
        mPresenter.addCart(goods_id, num);
    }


    /**
     * 使用规则
     */
    public void rule() {
        DialogFactory.BottomDialog dialogRule = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_ditch_rule, null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        // A null rule is replaced by an empty string before HTML parsing, so the dialog opens with
        // no text.
        tvContent.setText(Html.fromHtml(rule == null ? "" : rule));
        dialogRule.setContentView(contentView);
        dialogRule.show();
        // The listener captures dialogRule, so Cancel closes this specific dialog instance.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRule.dismiss();
            }

        });

    }

    @Override
    public void DitchDetail(DitchDetailModel ditchDetailModel) {
        if (ditchDetailModel != null) {
            DitchDetailModel.InfoBean info = ditchDetailModel.getInfo();
            if (info != null) {
                GlideUtil.loadImage(this, info.getImg_url(), R.drawable.error_img, ivHead);//头部
                tvPrice.setText(info.getMoney());//价格
                tvPriceBefore.setText("￥" + info.getOriginal_price());//原价
                // The strike-through flag is ORed into the existing paint flags, so the other
                // flags are kept.
                tvPriceBefore.getPaint().setFlags(tvPriceBefore.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加中划线
                // For example, a buynum of 12 gives "12+人付款", while 0 or a negative count gives
                // "0人付款".
                tvSale.setText(info.getBuynum() > 0 ? info.getBuynum() + "+人付款" : "0人付款");//多少人付款
                tvTitleShop.setText(info.getTitle());//标题
                tvContent.setText(info.getInstructions_txt());//详情
                tvCardUse.setText(info.getUse_goods());//适用商品
                tvCardDes.setText(info.getInstructions_txt());//使用说明
                rule = info.getUse_rule();
            }
            List<DitchDetailModel.TejiaListBean> tejiaList = ditchDetailModel.getTejia_list();
            // A null or empty list returns before any adapter is built, so the grid keeps whatever
            // it showed before.
            if (tejiaList == null || tejiaList.size() == 0) {
                return;
            }
            // A fresh adapter and layout manager are set every time a non-empty list arrives.
            initAdapter();
            specialAdapter.setNewData(tejiaList);
        }
    }

    private void initAdapter() {
        specialAdapter = new DitchSpecialAdapter();
        // The grid uses three columns.
        rcyHot.setLayoutManager(new GridLayoutManager(this, 3));
        rcyHot.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The id of the tapped item is turned into a string, and the detail is reloaded
                // for it on this page.
                goods_id = specialAdapter.getData().get(i).getId() + "";
                getDetailData();
            }
        });

    }

    @Override
    public void totalNum(CarNumModel carNumModel) {
        // An empty count returns early and leaves the badge as it was.
        String totalNum = carNumModel.getNum();
        if (TextUtils.isEmpty(totalNum) || carNumModel.equals("0")) {
            return;
        }
        // The count is parsed as a Double, so text such as "2.0" is also accepted.
        Double anInt = Double.valueOf(totalNum);

        if (anInt <= 0) {
            return;
        }
        tvCarNum.setVisibility(View.VISIBLE);
        // A count of 120 shows "99+", while a count of 5 shows the original text "5".
        if (anInt > 99) {
            tvCarNum.setText("99+");
        } else {
            tvCarNum.setText(totalNum);
        }

    }

    @Override
    public void addCart(List<String> addCartModels) {
        // The returned list is not read; the badge is re-queried and a DitchCar event carrying 117
        // is posted for cart listeners.
        getCarNum();
        EventBus.getDefault().post(new EventFactory.DitchCar<>(117));//通知购物车更新
    }
}
