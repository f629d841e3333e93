/*
 * Adds no methods, so an implementer needs to satisfy only BaseView itself.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;

public interface ShopApplyView extends BaseView {
}
