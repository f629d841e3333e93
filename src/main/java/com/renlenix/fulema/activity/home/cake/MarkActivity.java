/*
 * A single-screen editor. The incoming remark is placed in the edit box on creation. The back icon
 * leaves without a result, and the finish button sends back the box's text.
 */
package com.renlenix.fulema.activity.home.cake;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;

/**
 * Edits the order remark given as "mark"; finishing returns it under "mark" with result code 4.
 */
public class MarkActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_mark)
    EditText edtMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark);
        ButterKnife.bind(this);
        tvTitle.setText("订单备注");
        // A missing extra gives null, which the EditText shows as empty.
        edtMark.setText(getIntent().getStringExtra("mark"));
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // No setResult here, so the caller receives the cancelled result and no text.
                finish();
                break;
            case R.id.tv_finish:
                Intent intent = new Intent();
                // The text is sent untrimmed and may be empty.
                intent.putExtra("mark", edtMark.getText().toString());
                setResult(4, intent);
                finish();
                break;
        }
    }
}
