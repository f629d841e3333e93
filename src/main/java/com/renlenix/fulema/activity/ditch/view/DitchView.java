/*
 * Receives DitchPresenter's search result model, or a network-error notice when the request fails.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.DitchHomeSpecial;

public interface DitchView extends BaseView {

    void search_list(DitchHomeSpecial homeSpecial);

    void onNetError();

}
