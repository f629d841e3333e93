/*
 * Callback contract extending BaseView that delivers a MyEvaluateModel or signals a network error.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.MyEvaluateModel;

public interface MyEvaluateView extends BaseView {
    void onNetError();

    void myComment(MyEvaluateModel evaluate);
}
