/*
 * Declares callbacks that fill the ditch home screen: advert list, special entries as
 * DitchHomeSpecial.DataBean items, service list, the whole DitchHomeSpecial for busnniess, and a
 * network-error notice.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.DitchHomeService;
import com.renlenix.fulema.common.model.DitchHomeSpecial;

import java.util.List;

public interface DitchHomeView extends BaseView {

    void advert(List<AdvertModel> model);

    void special(List<DitchHomeSpecial.DataBean> model);

    void index(List<DitchHomeService> model);

    void busnniess(DitchHomeSpecial model);

    void onNetError();

}
