/*
 * Callback contract extending BaseView that delivers a ReadBookModel, a ReadBookDetailModel and
 * string lists from userCloseDeployment and bookDeploymentFee, plus a bare network error signal.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.ReadBookDetailModel;
import com.renlenix.fulema.common.model.ReadBookModel;

import java.util.List;

public interface ReadBookView extends BaseView {
    void onNetError();

    void myReadLog(ReadBookModel data);

    void readLogDetail(ReadBookDetailModel data);

    void userCloseDeployment(List<String> data);

    void bookDeploymentFee(List<String> data);
}
