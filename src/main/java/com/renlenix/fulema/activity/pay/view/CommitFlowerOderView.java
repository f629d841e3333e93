/*
 * Declares view callbacks for a flower order commit: order ids from direct or cart checkout,
 * postage, failure, and time and weekday prompts.
 */
package com.renlenix.fulema.activity.pay.view;

import com.renlenix.fulema.base.BaseView;

public interface CommitFlowerOderView  extends BaseView {

    void addFlowerOrder(String order_id);

    void selectTime();

    void dialogWeek();

    void addOrderFail();

    void flowerDistributionMoney(String postage);

    /**
     * 购物车中结算后获取order_id
     */
    void AddOrderFromShopCart(String order_id);
}
