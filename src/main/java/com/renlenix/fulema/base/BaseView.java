/*
 * View contract required by BasePresenter's type bound, with a single setPresenter hook.
 */
package com.renlenix.fulema.base;

public interface BaseView {

    void setPresenter();
}
