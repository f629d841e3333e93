/*
 * Declares one method through which a screen receives a list of card messages.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.CardMessageModel;

import java.util.List;

public interface CardMessageView extends BaseView
{

    void getCard(List<CardMessageModel> myCardMessage);


}
