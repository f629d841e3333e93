/*
 * Callbacks that deliver the order to be evaluated and the result list returned after an
 * evaluation is added.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RunEvaluateModel;

import java.util.List;

public interface RunEvaluateView extends BaseView {
    void runEvaOrder(RunEvaluateModel list);
    void runAddEvaluation(List<String> list);
}
