/*
 * Callbacks that receive the run index data and the runner's own profile model; the second method
 * is named after its parameter type.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RunIndexModel;
import com.renlenix.fulema.common.model.RunnerMineModel;

public interface BrotherView extends BaseView {
    void runIndex(RunIndexModel runIndexModel);
    void RunnerMineModel(RunnerMineModel list);
}
