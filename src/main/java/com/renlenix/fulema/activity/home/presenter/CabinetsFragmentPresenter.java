/*
 * Holds a CabinetsFragmentView and a fragment lifecycle provider. Both constructors pass only the
 * view to BasePresenter, and the stored provider is not read by any code here.
 */
package com.renlenix.fulema.activity.home.presenter;

import com.renlenix.fulema.activity.home.view.CabinetsFragmentView;
import com.renlenix.fulema.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class CabinetsFragmentPresenter extends BasePresenter<CabinetsFragmentView> {

    private LifecycleProvider<FragmentEvent> provider;

    public CabinetsFragmentPresenter(CabinetsFragmentView mView) {
        super(mView);
    }

    public CabinetsFragmentPresenter(CabinetsFragmentView mView, LifecycleProvider<FragmentEvent> provider) {
        super(mView);
        this.provider = provider;
    }

}
