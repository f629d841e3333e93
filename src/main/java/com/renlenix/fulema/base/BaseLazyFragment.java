/*
 * Base fragment that defers loading until its views are ready and the host reports it visible
 * through setUserVisibleHint. isPrepared is set in onActivityCreated and isVisible in
 * setUserVisibleHint; both call initLazy, because either may come first. initLazy runs firstLoad
 * once per instance and onUserVisible every time both flags hold, while later invisible hints call
 * onUserInvisible. View binding and the LoadingLayout helpers follow the same pattern as
 * BaseFragment.
 */
package com.renlenix.fulema.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

public abstract class BaseLazyFragment extends NaviFragment {
    /**
     * Cleared just before firstLoad and never set back, so firstLoad runs at most once per
     * instance.
     */
    public boolean isFirstLoad = true;//是否第一次加载
    /**
     * 当前 Fragment 是否可见
     */
    public boolean isVisible;
    /**
     * 是否与View建立起映射关系
     */
    public boolean isPrepared;
    /**
     * RxLifecycle代理对象
     */
    public LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);
    private Unbinder bind;
    protected LoadingLayout mLoadingLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getFragmentLayoutID(), null);
        return view;

    }

    protected abstract int getFragmentLayoutID();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind = ButterKnife.bind(this, view);
        // initView runs right after binding, before isPrepared is set.
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 标志位 标志已经初始化完成,
        isPrepared = true;
        // Covers a visible hint that arrived earlier: a true hint first does nothing because
        // isPrepared is false, then this call runs firstLoad and onUserVisible.
        initLazy();
    }

    /**
     * 初始化懒加载相关
     */
    public void initLazy() {
        if (isPrepared && isVisible && isFirstLoad) {
            isFirstLoad = false;
            firstLoad();
        }
        //ui初始完成也要判断是否显示给用户
        if (isPrepared && isVisible) {
            // Runs on every qualifying call, including right after firstLoad, so the first display
            // triggers both hooks.
            onUserVisible();
        }
    }

    protected void initView() {
    }

    /**
     * 第一次加载，只会进行一次
     */
    protected void firstLoad() {

    }

    /**
     * 可见的时候调用
     */
    protected void onUserVisible() {
    }

    /**
     * Swallows only the first false hint. Example: hints false, true, false call onUserInvisible
     * once, on the third.
     */
    public boolean isFirstInvisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            initLazy();
        } else {
            isVisible = false;
            if (isFirstInvisible) {
                isFirstInvisible = false;
            } else {
                onUserInvisible();
            }
        }
    }

    public void onUserInvisible() {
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
            // Same lookup as the other helpers: found in the host activity by id and cached after
            // the first hit.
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
                // Subclasses override retryLoad to react to the error view's retry click.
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

}
