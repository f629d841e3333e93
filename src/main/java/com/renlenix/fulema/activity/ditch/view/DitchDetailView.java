/*
 * Declares callbacks for a ditch item's detail, the message list after adding to cart, and the
 * CarNumModel from totalNum.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CarNumModel;
import com.renlenix.fulema.common.model.DitchDetailModel;

import java.util.List;

public interface DitchDetailView extends BaseView {

    void DitchDetail(DitchDetailModel detail);

    void addCart(List<String> msg);

    void totalNum(CarNumModel data);

}
