package com.renlenix.fulema.activity.ditch.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.activity.FeedbackActivity;
import com.renlenix.fulema.activity.ditch.view.DitchMineView;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

/**
 * Mall "mine" tab: the stored user, the order list and feedback.
 */
public class DitchMineFragment extends BaseFragment implements DitchMineView {
    public static String TAG = DitchMineFragment.class.getName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    public static DitchMineFragment newInstance() {
        return new DitchMineFragment();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_ditch_mine;
    }

    @Override
    public void init() {
        tvTitle.setText("我的");
        showUser();
    }

    @Override
    protected void onShow() {
        showUser();
    }

    private void showUser() {
        GlideUtil.loadCircleImage(getActivity(), (String) SPUtil1.getMember("head_img", ""), R.drawable.mine_head, ivHead);
        tvName.setText((String) SPUtil1.getMember("nick_name", ""));
    }

    @Override
    public void setPresenter() {

    }

    @OnClick({R.id.iv_back, R.id.ll_order, R.id.ll_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
                break;
            case R.id.ll_order:
                if (Utils.checkLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("status", "0");
                    startActivity(intent);
                }
                break;
            case R.id.ll_feedback:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                }
                break;
        }
    }
}
