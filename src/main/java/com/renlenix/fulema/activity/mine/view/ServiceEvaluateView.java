/*
 * Callback contract extending BaseView that delivers a ServiceEvaluateModel, a PicModel through
 * uploadFile, and string lists from addEvaluation and addEvaluationHouse, plus argument-free
 * progress calls.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.ServiceEvaluateModel;

import java.util.List;

public interface ServiceEvaluateView extends BaseView {

    void evaOrder(ServiceEvaluateModel data);

    void addEvaluation(List<String> list);

    void dismmisProgress();

    void showProgress();

    void uploadFile(PicModel data);

    void addEvaluationHouse(List<String> list);
}
