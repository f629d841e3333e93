/*
 * Builds the account tab, with a header that shows either a regular or a member card, an advert
 * carousel, and grids of order and service shortcuts that open other screens. On init it registers
 * for event-bus events, creates the presenter and sets up the grids. It then asks the presenter
 * for user info, adverts and, when the stored login flag is set, the unread count, and finally
 * sets up the carousel. The presenter answers through the userInfo, advert, noRead and
 * onTokenError callbacks, which fill the adapters and switch header views. Event-bus messages
 * either request data again or reset the screen to defaults parsed from the two embedded JSON
 * lists. Taps, except those on the login and settings entries, first pass Utils.checkLogin and
 * stop when it returns false.
 */
package com.renlenix.fulema.activity.mine.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.DitchActivity;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.appointment.MyAppointmentActivity;
import com.renlenix.fulema.activity.mine.activity.balance.BalanceActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.mine.activity.douyin.GoodsVerificationActivity;
import com.renlenix.fulema.activity.mine.activity.dylauntry.DyLaundryActivity;
import com.renlenix.fulema.activity.mine.activity.evaluate.MyEvaluateActivity;
import com.renlenix.fulema.activity.mine.activity.fubi.FuBiActivity;
import com.renlenix.fulema.activity.mine.activity.join.BrandJoinActivity;
import com.renlenix.fulema.activity.mine.activity.msg.MessageActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.activity.mine.activity.order.TicketOrderActivity;
import com.renlenix.fulema.activity.mine.activity.personal.PersonalActivity;
import com.renlenix.fulema.activity.mine.activity.readbook.ReadBookActivity;
import com.renlenix.fulema.activity.mine.activity.setting.SettingActivity;
import com.renlenix.fulema.activity.mine.activity.voucher.VoucherActivity;
import com.renlenix.fulema.activity.mine.adapter.MineAdvAdapter;
import com.renlenix.fulema.activity.mine.adapter.MineBusinessAdapter;
import com.renlenix.fulema.activity.mine.adapter.MineFactoryAdapter;
import com.renlenix.fulema.activity.mine.adapter.MineOrderAdapter;
import com.renlenix.fulema.activity.mine.adapter.MinePlatformAdapter;
import com.renlenix.fulema.activity.mine.adapter.MineServiceAdapter;
import com.renlenix.fulema.activity.mine.presenter.MineFragmentPresenter;
import com.renlenix.fulema.activity.mine.view.MineFragmentView;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.common.event.EventBusUtil;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.MineModel;
import com.renlenix.fulema.utils.DensityUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements MineFragmentView {
    public static String TAG = MineFragment.class.getName();
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    @BindView(R.id.rcy_service)
    RecyclerView rcyService;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.rcy_factory)
    RecyclerView rcyFactory;
    @BindView(R.id.rcy_platform)
    RecyclerView rcyPlatform;
    @BindView(R.id.ll_have)
    LinearLayout llHave;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_factory)
    LinearLayout llFactory;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_platform)
    LinearLayout llPlatform;
    @BindView(R.id.ll_user)
    RelativeLayout llUser;
    @BindView(R.id.ll_fu)
    LinearLayout llFu;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rl_user_vip)
    RelativeLayout rlUserVip;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.iv_vip_head)
    ImageView ivVipHead;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_id)
    TextView tvVipId;
    @BindView(R.id.tv_vip_phone)
    TextView tvVipPhone;
    @BindView(R.id.tv_vip_login)
    TextView tvVipLogin;
    @BindView(R.id.tv_vip_red)
    TextView tvVipRed;
    @BindView(R.id.ll_vip_have)
    LinearLayout llVipHave;
    @BindView(R.id.tv_vip_fu_money)
    TextView tvVipFuMoney;
    @BindView(R.id.tv_vip_package)
    TextView tvVipPackage;
    @BindView(R.id.tv_vip_money)
    TextView tvVipMoney;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Shared by every navigation handler; each handler builds a fresh Intent into it right before
     * startActivity, so it carries nothing from one tap to the next.
     */
    private Intent intent;
    private MineFragmentPresenter mPresenter;
    /**
     * Carousel data: advert refills this list in place, and the carousel click handler indexes it
     * by the tapped position, so both work on the same entries.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private MineAdvAdapter advAdapter;
    private MineOrderAdapter mineOrderAdapter;
    private MineServiceAdapter serviceAdapter;
    private MineBusinessAdapter businessAdapter;
    private MineFactoryAdapter factoryAdapter;
    private MinePlatformAdapter platformAdapter;
    /**
     * Service entries as last received from the server or parsed from the default JSON;
     * l_my_service holds the subset actually handed to the adapter after the signed-in filter.
     */
    private List<MineModel.MyServiceBean> my_service = new ArrayList();
    private List<MineModel.MyServiceBean> l_my_service = new ArrayList();
    /**
     * Order shortcuts currently shown; only a non-empty server list or the default JSON replaces
     * them.
     */
    private List<MineModel.MyOrderBean> my_order = new ArrayList();
    private String user_coin;
    /**
     * Head image URL from the last user info, forwarded to the coin screen; null until userInfo
     * has set it.
     */
    private String headimgurl;
    /**
     * Kept as a field so userInfo can change the order grid's column count once the entries
     * arrive.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Last user info from the server; the balance tap reads its money value from here.
     */
    private MineModel.UserInfoBean user_info;
    /**
     * Cached copy of the stored is_login flag, refreshed in getData and on every login-or-out
     * event; it gates each unread-count request.
     */
    private boolean is_login;


    // 未登录时默认展示的订单入口
    private String orderJson = " " +
            "[{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/all.png\",\"link\":\"../../../pages/mine/myorder?cur_index\\u003d0\",\"name\":\"全 部\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/service.png\",\"link\":\"../../../pages/mine/myorder?cur_index\\u003d1\",\"name\":\"服务中\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/over.png\",\"link\":\"../../../pages/mine/myorder?cur_index\\u003d2\",\"name\":\"已完成\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/comment.png\",\"link\":\"../../../pages/mine/myorder?cur_index\\u003d3\",\"name\":\"待评价\",\"num\":\"\"}]\n";

    // 未登录时默认展示的服务入口
    private String serviceJson = "[{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/coupon.png\",\"link\":\"../../../pages/mine/myticket\",\"name\":\"卡券\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/voucher.png\",\"link\":\"../../../pages/mine/cashCoupon\",\"name\":\"代金券\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/my_appointment.png\",\"link\":\"../appointment/index\",\"name\":\"我的预约\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/my_comment.png\",\"link\":\"../myComments/index\",\"name\":\"我的评价\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/contact_service.png\",\"link\":\"../contactService/index\",\"name\":\"联系客服\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/borrow_book.png\",\"link\":\"../../../borrowBooks/bookCenter/index\",\"name\":\"图书借阅\",\"num\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/join.png\",\"link\":\"../toJoin/index\",\"name\":\"品牌加盟\",\"status\":\"\"},{\"img\":\"https://api.appserver.example/uploads/icon/user_icon/address.png\",\"link\":\"../myAddressList/index\",\"name\":\"收货地址\",\"status\":\"\"}]\n";

    /**
     * Creates the fragment with no arguments; all data is fetched later in init.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init() {
        // Registered before any request goes out so no event is missed; onDestroyView unregisters.
        EventBusUtil.register(this);
        // The presenter must exist before getData sends requests through it.
        setPresenter();
        // Adapters and the shared grid manager are created before the requests, since userInfo and
        // onTokenError write straight into them.
        initAdapter();
        getData();
        // The carousel adapter is built after the requests are sent; advert relies on advAdapter
        // already being set when its result is delivered.
        initAdvAdapter();
    }

    /**
     * Switches the header to the member card: the member block is shown, the regular block hidden
     * and llUser revealed.
     */
    private void iniUsrVip() {
        rlUserVip.setVisibility(View.VISIBLE);
        rlUser.setVisibility(View.GONE);
        llUser.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llAll.getLayoutParams();
        // Pushes the content block below the taller member header with a 222 dp top margin,
        // converted to pixels for the device; llAll's existing layout params are reused so its
        // other rules stay in place.
        layoutParams.setMargins(0, DensityUtil.dp2px(getActivity(), 222), 0, 0);
        llAll.setLayoutParams(layoutParams);
    }

    private void initAdvAdapter() {
        advAdapter = new MineAdvAdapter(getActivity(), addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new MineAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int position) {
                // Signed-out users are stopped here, before any advert entry is read.
                if (!Utils.checkLogin(getActivity()))
                    return;
                AdvertModel.WebLinkBean web_link = addList.get(position).getWeb_link();

                // Adverts without a web link do nothing when tapped.
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean androidBean = web_link.getAndroid();
                    intent = new Intent();
                    // The target is resolved inside the package "com.renlenix.fulema", so the android
                    // url must be a fully qualified activity class name. A web_link without an
                    // android entry fails on getUrl().
                    intent.setClassName("com.renlenix.fulema", androidBean.getUrl());

                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
                    // Each key/value pair becomes an extra in list order; a repeated key keeps the
                    // later value, because putExtra overwrites an existing key.
                    if (param != null && param.size() > 0) {
                        for (int j = 0; j < param.size(); j++) {
                            intent.putExtra(param.get(j).getKey(), param.get(j).getValue());
                        }
                    }

                    startActivity(intent);
                }
            }
        });
    }

    private void getData() {
        // These are independent requests whose results come back through userInfo, advert and
        // noRead.
        mPresenter.userInfo();
        mPresenter.advert("11", "");
        // The flag defaults to false when nothing is stored, so the unread count is only asked for
        // once a signed-in state has been saved.
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        if (is_login) {
            mPresenter.noRead();
        }

    }


    private void initAdapter() {
        // Starts with five columns; userInfo adjusts the count to the number of order entries.
        gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        rcyOrder.setLayoutManager(gridLayoutManager);
        mineOrderAdapter = new MineOrderAdapter();
        rcyOrder.setAdapter(mineOrderAdapter);
        mineOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity()))
                    return;
                // The fifth cell opens the ticket order list. Every other cell opens the order
                // list with its index as the status string, e.g. the third cell sends "2".
                if (position == 4) {
                    intent = new Intent(getActivity(), TicketOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("status", position + "");
                    startActivity(intent);
                }
            }
        });

        // The service grid keeps a fixed four columns, so eight default entries fill two rows.
        rcyService.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        serviceAdapter = new MineServiceAdapter();
        rcyService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity()))
                    return;
                // The label of the tapped entry picks the screen. getData returns the adapter's
                // current list, so the position refers to the filtered list after userInfo or to
                // the default list after a reset. A label with no matching case does nothing.
                switch (serviceAdapter.getData().get(position).getName()) {
                    case "商家申请":
                        ToastUtil.showToast("请到服了嘛小程序进行申请");
                        break;

                    case "洗车抖音核销":
                        intent = new Intent(getActivity(), GoodsVerificationActivity.class);
                        startActivity(intent);
                        break;

                    case "订单列表":
                        ToastUtil.showToast("请到服了嘛小程序进行查看");
                        break;

                    case "渠道商城":
                        intent = new Intent(getActivity(), DitchActivity.class);
                        startActivity(intent);
                        break;
                    case "洗衣抖音核销":
                        intent = new Intent(getActivity(), DyLaundryActivity.class);
                        startActivity(intent);
                        break;
                    case "代金券":
                        intent = new Intent(getActivity(), VoucherActivity.class);
                        startActivity(intent);
                        break;
                    case "卡券":
                        intent = new Intent(getActivity(), MyCardActivity.class);
                        startActivity(intent);
                        break;
                    case "收货地址":
                        intent = new Intent(getActivity(), AddressListActivity.class);
                        startActivity(intent);
                        break;
                    case "我的预约":
                        intent = new Intent(getActivity(), MyAppointmentActivity.class);
                        startActivity(intent);
                        break;

                    case "我的评价":
                        intent = new Intent(getActivity(), MyEvaluateActivity.class);
                        startActivity(intent);
                        break;
                    case "图书借阅":
                        intent = new Intent(getActivity(), ReadBookActivity.class);
                        startActivity(intent);
                        break;


                    case "品牌加盟":
                        intent = new Intent(getActivity(), BrandJoinActivity.class);
                        startActivity(intent);
                        break;
                    case "联系客服"://客服
                        intent = new Intent(getActivity(), CustomerActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        rcyBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        businessAdapter = new MineBusinessAdapter();
        rcyBusiness.setAdapter(businessAdapter);
        // The business, factory and platform grids only apply the login check on tap; none of them
        // opens a screen.
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity()))
                    return;
            }
        });
        rcyFactory.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        factoryAdapter = new MineFactoryAdapter();
        rcyFactory.setAdapter(factoryAdapter);
        factoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity()))
                    return;
            }
        });
        rcyPlatform.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        platformAdapter = new MinePlatformAdapter();
        rcyPlatform.setAdapter(platformAdapter);
        platformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity()))
                    return;
            }
        });
    }

    @Override
    public void setPresenter() {
        // Binds the presenter to this fragment as its view, together with the provider inherited
        // from BaseFragment.
        mPresenter = new MineFragmentPresenter(this, provider);
    }

    @Override
    public void userInfo(MineModel model) {
        // A null model leaves the whole screen as it was.
        if (model != null) {
            //初始化我的订单
            List<MineModel.MyOrderBean> orderBeans = model.getMy_order();
            // An empty or missing order list keeps the previous entries, for example the defaults
            // loaded by a reset.
            if (orderBeans != null && orderBeans.size() != 0) {
                my_order.clear();
                my_order = orderBeans;
            }
            if (my_order != null && my_order.size() != 0) {
                // The column count follows the entry count within 4..5: 3 entries give 4 columns,
                // 4 give 4, 5 give 5 and 7 give 5, so 7 entries wrap onto a second row.
                if (my_order.size() < 4) {
                    gridLayoutManager.setSpanCount(4);
                } else if (my_order.size() > 5) {
                    gridLayoutManager.setSpanCount(5);
                } else {
                    gridLayoutManager.setSpanCount(my_order.size());
                }
                mineOrderAdapter.setNewData(my_order);
            }
            //初始化service
            my_service.clear();
            // Unlike orders, the service list is always replaced, with null treated as empty; the
            // adapter only gets new data when the list is non-empty.
            my_service = model.getMy_service();
            if (my_service == null)
                my_service = new ArrayList<>();
            l_my_service.clear();
            if (my_service != null && my_service.size() != 0) {
                llService.setVisibility(View.VISIBLE);
                for (int i = 0; i < my_service.size(); i++) {
                    // Entries whose names contain any of the three excluded labels are left out of
                    // the shown list; every name must be non-null here.
                    if (!my_service.get(i).getName().contains("商家申请") && !my_service.get(i).getName().contains("订单列表") &&
                            !my_service.get(i).getName().contains("老带新推广")) {
                        l_my_service.add(my_service.get(i));
                    }
                }
                serviceAdapter.setNewData(l_my_service);
            }
            //初始化我的商家
            List<MineModel.BusinessBean> business = model.getBusiness();
            // Each of these three lists is loaded into its adapter only when non-empty; an empty
            // list leaves that adapter unchanged.
            if (business != null && business.size() != 0) {
                llBusiness.setVisibility(View.GONE);
                businessAdapter.setNewData(business);
            }
            //初始化 产家
            List<MineModel.FactoryBean> factory = model.getFactory();
            if (factory != null && factory.size() != 0) {
                llFactory.setVisibility(View.GONE);
                factoryAdapter.setNewData(factory);
            }
            List<MineModel.PlatformBean> platform = model.getPlatform();
            if (platform != null && platform.size() != 0) {
                llPlatform.setVisibility(View.GONE);
                platformAdapter.setNewData(platform);
            }
            // Missing user info is treated as signed out, and only the regular login prompt is
            // made visible.
            user_info = model.getUser_info();
            if (user_info != null) {
                tvLogin.setVisibility(View.GONE);
                tvVipLogin.setVisibility(View.GONE);
                // The profile fields are persisted through SPUtil1: the margin goes through put,
                // and the rest through putMember.
                SPUtil1.put("user_margin", user_info.getUser_margin());
                SPUtil1.putMember("phone", user_info.getPhone());
                SPUtil1.putMember("nick_name", user_info.getNickname());
                SPUtil1.putMember("head_img", user_info.getHeadimgurl());
                SPUtil1.putMember("sex", user_info.getGender());
                SPUtil1.putMember("birthday", user_info.getBirthday());

                MineModel.UserInfoBean.UserVipCouponBean user_vip_coupon = user_info.getUser_vip_coupon();
                // The member header is chosen only when the vip coupon exists and its have_money
                // text is non-empty; otherwise the regular header is used.
                if (user_vip_coupon != null && !TextUtils.isEmpty(user_vip_coupon.getHave_money())) {
                    //代表是会员用户显示vip界面
                    iniUsrVip();
                    if (TextUtils.isEmpty(user_info.getNickname())) {
                        //昵称为空
                        tvVipName.setText(user_info.getPhone());
                    } else {
                        //昵称不为空
                        tvVipName.setText(user_info.getNickname());
                    }
                    // The member card shows the id on its own line, while the regular card appends
                    // it to the name.
                    tvVipId.setText(user_info.getId() + "");
                    tvVipPhone.setText(user_info.getPhone());
                    llVipHave.setVisibility(View.VISIBLE);
                    user_coin = user_info.getUser_coin();
                    tvVipFuMoney.setText(user_info.getUser_coin());
                    tvVipPackage.setText(user_info.getMoney());
                    headimgurl = user_info.getHeadimgurl();
                    tvVipMoney.setText(user_vip_coupon.getHave_money());
                    GlideUtil.loadCircleImage(getActivity(), user_info.getHeadimgurl(), R.drawable.mine_head, ivVipHead);
                } else {
                    rlUserVip.setVisibility(View.GONE);
                    rlUser.setVisibility(View.VISIBLE);
                    llUser.setVisibility(View.GONE);
                    // Example: nickname "abc" with id 12 gives "abc(uid:12)"; with an empty
                    // nickname the phone number takes its place.
                    if (TextUtils.isEmpty(user_info.getNickname())) {
                        //昵称为空
                        tvName.setText(user_info.getPhone() + "(uid:" + user_info.getId() + ")");
                    } else {
                        //昵称不为空
                        tvName.setText(user_info.getNickname() + "(uid:" + user_info.getId() + ")");
                    }
                    tvPhone.setText(user_info.getPhone());
                    llHave.setVisibility(View.VISIBLE);
                    user_coin = user_info.getUser_coin();
                    tvFu.setText(user_info.getUser_coin());
                    tvMoney.setText(user_info.getMoney());
                    headimgurl = user_info.getHeadimgurl();
                    GlideUtil.loadCircleImage(getActivity(), user_info.getHeadimgurl(), R.drawable.mine_head, ivHead);

                }
            } else {
                tvLogin.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void advert(List<AdvertModel> list) {
        // A null or empty list keeps the current adverts and leaves the carousel's visibility
        // unchanged.
        if (list != null && list.size() != 0) {
            rpv.setVisibility(View.VISIBLE);
            addList.clear();
            // Removes the carousel's page indicator.
            rpv.setHintView(null);
            addList.addAll(list);
            advAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTokenError() {
        // Falls back to the default shortcuts parsed from the embedded JSON. The TypeToken carries
        // the generic element type, so Gson builds MyServiceBean and MyOrderBean objects rather
        // than plain maps.
        my_service.clear();
        my_order.clear();
        Gson gson = new Gson();
        my_service = gson.fromJson(serviceJson, new TypeToken<List<MineModel.MyServiceBean>>() {
        }.getType());

        my_order = gson.fromJson(orderJson, new TypeToken<List<MineModel.MyOrderBean>>() {
        }.getType());
        mineOrderAdapter.setNewData(my_order);
        serviceAdapter.setNewData(my_service);
        // Shows the regular header with its login prompt and zeroed balances, and hides the three
        // optional sections.
        llService.setVisibility(View.VISIBLE);
        rlUser.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        llFactory.setVisibility(View.GONE);
        llPlatform.setVisibility(View.GONE);
        llBusiness.setVisibility(View.GONE);
        tvFu.setText("0.00");
        tvMoney.setText("0.00");
    }

    @Override
    public void noRead(String count) {
        // Example: "3" shows both dots, while null, "" or "0" hide them. Both header variants are
        // updated so whichever one is visible is correct.
        if (!TextUtils.isEmpty(count) && !count.equals("0")) {
            tvVipRed.setVisibility(View.VISIBLE);
            tvRed.setVisibility(View.VISIBLE);
        } else {
            tvVipRed.setVisibility(View.GONE);
            tvRed.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_setting, R.id.ll_fu, R.id.ll_mine, R.id.ll_money, R.id.tv_login
            , R.id.tv_setting, R.id.ll_msg, R.id.tv_vip_login, R.id.ll_vip_mine, R.id.ll_vip_fu, R.id.ll_vip_package, R.id.ll_msg_vip})
    public void onClick(View v) {
        // Each regular header view shares a case with its member counterpart, so both variants
        // open the same screens.
        switch (v.getId()) {
            case R.id.ll_vip_mine:
            case R.id.ll_mine:
                if (!Utils.checkLogin(getActivity()))
                    return;
                intent = new Intent(getActivity(), PersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_vip_fu:
            case R.id.ll_fu:
                if (!Utils.checkLogin(getActivity()))
                    return;
                intent = new Intent(getActivity(), FuBiActivity.class);
                // headimgurl stays null until userInfo has run with user info present.
                intent.putExtra("fubi", headimgurl);
                startActivity(intent);
                break;
            case R.id.ll_vip_package:
            case R.id.ll_money:
                if (!Utils.checkLogin(getActivity()))
                    return;
                // The intent is built before the user_info check, but it is only started when
                // user_info is set.
                intent = new Intent(getActivity(), BalanceActivity.class);
                // user_info is assigned only in userInfo(), so this tap is ignored until a
                // user-info response with user_info has arrived.
                if (user_info == null)
                    return;
                intent.putExtra("balance", user_info.getMoney());
                startActivity(intent);
                break;
            case R.id.ll_msg_vip:
            case R.id.ll_msg:
                if (!Utils.checkLogin(getActivity()))
                    return;
                intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_vip_login:
            case R.id.tv_login:
                // Login and settings open without the login check, so they also work while signed
                // out.
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting:
            case R.id.iv_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOrOut(EventFactory.LoginOrOutEvent event) {
        // The flag is re-read for every event code, so onShow and message events see the new
        // state.
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        // Code 101 requests fresh user info. Code 102 resets the header and shortcuts to their
        // signed-out defaults. Any other code only refreshes the flag.
        if (event.getCode() == 101) {

            mPresenter.userInfo();
        } else if (event.getCode() == 102) {

            tvLogin.setVisibility(View.VISIBLE);
            tvVipLogin.setVisibility(View.VISIBLE);
            // Both header variants are reset, whichever was showing: login prompts visible,
            // balance blocks hidden and head images back to the default drawable.
            llHave.setVisibility(View.GONE);
            llVipHave.setVisibility(View.GONE);
            GlideUtil.loadRoundImage(getActivity(), "", R.drawable.mine_head, ivHead);
            GlideUtil.loadCircleImage(getActivity(), "", R.drawable.mine_head, ivVipHead);
            llFactory.setVisibility(View.GONE);
            llPlatform.setVisibility(View.GONE);
            llBusiness.setVisibility(View.GONE);
            tvFu.setText("0.00");
            tvMoney.setText("0.00");


            // Uses the same default lists as onTokenError, parsed again from the embedded JSON, so
            // each reset gets new objects.
            my_service.clear();
            my_order.clear();
            Gson gson = new Gson();
            my_service = gson.fromJson(serviceJson, new TypeToken<List<MineModel.MyServiceBean>>() {
            }.getType());

            my_order = gson.fromJson(orderJson, new TypeToken<List<MineModel.MyOrderBean>>() {
            }.getType());
            mineOrderAdapter.setNewData(my_order);
            serviceAdapter.setNewData(my_service);
            llService.setVisibility(View.VISIBLE);
            rlUser.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mine(EventFactory.Mine mine) {
        // Only code 116 triggers a user info reload.
        if (mine.getCode() == 116) {
            mPresenter.userInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mine(EventFactory.Message message) {
        // Code 200 refreshes the unread count, and only while the cached login flag is set.
        if (message.getCode() == 200) {
            if (is_login) {
                mPresenter.noRead();
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in init, so a destroyed view stops receiving events whose
        // handlers would touch its views.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void onShow() {
        // Refreshes the unread count each time the fragment is shown, as long as the cached flag
        // says signed in.
        if (is_login) {
            mPresenter.noRead();
        }
        super.onShow();
    }
}
