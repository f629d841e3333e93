/*
 * Adds no methods; it only marks a view as a BaseView.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;

public interface DitchMineView extends BaseView {

}
