/*
 * Callbacks that deliver the runner's details and the result list of cancelling a run order.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RunnerModel;

import java.util.List;

public interface RunCancelOrderView extends BaseView {
    void runnerInfo(RunnerModel list);
    void runOrderCancel(List<String>list);

}
