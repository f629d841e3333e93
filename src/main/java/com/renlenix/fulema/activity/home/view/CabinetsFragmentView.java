/*
 * Declares a single door-opening result for a cabinets fragment.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;

import java.util.List;

public interface CabinetsFragmentView extends BaseView
{
    void openDoor(List dataList);
}
