/*
 * Shows the shopping cart screen. On init it registers for EventBus, creates the presenter, wires
 * three lists (cart groups, a two-column recommendation grid and expired items) and asks the
 * presenter for data, which comes back through the CarFragmentView callbacks. Cart rows are groups
 * (CartListsBean) holding items (ListBean); checkbox taps change the select flags in place, and
 * setPrice then rebuilds the total, the selected ids, the selected items and their
 * service-type/eat-in pairs. The bottom button either starts checkout with the selected items, but
 * only when they all share one service type and eat-in value, or, in manage mode, deletes them
 * after a confirm dialog. Login, logout and cart-refresh events and the checkout result reset the
 * selection or reload the cart.
 */
package com.renlenix.fulema.activity.car.fragment;

import android.content.Intent;
import android.text.TextUtils;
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
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.car.adapter.CarAdapter;
import com.renlenix.fulema.activity.car.adapter.CarLoseAdapter;
import com.renlenix.fulema.activity.car.presenter.CarFragmentPresenter;
import com.renlenix.fulema.activity.car.view.CarFragmentView;
import com.renlenix.fulema.activity.home.adapter.CakeTagBusinessAdapter;
import com.renlenix.fulema.activity.home.cake.CakeDetailActivity;
import com.renlenix.fulema.activity.home.cake.CakeListActivity;
import com.renlenix.fulema.activity.home.clean.ServiceListActivity;
import com.renlenix.fulema.activity.home.flower.FlowerListActivity;
import com.renlenix.fulema.activity.pay.acvivity.CommitFlowerOderActivity;
import com.renlenix.fulema.activity.pay.acvivity.CommitOderActivity;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.common.event.EventBusUtil;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.common.model.CarSelectModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFragment extends BaseFragment implements CarFragmentView {

    /**
     * Public, static and not final, so any code can reassign it.
     */
    public static String TAG = CarFragment.class.getName();

    @BindView(R.id.rl_car_num)
    RelativeLayout rlCarNum;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rcy_car)
    RecyclerView rcyCar;
    @BindView(R.id.rcy_like)
    RecyclerView rcyLike;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_lose_num)
    TextView tvLoseNum;
    @BindView(R.id.rcy_lose)
    RecyclerView rcyLose;
    @BindView(R.id.ll_lose)
    LinearLayout llLose;
    @BindView(R.id.tv_manage)
    TextView tvManage;

    /**
     * Reused for every navigation; it holds whichever Intent was built last.
     */
    private Intent intent;
    /**
     * Re-read from SPUtil1 in getData and loginOrOut; the cart and count are only requested when
     * it is true.
     */
    private boolean is_login;//是否登录

    private CarFragmentPresenter mPresenter;
    private CarAdapter carAdapter;
    private CakeTagBusinessAdapter tagBusinessAdapter;//猜你喜欢
    private CarLoseAdapter loseAdapter;//失效宝贝

    /**
     * Pending quantity sent to the presenter by addNum or subtractNum; it is written into the item
     * only when editCartGoodsNum confirms the change.
     */
    private int goods_num;//正在修改的商品数量
    private String good_id;//商品ID

    /**
     * Given to CarAdapter by reference, so clearing or adding here followed by
     * notifyDataSetChanged updates the view; the first group may be a synthetic one built from
     * cake_eat.
     */
    private List<CarModel.CartListsBean> cart_lists = new ArrayList<>();
    /**
     * Selected items rebuilt by setPrice; sent to the checkout screen as a Serializable extra.
     */
    private List<CarModel.CartListsBean.ListBean> selList = new ArrayList<>();
    private List<CarModel.LoseGoodBean> lose_good;//失效宝贝
    /**
     * Together with childPos, the group and item whose quantity is being edited; -1 means none,
     * and editCartGoodsNum writes back only when both are at least 0.
     */
    private int parentPos = -1;//父选中的位置
    private int childPos = -1;//子选中的位置

    /**
     * Sum of price times quantity over the selected items, rebuilt by setPrice.
     */
    private double all_money;//合计总金额
    /**
     * Ids of the selected items; its size drives the "已选N件" label and the whole list is sent when
     * deleting.
     */
    private List<Integer> selectIdList = new ArrayList<>();//下单id集合
    /**
     * Filled with every expired item's id when the clear dialog is confirmed.
     */
    private List<Integer> selectLoseIdList = new ArrayList<>();//失效宝贝id集合

    /**
     * True means checkout mode (price visible, button "去下单"); false means delete mode (button
     * "删除"). onClick picks the action from the button text, so the label and this flag must change
     * together.
     */
    private boolean isManage = true;//是否管理
    private String service_type;//服务类型
    /**
     * Taken from the latest cart response and passed to checkout unchanged.
     */
    private String tableware_money;//固定餐具费
    /**
     * One entry per selected item, in the same order as selList; checkout requires every entry to
     * match the first.
     */
    private List<CarSelectModel> selType = new ArrayList<>();
    /**
     * Set by the checkout check: 0 when all selected items share a type and eat-in value, 1
     * otherwise.
     */
    private int parentSelectNum;
    /**
     * Passed to lookGoodsFromCart by getData; init and the checkout result set it true, while the
     * cart-refresh event sets it false.
     */
    private boolean show = true;//是否显示加载框

    public static CarFragment newInstance() {
        return new CarFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_car;
    }

    @Override
    public void init() {
        EventBusUtil.register(this);
        setPresenter();
        initAdapter();
        show = true;
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Creates the three adapters and their listeners; every selection listener ends with
     * notifyDataSetChanged and setPrice so the list and the totals stay in step.
     */
    private void initAdapter() {
        //购物车商品
        carAdapter = new CarAdapter(cart_lists);
        rcyCar.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyCar.setAdapter(carAdapter);
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 父item 的勾选 点击事件
                if (cart_lists.get(position).isSelect()) {
                    cart_lists.get(position).setSelect(false);
                    for (int i = 0; i < cart_lists.get(position).getList().size(); i++) {
                        cart_lists.get(position).getList().get(i).setSelect(false);
                    }
                } else {
                    cart_lists.get(position).setSelect(true);
                    for (int i = 0; i < cart_lists.get(position).getList().size(); i++) {
                        cart_lists.get(position).getList().get(i).setSelect(true);
                    }
                }
                // Redraws the flags and then recomputes the total and count from scratch.
                carAdapter.notifyDataSetChanged();
                setPrice();
            }
        });
        //是商品被勾选的监听器 及 点击商品编辑编辑
        carAdapter.setChildSelectListener(new CarAdapter.ChildSelectListener() {
            @Override
            public void select(int parentPosition, int childPosition) {
                //商品是否被勾选
                if (cart_lists.get(parentPosition).getService_type().equals("8")) { //服务类型8只能单选
                    // For service type "8", the tapped item toggles and every other item in the
                    // group is cleared, so at most one stays selected; the group flag is left
                    // unchanged. Example: B selected, tap A, so A is selected and B and C are
                    // cleared.
                    for (int i = 0; i < cart_lists.get(parentPosition).getList().size(); i++) {
                        if (childPosition == i) {
                            if (cart_lists.get(parentPosition).getList().get(childPosition).isSelect()) {
                                cart_lists.get(parentPosition).getList().get(childPosition).setSelect(false);
                            } else {
                                cart_lists.get(parentPosition).getList().get(childPosition).setSelect(true);
                            }
                        } else {
                            cart_lists.get(parentPosition).getList().get(i).setSelect(false);
                        }
                    }
                } else {//其它服务被勾选
                    // Other service types toggle only the tapped item.
                    if (cart_lists.get(parentPosition).getList().get(childPosition).isSelect()) {//已被选中
                        cart_lists.get(parentPosition).getList().get(childPosition).setSelect(false);
                    } else {//未被选中
                        cart_lists.get(parentPosition).getList().get(childPosition).setSelect(true);
                    }
                    // Counts selected items so the group flag is true only when all are selected.
                    // Example: 2 of 3 gives false; 3 of 3 gives true.
                    int is_true_num = 0;
                    for (int i = 0; i < cart_lists.get(parentPosition).getList().size(); i++) {
                        if (cart_lists.get(parentPosition).getList().get(i).isSelect()) {
                            is_true_num++;
                        }
                    }
                    if (is_true_num == cart_lists.get(parentPosition).getList().size()) {//全选了
                        cart_lists.get(parentPosition).setSelect(true);
                    } else {//没有全选
                        cart_lists.get(parentPosition).setSelect(false);
                    }
                }
                carAdapter.notifyDataSetChanged();
                setPrice();
            }

            @Override
            public void addNum(int parentPosition, int childPosition) {
                // Parses the stored quantity string and adds one ("2" becomes "3"), then records
                // the item id and positions for editCartGoodsNum and asks the presenter; the list
                // is not changed yet.
                String goods_nm = cart_lists.get(parentPosition).getList().get(childPosition).getGoods_num();
                goods_num = Integer.valueOf(goods_nm);
                goods_num = goods_num + 1;
                good_id = cart_lists.get(parentPosition).getList().get(childPosition).getId() + "";
                parentPos = parentPosition;
                childPos = childPosition;
                mPresenter.editCartGoodsNum(goods_num + "", good_id);
            }

            @Override
            public void subtractNum(int parentPosition, int childPosition) {
                // Same as addNum but subtracts one ("2" becomes "1") before asking the presenter.
                String goods_nm = cart_lists.get(parentPosition).getList().get(childPosition).getGoods_num();
                goods_num = Integer.valueOf(goods_nm);
                goods_num = goods_num - 1;
                good_id = cart_lists.get(parentPosition).getList().get(childPosition).getId() + "";
                parentPos = parentPosition;
                childPos = childPosition;
                mPresenter.editCartGoodsNum(goods_num + "", good_id);
            }
        });
        //猜你喜欢
        tagBusinessAdapter = new CakeTagBusinessAdapter();
        // Two-column grid for the recommendations loaded by getGoodsFromTag.
        rcyLike.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcyLike.setAdapter(tagBusinessAdapter);
        tagBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing opens unless Utils.checkLogin passes.
                if (!Utils.checkLogin(getActivity())) {
                    return;
                }
                intent = new Intent(getActivity(), CakeDetailActivity.class);
                // The product id is sent as a string extra.
                intent.putExtra("goods_id", "" + tagBusinessAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        //失效宝贝
        loseAdapter = new CarLoseAdapter();
        rcyLose.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyLose.setAdapter(loseAdapter);
        // Routes by the expired item's service type: "8" goes to ServiceListActivity, "12" to
        // CakeListActivity (both with type "0") and "13" to FlowerListActivity; any other type
        // does nothing.
        loseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity())) {
                    return;
                }
                if (loseAdapter.getData().get(position).getService_type().equals("8")) {
                    intent = new Intent(getActivity(), ServiceListActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if (loseAdapter.getData().get(position).getService_type().equals("12")) {
                    intent = new Intent(getActivity(), CakeListActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if (loseAdapter.getData().get(position).getService_type().equals("13")) {
                    intent = new Intent(getActivity(), FlowerListActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Child-view clicks take exactly the same route as row clicks above.
        loseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity())) {
                    return;
                }
                if (loseAdapter.getData().get(position).getService_type().equals("8")) {
                    intent = new Intent(getActivity(), ServiceListActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if (loseAdapter.getData().get(position).getService_type().equals("12")) {
                    intent = new Intent(getActivity(), CakeListActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if (loseAdapter.getData().get(position).getService_type().equals("13")) {
                    intent = new Intent(getActivity(), FlowerListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void setPrice() {
        // Clearing first means repeated calls never accumulate.
        all_money = 0;
        selectIdList.clear();
        selList.clear();
        selType.clear();
        for (int i = 0; i < cart_lists.size(); i++) {
            List<CarModel.CartListsBean.ListBean> list = cart_lists.get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).isSelect()) {
                    all_money = all_money + Double.valueOf(list.get(j).getGoods_price()) * Double.valueOf(list.get(j).getGoods_num());
                    selectIdList.add(list.get(j).getId());
                    selList.add(list.get(j));
                    // Records the service type and eat-in value of each selected item for the
                    // checkout check in onClick.
                    CarSelectModel model = new CarSelectModel(list.get(j).getService_type(), list.get(j).getIs_eatin());
                    selType.add(model);
                }
            }
        }
        tvAllMoney.setText(StrUtil.toDoubleFloat(all_money));
        tvSelectNum.setText("已选" + selectIdList.size() + "件");
    }

    private void getData() {
        // Recommendations are requested even when logged out; the cart and count need the stored
        // login flag.
        mPresenter.getGoodsFromTag("爆款产品");
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        if (is_login) {
            mPresenter.lookGoodsFromCart(show);
            mPresenter.getCarNum();
        }
    }

    @Override
    public void setPresenter() {
        // Passes this view and the provider field to the presenter, which reports back through the
        // CarFragmentView methods.
        mPresenter = new CarFragmentPresenter(this, provider);
    }

    @Override
    public void lookGoodsFromCart(CarModel model) {
        if (model != null) {

            tableware_money = model.getTableware_money();

            cart_lists.clear();
            rcyCar.setVisibility(View.VISIBLE);

            List<CarModel.CakeEatBean> cake_eat = model.getCake_eat();
            // The synthetic group is named "慢焙堂食" with type "12"; each CakeEatBean is copied field
            // by field into a ListBean, and its numeric ids and count are turned into strings.
            if (cake_eat != null && cake_eat.size() != 0) {
                List<CarModel.CartListsBean.ListBean> listBeans = new ArrayList<>();
                CarModel.CartListsBean cartListsBean = new CarModel.CartListsBean();
                cartListsBean.setService_type_name("慢焙堂食");
                cartListsBean.setService_type("12");
                for (int i = 0; i < cake_eat.size(); i++) {
                    CarModel.CartListsBean.ListBean listBean = new CarModel.CartListsBean.ListBean();
                    listBean.setId(cake_eat.get(i).getId());
                    listBean.setGoods_id(cake_eat.get(i).getGoods_id() + "");
                    listBean.setGoods_title(cake_eat.get(i).getGoods_title());
                    listBean.setGoods_img(cake_eat.get(i).getGoods_img());
                    listBean.setGoods_num(cake_eat.get(i).getGoods_num() + "");
                    listBean.setGoods_tag(cake_eat.get(i).getGoods_tag());
                    listBean.setAttr_id(cake_eat.get(i).getAttr_id() + "");
                    listBean.setAttr_name(cake_eat.get(i).getAttr_name());
                    listBean.setService_type(cake_eat.get(i).getService_type());
                    listBean.setUid(cake_eat.get(i).getUid() + "");
                    listBean.setGoods_type(cake_eat.get(i).getGoods_type());
                    listBean.setAdvance_times(cake_eat.get(i).getAdvance_times());
                    listBean.setGoods_price(cake_eat.get(i).getGoods_price());
                    listBean.setPack_money(cake_eat.get(i).getPack_money());
                    listBean.setGoods_status(cake_eat.get(i).getGoods_status());
                    listBean.setCreate_time(cake_eat.get(i).getCreate_time());
                    listBean.setService_begin_time(cake_eat.get(i).getService_begin_time());
                    listBean.setNight_service_money(cake_eat.get(i).getNight_service_money());
                    listBean.setActivity_id(cake_eat.get(i).getActivity_id());
                    listBean.setAddress_id(cake_eat.get(i).getAddress_id());
                    listBean.setShow_num(cake_eat.get(i).isShow_num());
                    listBean.setIs_eatin(cake_eat.get(i).getIs_eatin());
                    listBeans.add(listBean);
                }
                cartListsBean.setList(listBeans);
                cart_lists.add(cartListsBean);
            }

            // Server groups are appended after the synthetic one, so it always stays first.
            List<CarModel.CartListsBean> cart_lists1 = model.getCart_lists();
            if (cart_lists1 != null && cart_lists1.size() != 0) {
                cart_lists.addAll(cart_lists1);
            }
            // When both sources are empty, the empty-state layout is set, the count header is
            // hidden (INVISIBLE keeps its space) and the bottom bar is removed.
            if (cart_lists != null && cart_lists.size() != 0) {
                carAdapter.notifyDataSetChanged();
                rlCarNum.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            } else {
                View notDataView = View.inflate(getActivity(), R.layout.adapter_car_empty, null);
                carAdapter.setEmptyView(notDataView);
                carAdapter.notifyDataSetChanged();
                rlCarNum.setVisibility(View.INVISIBLE);
                llBottom.setVisibility(View.GONE);
            }

            //失效宝贝
            lose_good = model.getLose_good();
            // The expired section is shown with its count only when the list is non-empty;
            // otherwise it is hidden and the adapter keeps its old data.
            if (lose_good != null && lose_good.size() != 0) {
                loseAdapter.setNewData(lose_good);
                llLose.setVisibility(View.VISIBLE);
                tvLoseNum.setText("失效宝贝" + lose_good.size() + "件");
            } else {
                llLose.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void getCarNum(String all_num) {
        // An empty value leaves the previous label in place.
        if (!TextUtils.isEmpty(all_num)) {
            tvAllNum.setText("总共" + all_num + "件商品");
        }
    }

    @Override
    public void getGoodsFromTag(List<CakeTagModel> list) {
        // Caches a non-empty list under "CakeTagModel" for getGoodsFromTagonNetError; a null or
        // empty result leaves the grid unchanged.
        if (list != null && list.size() != 0) {
            SPUtil1.putLocalList("CakeTagModel", list);
            tagBusinessAdapter.setNewData(list);
        }
    }

    @Override
    public void editCartGoodsNum() {
        if (parentPos >= 0 && childPos >= 0) {
            cart_lists.get(parentPos).getList().get(childPos).setGoods_num(goods_num + "");
        }
        carAdapter.notifyDataSetChanged();
        setPrice();
        mPresenter.getCarNum();
    }

    @Override
    public void delGoodsFromCart() {
        mPresenter.getCarNum();
        mPresenter.lookGoodsFromCart(true);
        clearStatus();
    }


    @Override
    public void getGoodsFromTagonNetError() {
        List<CakeTagModel> cakeTagModelList = SPUtil1.getLocalList("CakeTagModel");
        LogUtil.e("--------cakeTagModelList----" + cakeTagModelList);
        tagBusinessAdapter.setNewData(cakeTagModelList);
    }

    @OnClick({R.id.tv_manage, 2131231236, R.id.tv_go_order, R.id.rl_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_manage://管理
                // Flips between checkout and delete mode and restyles the manage button; the
                // current selection is kept.
                isManage = !isManage;
                if (isManage) {
                    llPrice.setVisibility(View.VISIBLE);
                    tvGoOrder.setText("去下单");
                    tvManage.setBackgroundResource(R.color.transparent);
                    tvManage.setText("管理");
                    tvManage.setTextColor(getResources().getColor(R.color.white));
                } else {
                    llPrice.setVisibility(View.GONE);
                    tvGoOrder.setText("删除");
                    tvManage.setText("完成");
                    tvManage.setBackgroundResource(R.drawable.shape_bg_w_100c);
                    tvManage.setTextColor(getResources().getColor(R.color.b_13adf6));
                }
                break;
            case R.id.tv_go_order://去下单
                if (!Utils.checkLogin(getActivity())) {
                    return;
                }
                // The action is chosen from the button text, which the manage toggle sets.
                String go_type = tvGoOrder.getText().toString();
                if (go_type.equals("去下单")) {
                    if (selType.size() == 0) {
                        ToastUtil.showToast("您还没有选择商品呦~");
                        return;
                    }
                    // Compares each selected item with the first by service type and eat-in value;
                    // the first mismatch sets parent_num to 1 and stops. Example: two type "12"
                    // items with different eat-in values block checkout with a toast.
                    int parent_num = 0;
                    for (int i = 0; i < selType.size(); i++) {
                        CarSelectModel selectModel = selType.get(i);
                        LogUtil.e("-------carSelectModel.getService_type()----" + selectModel.getService_type());
                        LogUtil.e("-------carSelectModel.getIs_eatin()----" + selectModel.getIs_eatin());
                        if (selType.get(0).getService_type().equals(selectModel.getService_type()) && selType.get(0).getIs_eatin() == selectModel.getIs_eatin()) {
                            parent_num = 0;
                        } else {
                            parent_num = 1;
                            break;
                        }
                    }
                    parentSelectNum = parent_num;
                    if (parentSelectNum >= 1) {
                        ToastUtil.showCenterToast("订单中包含多种商品类商品，请单独下单");
                        return;
                    }

                    // All selected items now share this type. Type "13" opens
                    // CommitFlowerOderActivity; any other type opens CommitOderActivity.
                    service_type = selType.get(0).getService_type();
                    LogUtil.e("-------selList--------" + selList.toString());
                    LogUtil.e("-----SERVICE_TYPE----------" + service_type);
                    if (service_type.equals("13")) {
                        intent = new Intent(getActivity(), CommitFlowerOderActivity.class);
                    } else {
                        intent = new Intent(getActivity(), CommitOderActivity.class);
                    }
                    intent.putExtra("order_flag", "2");
                    intent.putExtra("service_type", service_type);
                    intent.putExtra("tableware_money", tableware_money);
                    // Sends the formatted total as displayed, not the raw double.
                    intent.putExtra("all_price", tvAllMoney.getText().toString());
                    intent.putExtra("order_parameter", (Serializable) selList);
                    // Request code 13 is matched in onActivityResult.
                    startActivityForResult(intent, 13);
                } else {
                    // Delete mode needs at least one selected id before the confirm dialog opens.
                    if (selectIdList.size() == 0) {
                        ToastUtil.showToast("您还没有选择商品呦~");
                        return;
                    }
                    delDialog();
                }
                break;
            case R.id.rl_clear://清空失效宝贝
                clearDialog();
                break;
        }
    }

    /**
     * Builds a confirm dialog for clearing every expired item; the cancel button only dismisses
     * it.
     */
    private void clearDialog() {
        //确定是否删除失效商品
        DialogFactory.CenterCancelDialog delDialog = new DialogFactory.CenterCancelDialog(getActivity());
        //填充对话框的布局
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_comment1, null);
        //初始化控件
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);

        tv_content.setText("确定清空失效宝贝？");
        //将布局设置给Dialog
        delDialog.setContentView(dialogView);
        //显示dialog
        delDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every lost item listed now is queued for deletion, not just selected ones.
                selectLoseIdList.clear();
                // With no expired items, an empty id list is still sent to the presenter.
                if (lose_good != null && lose_good.size() != 0) {
                    for (int i = 0; i < lose_good.size(); i++) {
                        selectLoseIdList.add(lose_good.get(i).getId());
                    }
                }
                mPresenter.delGoodsFromCart(selectLoseIdList);
                delDialog.dismiss();
            }
        });
    }

    /**
     * Confirm dialog for deleting the selected items; confirm sends selectIdList as it stands at
     * that moment.
     */
    private void delDialog() {
        //确定是否删除选中商品
        DialogFactory.CenterCancelDialog delDialog = new DialogFactory.CenterCancelDialog(getActivity());
        //填充对话框的布局
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_comment, null);
        //初始化控件
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);

        tv_content.setText("确定删除?");
        //将布局设置给Dialog
        delDialog.setContentView(dialogView);
        //显示dialog
        delDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delGoodsFromCart(selectIdList);
                delDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 13 returning result 14 resets the selection and reloads with the loading
        // box; super runs in every case.
        if (requestCode == 13 && resultCode == 14) {
            clearStatus();
            show = true;
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //刷新EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCar(EventFactory.Car carEvent) {
        // Code 110 resets the selection and reloads without the loading box.
        if (carEvent.getCode() == 110) {
            clearStatus();
            show = false;
            getData();
        }
    }

    /**
     * Resets the pending edit, the totals, the three selection lists and their labels; the select
     * flags inside cart_lists are not cleared, so they remain until a reload replaces the list.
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
        selType.clear();
        tvAllMoney.setText(StrUtil.toDoubleFloat(all_money));
        tvSelectNum.setText("已选0件");
    }


    @Override
    public void onDestroyView() {
        // Pairs with the registration in init so a destroyed view gets no more events.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    //登录 or 退出登录 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOrOut(EventFactory.LoginOrOutEvent loginOrOutEvent) {
        // Re-reads the stored login flag first. Code 101 reloads the cart (no loading box) and the
        // count when logged in; code 102 clears the selection and hides the header, the expired
        // section and the cart list; other codes change nothing else.
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        if (loginOrOutEvent.getCode() == 101) {
            if (is_login) {
                mPresenter.lookGoodsFromCart(false);
                mPresenter.getCarNum();
            }
        } else if (loginOrOutEvent.getCode() == 102) {
            clearStatus();
            rlCarNum.setVisibility(View.INVISIBLE);
            llLose.setVisibility(View.GONE);
            // lookGoodsFromCart makes the cart list visible again on the next successful load.
            rcyCar.setVisibility(View.GONE);
        }
    }
}
