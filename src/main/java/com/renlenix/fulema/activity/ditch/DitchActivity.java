/*
 * Hosts three tab fragments (home, cart, mine) in one container and switches between them by
 * hiding every fragment, then showing or adding the chosen one. onCreate binds views, creates the
 * presenter and reads the starting tab from the intent. setInstance must run before showFragment
 * so the three fragment fields are set, reusing any instances the FragmentManager restored by tag.
 * currentId records the visible tab so a repeat tap does nothing, and the tab TextViews' selected
 * state follows it.
 */
package com.renlenix.fulema.activity.ditch;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.fragment.DitchCarFragment;
import com.renlenix.fulema.activity.ditch.fragment.DitchHomeFragment;
import com.renlenix.fulema.activity.ditch.fragment.DitchMineFragment;
import com.renlenix.fulema.activity.ditch.presenter.DitchPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchView;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.common.model.DitchHomeSpecial;

public class DitchActivity extends AbsActivity<DitchPresenter> implements DitchView {

    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    @BindView(R.id.ditch_tv_home)
    TextView ditchTvHome;
    @BindView(R.id.ditch_tv_car)
    TextView ditchTvCar;
    @BindView(R.id.ditch_tv_mine)
    TextView ditchTvMine;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    /**
     * Starting tab from the launching intent's "index" extra, defaulting to 0.
     */
    private int index;
    //当前选项卡
    private int currentId = -1;

    /**
     * Each fragment field is filled once by setInstance, then reused by showFragment, which picks
     * between show and add by isAdded().
     */
    private DitchHomeFragment ditchHomeFragment;
    private DitchMineFragment ditchMinefragment;
    private DitchCarFragment ditchCarfragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditch);
        ButterKnife.bind(this);
        setPresenter();
        index = getIntent().getIntExtra("index",0);
        initFragment();

    }

    private void initFragment(){
        setInstance();
        // An intent index outside 0 to 2 skips showFragment, leaving the container empty and no
        // tab selected.
        if (index >=0 && index <= 2 ) {
            showFragment(index);
        }
    }

    /**
     * 回复销毁的状态
     */
    private void setInstance() {
        // After the activity is recreated the FragmentManager may already hold these fragments
        // under their tags; reusing them keeps showFragment from adding a second copy of a tab
        // over the restored one.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment homeFragment = fragmentManager.findFragmentByTag(DitchHomeFragment.TAG);
        Fragment carFragment = fragmentManager.findFragmentByTag(DitchCarFragment.TAG);
        Fragment mineFragment = fragmentManager.findFragmentByTag(DitchMineFragment.TAG);
        if (homeFragment != null) {
            ditchHomeFragment = (DitchHomeFragment) homeFragment;
        } else {
            ditchHomeFragment = DitchHomeFragment.newInstance();
        }
        if (carFragment != null) {
            ditchCarfragment = (DitchCarFragment) carFragment;
        } else {
            ditchCarfragment = DitchCarFragment.newInstance();
        }
        if (mineFragment != null) {
            ditchMinefragment = (DitchMineFragment) mineFragment;
        } else {
            ditchMinefragment = DitchMineFragment.newInstance();
        }
        ft.commit();
    }
    public void showFragment(int id) {
        // currentId starts at -1, so the first call always proceeds; for example, tapping cart
        // while home shows gives id 1 against currentId 0, so home is hidden and cart is shown or
        // added.
        if (currentId == id) return;
        setSelectorFalse();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment homeFragment = fragmentManager.findFragmentByTag(DitchHomeFragment.TAG);
        Fragment carFragment = fragmentManager.findFragmentByTag(DitchCarFragment.TAG);
        Fragment mineFragment = fragmentManager.findFragmentByTag(DitchMineFragment.TAG);

        // Hiding every tagged fragment first means only the one shown or added below stays
        // visible, whichever tab was showing before.
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (carFragment != null) {
            ft.hide(carFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
        switch (id) {
            case 0:
                setSelect(ditchTvHome);
                // isAdded() decides between show and add, because the FragmentManager rejects
                // adding a fragment that is already added.
                if (ditchHomeFragment.isAdded()) {
                    ft.show(ditchHomeFragment);
                } else {
                    // Adding with the tag is what lets later findFragmentByTag calls, here and in
                    // setInstance, find this fragment.
                    ft.add(R.id.main_container, ditchHomeFragment, DitchHomeFragment.TAG);
                }
                break;
            case 1:
                setSelect(ditchTvCar);
                if (ditchCarfragment.isAdded()) {
                    ft.show(ditchCarfragment);
                } else {
                    ft.add(R.id.main_container, ditchCarfragment, DitchCarFragment.TAG);
                }
                break;
            case 2:
                setSelect(ditchTvMine);
                if (ditchMinefragment.isAdded()) {
                    ft.show(ditchMinefragment);
                } else {
                    ft.add(R.id.main_container, ditchMinefragment, DitchMineFragment.TAG);
                }
                break;
        }
        ft.commit();
        // Set after commit for any id; an id outside 0 to 2 still becomes current while every
        // fragment stays hidden and no tab is selected.
        currentId = id;
    }
    /**
     * Clears all three tab highlights and then highlights view, so exactly one tab appears
     * selected.
     */
    private void setSelect(View view) {
        setSelectorFalse();
        view.setSelected(true);
    }
    private void setSelectorFalse() {
        ditchTvHome.setSelected(false);
        ditchTvCar.setSelected(false);
        ditchTvMine.setSelected(false);
    }

    @Override
    public void setPresenter() {
        // Hands the presenter this view together with the inherited lifecycle provider.
        mPresenter = new DitchPresenter(this, provider);
    }


    @Override
    public void onNetError() {

    }

    @Override
    public void search_list(DitchHomeSpecial ditchHomeSpecial) {

    }

    @OnClick({R.id.ditch_tv_car, R.id.ditch_tv_home, R.id.ditch_tv_mine})
    public void onClick(View view) {
        // Maps each tab TextView to its fragment index: home 0, cart 1, mine 2, matching the cases
        // in showFragment.
        switch (view.getId()) {
            case R.id.ditch_tv_car:
                showFragment(1);
                break;
            case R.id.ditch_tv_home:
                showFragment(0);
                break;
            case R.id.ditch_tv_mine:
                showFragment(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // ActivityStackManager is told to keep only MainActivity before the default back handling
        // finishes this activity.
        ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
        super.onBackPressed();
    }
}
