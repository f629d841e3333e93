/*
 * A screen for sending feedback text. It sets a title, keeps a live character counter under the
 * input, and when finish is tapped it checks the text and hands it to FeedBackPresenter. The
 * presenter answers through the FeedbackView callback submit, which closes the screen. The back
 * button simply finishes the activity.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.presenter.FeedBackPresenter;
import com.renlenix.fulema.activity.ditch.view.FeedbackView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AbsActivity<FeedBackPresenter> implements FeedbackView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding has to follow setContentView so that the views exist, and it has to come before
        // initData, which writes to tvTitle.
        ButterKnife.bind(this);
        // The presenter is created here, before any click can reach mPresenter in onClick.
        setPresenter();
        initData();
        initEditListener();
    }

    @Override
    public void setPresenter() {
        mPresenter = new FeedBackPresenter(this,provider);
    }

    private void initEditListener(){
        edtMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 50, so typing 12 characters
                // shows 12/50.
                tvNum.setText(s.length()+"/50");
            }
        });
    }

    private void initData(){
        tvTitle.setText("意见反馈");
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                String s = edtMark.getText().toString();
                // Empty input shows a toast asking for feedback and sends nothing.
                if (TextUtils.isEmpty(s)){
                    ToastUtil.showToast("请输入您的意见");
                    return;
                }
                // Sends the text through the presenter; the screen stays open until submit is
                // called back.
                mPresenter.search_list(s);
                break;
        }
    }

    @Override
    public void submit(List<String> tagString) {
        // The returned list is ignored, and receiving the callback only closes the screen.
        finish();
    }
}
