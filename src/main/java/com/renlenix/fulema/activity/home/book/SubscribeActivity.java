/*
 * Screen for reserving a book. On creation it asks the presenter for a preview of the book and
 * lending point, and it fills the phone box from the stored member phone. Clicks go through
 * onClick, which validates the phone and then reserves directly, requests an SMS code, or binds a
 * new phone. The presenter answers through the NearStoresView callbacks below. checkPhone() writes
 * the trimmed number into the phone field and the later bindPhone() callback reads it, so
 * validation must come before any bind or reserve request; the presenter's countdown callbacks
 * drive the code button.
 */
package com.renlenix.fulema.activity.home.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.NearStoresPresenter;
import com.renlenix.fulema.activity.home.view.NearStoresView;
import com.renlenix.fulema.activity.mine.activity.balance.CashActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.BusinessModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.OderShowModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

/**
 * Reserves one book ("book_id") at one lending point ("business_id") under the user's phone. A
 * phone other than the stored one is bound by SMS code first. On success it returns result 9.
 */
public class SubscribeActivity extends AbsActivity<NearStoresPresenter> implements NearStoresView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_press)
    TextView tvPress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Ids read once from the launching intent. They are null if the extras are missing and are
     * sent to the presenter as they are.
     */
    private String business_id;
    private String book_id;
    /**
     * Last number checked by checkPhone(), reused when the bind callback arrives.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        ButterKnife.bind(this);
        // Must run before the first mPresenter use a few lines below.
        setPresenter();
        tvTitle.setText("预约借阅");
        business_id = getIntent().getStringExtra("business_id");
        book_id = getIntent().getStringExtra("book_id");
        // Prefilled with the stored member phone, empty when none is stored, so a returning user
        // can reserve without a code.
        edtPhone.setText((String) SPUtil1.getMember("phone", ""));
        mPresenter.reserveBook(book_id, business_id);
    }

    @Override
    public void setPresenter() {
        mPresenter = new NearStoresPresenter(this, provider);
    }

    /**
     * Validates the typed number and, as a side effect, stores it trimmed in phone even when a
     * check fails. Surrounding spaces are removed before the empty and mobile-format checks. An
     * empty box and a bad format each show their own toast and return false.
     */
    private boolean checkPhone() {
        phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return false;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_subscribe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (checkPhone()) {
                    // The countdown starts before the code request, so the button is disabled at
                    // once.
                    mPresenter.countDown();
                    mPresenter.getPhoneCode(phone);
                }
                break;
            case R.id.tv_subscribe:
                if (!checkPhone()) {
                    return;
                }
                // A number equal to the stored one is reserved at once, with no code.
                if (phone.equals(SPUtil1.getMember("phone", ""))) {
                    mPresenter.setReserveBook(book_id, business_id, phone);
                    return;
                }
                // A different number needs the SMS code, and the reservation follows only in the
                // bindPhone() callback.
                String code = edtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getResources().getString(R.string.input_auth1));
                    return;
                }
                mPresenter.bindPhone(phone, code);
                break;
        }
    }

    @Override
    public void bindPhone() {
        SPUtil1.putMember("phone", phone);
        mPresenter.setReserveBook(book_id, business_id, phone);
    }

    @Override
    public void reserveBook(OderShowModel model) {
        // A null preview leaves the screen as laid out. The book part and the lending point part
        // are each filled only when present.
        if (model == null) {
            return;
        }
        OderShowModel.BookInfoBean bookInfoBean = model.getBook_info();
        if (bookInfoBean != null) {
            GlideUtil.loadImage(this, bookInfoBean.getAvatar(), R.drawable.error_img, ivHead);
            tvTitle1.setText(bookInfoBean.getBname());
            tvAuthor.setText(bookInfoBean.getAuthor());
            tvPress.setText(bookInfoBean.getBookconcern());
            // The price is shown as received, with a yuan sign before it.
            tvPrice.setText("￥" + bookInfoBean.getPrice());
        }
        if (model.getBus_info() != null) {
            tvBusinessName.setText(model.getBus_info().getName());
        }
    }

    @Override
    public void setReserveBook(EmptyModel model) {
        setResult(9);
        finish();
    }

    @Override
    public void onCodeError(String msg) {
        DialogFactory.CenterCancelDialog cashDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(msg);
        cashDialog.setContentView(contentView);
        cashDialog.show();
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashDialog.dismiss();
                startActivity(new Intent(SubscribeActivity.this, CashActivity.class));
            }
        });
    }

    @Override
    public void countDownFront() {
        // Disabled during the countdown so that no second code can be requested.
        tvGetCode.setEnabled(false);
    }

    @Override
    public void countDowning(Integer time) {
        // Shows the remaining seconds before a fixed suffix.
        tvGetCode.setText(time + "s重新获取");
    }

    @Override
    public void onComplete() {
        // When the countdown is over, a fixed label is restored and the button is enabled again.
        tvGetCode.setText("重新获取");
        tvGetCode.setEnabled(true);
    }

    @Override
    public void nearBusiness(List<BusinessModel> models) {

    }

    @Override
    public void nowTakeBook(EmptyModel emptyModel) {

    }

    @Override
    public void onNetError() {

    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the activity's own teardown.
        mPresenter.dispose();
        super.onDestroy();
    }
}
