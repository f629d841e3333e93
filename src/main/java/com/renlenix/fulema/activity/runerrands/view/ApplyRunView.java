/*
 * Callbacks for the runner application screen: the region list, the application result, the
 * file-upload result, and showing and dismissing progress.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RegionEntity;

import java.util.List;

public interface ApplyRunView extends BaseView {
    void getAllAddress(List<RegionEntity>list);
    void applyRunner(List<String> list);
    void showProgress();
    void dismmisProgress();
    void uploadFile(PicModel data);

}
