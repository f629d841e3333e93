package com.renlenix.fulema.activity.home.self;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;

/**
 * Rules of the self-wash membership packages, opened from SelfVipActivity. The rule text is part of
 * the layout.
 */
public class SelfRuleActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_rule);
        ButterKnife.bind(this);
        tvTitle.setText("会员规则");
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
