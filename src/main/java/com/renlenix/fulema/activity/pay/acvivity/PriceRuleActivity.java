package com.renlenix.fulema.activity.pay.acvivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;

/**
 * Delivery fee rules of flower orders, opened from CommitFlowerOderActivity. The rule text is part
 * of the layout.
 */
public class PriceRuleActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_rule);
        ButterKnife.bind(this);
        tvTitle.setText("配送规则");
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
