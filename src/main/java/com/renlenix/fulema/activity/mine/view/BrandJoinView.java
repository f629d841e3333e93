/*
 * Callback contract extending BaseView with one method that receives a list of strings.
 */
package com.renlenix.fulema.activity.mine.view;

import com.renlenix.fulema.base.BaseView;

import java.util.List;

public interface BrandJoinView extends BaseView {
    void brandJoin(List<String> list);
}
