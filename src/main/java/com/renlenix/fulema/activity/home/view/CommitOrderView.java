/*
 * Declares what an order-submitting screen implements for time choice, cake orders, store detail,
 * delivery money, cart edits, cart orders and two dialogs.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.ShopDetailModel;

import java.util.List;

public interface CommitOrderView extends BaseView
{
    void selectTime();

    void addCakeOrder(String orderId);

    void addOrderFail();

    void getCakeBus(ShopDetailModel shopDetail);

    void getCakeDistributionMoney(String money);

    void editCartGoodsNum();

    /**
     * 加订单
     *
     * @param from
     */
    void AddOrderFromShopCart(String from);

    /**
     * The list is passed to the dialog as plain strings, so the screen decides how each entry is
     * shown.
     */
    void dialogTableware(List<String> isShowTableware);

    void dialogWeek();
}
