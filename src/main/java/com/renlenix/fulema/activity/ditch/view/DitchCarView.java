/*
 * Declares callbacks for cart contents, deletion and edit completion, cart-like data, and network
 * errors reported back to the screen.
 */
package com.renlenix.fulema.activity.ditch.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.DitchCarLikeModel;
import com.renlenix.fulema.common.model.DitchCarModel;

public interface DitchCarView extends BaseView {

    void cartGoods(DitchCarModel cart);

    void delCart();

    void editCar();

    void cartLike(DitchCarLikeModel like);

    void onNetError();

}
