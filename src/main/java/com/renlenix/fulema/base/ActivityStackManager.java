/*
 * Keeps one process-wide stack of weak references to open activities and finishes them by top
 * entry, by class, all at once, or all except given classes. addActivity creates the stack on
 * first use; before that, removeActivity skips, the finishing methods end in their catch blocks,
 * and stackSize, getStackTopActivity and getActivityByClass require the stack to exist. Walks
 * start at the bottom, the oldest entry, and a matched entry leaves the stack before finish is
 * called. topActivity is separate and is never synced with the stack.
 */
package com.renlenix.fulema.base;

import android.app.Activity;
import android.content.Context;

import com.renlenix.fulema.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Stack;

public class ActivityStackManager {

    /**
     * Bottom is the first activity added and top the latest; any entry's get() may return null
     * once its activity has been collected.
     */
    private Stack<WeakReference<Activity>> mActivityStack;
    //页面管理类
    private static ActivityStackManager activityStackManager = new ActivityStackManager();

    /**
     * 私用化构造器(防止创建多个页面管理类)
     */
    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (activityStackManager == null) {
            activityStackManager = new ActivityStackManager();
        }
        return activityStackManager;
    }

    /**
     * 返回activity栈大小
     */
    public int stackSize() {
        return mActivityStack.size();
    }

    /**
     * 获得栈
     */
    public Stack<WeakReference<Activity>> getStack() {
        // Returns the live stack rather than a copy, so a caller's pushes or removals change this
        // manager's state.
        return mActivityStack;
    }

    /**
     * 添加activity到堆栈
     *
     * @param activity
     */
    public void addActivity(WeakReference<Activity> activity) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        // No duplicate check: the same reference, or two references to one activity, can both be
        // pushed.
        mActivityStack.add(activity);
    }

    public void removeActivity(WeakReference<Activity> activity) {
        if (mActivityStack != null) {
            // WeakReference does not override equals, so only the very reference object that was
            // added is removed; a new WeakReference to the same activity matches nothing.
            mActivityStack.remove(activity);
        }
    }

    /**
     * 获取栈顶activity(堆栈中最后一个压入的activity)
     */
    public Activity getStackTopActivity() {
        Activity activityTop = null;
        // lastElement throws on an empty stack; a collected top activity gives null.
        if (mActivityStack.lastElement().get() == null) {
            activityTop = null;
        } else {
            activityTop = mActivityStack.lastElement().get();
        }
        return activityTop;
    }

    /**
     * 根据class获取堆栈中的activity的实例
     * @param clazz
     */
    public Activity getActivityByClass(Class<?> clazz) {
        Activity activity = null;
        for (WeakReference<Activity> weak : mActivityStack) {
            // Exact class equality, so a subclass instance does not match; the oldest live
            // matching instance is returned, or null if none is alive.
            if (weak.get() != null && weak.get().getClass().equals(clazz)) {
                activity = weak.get();
                break;
            }
        }
        return activity;
    }

    /**
     * 结束栈顶的activity
     */
    public void killTopActivity() {
        try {
            // An empty or uncreated stack throws here and the catch makes the call a no-op; since
            // killActivity matches by class name from the bottom, an older instance of the top's
            // class is the one that gets finished.
            WeakReference<Activity> activity = mActivityStack.lastElement();
            killActivity(activity);
        } catch (Exception e) {
        }
    }

    /**
     * 关闭指定activity
     * @param activity
     */
    public void killActivity(WeakReference<Activity> activity) {
        try {
            for (Iterator iterator = mActivityStack.iterator(); iterator.hasNext(); ) {
                WeakReference<Activity> stackActivity = (WeakReference<Activity>) iterator.next();
                if (stackActivity.get() == null) {
                    iterator.remove();
                    continue;
                }
                // Matches by class name from the bottom, so the oldest live instance of that class
                // is finished; a collected argument makes get() null and the catch ends the call.
                if (stackActivity.get().getClass().getName().equals(activity.get().getClass().getName())) {
                    iterator.remove();
                    stackActivity.get().finish();
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 结束指定类名的activity
     * @param cls
     */
    public void finishActivity(Class<?> cls) {
        try {
            // Exact class match with ==, so subclasses stay open; only the oldest live instance is
            // finished.
            for (ListIterator iterator = mActivityStack.listIterator(); iterator.hasNext(); ) {
                WeakReference<Activity> stackActivity = (WeakReference<Activity>) iterator.next();
                Activity activity = stackActivity.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass() == cls) {
                    iterator.remove();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /** 结束所有activity */
    public void killAllActivity() {
        try {
            // Removes every entry, alive or collected, finishing live ones oldest first.
            for (ListIterator iterator = mActivityStack.listIterator(); iterator.hasNext(); ) {
                WeakReference<Activity> stackActivity = (WeakReference<Activity>) iterator.next();
                Activity activity = stackActivity.get();
                if (activity != null) {
                    activity.finish();
                }
                iterator.remove();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 除了指定activity 其他都关闭
     * @param cls
     */
    public void killAllActivityExceptOne(Class cls) {
        try {
            for (ListIterator iterator = mActivityStack.listIterator(); iterator.hasNext(); ) {
                WeakReference<Activity> stackActivity = (WeakReference<Activity>) iterator.next();
                Activity activity = stackActivity.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                if (activity.getClass() == cls) {
                    continue;
                }
                iterator.remove();
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 除了指定activity 其他都关闭两个
     * @param cls
     * @param cls2
     */
    public void killAllActivityExceptTwo(Class cls, Class cls2) {
        try {
            for (ListIterator iterator = mActivityStack.listIterator(); iterator.hasNext(); ) {
                WeakReference<Activity> stackActivity = (WeakReference<Activity>) iterator.next();
                Activity activity = stackActivity.get();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // Both classes are compared by exact identity; passing the same class twice
                // finishes the same activities as killAllActivityExceptOne.
                if (activity.getClass() == cls || activity.getClass() == cls2) {
                    continue;
                }
                iterator.remove();
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            LogUtil.e("=======Exception==========="+e.toString());
        }
    }

    /**
     * 结束指定的一些Activity
     * @param cls 不需要结束的activity
     */
    public void killAllActivityExceptSome(Class ... cls) {
        try {
            // Index loop because killActivity shrinks the stack mid-walk; collected entries are
            // skipped here and are only pruned when killActivity runs.
            for (int i = 0; i < mActivityStack.size(); i++) {
                WeakReference<Activity> activityWeakReference = mActivityStack.get(i);
                Activity activity = activityWeakReference.get();
                if (activityWeakReference == null || activity == null) {
                    continue;
                }

                boolean isLast = false;//判断是否跳出循环标识
                for (int j = 0; j < cls.length; j++) {
                    if (activity.getClass().equals(cls[j])) {
                        isLast = true;
                        break;
                    }
                }
                if (isLast) {
                    continue;
                }
                LogUtil.e("关闭的是"+activity.getClass().toString());
                int sizeBefore = mActivityStack.size();
                killActivity(activityWeakReference);
                // Steps i back by every entry killActivity removed, including collected ones it
                // pruned. Example: [cleared, A, B] with no exceptions: i=1 kills A and prunes the
                // cleared entry, so size goes from 3 to 1 and i becomes -1, then 0, which now
                // holds B.
                i -= sizeBefore - mActivityStack.size();
            }

        } catch (Exception e) {
        }
    }

    private WeakReference<Activity> topActivity;

    public Activity getTopActivity() {
        if (topActivity != null) {
            return topActivity.get();
        } else {
            return null;
        }
    }

    /** 设置对应的 activity 到管理类，方便获取当前管理类 */
    public void setTopActivity(Activity activity) {
        topActivity = new WeakReference<Activity>(activity);
    }

    public void AppExit(Context context) {
        killAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
