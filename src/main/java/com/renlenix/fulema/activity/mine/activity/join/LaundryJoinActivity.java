/*
 * Shows a scrolling franchise page of fixed remote images together with a form for name, phone and
 * a site-selection choice, sent through BrandJoinPresenter. onCreate binds the views, builds the
 * presenter, loads the images and attaches a scroll listener that shows or hides a bottom call
 * bar. The tv_address click opens a picker that writes check_address_type. The tv_apply click runs
 * apply, which validates the inputs and passes them with that code to mPresenter.brandJoin. When
 * the presenter calls back through BrandJoinView.brandJoin, the screen closes.
 */
package com.renlenix.fulema.activity.mine.activity.join;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.presenter.BrandJoinPresenter;
import com.renlenix.fulema.activity.mine.view.BrandJoinView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Util;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class LaundryJoinActivity extends AbsActivity<BrandJoinPresenter> implements BrandJoinView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv9)
    ImageView iv9;
    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv12)
    ImageView iv12;
    @BindView(R.id.iv13)
    ImageView iv13;
    @BindView(R.id.iv14)
    ImageView iv14;
    @BindView(R.id.iv15)
    ImageView iv15;
    @BindView(R.id.iv16)
    ImageView iv16;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.nsc)
    NestedScrollView nsc;

    /**
     * Filled from the text fields when apply runs; each is only read within that same apply call.
     */
    private String user_name;
    private String user_phone;
    /**
     * Address-type code sent on apply; it starts as "2", the same code as the picker's second
     * entry, so submitting without opening the picker sends "2".
     */
    private String check_address_type = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laundry_join);
        ButterKnife.bind(this);

        setPresenter();

        // Runs after binding because it writes into the bound ImageViews and title.
        initData();

        initListener();
    }

    private void initListener() {
        // Uses View.OnScrollChangeListener, which the platform provides only from API level 23.
        nsc.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Strictly greater than 200 pixels: scrollY 250 shows the call bar, while 200 or
                // less hides it again, for example after scrolling back to the top.
                if (scrollY > 200) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setPresenter() {
        mPresenter = new BrandJoinPresenter(this, provider);
    }

    private void initData() {
        // Each picNN URL is paired with the ImageView of the same number, and every load passes
        // error_img as the fallback drawable.
        tvTitle.setText("智慧洗衣实体店加盟");

        String pic01 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_01.jpg";
        String pic03 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_03.jpg";
        String pic04 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_04.jpg";
        String pic05 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_05.jpg";
        String pic06 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_06.jpg";
        String pic07 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_07.jpg";
        String pic08 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_08.jpg";
        String pic09 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_09.jpg";
        String pic10 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_10.jpg";
        String pic11 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_11.jpg";
        String pic12 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_12.jpg";
        String pic13 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_13.jpg";
        String pic14 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_14.jpg";
        String pic15 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_15.jpg";
        String pic16 = "https://images.laundry.example/static/home/img/cabindet/toJoin/toJoin_16.png";

        GlideUtil.loadImage(this, pic01, R.drawable.error_img, iv1);
        GlideUtil.loadImage(this, pic03, R.drawable.error_img, iv3);
        GlideUtil.loadImage(this, pic04, R.drawable.error_img, iv4);
        GlideUtil.loadImage(this, pic05, R.drawable.error_img, iv5);
        GlideUtil.loadImage(this, pic06, R.drawable.error_img, iv6);
        GlideUtil.loadImage(this, pic07, R.drawable.error_img, iv7);
        GlideUtil.loadImage(this, pic08, R.drawable.error_img, iv8);
        GlideUtil.loadImage(this, pic09, R.drawable.error_img, iv9);
        GlideUtil.loadImage(this, pic10, R.drawable.error_img, iv10);
        GlideUtil.loadImage(this, pic11, R.drawable.error_img, iv11);
        GlideUtil.loadImage(this, pic12, R.drawable.error_img, iv12);
        GlideUtil.loadImage(this, pic13, R.drawable.error_img, iv13);
        GlideUtil.loadImage(this, pic14, R.drawable.error_img, iv14);
        GlideUtil.loadImage(this, pic15, R.drawable.error_img, iv15);
        GlideUtil.loadImage(this, pic16, R.drawable.error_img, iv16);
    }

    @OnClick({R.id.iv_back, R.id.ll_bottom, R.id.tv_apply, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bottom:
                // Hands the number stored in the phone_nums string resource to Utils.callPhone.
                Utils.callPhone(getString(R.string.phone_nums), this);
                break;
            case R.id.tv_address:
                // The soft keyboard is closed first so the picker does not open while a text
                // field's keyboard is still up.
                Util.closeKeybord(this);
                selectType();
                break;
            case R.id.tv_apply:
                apply();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: empty name, then empty phone, then phone format. The first failure
     * shows a toast and returns, so the presenter is called only when all three pass.
     * TextUtils.isEmpty only rejects null or "", so a name of a single space gets through.
     */
    private void apply() {
        user_name = edtName.getText().toString();
        if (TextUtils.isEmpty(user_name)) {
            ToastUtil.showToast("请输入您的昵称");
            return;
        }

        user_phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(user_phone)) {
            ToastUtil.showToast("请输入您的电话");
            return;
        }

        // The format check runs only on a non-empty phone, so an empty field gets its own message
        // and not this generic one.
        if (!StrUtil.isMobileNo(user_phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }

        // Sends whatever code the picker last set, or the initial "2" if it was never used.
        mPresenter.brandJoin(user_name, user_phone, check_address_type);
    }

    /**
     * Reached through BrandJoinView from the presenter; the list is ignored and the screen simply
     * closes.
     */
    @Override
    public void brandJoin(List<String> lists) {
        finish();
    }

    /*选址方式选择弹框*/
    public void selectType() {
        // Rebuilt on each call; the position of each entry decides which code is stored below.
        List<String> cardList = new ArrayList<>();
        cardList.add("公司代为选址");
        cardList.add("个人自行选址");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 maps to "1" and index 1 maps to "2"; any other index would leave the
                // code unchanged, but this two-item list offers only 0 and 1.
                if (options1 == 0) {
                    check_address_type = "1";
                }
                if (options1 == 1) {
                    check_address_type = "2";
                }
                // The label shown in tvAddress is the chosen list entry itself, so the text and
                // the stored code always come from the same index.
                tvAddress.setText(cardList.get(options1));
            }
        }).build();

        // Passing null for the second and third lists gives a single-column picker.
        pvOptions.setNPicker(cardList, null, null);
        pvOptions.show();
    }
}
