/*
 * Receives the message list FeedBackPresenter gets back after submitting feedback.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;

import java.util.List;

public interface FeedbackView extends BaseView {
    void submit(List<String> msg);
}
