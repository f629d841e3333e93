/*
 * Shows the shop application screen by inflating its layout on creation; this class assigns no
 * presenter and binds no views.
 */
package com.renlenix.fulema.activity.mine.activity.shop;

import android.os.Bundle;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.ShopApplyPresenter;
import com.renlenix.fulema.activity.mine.view.ShopApplyView;
import com.renlenix.fulema.base.AbsActivity;

public class ShopApplyActivity extends AbsActivity<ShopApplyPresenter> implements ShopApplyView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_apply);
    }
}
