/*
 * Shows a cleaning service item and turns the user's choices into a cart entry or an order.
 * onCreate binds the views, builds the presenter and reads the goods id from the intent, then asks
 * the presenter for the item, the cart count and a content page; the presenter answers through the
 * CleanDetailView callbacks such as cleanDetail, getCarNum and getContentDetail. The user's
 * choices are kept in fields until tv_add_car or tv_buy is tapped: the spec in the attr_* fields,
 * the quantity in goods_num and edtNum, the date and time slot in begin_time and
 * service_night_money, and the address in address_id. Buying disables the buy button until the
 * presenter calls addOrderFromOtherClean, which opens payment, or addOrderFail, which enables the
 * button again.
 */
package com.renlenix.fulema.activity.home.clean;

import android.content.Intent;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.CleanDetailSpecsAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanDetailTimeAdapter;
import com.renlenix.fulema.activity.home.adapter.CleanEvaluateAdapter;
import com.renlenix.fulema.activity.home.presenter.CleanDetailPresenter;
import com.renlenix.fulema.activity.home.view.CleanDetailView;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AddressModel;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.ServiceTimeModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one goods id, acting as the CleanDetailView that CleanDetailPresenter reports
 * back to.
 */
public class CleanPremiumDetailActivity extends AbsActivity<CleanDetailPresenter> implements CleanDetailView {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_before_price)
    TextView tvBeforePrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ryc_specification)
    RecyclerView rycSpecification;
    @BindView(R.id.ryc_time)
    RecyclerView rycTime;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address_all)
    LinearLayout llAddressAll;
    @BindView(R.id.tv_empty_address)
    TextView tvEmptyAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rcy_evaluate)
    RecyclerView rcyEvaluate;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_Preferential)
    LinearLayout llPreferential;
    @BindView(R.id.tv_unit_money)
    TextView tvUnitMoney;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_date)
    TextView tvDate;


    /**
     * Last address returned by AddressListActivity through onActivityResult.
     */
    private AddressModel addressModel;
    private CleanEvaluateAdapter evaluateAdapter;
    /**
     * Spec list from the latest cleanDetail result; setPrice indexes into it with adapter
     * positions, so it must be set before any spec is tapped.
     */
    private List<CleanDetailModel.AttrBean> attrBeanList;
    private CleanDetailSpecsAdapter specsAdapter;
    private CleanDetailTimeAdapter timeAdapter;
    /**
     * Time slots from cleanDetail, also handed to timeAdapter; their checked and selectable flags
     * are changed in place and then redrawn with notifyDataSetChanged.
     */
    private List<CleanDetailModel.ServiceTimeBean> service_time;
    /**
     * Item info from cleanDetail, read later for the minimum quantity and the night charge; it
     * stays null until the detail arrives.
     */
    private CleanDetailModel.InfoBean info;
    /**
     * Order number taken from the launching intent and passed on unchanged to
     * addOrderFromOtherClean.
     */
    private String order_on;
    /**
     * Current time plus one day in milliseconds, recomputed on every date pick in setSelectDate.
     */
    private long currentLong;

    /**
     * State of the chosen spec, filled by setPrice; only goods_tag gets an initial value, the rest
     * start null.
     */
    String goods_id, attr_id, attr_name, attr_money, goods_price, goods_tag = "";
    /**
     * goods_num is the numeric quantity kept in step with edtNum; Str_goods_num is the text sent
     * to the presenter and is refreshed from edtNum by getParameter.
     */
    int goods_num = 0;
    String Str_goods_num = "0";
    /**
     * Set from the default address in cleanDetail or from a picked address in onActivityResult.
     */
    String address_id;
    String pack_money = "";
    /**
     * Full start time built in addCar and reused by checkServiceTimes.
     */
    String service_begin_time;
    String service_night_money = "0";
    /**
     * Hour of the chosen slot as text; an empty string means no slot is chosen.
     */
    String begin_time = "";

    /**
     * Order total computed in goBuy and reused by checkServiceTimes.
     */
    private Double all_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_premium_detail);
        ButterKnife.bind(this);
        // Order matters: views are bound first, initData reads goods_id before getData sends it,
        // and the adapters exist before any presenter callback fills them.
        setPresenter();
        initData();
        initEditText();
        initAdapter();
        getData();

    }

    /**
     * Keeps edtNum numeric and at most 9999, and mirrors its value into goods_num.
     */
    private void initEditText() {
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field becomes "1"; that setText fires this watcher again with "1",
                // which takes the parse branch and also leaves goods_num at 1.
                if (editable.length() == 0) {
                    edtNum.setText("1");
                    goods_num = 1;
                    return;
                }
                // For example, typing 12345 is replaced by "9999", and the re-entrant call then
                // parses 9999 in the else branch. The item's minimum is not applied here; only
                // tv_subtract checks it.
                if (Integer.valueOf(edtNum.getText().toString()) > 9999) {
                    edtNum.setText("9999");
                    goods_num = 9999;
                } else
                    goods_num = Integer.valueOf(edtNum.getText().toString());
            }
        });
    }

    /**
     * Three independent requests; each result comes back through its own callback, in no fixed
     * order.
     */
    private void getData() {
        mPresenter.cleanDetail(goods_id);
        mPresenter.getCarNum();
        mPresenter.getContentDetail();
    }

    private void initAdapter() {
        specsAdapter = new CleanDetailSpecsAdapter();
        rycSpecification.setLayoutManager(new AutoLineFeedLayoutManager());
        rycSpecification.setAdapter(specsAdapter);
        specsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter marks the tapped spec, and setPrice then copies that spec into the
                // price fields and the price label.
                specsAdapter.setSelPosition(position);
                specsAdapter.notifyDataSetChanged();
                setPrice(position);
            }
        });

        timeAdapter = new CleanDetailTimeAdapter();
        rycTime.setLayoutManager(new AutoLineFeedLayoutManager());
        rycTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!timeAdapter.getData().get(position).isSelect()) {
                    //不可选
                    return;
                }
                // Checks only the tapped slot and unchecks every other one, so at most one slot is
                // checked, and the night charge is recalculated on each tap.
                for (int i = 0; i < service_time.size(); i++) {
                    if (position == i) {
                        service_time.get(i).setChecked(true);
                        begin_time = service_time.get(i).getBegin_time();
                        // begin_time is parsed as an hour. A slot starting at 19 or later applies
                        // the item's night service charge; an earlier one applies none.
                        if (Integer.valueOf(service_time.get(i).getBegin_time()) >= 19) {
                            service_night_money = info.getNight_service_money() + "";
                        } else {
                            service_night_money = "0";
                        }
                    } else {
                        service_time.get(i).setChecked(false);
                    }
                }
                timeAdapter.notifyDataSetChanged();
            }
        });

        evaluateAdapter = new CleanEvaluateAdapter();
        rcyEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rcyEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setItemClickListener(new CleanEvaluateAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int position, List<String> getdata) {
                Intent intent = new Intent(CleanPremiumDetailActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position", position);
                // The element-by-element copy produces the ArrayList that putStringArrayListExtra
                // requires.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < getdata.size(); i++) {
                    list.add(getdata.get(i));
                }
                intent.putStringArrayListExtra("imgList", list);
                startActivity(intent);
            }
        });

    }

    private void initData() {
        tvTitle.setText("服务详情");
        // goods_id must be read here, before getData sends it to the presenter.
        goods_id = getIntent().getStringExtra("goods_id");
        order_on = getIntent().getStringExtra("order_on");

        //详情
        webDetail.getSettings().setJavaScriptEnabled(true);
        webDetail.getSettings().setBlockNetworkImage(false);

        //服务内容
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setBlockNetworkImage(false);
        webContent.setVerticalScrollBarEnabled(false);//垂直
        webDetail.setVerticalScrollBarEnabled(false);//垂直
        // Both WebViews are disabled and have no vertical scrollbar, so they act as static content
        // inside the page.
        webContent.setEnabled(false);
        webDetail.setEnabled(false);
        // The shouldOverrideUrlLoading overload that takes a WebResourceRequest exists from API
        // 24; both branches defer to the default behaviour.
        if (Build.VERSION.SDK_INT >= 24) {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // A page load with a certificate error is cancelled rather than continued.
                    handler.cancel();
                }
            });
            webContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
        } else {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            webContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

        }
        // Mixed content mode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new CleanDetailPresenter(this, provider);

    }


    /**
     * Fills the page from the detail model; each section is skipped when its part of the model is
     * null, and the list sections are also skipped when empty.
     */
    @Override
    public void cleanDetail(CleanDetailModel model) {
        if (model == null) {
            return;
        }

        info = model.getInfo();
        if (info != null) {
            GlideUtil.loadImage(this, info.getGoods_img(), R.drawable.error_img, ivImg);
            tvTitleShop.setText(info.getTitle());
            tvPrice.setText(info.getGoods_price());
            tvUnit1.setText("元/" + info.getUnidade());
            tvUnit.setText(info.getUnidade());
            tvBeforePrice.setText("￥" + info.getGoods_price_max() + "/" + info.getUnidade());
            tvBeforePrice.getPaint().setFlags(tvBeforePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvContent.setText(info.getDescription());
            // Adds an inline style to every img tag so images fill the width; for example `<img
            // src=a>` becomes `<img style="display:block;width:100%;height:auto" src=a>`.
            info.setGodos_txt(info.getGodos_txt().replaceAll("<img", "<img style=\"display:block;width:100%;height:auto\""));
            webDetail.loadDataWithBaseURL(null, info.getGodos_txt(), "text/html", "UTF-8", null);


            // Goods types 30 and 31 show the preferential row and its label; any other type hides
            // them.
            if (info.getGoods_type() == 30 || info.getGoods_type() == 31) {
                llPreferential.setVisibility(View.VISIBLE);
                tvUnitMoney.setText("优惠价");
            } else {
                llPreferential.setVisibility(View.GONE);
                tvUnitMoney.setText("");
            }
            // The quantity row is only ever shown here, never hidden.
            if (info.isShow_num()) {
                llNum.setVisibility(View.VISIBLE);
            }
            // The quantity starts at the item's minimum; the setText also runs the edtNum watcher,
            // which parses the same value back into goods_num.
            goods_num = info.getMin_buy_num();
            Str_goods_num = goods_num + "";
            edtNum.setText(Str_goods_num);
        }

        attrBeanList = model.getAttr();
        if (attrBeanList != null && attrBeanList.size() != 0) {
            // With exactly one spec it is preselected so the user need not tap it; setPrice reads
            // attrBeanList, so it works before the adapter receives the data.
            if (attrBeanList.size()==1){
                specsAdapter.setSelPosition(0);
                setPrice(0);
            }
            specsAdapter.setNewData(attrBeanList);
        }

        service_time = model.getService_time();
        // An empty or missing slot list leaves the adapter's previous data in place.
        if (service_time != null && service_time.size() != 0) {
            timeAdapter.setNewData(service_time);
        }

        CleanDetailModel.UserAddressBean user_address = model.getUser_address();
        if (user_address != null) {
            tvEmptyAddress.setVisibility(View.GONE);
            llAddressAll.setVisibility(View.VISIBLE);
            tvAddress.setText(user_address.getAddress());
            tvNamePhone.setText(user_address.getUsername() + "  " + user_address.getPhone());
            // The default address becomes the one used for ordering unless the user picks another.
            address_id = user_address.getId() + "";
        } else {
            tvEmptyAddress.setVisibility(View.VISIBLE);
        }

        List<CleanDetailModel.CommentListBean> comment_list = model.getComment_list();
        if (comment_list != null && comment_list.size() != 0) {
            evaluateAdapter.setNewData(comment_list);
        }
        tvEvaluateNum.setText("服务评价(" + model.getComment_num() + ")");

    }

    /**
     * Copies the spec at position into the selection fields and shows its price; attr_money and
     * goods_price get the same value, and the struck-through list price is hidden from then on.
     */
    private void setPrice(int position) {

        attr_id = attrBeanList.get(position).getId() + "";
        attr_name = attrBeanList.get(position).getAttr_name();
        attr_money = attrBeanList.get(position).getAttr_money();
        goods_price = attrBeanList.get(position).getAttr_money();

        tvPrice.setText(attrBeanList.get(position).getAttr_money());
        tvBeforePrice.setVisibility(View.GONE);


    }

    /**
     * An empty count or "0" leaves the badge untouched; any other value must parse as a number.
     */
    @Override
    public void getCarNum(String carNum) {
        if (TextUtils.isEmpty(carNum) || carNum.equals("0"))
            return;
        double Number = Double.valueOf(carNum);
        tvCarNum.setVisibility(View.VISIBLE);
        // Counts above 99 are shown as "99+". Up to 99, the raw text is shown.
        if (Number > 99) {
            tvCarNum.setText("99+");

        } else {
            tvCarNum.setText(carNum);

        }

    }

    @Override
    public void userShare(UserShareModel model) {

    }

    /**
     * Loads the content page HTML with no base URL.
     */
    @Override
    public void getContentDetail(ContentDetailModel model) {
        webContent.loadDataWithBaseURL(null, model.getContent(), "text/html", "UTF-8", null);
    }


    @OnClick({R.id.iv_back, R.id.ll_Preferential, R.id.tv_buy,
            R.id.tv_add_car, R.id.ll_address, R.id.ll_time,
            R.id.ll_evaluate, R.id.tv_call, R.id.tv_subtract,
            R.id.tv_add, R.id.rl_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                Intent addressIntent = new Intent(this, AddressListActivity.class);
                addressIntent.putExtra("select_address", "1");
                // Request code 1 is the one onActivityResult matches to read the picked address
                // back.
                startActivityForResult(addressIntent, 1);
                break;
            case R.id.ll_Preferential:
                Intent intent = new Intent(this, ServiceListActivity.class);
                intent.putExtra("type", "46");
                startActivity(intent);
                break;
            case R.id.ll_time:
                selectTime();
                break;
            case R.id.ll_evaluate:
                Intent intent2 = new Intent(this, CommentActivity.class);
                intent2.putExtra("goods_id", goods_id);
                startActivity(intent2);
                break;
            case R.id.tv_call:
                Utils.callPhone("0000-00000000", this);
                break;
            case R.id.rl_car:
                goCar();
                break;
            case R.id.tv_buy:
                goBuy();
                break;
            case R.id.tv_add_car:
                addCar();
                break;
            case R.id.tv_subtract:
                // Decreases by one but not below the item's minimum; for example, with a minimum
                // of 2, a value of 3 becomes 2 and a value of 2 only shows a toast.
                if (TextUtils.isEmpty(edtNum.getText().toString()))
                    return;
                goods_num = Integer.valueOf(edtNum.getText().toString());
                if (goods_num <= info.getMin_buy_num()) {
                    ToastUtil.showToast("数量低于范围");
                    return;
                }
                goods_num--;
                edtNum.setText(goods_num + "");
                break;
            case R.id.tv_add:
                if (TextUtils.isEmpty(edtNum.getText().toString()))
                    return;
                // No upper bound is checked here; the edtNum watcher caps the new text at 9999.
                goods_num = Integer.valueOf(edtNum.getText().toString());
                goods_num++;
                edtNum.setText(goods_num + "");
                break;
        }
    }


    /**
     * Opens MainActivity on the tab passed as index 2.
     */
    private void goCar() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", 2);//购物车
        startActivity(intent);


    }

    /**
     * Starts a direct order from the chosen spec and quantity; no address or time slot is sent on
     * this path.
     */
    private void goBuy() {
        if (getParameter())
            return;
        // Disabled to block repeated taps; addOrderFail enables it again, and on success the
        // screen finishes.
        tvBuy.setEnabled(false);
        // The spec price times the quantity in the field; for example, "45.5" and "3" give 136.5.
        all_money = (Double.valueOf(goods_price)) * (Integer.valueOf(edtNum.getText().toString()));
        mPresenter.addOrderFromOtherClean(attr_id, attr_money, Str_goods_num, goods_id,
                StrUtil.toDoubleFloat(all_money), order_on);

    }

    /**
     * Adds the current selection to the cart, with the slot start time and night charge if a slot
     * was chosen.
     */
    private void addCar() {
        if (getParameter())
            return;
        // With no time slot chosen, no start time is sent; the time is then chosen at payment.
        service_begin_time = TextUtils.isEmpty(begin_time) ? "" : tvDate.getText() + " " + begin_time + ":00";
        mPresenter.addGoodsToCart(goods_id, goods_price, attr_id, attr_name, goods_tag,
                Str_goods_num, pack_money, address_id, service_begin_time, service_night_money,"0");
    }

    /**
     * Returns true, after a toast, when no spec has been chosen, since attr_name is set only by
     * setPrice; otherwise it refreshes Str_goods_num from edtNum and returns false.
     */
    private boolean getParameter() {
        if (TextUtils.isEmpty(attr_name)) {
            ToastUtil.showToast("请选择规格");
            return true;
        }
        Str_goods_num = edtNum.getText().toString();
        return false;
    }


    /**
     * 选择时间
     */
    @Override
    public void selectTime() {
        // Opens a date picker whose earliest day is tomorrow.
        Calendar selectedDateStart = Calendar.getInstance();
        Calendar selectedDateEnd = Calendar.getInstance();
        // Adding 1 to DATE relies on Calendar's lenient rollover, so the last day of a month moves
        // on to the first day of the next month.
        selectedDateStart.set(selectedDateStart.get(Calendar.YEAR),
                selectedDateStart.get(Calendar.MONTH),
                selectedDateStart.get(Calendar.DATE) + 1);
        // The end of the range is fixed far ahead; Calendar months are zero-based, so month 11 is
        // December.
        selectedDateEnd.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is shown as TimeUtil.YMD text and then used to recheck which
                // slots can be chosen.
                SimpleDateFormat format = new SimpleDateFormat(TimeUtil.YMD);
                String time = format.format(date);
                tvDate.setText(time);
                setSelectDate(time);
            }
        }).setRangDate(selectedDateStart, selectedDateEnd).build();

        pvTime.show();

    }

    /**
     * After a cart add, fetches the cart count again and posts a Car event on the default EventBus
     * for any subscribers.
     */
    @Override
    public void addGoodsToCart(List<EmptyModel> o) {
        mPresenter.getCarNum();
        EventBus.getDefault().post(new EventFactory.Car<>(110));
    }

    @Override
    public void addCleanOrder(String order_on) {

    }


    /**
     * A non-null result with a code other than 1 shows its message; a null result or code 1 places
     * the order with the fields saved earlier.
     */
    @Override
    public void checkServiceTimes(ServiceTimeModel model) {
        if (model != null && model.getCode() != 1) {
            onCodeError(model.getMsg());
        } else {
            mPresenter.addCleanOrder(goods_id, address_id, Str_goods_num, service_begin_time,
                    StrUtil.toDoubleFloat(all_money) + "", attr_id, goods_price, service_night_money);

        }
    }

    /**
     * Shows msg in a centred dialog; both buttons only close it.
     */
    @Override
    public void onCodeError(String msg) {
        final DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);

        // This local tvContent is the dialog's text view, not the bound field of the same name.
        TextView tvContent = viewDialog.findViewById(R.id.tv_content);
        TextView tvCancel = viewDialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = viewDialog.findViewById(R.id.tv_confirm);

        tvContent.setText(msg);
        dialogGobuySuccess.setContentView(viewDialog);
        dialogGobuySuccess.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();

            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    /**
     * Opens payment for the new order and finishes this screen, so going back does not return to
     * it.
     */
    @Override
    public void addOrderFromOtherClean(String order_on) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("order_on", order_on);//订单编号
        intent.putExtra("service_type", "8");//服务类型
        startActivity(intent);
        finish();
    }
    @Override
    public void addOrderFail() {
        tvBuy.setEnabled(true);
    }

    /**
     * Rechecks every slot against the picked date and clears any earlier slot choice and night
     * charge, because the old choice may not apply to the new day.
     */
    private void setSelectDate(String time) {
        long currentTime = TimeUtil.getCurrentLong();
        // 86400000 ms is 24 hours, so only slots that start at least a day from now can be chosen.
        currentLong = currentTime + 86400000;
        begin_time = "";
        service_night_money = "0";
        // Without slot data there is nothing to recheck, but the choice is still cleared.
        if (service_time == null)
            return;
        for (int i = 0; i < service_time.size(); i++) {
            // For example, if it is 15:00 now and tomorrow is picked, slot "14" starts 23 hours
            // away and is disabled, while slot "16" starts 25 hours away and stays selectable.
            String string = time + " " + service_time.get(i).getBegin_time() + ":00";
            service_time.get(i).setStartTime(TimeUtil.getStringToDate(string, TimeUtil.ALL_HM));
            service_time.get(i).setChecked(false);
            if (currentLong > service_time.get(i).getStartTime()) {
                service_time.get(i).setSelect(false);
            } else {
                service_time.get(i).setSelect(true);
            }
        }
        timeAdapter.notifyDataSetChanged();

    }


    /**
     * Only request 1 with result code 2 carries a picked address in the "address" extra; other
     * results change nothing here, and super runs in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 2) {
            tvEmptyAddress.setVisibility(View.GONE);
            llAddressAll.setVisibility(View.VISIBLE);
            addressModel = (AddressModel) data.getSerializableExtra("address");

            tvEmptyAddress.setVisibility(View.GONE);
            tvAddress.setText(addressModel.getAddress());
            tvNamePhone.setText(addressModel.getUsername() + "  " + addressModel.getPhone());
            address_id = addressModel.getId() + "";
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
