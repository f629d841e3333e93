/*
 * Presenter for the shop application screen that defines no requests; its constructors hand the
 * view and optional lifecycle provider to BasePresenter, and the two-argument one also stores the
 * provider locally.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.ShopApplyView;
import com.renlenix.fulema.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ShopApplyPresenter extends BasePresenter<ShopApplyView> {
    public ShopApplyPresenter(ShopApplyView mView) {
        super(mView);
    }

    private LifecycleProvider<ActivityEvent> provider;

    public ShopApplyPresenter(ShopApplyView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }
}
