/*
 * Collects invoice details, sends them through the presenter and closes when the presenter reports
 * success. selectType keeps invoiceType, the two tab states and the company block's visibility in
 * step. commit checks the title and, for company invoices, the tax number, then sends empty
 * strings for every company field of a personal invoice. Of the view callbacks, only
 * orderOpenInvoice acts; myAllOrderList, goConfirm, onNetError and availableTimeSlot are empty
 * here.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.MyOrderPresenter;
import com.renlenix.fulema.activity.mine.view.MyOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.common.model.TicketModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;

import java.util.List;

/**
 * Invoice request for the order in "order_on": personal (type 1, title only) or company (type 2,
 * with tax number, address, phone and bank).
 */
public class OpenTicketActivity extends AbsActivity<MyOrderPresenter> implements MyOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_tel)
    EditText edtTel;
    @BindView(R.id.edt_bank)
    EditText edtBank;
    @BindView(R.id.edt_bank_num)
    EditText edtBankNum;

    /**
     * Sent as-is to the presenter and compared as a string; onCreate still runs selectType("1") so
     * the tab views match it.
     */
    private String invoiceType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_ticket);
        // Binding must come before selectType, which reads the bound tabs and company block.
        ButterKnife.bind(this);
        // The presenter exists before any click can reach commit.
        setPresenter();
        tvTitle.setText("开具发票");
        selectType("1");
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyOrderPresenter(this, provider);
    }

    /**
     * The single place that changes the type, so the field, both tabs' selected state and the
     * company block cannot disagree. Any value other than "2" hides the company block.
     */
    private void selectType(String type) {
        invoiceType = type;
        tvPersonal.setSelected(type.equals("1"));
        tvCompany.setSelected(type.equals("2"));
        llCompany.setVisibility(type.equals("2") ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tv_personal, R.id.tv_company, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_personal:
                selectType("1");
                break;
            case R.id.tv_company:
                selectType("2");
                break;
            case R.id.tv_commit:
                // Hides the keyboard, then validates and submits.
                Utils.hintKeyboard(this);
                commit();
                break;
        }
    }

    /**
     * Every input is trimmed, and an empty title stops with a toast. For a personal invoice, num
     * and the four company fields go out as "" even if text is left in the hidden inputs. For
     * example, type a tax number under company, switch back to personal, and the request sends num
     * "".
     */
    private void commit() {
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入发票抬头");
            return;
        }
        boolean company = invoiceType.equals("2");
        String num = company ? edtNum.getText().toString().trim() : "";
        // The tax number is the only required company field; address, phone and both bank fields
        // may be empty.
        if (company && TextUtils.isEmpty(num)) {
            ToastUtil.showToast("请输入纳税人识别号");
            return;
        }
        // orderOpenInvoice's fields: order_on, invoice_type, name, num, address, tel, bank, bank_num.
        mPresenter.orderOpenInvoice(getIntent().getStringExtra("order_on"), invoiceType, name, num,
                company ? edtAddress.getText().toString().trim() : "",
                company ? edtTel.getText().toString().trim() : "",
                company ? edtBank.getText().toString().trim() : "",
                company ? edtBankNum.getText().toString().trim() : "");
    }

    /**
     * Runs when the presenter reports the invoice request went through.
     */
    @Override
    public void orderOpenInvoice(List data) {
        // TicketOrderActivity reloads its list when it shows again.
        finish();
    }

    /**
     * The remaining MyOrderView callbacks have no use on this screen and do nothing.
     */
    @Override
    public void myAllOrderList(MyOrderModel data) {
    }

    @Override
    public void goConfirm(List<String> data) {
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void availableTimeSlot(TicketModel data) {
    }
}
