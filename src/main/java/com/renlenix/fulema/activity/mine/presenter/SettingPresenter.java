/*
 * Presenter for the settings screen with no requests of its own; both constructors only pass the
 * view, and optionally the lifecycle provider, to BasePresenter.
 */
package com.renlenix.fulema.activity.mine.presenter;

import com.renlenix.fulema.activity.mine.view.SettingView;
import com.renlenix.fulema.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SettingPresenter extends BasePresenter<SettingView> {
    public SettingPresenter(SettingView mView) {
        super(mView);
    }

    public SettingPresenter(SettingView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
    }
}
