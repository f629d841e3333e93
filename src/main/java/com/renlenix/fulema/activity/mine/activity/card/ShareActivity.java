/*
 * Gives a card to another user. onCreate reads "coupon_id" and asks the presenter for the card's
 * details, and getCoinCouponDetail shows its title and price. The share button hides the keyboard,
 * checks the trimmed phone number and sends the transfer. When it succeeds, a toast is shown, a
 * MyCard event with code 114 is posted so the card list reloads, and the screen closes.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.SharePresenter;
import com.renlenix.fulema.activity.mine.view.ShareView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.ShareCouponDetailModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 转赠: gives the card in "coupon_id" to the user with the entered phone number.
 */
public class ShareActivity extends AbsActivity<SharePresenter> implements ShareView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edt_phone)
    EditText edtPhone;

    private String coupon_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("转赠");
        coupon_id = getIntent().getStringExtra("coupon_id");
        // The id is also kept for the transfer, so details and transfer always refer to the same
        // card.
        mPresenter.getCoinCouponDetail(coupon_id);
    }

    @Override
    public void setPresenter() {
        mPresenter = new SharePresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                Utils.hintKeyboard(this);
                // Trimmed before the check, so spaces around the number do not make it fail.
                String phone = edtPhone.getText().toString().trim();
                // An invalid number stops here with a toast, and no request is sent.
                if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                // shareCouponUpStatus's fields: id, phone, share_type ("1" gives to a phone).
                mPresenter.shareCouponUpStatus(coupon_id, phone, "1");
                break;
        }
    }

    @Override
    public void getCoinCouponDetail(ShareCouponDetailModel data) {
        tvName.setText(data.getTitle());
        // The price is prefixed with a yuan sign, e.g. 99 shows as "￥99".
        tvPrice.setText("￥" + data.getPrice());
    }

    @Override
    public void shareCouponUpStatus(List<String> list) {
        ToastUtil.showToast("转赠成功");
        // Posted before finish, so the card list can reload while this screen closes.
        EventBus.getDefault().post(new EventFactory.MyCard<>(114));
        finish();
    }
}
