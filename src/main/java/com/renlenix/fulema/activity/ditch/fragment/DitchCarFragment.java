/*
 * Runs the shopping-cart screen: it lists cart groups with selection at the group and item level,
 * quantity edits, select-all, checkout and batch delete, and it shows a two-column suggestion grid
 * when the cart is empty. init registers for EventBus, builds the presenter and both adapters, and
 * loads the cart if the stored login flag is set. The DitchCarView callbacks (cartGoods, editCar,
 * delCart, cartLike, onNetError) apply the results. Selection lives on the model beans in
 * cart_lists, and setPrice rebuilds totals, selected ids and the select-all icon from them. Login
 * events, the cart-reload event and a result from order confirmation reset this state and reload
 * the cart.
 */
package com.renlenix.fulema.activity.ditch.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.activity.DitchAffirmOrderActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchDetailActivity;
import com.renlenix.fulema.activity.ditch.adapter.DitchCarAdapter;
import com.renlenix.fulema.activity.ditch.adapter.DitchCarLikeAdapter;
import com.renlenix.fulema.activity.ditch.presenter.DitchCarFragmentPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchCarView;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.common.event.EventBusUtil;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.DitchCarLikeModel;
import com.renlenix.fulema.common.model.DitchCarModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DitchCarFragment extends BaseFragment implements DitchCarView {
    public static String TAG = "com.renlenix.fulema.activity.ditch.fragment.DitchCarFragment";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rcy_car)
    RecyclerView rcyCar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_car_num)
    RelativeLayout rlCarNum;
    @BindView(R.id.rcy_like)
    RecyclerView rcyLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    private DitchCarFragmentPresenter mPresenter;
    /**
     * Backing list shared with carAdapter. It is mutated in place, so cartGoods clears and refills
     * it rather than replacing the reference.
     */
    private List<DitchCarModel.ListBean> cart_lists = new ArrayList<>();
    /**
     * Selected item beans, rebuilt together with selectIdList by setPrice and the select-all
     * handler.
     */
    private List<DitchCarModel.ListBean.GoodsBean> selList = new ArrayList<>();
    /**
     * Group and item index of the quantity edit waiting for the server; -1 means none is pending,
     * and editCar skips the row update then.
     */
    private int parentPos = -1, childPos = -1;
    private DitchCarAdapter carAdapter;
    /**
     * Quantity requested by the last addNum or subtractNum, written into the row by editCar.
     */
    private int goods_num;
    private String good_id;
    /**
     * Ids of the selected items. Checkout and delete both build their comma-separated id string
     * from this list.
     */
    private List<Integer> selectIdList = new ArrayList<>();
    /**
     * True means checkout mode (price shown, button "结算"); false means delete mode (button "删除").
     * tv_manage toggles it.
     */
    private boolean isManage = true;
    /**
     * Passed to the presenter's cartGoods. It is true on first load and after returning from order
     * confirmation, and false for the reload event 117.
     */
    private boolean show = true;
    private boolean is_login;
    /**
     * Whether every group was selected at the last recount. setPrice sets it, and the select-all
     * click reads it and then flips it.
     */
    private boolean all_select = false;
    private double all_money;
    private int all_num;
    private Intent intent;
    private String service_type;
    private DitchCarLikeAdapter carLikeAdapter;
    /**
     * Next suggestion page to request. It is reset to 1 when the cart comes back empty and
     * advanced only after a non-empty page.
     */
    private int page = 1;
    private int parentSelectNum;
    /**
     * Data behind the suggestion grid, handed to carLikeAdapter with setNewData.
     */
    private List<DitchCarLikeModel.DataBean> list = new ArrayList<>();
    /**
     * Number of selected groups, counted by setPrice to decide the select-all icon.
     */
    private int parent_select;

    public static DitchCarFragment newInstance() {
        DitchCarFragment listFragment = new DitchCarFragment();
        return listFragment;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView, so events reach only a fragment whose
        // view exists.
        EventBusUtil.register(this);
        // The presenter must exist before getData runs, and the adapters before any cart callback
        // arrives. That is why these calls come in this order.
        setPresenter();
        initAdapter();
        show = true;
        tvTitle.setText("购物车");
        getData();
        initRefresh();
    }

    private void initRefresh() {
        // Pull-to-refresh stays off throughout. Load-more starts off and is turned on only by
        // cartGoods or cartLike while suggestions are showing.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getLike();
            }
        });
    }

    /**
     * Requests the suggestion page held in page, sent as a string. cartLike advances page once a
     * page with data arrives.
     */
    private void getLike() {
        mPresenter.cart_list(page + "");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initAdapter() {
        carAdapter = new DitchCarAdapter(cart_lists);
        rcyCar.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyCar.setAdapter(carAdapter);
        // A child click on a group row toggles the group and forces every item in it to the same
        // state. setPrice then recounts the totals.
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                boolean select = cart_lists.get(position).isSelect();
                if (select) {
                    cart_lists.get(position).setSelect(false);
                    for (int i = 0; i < cart_lists.get(position).getGoods().size(); i++) {
                        cart_lists.get(position).getGoods().get(i).setSelect(false);
                    }
                } else {
                    cart_lists.get(position).setSelect(true);
                    for (int i = 0; i < cart_lists.get(position).getGoods().size(); i++) {
                        cart_lists.get(position).getGoods().get(i).setSelect(true);
                    }
                }
                carAdapter.notifyDataSetChanged();
                setPrice();
            }
        });
        carAdapter.setChildSelectListener(new DitchCarAdapter.ChildSelectListener() {
            @Override
            public void select(int parentPosition, int childPosition) {
                boolean select = cart_lists.get(parentPosition).getGoods().get(childPosition).isSelect();
                if (select) {
                    cart_lists.get(parentPosition).getGoods().get(childPosition).setSelect(false);
                } else {
                    cart_lists.get(parentPosition).getGoods().get(childPosition).setSelect(true);
                }
                int num = 0;
                for (int i = 0; i < cart_lists.get(parentPosition).getGoods().size(); i++) {
                    if (cart_lists.get(parentPosition).getGoods().get(i).isSelect()) {
                        num++;
                    }
                }
                if (num == cart_lists.get(parentPosition).getGoods().size()) {
                    cart_lists.get(parentPosition).setSelect(true);
                } else {
                    cart_lists.get(parentPosition).setSelect(false);
                }
                carAdapter.notifyDataSetChanged();
                setPrice();
            }

            @Override
            public void addNum(int parentPosition, int childPosition) {
                String goods_num = cart_lists.get(parentPosition).getGoods().get(childPosition).getGoods_num();
                DitchCarFragment.this.goods_num = Integer.valueOf(goods_num);
                DitchCarFragment.this.goods_num += 1;
                good_id = cart_lists.get(parentPosition).getGoods().get(childPosition).getId() + "";
                DitchCarFragment.this.parentPos = parentPosition;
                DitchCarFragment.this.childPos = childPosition;
                mPresenter.editCartGoodsNum(DitchCarFragment.this.goods_num + "", DitchCarFragment.this.good_id);
            }

            @Override
            public void subtractNum(int parentPosition, int childPosition) {
                String goods_num = cart_lists.get(parentPosition).getGoods().get(childPosition).getGoods_num();
                DitchCarFragment.this.goods_num = Integer.valueOf(goods_num);
                DitchCarFragment.this.goods_num -= 1;
                good_id = cart_lists.get(parentPosition).getGoods().get(childPosition).getId() + "";
                DitchCarFragment.this.parentPos = parentPosition;
                DitchCarFragment.this.childPos = childPosition;
                mPresenter.editCartGoodsNum(DitchCarFragment.this.goods_num + "", DitchCarFragment.this.good_id);
            }
        });


        carLikeAdapter = new DitchCarLikeAdapter();
        rcyLike.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcyLike.setAdapter(carLikeAdapter);

        // Tapping a suggestion opens its detail screen, with the id passed as a string extra
        // "goods_id".
        carLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), DitchDetailActivity.class);
                intent.putExtra("goods_id", carLikeAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Recomputes everything from the bean flags. Selected items add price × quantity to the money
     * and their id to selectIdList, while all_num counts every item's quantity whether selected or
     * not. Example: group A is selected with one item at price "10.5", quantity "2"; group B is
     * unselected with one item at "3", quantity "1". That gives 21.0 money, 3 items, 1 selected,
     * and parent_select 1 of 2, so select-all is off. An empty cart gives 0 == 0 and shows the
     * selected icon.
     */
    private void setPrice() {
        all_money = 0;
        all_num = 0;
        parent_select = 0;
        selectIdList.clear();
        selList.clear();
        for (int i = 0; i < cart_lists.size(); i++) {
            List<DitchCarModel.ListBean.GoodsBean> goods = cart_lists.get(i).getGoods();
            if (cart_lists.get(i).isSelect()) {
                parent_select++;
            }
            for (int j = 0; j < goods.size(); j++) {
                if (goods.get(j).isSelect()) {
                    all_money += (Double.valueOf(goods.get(j).getGoods_price()) * Double.valueOf(goods.get(j).getGoods_num()));
                    selectIdList.add(Integer.valueOf(goods.get(j).getId()));
                    selList.add(goods.get(j));
                }
                all_num += Integer.valueOf(goods.get(j).getGoods_num());
            }
        }
        if (parent_select == cart_lists.size()) {
            all_select = true;
            ivSelect.setImageResource(R.drawable.d_sel);
        } else {
            all_select = false;
            ivSelect.setImageResource(R.drawable.select_n);
        }
        tvAllNum.setText("总共" + all_num + "件商品");
        tvAllMoney.setText(StrUtil.toDoubleFloat(all_money));
        tvSelectNum.setText("已选" + selectIdList.size() + "件");
    }


    /**
     * Reads the login flag fresh from storage each time. When it is false nothing is requested and
     * the list keeps its current contents.
     */
    private void getData() {
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        if (is_login) {
            mPresenter.cartGoods(show);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_select, R.id.tv_go_order, R.id.tv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes every activity in the stack except MainActivity.
                ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
                break;
            // all_select still holds the state before this click and is flipped only at the end,
            // so true here means "deselect everything". Money and ids are gathered only in the
            // select branch, so after deselecting money stays 0.
            case R.id.ll_select:
                all_money = 0;
                all_num = 0;
                selectIdList.clear();
                selList.clear();
                if (all_select) {
                    for (int i = 0; i < cart_lists.size(); i++) {
                        List<DitchCarModel.ListBean.GoodsBean> goods = cart_lists.get(i).getGoods();
                        cart_lists.get(i).setSelect(false);
                        for (int j = 0; j < goods.size(); j++) {
                            goods.get(j).setSelect(false);
                            all_num += Integer.valueOf(goods.get(j).getGoods_num());
                        }
                    }
                    ivSelect.setImageResource(R.drawable.select_n);
                } else {
                    for (int i = 0; i < cart_lists.size(); i++) {
                        List<DitchCarModel.ListBean.GoodsBean> goods = cart_lists.get(i).getGoods();
                        cart_lists.get(i).setSelect(true);
                        for (int j = 0; j < goods.size(); j++) {
                            goods.get(j).setSelect(true);
                            all_money += (Double.valueOf(goods.get(j).getGoods_price()) * Double.valueOf(goods.get(j).getGoods_num()));
                            selectIdList.add(Integer.valueOf(goods.get(j).getId()));
                            selList.add(goods.get(j));
                            all_num += Integer.valueOf(goods.get(j).getGoods_num());
                        }
                    }
                    ivSelect.setImageResource(R.drawable.d_sel);
                }
                carAdapter.notifyDataSetChanged();
                tvAllNum.setText("总共" + all_num + "件商品");
                tvAllMoney.setText(StrUtil.toDoubleFloat(all_money));
                tvSelectNum.setText("已选" + selectIdList.size() + "件");
                all_select = !all_select;
                break;
            case R.id.tv_go_order:
                // Requires login. The button's current text, set by tv_manage, then decides
                // between checkout and delete.
                if (!Utils.checkLogin(getActivity())) {
                    return;
                }
                if (tvGoOrder.getText().toString().equals("结算")) {
                    // This empty check also guarantees at least one comma below. Without it,
                    // lastIndexOf would return -1 and substring would throw.
                    if (selectIdList.size() == 0) {
                        ToastUtil.showToast("您还没有选择商品呦~");
                        return;
                    }
                    String ids = "";
                    for (int i = 0; i < selectIdList.size(); i++) {
                        ids += (String.valueOf(selectIdList.get(i)) + ",");
                    }
                    // Drops the trailing comma. For example, ids 5 and 8 build "5,8," and become
                    // "5,8".
                    ids = ids.substring(0, ids.lastIndexOf(","));
                    intent = new Intent(getActivity(), DitchAffirmOrderActivity.class);
                    intent.putExtra("ids", ids);
                    intent.putExtra("buy_type", "2");
                    // Request code 13 pairs with onActivityResult, which resets and reloads only
                    // when the result code is 14.
                    startActivityForResult(intent, 13);
                } else {
                    if (selectIdList.size() == 0) {
                        ToastUtil.showToast("您还没有选择商品呦~");
                        return;
                    }
                    delDialog();
                }
                break;
            case R.id.tv_manage:
                // Switches between checkout and delete mode by swapping the price area, button
                // text and the look of the manage label. Selection is kept across the switch.
                isManage = !isManage;
                if (isManage) {
                    llPrice.setVisibility(View.VISIBLE);
                    tvGoOrder.setText("结算");
                    tvManage.setBackgroundResource(R.color.transparent);
                    tvManage.setText("管理");
                    tvManage.setTextColor(getResources().getColor(R.color.white));
                } else {
                    llPrice.setVisibility(View.GONE);
                    tvGoOrder.setText("删除");
                    tvManage.setText("完成");
                    tvManage.setBackgroundResource(R.drawable.shape_bg_w_100c);
                    tvManage.setTextColor(getResources().getColor(R.color.green));

                }
                break;
        }
    }

    /**
     * Shows the confirmation dialog. selectIdList is read when confirm is pressed, not when the
     * dialog opens.
     */
    private void delDialog() {
        DialogFactory.CenterCancelDialog delDialog = new DialogFactory.CenterCancelDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_comment, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText("确定删除?");
        delDialog.setContentView(view);
        delDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same comma-separated id string as checkout. The caller has already
                // checked that the list is not empty.
                String ids = "";
                for (int i = 0; i < selectIdList.size(); i++) {
                    ids += (String.valueOf(selectIdList.get(i)) + ",");
                }
                ids = ids.substring(0, ids.lastIndexOf(","));
                // The delCart callback reloads the cart and clears the selection state.
                mPresenter.delCart(ids);
                delDialog.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pairing 13/14 from order confirmation triggers a reset and reload. Other
        // results just reach the superclass.
        if (requestCode == 13 && resultCode == 14) {
            clearStatus();
            show = true;
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Code 117 resets the totals and reloads with show set to false. Every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCar(EventFactory.DitchCar entity) {
        switch (entity.getCode()) {
            case 117:
                clearStatus();
                show = false;
                getData();
                break;
        }
    }

    /**
     * Resets pending-edit fields, money and selected ids, and the labels that show them. Bean
     * selection flags, all_select, all_num and tvAllNum are left unchanged; a reload or setPrice
     * updates those.
     */
    private void clearStatus() {
        goods_num = 0;
        good_id = "";
        parentPos = -1;
        childPos = -1;
        all_money = 0;
        service_type = "";
        parentSelectNum = 0;
        selectIdList.clear();
        selList.clear();
        tvAllMoney.setText(StrUtil.toDoubleFloat(all_money));
        tvSelectNum.setText("已选0件");
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOrOut(EventFactory.LoginOrOutEvent event) {
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        if (event.getCode() == 101) {
            if (is_login) {
                mPresenter.cartGoods(false);
            }
        } else if (event.getCode() == 102) {
            clearStatus();
            rlCarNum.setVisibility(View.INVISIBLE);
            rcyCar.setVisibility(View.GONE);
        }
    }


    @Override
    public void editCar() {
        // parentPos and childPos are -1 until addNum or subtractNum runs, and again after
        // clearStatus; then no row is changed.
        if (parentPos >= 0 && childPos >= 0) {
            cart_lists.get(parentPos).getGoods().get(childPos).setGoods_num(goods_num + "");
        }
        carAdapter.notifyDataSetChanged();
        setPrice();
    }


    @Override
    public void setPresenter() {
        mPresenter = new DitchCarFragmentPresenter(this, provider);
    }

    @Override
    public void cartGoods(DitchCarModel model) {
        if (model != null) {
            cart_lists.clear();
            rcyCar.setVisibility(View.VISIBLE);
            List<DitchCarModel.ListBean> list = model.getList();
            if (list != null && list.size() != 0) {
                cart_lists.addAll(list);
            }
            // A non-empty cart hides and empties the suggestion grid and disables load-more. An
            // empty cart shows the empty view, enables load-more and fetches the first page of
            // suggestions.
            if (cart_lists != null && cart_lists.size() != 0) {
                carAdapter.notifyDataSetChanged();
                rlCarNum.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                this.list.clear();
                carLikeAdapter.setNewData(this.list);
                llLike.setVisibility(View.GONE);
                rcyLike.setVisibility(View.GONE);
                refreshLayout.setEnableLoadmore(false);
            } else {
                View view = View.inflate(getActivity(), R.layout.adapter_car_empty, null);
                carAdapter.setEmptyView(view);
                carAdapter.notifyDataSetChanged();
                rlCarNum.setVisibility(View.INVISIBLE);
                llBottom.setVisibility(View.GONE);
                llLike.setVisibility(View.VISIBLE);
                rcyLike.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadmore(true);
                page = 1;
                getLike();
            }
            // The item count shown comes from the server total, replacing the count setPrice last
            // wrote.
            tvAllNum.setText("总共" + model.getTotalNum() + "件商品");
        }
    }

    @Override
    public void delCart() {
        mPresenter.cartGoods(true);
        clearStatus();
    }

    @Override
    public void cartLike(DitchCarLikeModel model) {
        if (model != null) {
            refreshLayout.finishLoadmore();
            List<DitchCarLikeModel.DataBean> list1 = model.getData();
            if (list1 != null && list1.size() != 0) {
                if (page == 1) {
                    list.clear();
                }
                page++;
                list.addAll(list1);
                carLikeAdapter.setNewData(list);
                carLikeAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                if (page > 1) {
                    carLikeAdapter.addFooterView(View.inflate(getActivity(), R.layout.adapter_footer, null));
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    list.clear();
                    carLikeAdapter.setEmptyView(View.inflate(getActivity(), R.layout.adapter_empty, null));
                    carLikeAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_ditch_car;
    }
}
