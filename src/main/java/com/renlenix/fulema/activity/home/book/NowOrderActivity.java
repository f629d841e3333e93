/*
 * Shows the order summary for one book at one store and lets the user take it at once. initData
 * reads book_id and business_id from the intent, getData asks NearStoresPresenter for the
 * reservation, and reserveBook fills the book and store views. The take button sends nowTakeBook,
 * whose success callback opens ReadBookActivity and closes this screen. onCodeError shows a dialog
 * whose confirm opens CashActivity. Network errors and the other NearStoresView callbacks leave
 * the screen unchanged.
 */
package com.renlenix.fulema.activity.home.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.NearStoresPresenter;
import com.renlenix.fulema.activity.home.view.NearStoresView;
import com.renlenix.fulema.activity.mine.activity.balance.CashActivity;
import com.renlenix.fulema.activity.mine.activity.readbook.ReadBookActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.BusinessModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.OderShowModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.List;

public class NowOrderActivity extends AbsActivity<NearStoresPresenter> implements NearStoresView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_now_order)
    TextView tvNowOrder;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_rent_day)
    TextView tvRentDay;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_press)
    TextView tvPress;
    private String business_id;
    private String book_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_order);
        ButterKnife.bind(this);
        setPresenter();
        // initData must run before getData, which sends the two ids it reads.
        initData();
        getData();
    }

    private void getData() {
        // The presenter takes the book id first and the store id second.
        mPresenter.reserveBook(book_id,business_id);
    }

    private void initData() {
        tvTitle.setText("立即借阅");
        business_id = getIntent().getStringExtra("business_id");
        book_id = getIntent().getStringExtra("book_id");

    }

    @Override
    public void setPresenter() {
        mPresenter = new NearStoresPresenter(this,provider);

    }

    @Override
    public void nearBusiness(List<BusinessModel> models) {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onCodeError(String msg) {
        cashDialog(msg);
    }

    @Override
    public void reserveBook(OderShowModel model) {
        // A null model changes nothing, and each half of the model is applied only if present, so
        // a missing store still shows the book.
        if (model!=null){

            OderShowModel.BookInfoBean bookInfoBean = model.getBook_info();
            OderShowModel.BusInfoBean busInfoBean = model.getBus_info();
            if (bookInfoBean!=null){
                GlideUtil.loadImage(this,bookInfoBean.getAvatar(),R.drawable.error_img,ivHead);
                tvTitle1.setText(bookInfoBean.getBname());
                // The same price fills four views; three get a ￥ prefix, e.g. "12" shows as "￥12",
                // and the pay amount shows it bare.
                tvCash.setText("￥" + bookInfoBean.getPrice());
                tvPrice.setText("￥" + bookInfoBean.getPrice());
                tvPrice1.setText("￥" + bookInfoBean.getPrice());
                tvPayPrice.setText(bookInfoBean.getPrice());
                tvAuthor.setText(bookInfoBean.getAuthor());
                tvPress.setText(bookInfoBean.getBookconcern());
            }

            if (busInfoBean!=null){
                tvBusinessName.setText(busInfoBean.getName());
            }
        }

    }

    @Override
    public void setReserveBook(EmptyModel model) {

    }

    @Override
    public void nowTakeBook(EmptyModel emptyModel) {
        Intent intent = new Intent(this, ReadBookActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void countDownFront() {

    }

    @Override
    public void countDowning(Integer time) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void bindPhone() {

    }

    @OnClick({R.id.iv_back, R.id.tv_now_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_now_order:
                // Only sends the request; the screen reacts in the view callbacks.
                mPresenter.nowTakeBook(book_id,business_id);
                break;
        }
    }

    /**
     * Builds a new dialog on each error, inflating dailog_comment and putting the message
     * unchanged into tv_content.
     */
    private void cashDialog(String msg){
        DialogFactory.CenterCancelDialog cashDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tvContent.setText(msg);

        cashDialog.setContentView(contentView);
        // The listeners are attached after show, which works because clicks can only arrive later
        // on the main thread.
        cashDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting CashActivity; this screen stays open beneath it.
                cashDialog.dismiss();
                Intent intent = new Intent(NowOrderActivity.this, CashActivity.class);
                startActivity(intent);

            }
        });

    }
}
