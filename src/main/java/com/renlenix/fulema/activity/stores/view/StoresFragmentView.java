/*
 * Declares the callbacks the stores presenter uses to deliver town, business-list and service
 * results, plus the error and end signals, which only the two business-list requests send.
 */
package com.renlenix.fulema.activity.stores.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.HotModelT;
import com.renlenix.fulema.common.model.ServiceModel;

import java.util.List;

public interface StoresFragmentView extends BaseView {
	void onNetError();

	void onNetEnd();

	void cityTowns(List<CityModel> model);

	void businessList(List<HotModel.DataDTO> model);

	void businessListT(List<HotModelT.DataDTO> model);

	void service(List<ServiceModel> model);
}
