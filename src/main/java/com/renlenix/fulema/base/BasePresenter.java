/*
 * Base presenter that holds its view only weakly, plus an optional RxLifecycle provider for
 * activity events. The view can disappear through collection or through recycle, so callers check
 * isViewActive or null-check getView before calling back.
 */
package com.renlenix.fulema.base;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> {


    /**
     * View接口类型的弱引用
     */
    protected WeakReference<V> mView;
    /**
     * RxLifecycle代理对象
     */
    protected LifecycleProvider<ActivityEvent> provider;

    /**
     * 构造
     *
     * @param baseView
     */
    public BasePresenter(V baseView) {
        mView = new WeakReference<>(baseView);
    }


    public BasePresenter(V baseView, LifecycleProvider<ActivityEvent> provider) {
        mView = new WeakReference<>(baseView);
        this.provider = provider;
    }

    protected boolean isViewActive() {
        return (mView != null) && (mView.get() != null);
    }

    /**
     * 取View
     */
    public V getView() {
        return null != mView ? mView.get() : null;
    }

    /**
     * 接除绑定
     */
    public void recycle() {
        if (null != mView) {
            mView.clear();
            mView = null;
        }
        // The reference is cleared first, so getView already returns null inside cancelNet.
        cancelNet();
    }


    /**
     * 取消网络请求操作
     */
    public void cancelNet() {

    }
}
