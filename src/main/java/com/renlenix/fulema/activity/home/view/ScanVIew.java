/*
 * Declares what a scan screen implements for code errors, coupon exchange and cabinet restart.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;

import java.util.List;

public interface ScanVIew extends BaseView {


    void onCodeError(String s);

    void couponExchange(String data);
    /**
     * Unlike the raw list in CabinetsFragmentView, this one is typed as List<String>.
     */
    void restartCabinet(List<String> dataList);
}
