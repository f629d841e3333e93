/*
 * Callback contract extending BaseView with two argument-free callbacks, onClear and onOut.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;

public interface SettingView extends BaseView {
    void onClear();

    void onOut();
}
