/*
 * Lets the user edit greeting-card text with help from sample messages loaded through
 * CardMessagePresenter. getCard receives the categories, fills a four-column grid and selects the
 * first category. selectType marks one category and loads its messages into the list below.
 * Tapping a message copies its text into the editor. The text the caller passed in is shown first,
 * and only the finish button hands text back.
 */
package com.renlenix.fulema.activity.home.flower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CardMsgAdapter;
import com.renlenix.fulema.activity.home.adapter.CardMsgItemAdapter;
import com.renlenix.fulema.activity.home.presenter.CardMessagePresenter;
import com.renlenix.fulema.activity.home.view.CardMessageView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CardMessageModel;

import java.util.List;

/**
 * Greeting-card text for a flower order. Picking a category lists its sample messages; picking a
 * message fills the text. Finishing returns the text under "card_msg" with result code 18.
 */
public class CardMessageActivity extends AbsActivity<CardMessagePresenter> implements CardMessageView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.rcy_msg)
    RecyclerView rcyMsg;
    @BindView(R.id.edt_content)
    EditText edtContent;
    private CardMsgAdapter typeAdapter;
    private CardMsgItemAdapter msgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_message);
        ButterKnife.bind(this);
        // The presenter must exist before getCard is called at the end of onCreate.
        setPresenter();
        tvTitle.setText("贺卡留言");
        edtContent.setText(getIntent().getStringExtra("card_msg"));
        typeAdapter = new CardMsgAdapter();
        rcyType.setLayoutManager(new GridLayoutManager(this, 4));
        rcyType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectType(position);
            }
        });
        msgAdapter = new CardMsgItemAdapter();
        rcyMsg.setLayoutManager(new LinearLayoutManager(this));
        rcyMsg.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A picked sample replaces the whole text rather than being appended to it.
                edtContent.setText(msgAdapter.getData().get(position).getName());
            }
        });
        mPresenter.getCard();
    }

    /**
     * Sets the select flag on the chosen category and clears it on every other one, then shows
     * that category's messages. position must be a valid index into the loaded categories.
     */
    private void selectType(int position) {
        List<CardMessageModel> types = typeAdapter.getData();
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setSelect(i == position);
        }
        typeAdapter.notifyDataSetChanged();
        msgAdapter.setNewData(types.get(position).getData());
    }

    @Override
    public void setPresenter() {
        mPresenter = new CardMessagePresenter(this, provider);
    }

    @Override
    public void getCard(List<CardMessageModel> myCardMessage) {
        // A null or empty answer leaves both lists unchanged, so selectType(0) only runs when a
        // first category exists.
        if (myCardMessage != null && myCardMessage.size() != 0) {
            typeAdapter.setNewData(myCardMessage);
            selectType(0);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closing without setResult leaves the result at the Activity default,
                // RESULT_CANCELED, with no data.
                finish();
                break;
            case R.id.tv_finish:
                Intent intent = new Intent();
                intent.putExtra("card_msg", edtContent.getText().toString());
                // Callers must check for result code 18, not RESULT_OK, before reading "card_msg".
                setResult(18, intent);
                finish();
                break;
        }
    }
}
