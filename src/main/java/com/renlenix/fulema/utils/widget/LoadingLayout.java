package com.renlenix.fulema.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a screen's content (its children from the layout) and switches between that content and a plain empty or
 * error view. The content shows until a show method says otherwise.
 */
public class LoadingLayout extends FrameLayout {
    private TextView emptyView, errorView;
    private final Map<View, Integer> saved = new HashMap<>();
    private OnClickListener retryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emptyView = stateView("暂无数据");
        errorView = stateView("加载失败，点击重试");
        errorView.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
    }

    private TextView stateView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Listener for taps on the layout itself. */
    public LoadingLayout setMyListener(OnClickListener listener) {
        setOnClickListener(listener);
        return this;
    }

    /** Listener for taps on the empty view. */
    public LoadingLayout setBottomOnClick(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
        return this;
    }

    public LoadingLayout setRetryListener(OnClickListener listener) {
        retryListener = listener;
        return this;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    /** Content children keep their own visibility: it is saved when a state view takes over and given back after. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyView || child == errorView) {
                child.setVisibility(child == state ? VISIBLE : GONE);
            } else if (state != null && !saved.containsKey(child)) {
                saved.put(child, child.getVisibility());
                child.setVisibility(GONE);
            } else if (state == null && saved.containsKey(child)) {
                child.setVisibility(saved.remove(child));
            }
        }
    }
}
