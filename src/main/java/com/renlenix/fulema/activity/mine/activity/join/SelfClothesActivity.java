/*
 * Runs a franchise sign-up page: it loads a fixed title and eight remote images, collects a name
 * and phone, and lets the user pick a cooperation type. ButterKnife wires the views and click
 * handlers, and BrandJoinPresenter sends the application. Submitting checks the name, the phone's
 * presence and the phone's format in that order, then calls mPresenter.brandJoin with the selected
 * type code. The presenter reports back through brandJoin, which closes the page. A scroll
 * listener shows a call bar lower down the page, and tapping that bar dials a number kept in a
 * string resource.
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

public class SelfClothesActivity extends AbsActivity<BrandJoinPresenter> implements BrandJoinView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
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
    @BindView(R.id.nsc)
    NestedScrollView nsc;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Filled only by apply() from the edit fields on each submit attempt, so they hold the last
     * values read, even when validation then fails.
     */
    private String user_name;
    private String user_phone;
    /**
     * Defaults to "3", the code for the first picker row, so submitting without ever opening the
     * picker still sends a valid type.
     */
    private String check_address_type = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_clothes);
        // Must run after setContentView and before initData/initListener, because those use the
        // bound fields and would hit null views otherwise.
        ButterKnife.bind(this);
        // Creates the presenter before any click can reach apply(), which calls mPresenter
        // directly.
        setPresenter();
        initData();
        initListener();
    }

    private void initListener() {
        // Show the bottom call bar once the page has scrolled past 200px
        nsc.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The test is strict, so scrollY 250 shows the bar and exactly 200 hides it.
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
        tvTitle.setText("智慧洗衣自助柜加盟");


        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_1.png", R.drawable.error_img, iv1);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_3.png", R.drawable.error_img, iv3);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_4.png", R.drawable.error_img, iv4);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_5.png", R.drawable.error_img, iv5);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_6.png", R.drawable.error_img, iv6);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_7.png", R.drawable.error_img, iv7);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_8.png", R.drawable.error_img, iv8);
        GlideUtil.loadImage(this, "https://images.example/static/home/img/join_img/cabinet_9.png", R.drawable.error_img, iv9);

    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_apply, R.id.ll_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bottom:
                // Dials the number stored in the phone_nums string resource rather than one typed
                // on the page.
                Utils.callPhone(getString(R.string.phone_nums), this);
                break;
            case R.id.tv_address:
                // Closes the keyboard first so it does not stay open over the picker after typing
                // in the name or phone field.
                Util.closeKeybord(SelfClothesActivity.this);
                selectType();
                break;
            case R.id.tv_apply:
                apply();
                break;
        }
    }

    //申请加盟
    private void apply() {
        // TextUtils.isEmpty only catches "", so a name of only spaces passes this check; each
        // failed check shows one toast and stops before the presenter is called.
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

        // The empty check above runs first, so an empty phone gets its own message rather than the
        // format message.
        boolean mobile = StrUtil.isMobileNo(user_phone);
        if (!mobile) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }

        // Sends the type code currently held in check_address_type, which is "3" or "4".
        mPresenter.brandJoin(user_name, user_phone, check_address_type);
    }


    public void selectType() {
        // Row index maps to the type code: index 0 gives "3" and index 1 gives "4".
        List<String> cardList = new ArrayList<>();
        cardList.add("品牌加盟模式");
        cardList.add("品牌合作模式");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SelfClothesActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For example, picking the second row gives options1 = 1, sets the code to "4" and
                // shows the second label in tvAddress.
                if (options1 == 0) {
                    check_address_type = "3";
                }
                if (options1 == 1) {
                    check_address_type = "4";
                }
                tvAddress.setText(cardList.get(options1));
            }
        }).build();

        // Only the first list is supplied, so the picker shows a single column.
        pvOptions.setNPicker(cardList, null, null);
        pvOptions.show();
    }


    @Override
    public void brandJoin(List<String> dataBeanList) {
        finish();
    }

}
