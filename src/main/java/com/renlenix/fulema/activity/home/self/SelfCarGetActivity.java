/*
 * Loads the claim screen and then asks the presenter whether the coupon is available. The
 * presenter answers through isGetActCoupon, which shows the server text and unlocks the button. A
 * tap then calls getActCoupon, and its success callback is the only path that finishes with a
 * result.
 */
package com.renlenix.fulema.activity.home.self;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.SelfCarGetPresenter;
import com.renlenix.fulema.activity.home.view.SelfCarGetView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.GetCouponModel;

/**
 * Claims the self-wash activity coupon. Claiming is offered only after the server says the coupon
 * can be had; a claimed coupon returns result 33 so the station page reloads.
 */
public class SelfCarGetActivity extends AbsActivity<SelfCarGetPresenter> implements SelfCarGetView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_get)
    TextView tvGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_car_get);
        // Binding must follow setContentView, since the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        // Creates mPresenter, which the call below needs. Swapping these two steps would call
        // through a null presenter.
        setPresenter();
        tvTitle.setText("领取优惠券");
        // Stays disabled until the availability check succeeds, so no claim can be sent before
        // that check.
        tvGet.setEnabled(false);
        mPresenter.isGetActCoupon();
    }

    @Override
    public void setPresenter() {
        mPresenter = new SelfCarGetPresenter(this, provider);
    }

    @Override
    public void isGetActCoupon(GetCouponModel model, String type) {
        // Shows the type string from the availability response as the body text. The model is not
        // read.
        tvContent.setText(type);
        tvGet.setEnabled(true);
    }

    @Override
    public void getActCoupon(EmptyModel model) {
        setResult(33);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_get})
    public void onClick(View view) {
        // Back only closes the screen. A claim tap sends the request, and the screen stays open
        // until getActCoupon is called back.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get:
                mPresenter.getActCoupon();
                break;
        }
    }
}
