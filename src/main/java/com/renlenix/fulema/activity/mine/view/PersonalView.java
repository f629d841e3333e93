/*
 * Callback contract extending BaseView, where profile results arrive as an EditPersonalModel and
 * uploads as a PicModel, plus showProgress and dismmisProgress, which take no arguments.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.EditPersonalModel;
import com.renlenix.fulema.common.model.PicModel;

public interface PersonalView extends BaseView {

    void setUserProfile(EditPersonalModel data);

    void dismmisProgress();

    void showProgress();

    void uploadFile(PicModel data);
}
