/*
 * Hosts the app's four main tabs in one container, switching between them by hiding all tagged
 * fragments and then showing or adding the chosen one, with the selected tab kept in currentId and
 * restored through the saved-state Bundle. On creation it starts location, and when it opens on
 * tab 0 it may ask for location permission, asks the presenter for a version check, and, for
 * logged-in users, may ask to allow notifications. The presenter answers through
 * checkVersion(VersionModel), which shows a forced or normal update dialog and starts
 * DownLoadService, whose progress then arrives on the EventBus in onUpProgress. Two back presses
 * within 2000 ms close every activity and clear SPUtil1 storage.
 */
package com.renlenix.fulema.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.car.fragment.CarFragment;
import com.renlenix.fulema.activity.home.fragment.HomeFragment;
import com.renlenix.fulema.activity.home.presenter.HomePresenter;
import com.renlenix.fulema.activity.home.view.HomeView;
import com.renlenix.fulema.activity.mine.fragment.MineFragment;
import com.renlenix.fulema.activity.stores.fragment.StoresFragment;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.common.model.VersionModel;
import com.renlenix.fulema.service.DownLoadService;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.location.CommentLocation;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AbsActivity<HomePresenter> implements HomeView {
	/**
	 * Bundle key under which onSaveInstanceState stores currentId, so a recreated activity reopens
	 * the tab that was showing.
	 */
	private static final String SAVED_CURRENT_ID = "curFragment";
	@BindView(R.id.main_container)
	FrameLayout mainContainer;
	@BindView(R.id.main_tv_home)
	TextView mainTvHome;
	@BindView(R.id.main_tv_stores)
	TextView mainTvStores;
	@BindView(R.id.main_tv_shop)
	TextView mainTvShop;
	@BindView(R.id.main_tv_mine)
	TextView mainTvMine;
	@BindView(R.id.iv_home)
	ImageView ivHome;
	@BindView(R.id.iv_home_n)
	ImageView ivHomeN;
	@BindView(R.id.ll_home)
	LinearLayout llHome;
	@BindView(R.id.iv_stores)
	ImageView ivStores;
	@BindView(R.id.ll_stores)
	LinearLayout llStores;
	@BindView(R.id.iv_shop)
	ImageView ivShop;
	@BindView(R.id.ll_shop)
	LinearLayout llShop;
	@BindView(R.id.iv_mine)
	ImageView ivMine;
	@BindView(R.id.ll_mine)
	LinearLayout llMine;
	@BindView(R.id.ll_tab)
	LinearLayout llTab;
	@BindView(R.id.ll_home_n)
	LinearLayout llHomeN;

	/**
	 * Tab to open at start: the "index" extra (default 0), replaced by the saved tab on
	 * recreation; only 0 to 3 open a tab.
	 */
	private int index;
	private TencentLocationManager mLocationManager;
	/**
	 * Set to true by getPermission when file access is available; nothing shown here sets it back
	 * to false.
	 */
	private boolean isHave;
	private CommentLocation commentLocation;

	//设置权限
	private void locationDialog() {
		// Both close buttons store SP_LOCATION so onCreate does not prompt again; only confirm
		// goes on to the system permission request.
		DialogFactory.CenterDialog privacyDialog = new DialogFactory.CenterDialog(this);
		View show_dialog = LayoutInflater.from(this).inflate(R.layout.dialog_location, null);
		privacyDialog.setContentView(show_dialog);
		TextView textView1 = show_dialog.findViewById(R.id.tv_cancel);
		TextView textView2 = show_dialog.findViewById(R.id.tv_close);
		TextView textContent = show_dialog.findViewById(R.id.tv_confirm);

		privacyDialog.show();
		textView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SPUtils.getInstance().put("SP_LOCATION", true);
				privacyDialog.dismiss();
			}
		});
		textView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SPUtils.getInstance().put("SP_LOCATION", true);
				privacyDialog.dismiss();
			}
		});

		textContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPermission();
				privacyDialog.dismiss();
			}
		});
	}

	//版本更新
	private void checkVersion() {
		// The presenter's answer comes back through the HomeView callback
		// checkVersion(VersionModel) further down.
		mPresenter.checkVersion(Utils.getVersionCode() + "", "1");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setPresenter();
		// Binding must come before initFragment, because showFragment and setSelect write to the
		// bound tab views.
		ButterKnife.bind(this);
		/*腾讯地图隐私协议弹窗注意事项 */
		TencentLocationManager.setUserAgreePrivacy(true);
		// Both privacy flags are set before startLocation so that location starts with consent
		// already recorded.
		TencentMapInitializer.setAgreePrivacy(true);
		startLocation();

		initView();
		initAndroidAutoSize();

		Intent intent = getIntent();
		index = intent.getIntExtra("index", 0);
		if (savedInstanceState != null) {
			// The saved tab wins over the extra: launched with index 2, switched to tab 3, then
			// recreated, index becomes 3.
			index = savedInstanceState.getInt(SAVED_CURRENT_ID, index);
		}
		initFragment(savedInstanceState);
		// The start-up prompts and the version check run only when the activity opens on tab 0,
		// which includes a recreation that restores tab 0.
		if (index == 0) {
			if (!SPUtils.getInstance().getBoolean("SP_LOCATION")) {
				requestDynamicPermisson();
			}
			checkVersion();
			// Prompts only when logged in and the "areNotificationsEnabled" member is still false;
			// that member becomes true only when the user taps the refuse button in
			// showNotifiAlert.
			if ((Boolean) SPUtil1.getMember("is_login", false)) {
				if (!(Boolean) SPUtil1.getMember("areNotificationsEnabled", false)) {
					showNotifiAlert(this, "“服了吗”想给您发送通知", "允许后可收到订单消息提醒，是否允许接受通知？");
				}
			}
		}
	}

	private void initFragment(Bundle savedInstanceState) {
		setInstance();
		// An index outside 0 to 3 shows no fragment and leaves currentId at -1.
		if (index >= 0 && index <= 3) {
			showFragment(index);
		}
	}

	//Fragment 单例模式,mainActivity重建后fragment对象也能复用
	private void setInstance() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();

		Fragment fragment1 = fragmentManager.findFragmentByTag(HomeFragment.TAG);
		Fragment fragment2 =  fragmentManager.findFragmentByTag(StoresFragment.TAG);
		Fragment fragment3 =  fragmentManager.findFragmentByTag(CarFragment.TAG);
		Fragment fragment4 =  fragmentManager.findFragmentByTag(MineFragment.TAG);

		if (fragment1 !=null) {
			homeFragment = (HomeFragment) fragment1;
		} else {
			homeFragment = HomeFragment.newInstance();
		}
		if (fragment2 !=null) {
			storesFragment = (StoresFragment) fragment2;
		} else {
			storesFragment = StoresFragment.newInstance();
		}
		if (fragment3 !=null) {
			shopFragment = (CarFragment) fragment3;
		} else {
			shopFragment = CarFragment.newInstance();
		}
		if (fragment4 !=null) {
			mineFragment = (MineFragment) fragment4;
		} else {
			mineFragment = MineFragment.newInstance();
		}
		ft.commit();
	}

	//当前所在tab
	private int currentId = -1;
	private HomeFragment homeFragment;
	private StoresFragment storesFragment;
	private CarFragment shopFragment;
	private MineFragment mineFragment;

	//切换fragment
	public void showFragment(int localCode) {
		if (currentId != localCode) {
			setSelectorFalse(currentId);
		} else {
			return;
		}
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();
		Fragment fragment1;
		Fragment fragment2;
		Fragment fragment3;
		Fragment fragment4;
		fragment1 = manager.findFragmentByTag(HomeFragment.TAG);
		fragment2 = manager.findFragmentByTag(StoresFragment.TAG);
		fragment3 = manager.findFragmentByTag(CarFragment.TAG);
		fragment4 = manager.findFragmentByTag(MineFragment.TAG);
		if (fragment1 != null) {
			ft.hide(fragment1);
		}
		if (fragment2 != null) {
			ft.hide(fragment2);
		}
		if (fragment3 != null) {
			ft.hide(fragment3);
		}
		if (fragment4 != null) {
			ft.hide(fragment4);
		}


		switch (localCode) {
			case 0:
				setSelect(mainTvHome, 0);
				if (homeFragment.isAdded()) {
					ft.show(homeFragment);
				} else {
					//add()方法为该fragment添加一个tag, 使用findFragmentByTag() 就可以在其宿主中找到这个fragment.
					ft.add(R.id.main_container, homeFragment, HomeFragment.TAG);
				}
				break;
			case 1:
				setSelect(mainTvStores, 1);
				if (storesFragment.isAdded()) {
					ft.show(storesFragment);
				} else {
					//add()方法为该fragment添加一个tag, 使用findFragmentByTag() 就可以在其宿主中找到这个fragment.
					ft.add(R.id.main_container, storesFragment, StoresFragment.TAG);
				}
				break;
			case 2:
				setSelect(mainTvShop, 2);
				if (shopFragment.isAdded()) {
					ft.show(shopFragment);
				} else {
					//add()方法为该fragment添加一个tag, 使用findFragmentByTag() 就可以在其宿主中找到这个fragment.
					ft.add(R.id.main_container, shopFragment, CarFragment.TAG);
				}
				break;
			case 3:
				setSelect(mainTvMine, 3);
				if (mineFragment.isAdded()) {
					ft.show(mineFragment);
				} else {
					//add()方法为该fragment添加一个tag, 使用findFragmentByTag() 就可以在其宿主中找到这个fragment.
					ft.add(R.id.main_container, mineFragment, MineFragment.TAG);
				}
				break;
			default:
				break;
		}
		ft.commit();
		currentId = localCode;
	}

	/**
	 * Tab 0 shows ivHome and hides llHomeN; tabs 1 to 3 do the reverse and mark their own text and
	 * icon selected after every selection has been cleared.
	 */
	private void setSelect(View view, int index) {
		setSelectorFalse(index);
		if (index == 0) {
			ivHome.setVisibility(View.VISIBLE);
			llHomeN.setVisibility(View.GONE);
		} else if (index == 1) {
			ivHome.setVisibility(View.GONE);
			llHomeN.setVisibility(View.VISIBLE);
			mainTvStores.setSelected(true);
			ivStores.setSelected(true);
		} else if (index == 2) {
			ivHome.setVisibility(View.GONE);
			llHomeN.setVisibility(View.VISIBLE);
			mainTvShop.setSelected(true);
			ivShop.setSelected(true);
		} else if (index == 3) {
			ivHome.setVisibility(View.GONE);
			llHomeN.setVisibility(View.VISIBLE);
			mainTvMine.setSelected(true);
			ivMine.setSelected(true);
		}
	}

	/**
	 * Clears the selected state of the stores, shop and mine text and icons and leaves ivHome
	 * hidden; setSelect then marks the new tab.
	 */
	private void setSelectorFalse(int index) {
		ivHome.setVisibility(View.VISIBLE);
		ivHome.setVisibility(View.GONE);
		mainTvStores.setSelected(false);
		ivStores.setSelected(false);

		mainTvShop.setSelected(false);
		ivShop.setSelected(false);

		mainTvMine.setSelected(false);
		ivMine.setSelected(false);

	}

	/**
	 * Stores a fixed LocationModel under "city" and its id under "city_id", then sets the JPush
	 * badge count to 0.
	 */
	private void initView() {
		LocationModel locationModel = new LocationModel("37", "石家庄", "示例省示例市示例区示例街1号");
		SPUtil1.putObject("city", locationModel);

		SPUtil1.put("city_id", locationModel.getId());

		JPushInterface.setBadgeNumber(FlmApplication.getContext(), 0);
	}

	@Override
	public void setPresenter() {
		mPresenter = new HomePresenter(this, provider);
	}

	@Override
	protected boolean isNeedTitle() {
		return false;
	}

	@Override
	protected boolean isRegisterEventBus() {
		return true;
	}

	@OnClick({R.id.ll_home, R.id.ll_stores, R.id.ll_shop, R.id.ll_mine})
	public void onClick(View view) {
		// These two stored values are reset on every tab tap, including a tap on the tab that is
		// already showing.
		SPUtil1.put("select_type", "0");
		SPUtil1.put("search_name", "");
		switch (view.getId()) {
			case R.id.ll_home:
				showFragment(0);
				break;
			case R.id.ll_stores:
				showFragment(1);
				break;
			case R.id.ll_shop:
				showFragment(2);
				break;
			case R.id.ll_mine:
				showFragment(3);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(SAVED_CURRENT_ID, currentId);
	}

	/**
	 * Time of the last back press that showed the toast; it starts at 0, so the first press always
	 * shows the toast.
	 */
	private long mExitTime;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHome(EventFactory.Home event) {
		// Only code 109 acts, by switching to tab 1; any other code is ignored.
		if (event.getCode() == 109) {
			showFragment(1);
		}
	}

	@Override
	public void onBackPressed() {
		// Presses at t and t+1500 ms exit; presses at t and t+2500 ms show the toast again and
		// restart the window.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			ToastUtil.showToast("再按一次退出程序");
			mExitTime = System.currentTimeMillis();
		} else {
			// Closes every activity in the stack and clears SPUtil1 storage before finishing this
			// one.
			ActivityStackManager.getInstance().killAllActivity();
			SPUtil1.clearAll();
			finish();
			super.onBackPressed();
		}
	}


	@Override
	public void requestDynamicPermisson() {
		// If location is already granted, only the flag is stored and no dialog appears.
		if (PermissionsUtil.checkLocation()) {
			SPUtils.getInstance().put("SP_LOCATION", true);
		} else {
			locationDialog();
		}
	}

	@Override
	public void checkVersion(VersionModel model) {
		if (model != null) {
			// Acts only when the server code is higher than the local one; type 1 shows the forced
			// dialog, type 2 the normal dialog, and any other type shows nothing.
			if (Utils.getVersionCode() < model.getVersion_code()) {
				if (model.getType() == 1) {
					DialogUtil.showForcelUpdataDialog(this, model, new DialogUtil.OnUpdataClick() {
						@Override
						public void onUpdataClick(DialogFactory.CenterDialog mDialog) {
							// On Android 11+ without all-files access, getPermission opens the
							// settings screen and leaves isHave false, so this tap starts no
							// download and the user must tap again after granting access.
							getPermission();
							if (isHave) {
								upData(mDialog, model);
							}
						}
					});
				} else if (model.getType() == 2) {
					DialogUtil.showNormalUpdataDialog(this, model, new DialogUtil.OnNormalUpdataClick() {
						@Override
						public void onNormalUpdataClick(DialogFactory.CenterDialog mDialog) {
							getPermission();
							if (isHave) {
								normalUpdata(mDialog, model);
							}
						}
					});
				}
			}
		}
	}

	/**
	 * From Android 11 (API 30) the download needs all-files access, which can only be granted on
	 * the settings screen; request code 111 gets no handling beyond the default.
	 */
	private void getPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//判读android11版本适配
			if (Environment.isExternalStorageManager()) {
				isHave = true;
			} else {
				Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
				Uri uri = Uri.parse("package:" + getPackageName());
				intent.setData(uri);
				startActivityForResult(intent, 111);
			}
		} else {
			isHave = true;
		}
	}

	//强制更新
	private void upData(DialogFactory.CenterDialog mDialog, VersionModel model) {
		if (Utils.checkEnableDownload(MainActivity.this)) {
			ProgressUtil.showProgress(this, "正在下载 0%");
			mDialog.dismiss();
			Intent intent = new Intent(this, DownLoadService.class);
			intent.putExtra("download", model);
			startService(intent);
		}
	}

	//普通更新
	private void normalUpdata(DialogFactory.CenterDialog mDialog, VersionModel model) {
		if (Utils.checkEnableDownload(MainActivity.this)) {
			ProgressUtil.showProgress(this, "正在下载 0%");
			Intent intent = new Intent(this, DownLoadService.class);
			intent.putExtra("download", model);
			startService(intent);
			mDialog.dismiss();
		}
	}

	/**
	 * The CommentLocation instance is kept so that onDestroy can stop it.
	 */
	private void startLocation() {
		//首页进来的时候请求定位
		commentLocation = new CommentLocation(MainActivity.this);
		commentLocation.startLocation();
	}

	//请求定位权限
	public void requestPermission() {
		PermissionsUtil.requestLocationPermissions(MainActivity.this);
	}

	//权限申请的返回
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Both outcomes store SP_LOCATION so the location dialog is not offered at the next start;
		// a denial also shows Utils.requestDialog.
		if (requestCode == 1001) {
			if (PermissionsUtil.checkLocation()) {
				SPUtils.getInstance().put("SP_LOCATION", true);
			} else {
				SPUtils.getInstance().put("SP_LOCATION", true);
				Utils.requestDialog(MainActivity.this);
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private void initAndroidAutoSize() {
		// Turns on pt as a subunit for AndroidAutoSize layout sizes.
		AutoSizeConfig.getInstance().getUnitsManager()
				.setSupportSubunits(Subunits.PT);
	}

	@Override
	protected void onDestroy() {
		if (commentLocation != null) {
			commentLocation.stopLocation();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}


	public void showNotifiAlert(Context context, String title, String message) {
		// Checks the system setting itself, so nothing is shown when notifications are already
		// enabled, even if the stored flag is false.
		boolean b = NotificationManagerCompat.from(this).areNotificationsEnabled();
		if (!b) {
			// 创建AlertDialog对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(title);
			builder.setMessage(message);

			// 设置正面按钮点击事件
			builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					// Opens this app's details page in system settings; this path stores no flag,
					// so the prompt returns at the next start while notifications stay off.
					Intent intent = new Intent();
					intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.setData(Uri.parse("package:" + FlmApplication.getContext().getPackageName()));
					startActivity(intent);
				}
			});

			// 设置反面按钮点击事件
			builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();
					// Storing this member stops onCreate from showing the prompt again.
					SPUtil1.putMember("areNotificationsEnabled", true);
				}
			});

			// 禁止点击空白处关闭弹窗
			builder.setCancelable(false);

			AlertDialog alertDialog = builder.create();
			alertDialog.show();
			// getButton returns the dialog's buttons only once it has been shown, so the button
			// colours are set after show().
			alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.t_66));
			alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.blue));
		}
	}

	//订阅事件(进度条)，在主线程执行
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpProgress(EventFactory.UpdataEvent event) {
		// Code 115 carries an Integer percentage; data 42 makes the message "正在下载 42%".
		if (event.getCode() == 115) {
			ProgressUtil.setProgressDialogMsg("正在下载 " + ((Integer) event.getData()).intValue() + "%");
		}
	}

}
