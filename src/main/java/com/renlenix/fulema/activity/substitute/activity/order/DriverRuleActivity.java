/*
 * Shows a static rules page: onCreate inflates the layout, binds views with ButterKnife and sets
 * the header text, and the back icon's click handler closes the activity.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;

/**
 * Designated-driving fee rules, opened from PushOrderActivity. The rule text is part of the layout.
 */
public class DriverRuleActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_rule);
        // Must come after setContentView, because the binding searches the window's decor view;
        // tvTitle stays null until this call returns.
        ButterKnife.bind(this);
        tvTitle.setText("代驾计费规则");
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
