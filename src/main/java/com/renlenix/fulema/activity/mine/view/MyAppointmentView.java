/*
 * Callback contract extending BaseView with two separate result paths, PersonalModel items and
 * GoDoorModel items, each with its own network error callback, plus a cancelOrder string list.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.GoDoorModel;
import com.renlenix.fulema.common.model.PersonalModel;

import java.util.List;

public interface MyAppointmentView extends BaseView {

    void onPersonalNetError();

    void userPersonalList(List<PersonalModel> data);

    void cancelOrder(List<String> data);

    void onGoDoorNetError();

    void myNearbyStoreLaundry(List<GoDoorModel> data);
}
