/*
 * Shows a brand-join landing screen whose two image entries each open another join screen. A back
 * button closes it. onCreate inflates the layout, binds views with ButterKnife, builds the
 * presenter and sets the title text. Every click then goes through onClick, which dispatches on
 * the view id.
 */
package com.renlenix.fulema.activity.mine.activity.join;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.BrandJoinPresenter;
import com.renlenix.fulema.activity.mine.view.BrandJoinView;
import com.renlenix.fulema.base.AbsActivity;

import java.util.List;

public class BrandJoinActivity extends AbsActivity<BrandJoinPresenter> implements BrandJoinView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Reused on each click and holds only the most recently started Intent; nothing reads it
     * afterwards.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_join);
        ButterKnife.bind(this);

        // Assigns mPresenter from the base class field provider; nothing on this screen calls the
        // presenter.
        setPresenter();

        // Must come after ButterKnife.bind, because tvTitle stays null until binding has run.
        tvTitle.setText("品牌加盟");
    }

    @Override
    public void setPresenter() {
        mPresenter = new BrandJoinPresenter(this, provider);
    }

    /**
     * The binding class attaches this handler to exactly these three ids, so the default branch is
     * reached only if another view calls it directly.
     */
    @OnClick({R.id.iv_back, R.id.iv_laundry_join, R.id.iv_net_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_laundry_join:
                intent = new Intent(this, LaundryJoinActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_net_join:
                intent = new Intent(this, SelfClothesActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Required by BrandJoinView; this screen never issues a presenter request, so there is nothing
     * to handle here.
     */
    @Override
    public void brandJoin(List<String> lists) {

    }
}
