/*
 * Callbacks for send and take addresses: the address history, a saved address, and the result list
 * of deleting one.
 */
package com.renlenix.fulema.activity.runerrands.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.RunAddressModel;

import java.util.List;

public interface SendTakeAddressView extends BaseView {
    void searchAddressHistory(List<RunAddressModel> list);
    void searchAddressSave(RunAddressModel list);
    void delRunAddress(List<String> list);

}
