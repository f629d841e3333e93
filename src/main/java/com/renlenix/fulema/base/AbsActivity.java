/*
 * Base activity that forwards every lifecycle callback to a Navi emitter, so provider can bind
 * RxJava streams to activity events, and that can wrap the content in a shared title layout.
 * Subclasses opt in through isNeedTitle and isRegisterEventBus, and set mPresenter, which
 * onDestroy recycles. Calls to startActivityForResult pass through a static 800 ms debounce.
 * requestCamera and getSdkPermission set a static storage flag, which on Android 11 and later
 * comes from all-files access.
 */
package com.renlenix.fulema.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.fulema.R;
import com.renlenix.fulema.common.event.EventBusUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.StatusBarUtils;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;
import com.trello.navi2.Event;
import com.trello.navi2.Listener;
import com.trello.navi2.NaviComponent;
import com.trello.navi2.internal.NaviEmitter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

/**
 * P is the presenter type held in mPresenter; BaseView hooks such as setPresenter get empty
 * defaults here.
 */
public class AbsActivity<P extends BasePresenter> extends AppCompatActivity implements NaviComponent, BaseView {

    /**
     * Every lifecycle override below passes its call on to this emitter, and handlesEvents,
     * addListener and removeListener delegate to it, so provider sees events only through this
     * forwarding.
     */
    private final NaviEmitter base = NaviEmitter.createActivityEmitter();
    public TextView mTitle, mRight;
    public RelativeLayout rlTitle;
    public ImageView mBack;
    public P mPresenter;
    public FrameLayout mBaseFrame;
    /**
     * Built from this activity as a NaviComponent, so it emits ActivityEvent values as base fires
     * them; presenters use it with bindUntilEvent(DESTROY).
     */
    public LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private static final int PERMISSIONS_REQUEST_CODE = 39423;
    /**
     * SD卡权限
     */
    private static boolean isHaves;
    /**
     * 上次点击时间
     */
    private static long lastClickTime = 0;
    /**
     * 双击时间间隔
     */
    private static final int FAST_CLICK_DELAY_TIME = 800;
    /**
     * Looked up lazily from R.id.loadingLayout by the show methods; if the layout has no such view
     * it stays null and those methods do nothing.
     */
    protected LoadingLayout mLoadingLayout;

    protected void onRightClick() {

    }

    /**
     * Locks portrait, then lets base emit CREATE after the platform call. The EventBus
     * registration here pairs with the unregister in onDestroy, so isRegisterEventBus must return
     * the same value at both times.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        base.onCreate(savedInstanceState);
        StatusBarUtils.transparencyBar(this, true);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * With isNeedTitle true, installs activity_base first and inflates the subclass layout into
     * its base_frame; otherwise mTitle, mBack, mRight, rlTitle and mBaseFrame stay null.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (isNeedTitle()) {
            initContentView(R.layout.activity_base);
            LayoutInflater.from(this).inflate(layoutResID, mBaseFrame, true);
        } else {
            super.setContentView(layoutResID);
        }

    }

    /**
     * The root of the inflated base layout must be a LinearLayout for the cast; the back and right
     * views then call the onIvBack and onRightClick hooks.
     */
    private void initContentView(int layoutResID) {
        ViewGroup v = findViewById(android.R.id.content);
        LinearLayout mContainer = (LinearLayout) LayoutInflater.from(this).inflate(layoutResID, null);
        // Clears any earlier content so a second setContentView does not stack layouts.
        v.removeAllViews();
        v.addView(mContainer);
        rlTitle = mContainer.findViewById(R.id.rl_title);
        mTitle = mContainer.findViewById(R.id.tv_title);
        mBack = mContainer.findViewById(R.id.iv_back);
        mRight = mContainer.findViewById(R.id.tv_right);
        mBaseFrame = mContainer.findViewById(R.id.base_frame);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvBack();
            }
        });

        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        });
    }

    /**
     * Default false; subclasses override it to get the title bar.
     */
    protected boolean isNeedTitle() {
        return false;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The default back action closes the activity.
     */
    protected void onIvBack() {
        finish();
    }

    /**
     * Final so subclasses cannot route Navi listeners past base.
     */
    @Override
    public final boolean handlesEvents(Event... events) {
        return base.handlesEvents(events);
    }

    @Override
    public final <T> void addListener(Event<T> event, Listener<T> listener) {
        base.addListener(event, listener);
    }

    @Override
    public final <T> void removeListener(Listener<T> listener) {
        base.removeListener(listener);
    }

    /**
     * Start-side callbacks forward to base after the platform call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        base.onStart();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        base.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        base.onResume();
    }

    /**
     * Pause and stop forward to base before the platform call, so bound streams see PAUSE and STOP
     * first.
     */
    @Override
    protected void onPause() {
        base.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        base.onStop();
        super.onStop();
    }

    /**
     * Unregisters EventBus, recycles the presenter and dismisses both progress dialogs before the
     * platform call. base emits DESTROY last, so requests bound with bindUntilEvent(DESTROY) stay
     * subscribed until after mPresenter.recycle() returns.
     */
    @Override
    protected void onDestroy() {
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.recycle();
        }
        ProgressUtil.dismissProgress();
        ProgressUtil.dismissProgress2();
        super.onDestroy();
        base.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        base.onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        base.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        base.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        base.onNewIntent(intent);
    }

    /**
     * base hears the back press only after super.onBackPressed(), which by default finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        base.onBackPressed();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        base.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        base.onDetachedFromWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        base.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        base.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        base.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Empty default of the BaseView hook.
     */
    @Override
    public void setPresenter() {

    }


    /**
     * Hook run by the retry button of the error layout set up in showErrorLayout.
     */
    protected void retryLoad() {

    }


    /**
     * Passes empty click listeners to setMyListener and setBottomOnClick, then shows the content.
     */
    public void showContentLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setMyListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setBottomOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).showContent();
        }
    }

    /**
     * Same lazy lookup as showContentLayout; does nothing when the layout has no loadingLayout.
     */
    public void showEmptyLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.showEmpty();
        }
    }

    /**
     * Wires the retry action to retryLoad before showing the error state.
     */
    public void showErrorLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoad();
                }
            }).showError();
        }
    }

    /**
     * Every start through this overload is debounced: a call within 800 ms of the previous one is
     * dropped with no callback. For example, calls at t=1000 and t=1500 ms are 500 ms apart, under
     * 800, so the second intent never starts.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (!isFastClick()) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 双击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isClick = true;
        } else {
            isClick = false;
        }
        // lastClickTime is static and updated on every call, even a rejected one, so all
        // activities share it and calls arriving steadily 500 ms apart block all but the first.
        lastClickTime = currentTime;
        return isClick;
    }

    /**
     * Returns isHaves as it stands at that moment. When a permission dialog or the settings screen
     * opens, the answer comes later, so this call returns the earlier value, which is false until
     * some call has set it.
     */
    public boolean requestCamera() {
        if (PermissionsUtil.checkStorageAndCamera()) {
            //有权限
            getSdkPermission();
        } else {
            //弹出权限申请
            requestCameraPermission();
        }
        return isHaves;
    }

    public void requestCameraPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }


    /**
     * On R and later the flag follows Environment.isExternalStorageManager(). Without that access,
     * this opens the all-files settings page for this package with request code 111 and leaves the
     * flag as it was. That start goes through the debounced startActivityForResult, so it can be
     * dropped. Below R the flag is set at once.
     */
    public void getSdkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11以上，跳android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION界面
            if (Environment.isExternalStorageManager()) {
                isHaves = true;
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            }
        } else {
            isHaves = true;
        }
    }

}
