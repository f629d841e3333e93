/*
 * Lets the user edit a nickname passed in by the caller under the extra "nike_name", and returns
 * the edited text under the same key with result code 31. Empty input is rejected with a toast and
 * nothing is returned. The view fields are filled by the binding class before initData runs.
 */
package com.renlenix.fulema.activity.mine.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.ToastUtil;

public class EditNickNameActivity extends AbsActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nick_name);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("修改昵称");
        // A null or empty extra leaves the field blank. The key is spelled "nike_name" here and by
        // the caller, so both must change together.
        name = getIntent().getStringExtra("nike_name");
        if (!TextUtils.isEmpty(name)) {
            edtName.setText(name);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtil.showToast("请输入修改昵称");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("nike_name", edtName.getText().toString());
                // 31 is the code PersonalActivity checks, together with its request code 30,
                // before it reads the extra.
                setResult(31, intent);
                finish();
                break;
        }
    }
}
