/*
 * Shows the user's appointments in two tabs: a paged "door" list and an unpaged personal list,
 * switched by tapping the header rows. Requests go through MyAppointmentPresenter, and results
 * come back through the MyAppointmentView callbacks, which switch the loading layout between
 * content, empty and error states. The door tab shares page, businessList and the load-more switch
 * across requests, cancellations and tab changes. The door list loads on create, and load-more is
 * enabled only after a non-empty page arrives. Cancelling an order asks for confirmation first,
 * then reloads from page 1.
 */
package com.renlenix.fulema.activity.mine.activity.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.renlenix.fulema.activity.mine.adapter.GoDoorAdapter;
import com.renlenix.fulema.activity.mine.adapter.PersonalAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyAppointmentPresenter;
import com.renlenix.fulema.activity.mine.view.MyAppointmentView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.GoDoorModel;
import com.renlenix.fulema.common.model.PersonalModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends AbsActivity<MyAppointmentPresenter> implements MyAppointmentView {

    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_personal_line)
    TextView tvPersonalLine;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.tv_door)
    TextView tvDoor;
    @BindView(R.id.tv_door_line)
    TextView tvDoorLine;
    @BindView(R.id.ll_door)
    LinearLayout llDoor;
    @BindView(R.id.rcy_personal)
    RecyclerView rcyPersonal;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcy_go_door)
    RecyclerView rcyDoor;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PersonalAdapter personalAdapter;
    /**
     * Active tab: 1 means personal, 2 means door. It starts at 2 to match the door list requested
     * in onCreate, and retryLoad reads it to choose which request to repeat.
     */
    private int select = 2;

    private GoDoorAdapter goDoorAdapter;
    /**
     * Next door page to request. It advances only when a non-empty page arrives, and is reset to 1
     * on switching to the door tab or after a cancellation.
     */
    private int page = 1;

    /**
     * Holds every loaded door page. The adapter is handed this same list, so clear and addAll here
     * change what the list shows.
     */
    private List<GoDoorModel> businessList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        // Binding must come before any view field is touched. initAdapter must also run before
        // getDoor, so that goDoorAdapter exists when the result callback uses it.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getDoor();
        initResh();
    }

    private void initResh() {
        // Refresh and load-more start disabled; myNearbyStoreLaundry turns load-more on once a
        // non-empty page has arrived.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests the page held in page, which was already advanced past the last page
                // loaded.
                getDoor();
            }
        });
    }

    private void getDoor() {
        mPresenter.myNearbyStoreLaundry(page + "");
    }

    private void getPersonal() {
        mPresenter.userPersonalList();
    }


    private void initAdapter() {
        personalAdapter = new PersonalAdapter();
        rcyPersonal.setLayoutManager(new LinearLayoutManager(this));
        rcyPersonal.setAdapter(personalAdapter);
        personalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click in the personal list dials the same fixed number, whatever the
                // position.
                Utils.callPhone("13800000000", MyAppointmentActivity.this);
            }
        });

        goDoorAdapter = new GoDoorAdapter();
        rcyDoor.setLayoutManager(new LinearLayoutManager(this));
        rcyDoor.setAdapter(goDoorAdapter);
        goDoorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter data, which is businessList, so this reads the
                // tapped order's id and type.
                delDialog(goDoorAdapter.getData().get(position).getId() + "", goDoorAdapter.getData().get(position).getOrder_type());
            }
        });

    }


    /**
     * Builds a centred dialog from the dailog_comment layout asking the user to confirm cancelling
     * the order. Confirm sends the cancel request and closes the dialog; cancel only closes it.
     */
    private void delDialog(String id, String order_type) {
        DialogFactory.CenterCancelDialog delDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent, tvCancel, tvConfirm;
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        tvContent.setText("您确定要取消该订单吗?");

        delDialog.setContentView(view);
        delDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id and order_type are captured from the tapped row; the third argument is always
                // the same constant.
                mPresenter.cancelOrder(id, order_type, "2");
                delDialog.dismiss();
            }
        });

    }

    @Override
    public void cancelOrder(List<String> list) {
        // Reloading from page 1 makes the next result clear businessList instead of appending to
        // it.
        page = 1;
        getDoor();
    }


    private void initData() {
        tvTitle.setText("我的预约");
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyAppointmentPresenter(this, provider);
    }

    @Override
    public void myNearbyStoreLaundry(List<GoDoorModel> list) {
        // Any running refresh or load-more indicator is stopped first, whatever the outcome.
        refreshOrLoadFinish();
        // Removes the end-of-list footer first, so it only reappears when a later page comes back
        // empty.
        goDoorAdapter.removeAllFooterView();

        if (list != null && list.size() != 0) {
            showContentLayout();

            // For example, page 1 returns 10 items: the list is cleared and filled with 10, and
            // page becomes 2. If page 2 then returns nothing, page > 1 adds the footer and
            // disables load-more, and the 10 rows stay.
            if (page == 1) {
                businessList.clear();
            }
            page++;

            businessList.addAll(list);
            goDoorAdapter.setNewData(businessList);
            goDoorAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            if (page > 1) {
                goDoorAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page clears any old rows and shows the empty state instead of a
                // footer.
                businessList.clear();
                goDoorAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }


    @Override
    protected void retryLoad() {
        // Repeats the request for the current tab; a door retry reuses the current page.
        if (select == 1) {
            getPersonal();
        }
        if (select == 2) {
            getDoor();
        }
    }

    @Override
    public void onGoDoorNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one was running.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void userPersonalList(List<PersonalModel> list) {
        // The personal list has no paging; each non-empty result replaces the adapter contents.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            personalAdapter.setNewData(list);
        }
    }

    @Override
    public void onPersonalNetError() {
        showErrorLayout();
    }


    @OnClick({R.id.iv_back, R.id.ll_door, R.id.ll_personal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_door:
                clearStatus();
                tvDoor.setTextColor(getResources().getColor(R.color.blue));
                tvDoorLine.setVisibility(View.VISIBLE);
                rcyDoor.setVisibility(View.VISIBLE);
                // Restarts paging so that the first result replaces any rows already loaded.
                page = 1;
                getDoor();
                select = 2;
                break;
            case R.id.ll_personal:
                clearStatus();
                tvPersonal.setTextColor(getResources().getColor(R.color.blue));
                tvPersonalLine.setVisibility(View.VISIBLE);
                rcyPersonal.setVisibility(View.VISIBLE);
                getPersonal();
                select = 1;
                break;
            default:
                break;
        }
    }

    /**
     * Puts both tabs in the unselected style and hides both lists; the caller then highlights one
     * tab.
     */
    private void clearStatus() {
        tvDoor.setTextColor(getResources().getColor(R.color.t_323232));
        tvDoorLine.setVisibility(View.INVISIBLE);
        tvPersonal.setTextColor(getResources().getColor(R.color.t_323232));
        tvPersonalLine.setVisibility(View.INVISIBLE);
        rcyDoor.setVisibility(View.GONE);
        rcyPersonal.setVisibility(View.GONE);
    }


}
