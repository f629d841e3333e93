/*
 * Shows a fixed title and renders the HTML string passed in the intent extra "content" in a
 * WebView; the back icon closes the screen.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;

public class QuestionActivity extends AbsActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_content)
    WebView webContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // Binding must follow setContentView so the bound views exist; tvTitle and webContent stay
        // null until it runs.
        ButterKnife.bind(this);
        tvTitle.setText("常见问题");
        // The HTML is loaded from a string with no base URL, as text/html in UTF-8, so non-ASCII
        // text keeps its characters.
        webContent.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "UTF-8", null);
    }

    @OnClick({R.id.iv_back})
    public void onClick(){
        finish();
    }
}
