/*
 * Base fragment that inflates a layout chosen by the subclass, binds its views with ButterKnife,
 * then calls init once the host activity exists. The order is: onCreateView inflates,
 * onViewCreated binds, onActivityCreated runs init, and onDestroyView unbinds, so init sees bound
 * views. Show and hide transactions reach subclasses through the onShow and onhide hooks. The
 * show*Layout helpers share a LoadingLayout found in the host activity and cached in
 * mLoadingLayout, and error retries are routed to retryLoad.
 */
package com.renlenix.fulema.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

public abstract class BaseFragment extends NaviFragment {
    /**
     * RxLifecycle代理对象
     */
    public LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);
    /**
     * Set in onViewCreated and released in onDestroyView; null before the first bind.
     */
    private Unbinder bind;
    /**
     * Looked up by id in the host activity's views, not the fragment's own, and kept after the
     * first successful lookup; stays null if that id is absent, which makes the helpers do
     * nothing.
     */
    protected LoadingLayout mLoadingLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root view's layout_ attributes from XML are not applied.
        View view = inflater.inflate(getFragmentLayoutID(), null);
        return view;
    }

    protected abstract int getFragmentLayoutID();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();

    }

    /**
     * 初始化
     */
    public abstract void init();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only for hide and show transactions, not for ordinary pause and
        // resume.
        if (hidden) {//相当于Fragment的onPause
            onhide();
        } else {//相当于Fragment的onResume
            onShow();
        }
    }

    protected void onShow() {
    }

    protected void onhide() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null)
            bind.unbind();
    }

    //加载内容
    public void showContentLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = getActivity().findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setMyListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setBottomOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).showContent();
        }
    }

    //加载空布局
    public void showEmptyLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = getActivity().findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.showEmpty();
        }
    }


    /**
     * 加载失败显示
     */
    public void showErrorLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = getActivity().findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoad();
                }
            }).showError();
        }
    }

    /**
     * 失败重试,在子类重写
     */
    protected void retryLoad() {

    }

    /**
     * 进行点空白处理点击隐藏键盘
     *
     * @param view 键盘外层的控件
     */
    public void setHintKeyboardView(View view) {
        //设置点空白处点击收起键盘
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view still handles it after the
            // keyboard is hidden.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hintKeyboard(getActivity());
                    return false;
                }
            });
        }

        //如果是容器类控件，则遍历
        if (view instanceof ViewGroup) {
            // Recurses into every child; EditText fields get no listener, so tapping them does not
            // hide the keyboard, while containers themselves do get one.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setHintKeyboardView(innerView);
            }
        }
    }

}
