/*
 * Shows a paged, filterable two-column grid of flower goods and opens a goods detail screen when
 * an item is tapped. onCreate reads the optional type id and keyword from the intent, sends the
 * first list request and asks FlowerPresenter for the filter categories; results come back through
 * the FlowerView callbacks getFlowerList and flowType. Filter and sort choices live in string
 * fields that every getFlower call sends together with page. Each new query resets page to 1, and
 * each non-empty result advances page, so the next load-more asks for the following page. The
 * filter dialog is built on the first tap and reused after that.
 */
package com.renlenix.fulema.activity.home.flower;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.FlowerListAdapter;
import com.renlenix.fulema.activity.home.adapter.FlowerSelectAdapter;
import com.renlenix.fulema.activity.home.adapter.FlowerSelectTypeAdapter;
import com.renlenix.fulema.activity.home.presenter.FlowerPresenter;
import com.renlenix.fulema.activity.home.view.FlowerView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.FlowerListModel;
import com.renlenix.fulema.common.model.FlowerModel;
import com.renlenix.fulema.common.model.FlowerTypeModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class FlowerListActivity extends AbsActivity<FlowerPresenter> implements FlowerView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_flower)
    RecyclerView rcyFlower;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.iv_select_type)
    ImageView ivSelectType;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    private FlowerListAdapter listAdapter;
    private FlowerSelectAdapter selectAdapter;
    private FlowerSelectTypeAdapter selectTypeAdapter;
    private DialogFactory.LeftCancelDialog selectDialog;

    /**
     * Direction the next tap on the price sort will use; it flips after every price tap, so taps
     * alternate ascending and descending.
     */
    private boolean price_asc = true;
    private String give_who = "";
    private String use_where = "";
    private String goods_style = "";
    private String main_flower = "";
    private String flower_num = "";
    private String flower_color = "";
    /**
     * "0" means no bound; the confirm and reset handlers both turn an empty bound back into "0".
     */
    private String min_price = "0";
    private String max_price = "0";
    /**
     * "0" means no goods type; initData overwrites it from the intent.
     */
    private String good_type = "0";
    private String keyword = "";
    private String sort_order = "";
    /**
     * Next page to request; page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Items gathered across all loaded pages; the same list instance is handed to listAdapter.
     */
    private List<FlowerListModel.DataBean> hotList = new ArrayList<>();
    private List<FlowerTypeModel.DataBean> priceList = new ArrayList<>();
    /**
     * Filter categories from flowType. The same instance is given to selectTypeAdapter, so
     * categories that arrive after the dialog exists show up after notifyDataSetChanged.
     */
    private List<FlowerTypeModel> typeModelList = new ArrayList<>();
    private EditText edt_low_price;
    private EditText edt_high_price;
    /**
     * Set once the user picks a goods type in the dialog; reset clears good_type only when this is
     * set, so a type taken from the intent survives a reset.
     */
    private boolean select_good_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flower_list);
        ButterKnife.bind(this);
        // The presenter must exist before initData, because initData already sends the first
        // request; ButterKnife.bind must come first because initData writes into edtName.
        setPresenter();
        initData();
        initEditListener();
        initRefresh();
        initAdapter();
        initPrice();
        getType();
    }

    private void initPrice() {
        // Each entry holds a label, a minimum and a maximum; tapping one only fills the dialog's
        // price boxes.
        priceList.add(new FlowerTypeModel.DataBean("100-199", "100", "199"));
        priceList.add(new FlowerTypeModel.DataBean("200-299", "200", "299"));
        priceList.add(new FlowerTypeModel.DataBean("300-399", "300", "399"));
        priceList.add(new FlowerTypeModel.DataBean("400-499", "400", "499"));
        priceList.add(new FlowerTypeModel.DataBean("500-599", "500", "599"));
        priceList.add(new FlowerTypeModel.DataBean("600-699", "600", "699"));
    }

    private void getType() {
        // The categories come back through flowType.
        mPresenter.flowType();
    }

    private void initAdapter() {
        listAdapter = new FlowerListAdapter();
        rcyFlower.setLayoutManager(new GridLayoutManager(this, 2));
        rcyFlower.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FlowerListActivity.this, FlowerDetailActivity.class);
                // The position indexes the adapter's data, which is hotList; the id is passed as a
                // string, for example 42 becomes "42".
                intent.putExtra("goods_id", listAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a non-empty page arrives; getFlowerList turns it on and off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not changed here because getFlowerList already advanced it after the
                // previous page.
                getFlower();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response replace hotList instead of appending to
                // it.
                page = 1;
                getFlower();
            }
        });
    }

    private void getFlower() {
        LogUtil.e("-------give_who-----" + give_who);
        LogUtil.e("-------use_where-----" + use_where);
        LogUtil.e("-------goods_style-----" + goods_style);
        LogUtil.e("-------main_flower-----" + main_flower);
        LogUtil.e("-------flower_num-----" + flower_num);
        LogUtil.e("-------flower_color-----" + flower_color);
        LogUtil.e("-------min_price-----" + min_price);
        LogUtil.e("-------max_price-----" + max_price);
        LogUtil.e("-------keyword-----" + keyword);
        LogUtil.e("-------sort_order-----" + sort_order);
        LogUtil.e("-------page-----" + page);
        LogUtil.e("-------good_type-----" + good_type);
        // The keyword is read from the box on every request, so typed text also applies to sort,
        // filter, refresh and load-more without pressing search; the log lines above show the
        // value from the previous request.
        keyword = edtName.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        // page is sent as a string, for example page 3 becomes "3".
        mPresenter.getFlowerList(give_who, use_where, goods_style, main_flower, flower_num, flower_color, min_price, max_price, keyword, sort_order, page + "", good_type);
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            private String name;

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = edtName.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }
                    page = 1;
                    getFlower();
                    Utils.hintKeyboard(FlowerListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        tvTitle.setText("鲜花");
        // Both extras are optional; a missing type becomes "0" and a missing keyword becomes "".
        good_type = getIntent().getStringExtra("type_id");
        keyword = getIntent().getStringExtra("keyword");
        if (TextUtils.isEmpty(good_type)) {
            good_type = "0";
        }
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        } else {
            // Putting the keyword into the box matters because getFlower reads the keyword back
            // from it.
            edtName.setText(keyword);
        }
        getFlower();
    }

    @Override
    public void getFlowerList(FlowerListModel model) {
        List<FlowerListModel.DataBean> data = model.getData();
        // Stops whichever indicator, refresh or load-more, started this request.
        refreshOrLoadFinish();
        // The end footer is removed first so it appears at most once.
        listAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // An empty page after page 1 means the previous page was the last, so the footer is
            // shown and load-more is switched off; an empty first page clears the list and shows
            // the empty layout.
            if (page > 1) {
                //加载更多
                listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                //空页面
                hotList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
            return;
        }
        showContentLayout();
        // A first page replaces the old items, and later pages are appended.
        if (this.page == 1) {
            this.hotList.clear();
        }
        // For example, page 1 arriving with items sets page to 2, so the next load-more asks for
        // page 2.
        this.page++;
        this.hotList.addAll(data);
        listAdapter.setNewData(this.hotList);
        listAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onNetError() {
        // The error layout's retry goes through retryLoad, which repeats the query with the
        // current filters and page.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void flowType(List<FlowerTypeModel> data) {
        // A null or empty result is ignored; non-empty results are appended, and getType calls
        // this only once, from onCreate.
        if (data != null && data.size() != 0) {
            typeModelList.addAll(data);
            // The dialog may not exist yet; when it is built, initTypeAdapter hands it
            // typeModelList.
            if (selectTypeAdapter != null) {
                selectTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void flower(FlowerModel model) {

    }

    @Override
    public void advert(List<AdvertModel> model, String id) {

    }

    /**
     * Called on both success and error, so finishing both indicators covers whichever gesture was
     * active.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getFlower();
    }

    @Override
    public void setPresenter() {
        // provider comes from AbsActivity.
        this.mPresenter = new FlowerPresenter(this, this.provider);
    }

    @Override
    public void min_price_goods(CakeNewModel model) {

    }

    @Override
    public void userShare(UserShareModel data) {
    }

    @OnClick({R.id.iv_back, R.id.ll_sort, R.id.ll_sale, R.id.ll_price, R.id.ll_select_type})
    public void onClick(View view) {
        // Any tap here hides the soft keyboard first.
        Utils.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_sort:
                // clearStatus highlights the tapped label and resets the price arrow to neutral.
                clearStatus(tvSort);
                page = 1;
                // The sort strings are passed to the presenter unchanged.
                sort_order = "sort desc";
                getFlower();
                break;
            case R.id.ll_sale:
                clearStatus(tvSale);
                page = 1;
                sort_order = "goods_sale_num desc";
                getFlower();
                break;
            case R.id.ll_price:
                clearStatus(tvPrice);
                // For example, the first price tap sends "goods_price asc" with the up arrow and
                // flips the flag, so the second tap sends "goods_price desc"; tapping sort or sale
                // in between does not reset the flag.
                if (price_asc) {
                    sort_order = "goods_price asc";
                    ivPrice.setImageResource(R.drawable.price_asc);
                } else {
                    sort_order = "goods_price desc";
                    ivPrice.setImageResource(R.drawable.price_desc);
                }
                page = 1;
                getFlower();
                price_asc = !price_asc;
                break;
            case R.id.ll_select_type:
                // The dialog is hidden rather than dismissed, so reopening it keeps earlier picks
                // and the text in the price boxes.
                if (selectDialog != null) {
                    selectDialog.show();
                    return;
                }
                selectType();
                break;
        }
    }

    public void selectType() {
        // The price boxes are kept in fields so the price grid listener can write into them.
        selectDialog = new DialogFactory.LeftCancelDialog(this);
        View view = View.inflate(this, R.layout.dialog_select_flower, null);
        LinearLayout ll_no = view.findViewById(R.id.ll_no);
        TextView dialog_tv_confirm = view.findViewById(R.id.dialog_tv_confirm);
        TextView dialog_tv_reset = view.findViewById(R.id.dialog_tv_reset);
        edt_low_price = view.findViewById(R.id.edt_low_price);
        edt_high_price = view.findViewById(R.id.edt_high_price);
        RecyclerView rcy_price = view.findViewById(R.id.rcy_price);
        RecyclerView rcy_all = view.findViewById(R.id.rcy_all);
        initTypeAdapter(rcy_all);
        initPriceAdapter(rcy_price);
        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null) {
                    // Closes the dialog without sending a query; category picks already written to
                    // the fields stay in effect for the next request.
                    selectDialog.hide();
                }
            }
        });
        selectDialog.setContentView(view);
        dialog_tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirm applies the typed prices and sends a query. For example, a blank
                // low box and "300" in the high box give min "0" and max "300".
                max_price = edt_high_price.getText().toString();
                min_price = edt_low_price.getText().toString();
                if (TextUtils.isEmpty(max_price)) {
                    max_price = "0";
                }
                if (TextUtils.isEmpty(min_price)) {
                    min_price = "0";
                }
                page = 1;
                getFlower();
                selectDialog.hide();
            }
        });
        dialog_tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the dialog's marks and every filter field but sends no request;
                // sort_order and the keyword are left as they are.
                edt_high_price.setText("");
                edt_low_price.setText("");
                for (int i = 0; i < selectAdapter.getData().size(); i++) {
                    selectAdapter.getData().get(i).setSelect(false);
                }
                selectAdapter.notifyDataSetChanged();
                List<FlowerTypeModel> data = selectTypeAdapter.getData();
                for (int j = 0; j < data.size(); j++) {
                    FlowerTypeModel flowerTypeModel = data.get(j);
                    List<FlowerTypeModel.DataBean> data1 = flowerTypeModel.getData();
                    for (int i = 0; i < data1.size(); i++) {
                        data1.get(i).setSelect(false);
                    }
                }
                selectTypeAdapter.notifyDataSetChanged();
                give_who = "";
                use_where = "";
                goods_style = "";
                main_flower = "";
                flower_num = "";
                flower_color = "";
                min_price = "0";
                max_price = "0";
                LogUtil.e("--------select_good_type---------" + select_good_type);
                // good_type is cleared only if the user picked a type in the dialog, so a type
                // from the intent is kept.
                if (select_good_type) {
                    good_type = "0";
                }
            }
        });
        selectDialog.show();
    }

    private void initPriceAdapter(RecyclerView rcy_price) {
        selectAdapter = new FlowerSelectAdapter();
        // Three-column grid of the preset ranges from initPrice.
        rcy_price.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_price.setAdapter(selectAdapter);
        selectAdapter.setNewData(priceList);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped range is marked and every other range is cleared.
                for (int i = 0; i < selectAdapter.getData().size(); i++) {
                    if (position == i) {
                        selectAdapter.getData().get(position).setSelect(true);
                    } else {
                        selectAdapter.getData().get(i).setSelect(false);
                    }
                }
                selectAdapter.notifyDataSetChanged();
                // For example, tapping "200-299" writes 200 and 299 into the boxes; the filter
                // takes effect only when confirm is tapped.
                edt_low_price.setText(selectAdapter.getData().get(position).getMin_price());
                edt_high_price.setText(selectAdapter.getData().get(position).getMax_price());
            }
        });
    }

    private void initTypeAdapter(RecyclerView rcy_all) {
        selectTypeAdapter = new FlowerSelectTypeAdapter();
        rcy_all.setLayoutManager(new LinearLayoutManager(this));
        rcy_all.setAdapter(selectTypeAdapter);
        // Shares typeModelList, so categories appended by flowType reach this adapter.
        selectTypeAdapter.setNewData(typeModelList);
        // Each callback stores the picked id in its filter field at once, but nothing is requested
        // until confirm.
        selectTypeAdapter.setChildItemClickListener(new FlowerSelectTypeAdapter.ChildItemClickListener() {
            @Override
            public void goodsTypeSelect(String mitemId) {
                // Records that the type came from the dialog, so reset knows it may clear it.
                good_type = mitemId;
                select_good_type = true;
                LogUtil.e("--------select_good_type---------" + select_good_type);
            }

            @Override
            public void giveWhoSelect(String mitemId) {
                give_who = mitemId;
            }

            @Override
            public void useWhereSelect(String mitemId) {
                use_where = mitemId;
            }

            @Override
            public void goodsStyleSelect(String mitemId) {
                goods_style = mitemId;
            }

            @Override
            public void mainFlowerSelect(String mitemId) {
                main_flower = mitemId;
            }

            @Override
            public void flowerNumSelect(String mitemId) {
                flower_num = mitemId;
            }

            @Override
            public void flowerColorSelect(String mitemId) {
                flower_color = mitemId;
            }
        });
    }


    /**
     * Puts all three sort labels back to the default colour, highlights tv, and shows the neutral
     * price icon; the price branch sets its arrow after this call.
     */
    private void clearStatus(TextView tv) {
        tvSort.setTextColor(getResources().getColor(R.color.t_323232));
        tvSale.setTextColor(getResources().getColor(R.color.t_323232));
        tvPrice.setTextColor(getResources().getColor(R.color.t_323232));
        tv.setTextColor(getResources().getColor(R.color.pink));
        ivPrice.setImageResource(R.drawable.no_price);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog first keeps its window from staying attached to a destroyed
        // activity.
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        super.onDestroy();
    }
}
