/*
 * Extends BaseView with an RxLifecycle transformer that ends streams at a chosen ActivityEvent.
 */
package com.renlenix.fulema.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface BaseActivityView extends BaseView {
  <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event);
}
