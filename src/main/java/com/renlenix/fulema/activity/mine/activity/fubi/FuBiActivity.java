/*
 * Shows the user's coin balance with its explanation entries and change log, lets the user give
 * coins to a phone number, and opens the rules text. getData issues the balance and log requests
 * together. The balance reply switches to the content layout and fills the explanation list, while
 * the log reply only fills the log list. A successful transfer clears the inputs, reloads both
 * lists and notifies the rest of the app. A network error from any request shows the error layout,
 * and its retry reloads both.
 */
package com.renlenix.fulema.activity.mine.activity.fubi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.custom.CustomWebActivity;
import com.renlenix.fulema.activity.mine.adapter.FuAdapter;
import com.renlenix.fulema.activity.mine.adapter.FuDetailAdapter;
import com.renlenix.fulema.activity.mine.presenter.FubiPresenter;
import com.renlenix.fulema.activity.mine.view.FuBiView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.common.model.ContentDetailModel;
import com.renlenix.fulema.common.model.FuDetailModel;
import com.renlenix.fulema.common.model.FuModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 服币: balance with its explanation, the change log, giving coins to another phone, and the
 * rules text. The "fubi" extra is the user's head image.
 */
public class FuBiActivity extends AbsActivity<FubiPresenter> implements FuBiView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.rcy_content)
    RecyclerView rcyContent;
    @BindView(R.id.rcy_detail)
    RecyclerView rcyDetail;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private FuAdapter fuAdapter;
    private FuDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_bi);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("我的服币");
        GlideUtil.loadCircleImage(this, getIntent().getStringExtra("fubi"), R.drawable.mine_head, ivHead);
        fuAdapter = new FuAdapter();
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        rcyContent.setAdapter(fuAdapter);
        detailAdapter = new FuDetailAdapter();
        rcyDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyDetail.setAdapter(detailAdapter);
        getData();
    }

    /**
     * The two requests are independent, so their replies may arrive in either order.
     */
    private void getData() {
        mPresenter.getUserCoinDetail();
        mPresenter.getUserCoinLog();
    }

    @Override
    public void setPresenter() {
        mPresenter = new FubiPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                mPresenter.getContentDetail();
                break;
            case R.id.tv_send:
                Utils.hintKeyboard(this);
                String phone = edtPhone.getText().toString().trim();
                String num = edtNum.getText().toString().trim();
                // The phone is checked first, so an invalid number stops here even when the amount
                // is also empty.
                if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                // Only emptiness is checked; the amount is sent as typed.
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showToast("请输入转赠数量");
                    return;
                }
                // userSendCoin's fields are money (the amount), num (the receiver) and type.
                mPresenter.userSendCoin(num, phone, "1");
                break;
        }
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void getUserCoinDetail(FuModel fuModel) {
        // Only this reply leaves the loading or error layout, so the log reply alone never reveals
        // the content.
        showContentLayout();
        tvFu.setText(fuModel.getCoin());
        fuAdapter.setNewData(fuModel.getContent());
    }

    @Override
    public void userCoinLog(FuDetailModel data) {
        detailAdapter.setNewData(data.getLog());
    }

    @Override
    public void userSendCoin(String data) {
        ToastUtil.showToast("转赠成功");
        edtPhone.setText("");
        edtNum.setText("");
        // Reloading shows the balance and log as they stand after the transfer.
        getData();
        // The Mine tab shows the balance too.
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
    }

    @Override
    public void getContentDetail(ContentDetailModel data) {
        // The rules text goes under "good_text", labelled 服币说明 under "web_name".
        Intent intent = new Intent(this, CustomWebActivity.class);
        intent.putExtra("web_name", "服币说明");
        intent.putExtra("good_text", data.getContent());
        startActivity(intent);
    }
}
