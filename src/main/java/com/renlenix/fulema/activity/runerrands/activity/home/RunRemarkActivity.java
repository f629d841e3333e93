/*
 * Shows the incoming remark in an edit box above a three-column grid of six fixed tag phrases.
 * Tapping a tag adds it to whatever is already typed, and the finish button hands the text back to
 * the caller. The back button closes without setting a result.
 */
package com.renlenix.fulema.activity.runerrands.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.runerrands.adapter.RunRemarkAdapter;
import com.renlenix.fulema.base.AbsActivity;

import java.util.Arrays;

/**
 * Edits the errand remark given as "mark"; a quick tag is appended to the text. Finishing returns
 * the text under "mark" with result code 4.
 */
public class RunRemarkActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.rcy_tag)
    RecyclerView rcyTag;
    /**
     * Holds the tag list. The click listener reads tags back from its data by position.
     */
    private RunRemarkAdapter remarkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_remark);
        ButterKnife.bind(this);
        tvTitle.setText("备注");
        // A missing "mark" extra gives null, which setText shows as an empty box.
        edtRemark.setText(getIntent().getStringExtra("mark"));
        remarkAdapter = new RunRemarkAdapter();
        rcyTag.setLayoutManager(new GridLayoutManager(this, 3));
        rcyTag.setAdapter(remarkAdapter);
        remarkAdapter.setNewData(Arrays.asList("请尽快取件", "到了请打电话", "易碎物品轻拿轻放", "请勿挤压", "放在门口即可", "需要保温"));
        remarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String text = edtRemark.getText().toString();
                String tag = remarkAdapter.getData().get(position);
                // An empty box takes the tag alone. Otherwise the tag is joined with one space, so
                // text "A" and tag "B" give "A B". Tapping the same tag twice adds it twice.
                edtRemark.setText(TextUtils.isEmpty(text) ? tag : text + " " + tag);
                // Moves the cursor to the end so typing continues after the added tag.
                edtRemark.setSelection(edtRemark.getText().length());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                Intent intent = new Intent();
                intent.putExtra("mark", edtRemark.getText().toString());
                // A caller must check for result code 4 to read the returned remark.
                setResult(4, intent);
                finish();
                break;
        }
    }
}
