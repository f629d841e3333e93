/*
 * Declares what a home screen implements to receive version data and to request runtime
 * permissions.
 */
package com.renlenix.fulema.activity.home.view;

import com.renlenix.fulema.base.BaseView;
import com.renlenix.fulema.common.model.VersionModel;

public interface HomeView extends BaseView
{

    /**
     * 版本检测
     */
    void checkVersion(VersionModel versionModel);

    /**
     * 请求动态权限
     */
    void requestDynamicPermisson();
}
