/*
 * Confirms a paid cabinet order and offers follow-ups. initData fills the name and price from the
 * extras sent by the detail screen and keeps order_on and uuid. The buttons then use these to show
 * the order, open the cabinet door through the presenter or return to the cabinet home screen.
 */
package com.renlenix.fulema.activity.home.cabinets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.CabinetsPresenter;
import com.renlenix.fulema.activity.home.view.CabinetsView;
import com.renlenix.fulema.activity.mine.activity.order.CabinetsOrderDetailActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CabinetsDetailModel;
import com.renlenix.fulema.common.model.CabinetsModel;

public class CabinetsOrderFinishActivity extends AbsActivity<CabinetsPresenter> implements CabinetsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private Intent intent;
    private String name;
    private String price;
    private String order_on;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cabinets_order_finish);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("支付成功");
        name = getIntent().getStringExtra("good_name");
        price = getIntent().getStringExtra("price");
        order_on = getIntent().getStringExtra("order_on");
        uuid=getIntent().getStringExtra("uuid");
        tvName.setText(name);
        // E.g. a price of "12.00" shows as "￥12.00".
        tvPrice.setText("￥" + price);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CabinetsPresenter(this,provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_look_order, R.id.tv_open_door,R.id.tv_go_home})
    public void onClick(View view) {
        // The toolbar back button only closes this screen, while system back in onBackPressed also
        // opens ShoppingCabinetsActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_home:
                // The home screen gets the uuid, but this screen stays on the back stack.
                Intent intent1 = new Intent(this, ShoppingCabinetsActivity.class);
                intent1.putExtra("uuid",uuid);
                startActivity(intent1);
                break;
            case R.id.tv_look_order:
                Intent intent = new Intent(this, CabinetsOrderDetailActivity.class);
                intent.putExtra("order_on", order_on);
                // Fixed type "1" and service_type "11" go to the order detail screen, and this
                // screen then closes.
                intent.putExtra("type", "1");
                intent.putExtra("service_type", "11");
                intent.putExtra("uuid",uuid);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_open_door:
                // The open-door request uses the order id received from the detail screen.
                mPresenter.openDoor(order_on);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // ShoppingCabinetsActivity is started before super closes this screen.
        Intent intent1 = new Intent(this, ShoppingCabinetsActivity.class);
        intent1.putExtra("uuid",uuid);
        startActivity(intent1);
        super.onBackPressed();
    }

    @Override
    public void gwg_index(CabinetsModel cabinetsMainModel) {

    }

    @Override
    public void gwg_detail(CabinetsDetailModel cabinetsFragmentModel) {

    }

    @Override
    public void openDoor() {

    }

    @Override
    public void gwg_cancelOrder() {

    }

    @Override
    public void onNetError() {

    }
}
