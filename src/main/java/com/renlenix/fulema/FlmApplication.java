/*
 * Keeps the process-wide application context and the last location fix in static fields, sets up
 * the utility and logging libraries once at process start, and mirrors activity lifecycles into
 * ActivityStackManager. A created activity is pushed as a weak reference and becomes the top
 * activity, and a resumed one becomes top again. A destroyed one is pruned from the stack,
 * together with any entry whose reference has already been cleared.
 */
package com.renlenix.fulema;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.utils.LogUtil;
import com.tencent.map.geolocation.TencentLocation;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class FlmApplication extends Application {
    private static Context context;
    /**
     * The last location fix, or null before the first one.
     */
    public static TencentLocation tencentLocation;

    /**
     * Returns the Application stored in onCreate, or null when called before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getContext() already works for any code that runs later in onCreate.
        context = this;
        com.blankj.utilcode.util.Utils.init(this);
        LogUtil.init();
        // Keeps ActivityStackManager's stack and top activity in step with the open screens.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Weak references keep the stack from holding finished activities in memory. The
                // destroy callback below removes their entries.
                ActivityStackManager.getInstance().addActivity(new WeakReference<>(activity));
                ActivityStackManager.getInstance().setTopActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStackManager.getInstance().setTopActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes through the Iterator while walking the stack rather than through the
                // collection itself. Entries whose activity was already collected (get() returns
                // null) are swept out in the same pass as the destroyed activity.
                for (Iterator<WeakReference<Activity>> it = ActivityStackManager.getInstance().getStack().iterator(); it.hasNext(); ) {
                    Activity a = it.next().get();
                    if (a == null || a == activity) {
                        it.remove();
                    }
                }
            }
        });
    }
}
