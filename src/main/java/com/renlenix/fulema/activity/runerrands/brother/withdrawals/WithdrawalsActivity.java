/*
 * Lists withdrawable entries, lets the user select any subset, sums their amounts and submits a
 * withdrawal request through the presenter. onCreate asks the presenter for the description. The
 * presenter answers through withdrawalDesc, which fills the list, the fee text and the rules text.
 * Selection lives on each item bean; d_all_money, idList, all_select and select_num mirror it and
 * are rebuilt from scratch by getPrice or the ll_all branch. apply checks the total, the name and
 * the notice checkbox before calling withdrawApply. The success callback then replaces this screen
 * with the log screen.
 */
package com.renlenix.fulema.activity.runerrands.brother.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.runerrands.adapter.WithdrawalsAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.WithdrawalsPresenter;
import com.renlenix.fulema.activity.runerrands.view.WithdrawalsView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.WithdrawalLogModel;
import com.renlenix.fulema.common.model.WithdrawalsModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsActivity extends AbsActivity<WithdrawalsPresenter> implements WithdrawalsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rcy_list_business)
    RecyclerView rcyListBusiness;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.edt_user_name)
    EditText edtUserName;

    private Intent intent;
    /**
     * Notice checkbox state, which starts checked. ll_select flips it, and apply refuses to submit
     * while it is false.
     */
    private boolean select = true;
    /**
     * True when every listed item is selected. It decides which way the ll_all toggle goes and
     * which icon iv_all shows.
     */
    private boolean all_select;
    /**
     * Rules text from withdrawalDesc, rendered as HTML. tv_know opens the dialog only when this is
     * non-empty, so nothing opens before the description arrives.
     */
    private String desc_cost;
    /**
     * Sent as the type argument of withdrawApply. It starts as "3", and the pay-way dialog's only
     * option sets it back to "3".
     */
    private String type = "3";

    /**
     * Sum of the selected items' txmoney values. It is always reset to 0 before being re-summed,
     * never adjusted incrementally.
     */
    private double d_all_money;
    /**
     * Ids of the selected items as strings, in list order, rebuilt together with d_all_money.
     */
    private List<String> idList = new ArrayList<>();
    private WithdrawalsAdapter withdrawalsAdapter;
    private int select_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    private void getData(){
        mPresenter.withdrawalDesc();
    }

    private void initAdapter(){
        withdrawalsAdapter = new WithdrawalsAdapter();
        rcyListBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyListBusiness.setAdapter(withdrawalsAdapter);
        withdrawalsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the clicked item's flag, redraws the list, then recomputes the total, ids
                // and the all-selected icon from every item.
                if (withdrawalsAdapter.getData().get(position).isSelect()){
                    withdrawalsAdapter.getData().get(position).setSelect(false);
                }else {
                    withdrawalsAdapter.getData().get(position).setSelect(true);
                }
                withdrawalsAdapter.notifyDataSetChanged();
                getPrice();
            }
        });
    }

    /**
     * Recomputes from zero over the whole list. Example: two items with txmoney "6.5" and "4",
     * both selected, give d_all_money 10.5, two ids and select_num 2. That equals the size, so
     * all_select becomes true and iv_all shows o_g. Double.valueOf throws NumberFormatException on
     * a non-numeric txmoney.
     */
    private void getPrice(){
        d_all_money = 0;
        idList.clear();
        select_num = 0;
        for (int i = 0;i < withdrawalsAdapter.getData().size();i++){
            if (withdrawalsAdapter.getData().get(i).isSelect()){
                d_all_money += Double.valueOf(withdrawalsAdapter.getData().get(i).getTxmoney());
                idList.add(withdrawalsAdapter.getData().get(i).getId()+"");
                select_num++;
            }
        }
        if (select_num == withdrawalsAdapter.getData().size()){
            all_select = true;
            ivAll.setImageResource(R.drawable.o_g);
        }else {
            all_select = false;
            ivAll.setImageResource(R.drawable.o_n);
        }
        tvPrice.setText("￥"+ StrUtil.toDoubleFloat(d_all_money));
    }

    private void initData(){
        tvTitle.setText("提现");
    }

    @Override
    public void setPresenter() {
        mPresenter = new WithdrawalsPresenter(this, provider);
    }

    @Override
    public void withdrawalDesc(WithdrawalsModel withdrawalsModel) {
        List<WithdrawalsModel.BInfoBean> b_info = withdrawalsModel.getB_info();
        // A null or empty list leaves the adapter's current data untouched, while the fee and
        // rules below are still updated.
        if (b_info != null && b_info.size() != 0){
            withdrawalsAdapter.setNewData(b_info);
        }
        tvPayMoney.setText("￥"+withdrawalsModel.getWechat_cost());
        desc_cost = withdrawalsModel.getDesc_cost();
    }

    @Override
    public void withdrawalsLog(WithdrawalLogModel withdrawalLogModel) {

    }

    @Override
    public void withdrawApply(List<String> list) {
        finish();
        intent = new Intent(this, WithdrawalsLogActivity.class);
        startActivity(intent);
    }

    @Override
    public void onNetError() {

    }

    /**
     * One handler for seven ids, told apart by view id. The ButterKnife binding routes every one
     * of these clicks here.
     */
    @OnClick({R.id.iv_back,R.id.tv_withdrawals,R.id.tv_withdrawals_log,R.id.tv_know,R.id.ll_select,R.id.ll_all,R.id.ll_pay_way})
    public void onClick(View v){
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdrawals:
                apply();
                break;
            case R.id.tv_withdrawals_log:
                intent = new Intent(this, WithdrawalsLogActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_know:
                if (!TextUtils.isEmpty(desc_cost)){
                    rule(desc_cost);
                }
                break;
            case R.id.ll_select:
                // The icon is chosen from the old value before the flip: turning off shows o_n,
                // turning on shows o_s.
                if (select){
                    ivSelect.setImageResource(R.drawable.o_n);
                }else {
                    ivSelect.setImageResource(R.drawable.o_s);
                }
                select = !select;
                break;
            case R.id.ll_all:
                // Total and ids are cleared first. The deselect branch leaves them empty, while
                // the select branch sets every flag and sums all amounts and ids.
                d_all_money = 0;
                idList.clear();
                if (all_select){
                    for (int i = 0;i < withdrawalsAdapter.getData().size();i++){
                        withdrawalsAdapter.getData().get(i).setSelect(false);
                    }
                    ivAll.setImageResource(R.drawable.o_n);
                }else {
                    for (int i = 0;i < withdrawalsAdapter.getData().size();i++){
                        withdrawalsAdapter.getData().get(i).setSelect(true);
                        d_all_money += Double.valueOf(withdrawalsAdapter.getData().get(i).getTxmoney());
                        idList.add(withdrawalsAdapter.getData().get(i).getId()+"");
                    }
                    ivAll.setImageResource(R.drawable.o_g);
                }
                // Flipped only after the branch is chosen, so all_select now matches the flags
                // just written.
                all_select = !all_select;
                withdrawalsAdapter.notifyDataSetChanged();
                tvPrice.setText("￥"+StrUtil.toDoubleFloat(d_all_money));
                break;
            case R.id.ll_pay_way:
                withdrawalsDialog();
                break;
        }
    }

    private void apply(){
        // Checks run in order: amount, then name, then notice. A total below 10 stops here
        // before any request.
        if (d_all_money < 10){
            ToastUtil.showToast("提现金额至少要10.00元");
            return;
        }
        // Despite its name, price holds the entered user name, which becomes the last argument of
        // withdrawApply.
        String price = edtUserName.getText().toString();
        if (TextUtils.isEmpty(price)){
            ToastUtil.showToast("请输入提现用户姓名");
            return;
        }
        if (!select){
            ToastUtil.showToast("请阅读并勾选提现须知！");
            return;
        }
        // Reached only when the total is at least 10, a name is entered and the notice is checked.
        mPresenter.withdrawApply(StrUtil.toDoubleFloat(d_all_money),type,idList,price);
    }

    public  void withdrawalsDialog() {
        // Bottom sheet with a single choice. Picking it sets type, updates the label and closes
        // the sheet.
        final DialogFactory.BottomDialog withdrawalsDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_withdrawals_way, null);
        TextView tvWxpay = view.findViewById(R.id.tv_wxpay);
        withdrawalsDialog.setContentView(view);
        withdrawalsDialog.show();
        tvWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "3";
                tvPayWay.setText("微信");
                withdrawalsDialog.dismiss();
            }
        });
    }

    /**
     * Shows the rules as HTML in a scrollable text view. Both buttons only dismiss the dialog and
     * change no state.
     */
    public  void rule(String rule) {
        final DialogFactory.CenterCancelDialog dialogRule = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rule_know, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText(Html.fromHtml(rule));
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialogRule.setContentView(view);
        dialogRule.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRule.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRule.dismiss();
            }
        });
    }

}
