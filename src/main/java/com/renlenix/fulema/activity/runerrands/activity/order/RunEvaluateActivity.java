/*
 * Rating screen for an errand order. It reads the order number from the launching intent and asks
 * the presenter for the order's details. Those details fill the header and become toggleable tag
 * chips. The star bar keeps a star string and a text label in step. On commit, the selected tag
 * names are joined with commas and sent with the stars and the typed text. The presenter's
 * runAddEvaluation callback then posts an order event and closes the screen. Setup order matters:
 * views are bound first, then the order number is read, the listeners are attached and the load is
 * started.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.runerrands.adapter.RunEvaluateTagAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.RunEvaluatePresenter;
import com.renlenix.fulema.activity.runerrands.view.RunEvaluateView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.RunEvaluateModel;
import com.renlenix.fulema.common.model.RunEvaluateTagModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  跑腿订单评价
 */
public class RunEvaluateActivity extends AbsActivity<RunEvaluatePresenter> implements RunEvaluateView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ratingBar_service)
    XLHRatingBar ratingBarService;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rcy_select)
    RecyclerView rcySelect;

    private RunEvaluateTagAdapter tagAdapter;
    @BindView(R.id.edt_evaluate)
    EditText edtEvaluate;


    /**
     * Stored as a string and defaulting to "5", so a commit without touching the rating bar sends
     * five stars.
     */
    private String star = "5";
    /**
     * Read from the "order_on" extra. It stays null if the extra is absent and is passed on
     * unchanged.
     */
    private String order_no;

    /**
     * Rebuilt on every commit, so an earlier attempt never leaks into the next.
     */
    String user_tag, content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_evaluate);
        // Must come before any step below, since each of them touches a bound view.
        ButterKnife.bind(this);
        setPresenter();
        // Runs before runEvaOrder(order_no) because that call needs order_no, which is set here.
        initData();
        initStar();
        // The adapter must exist before the presenter delivers runEvaOrder(model), which fills it.
        initAdapter();
        mPresenter.runEvaOrder(order_no);
    }

    @Override
    public void setPresenter() {
        mPresenter = new RunEvaluatePresenter(this, provider);

    }

    private void initAdapter() {
        tagAdapter = new RunEvaluateTagAdapter();
        rcySelect.setLayoutManager(new AutoLineFeedLayoutManager());
        rcySelect.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped tag's selection flag, which commit() later reads.
                // notifyDataSetChanged redraws every chip rather than only the tapped one.
                if (tagAdapter.getData().get(position).isSelect()) {
                    tagAdapter.getData().get(position).setSelect(false);
                } else {
                    tagAdapter.getData().get(position).setSelect(true);
                }
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initStar() {
        ratingBarService.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int count) {
                // The count is stored as a decimal string, for example 3 becomes "3". A count
                // outside 1 to 5 updates star but leaves the label unchanged.
                star = count + "";
                switch (count) {
                    case 1:
                        tvStatus.setText("非常差");
                        break;
                    case 2:
                        tvStatus.setText("差");
                        break;
                    case 3:
                        tvStatus.setText("一般");
                        break;
                    case 4:
                        tvStatus.setText("好");
                        break;
                    case 5:
                        tvStatus.setText("非常好");
                        break;
                }

            }
        });
    }

    private void initData() {
        tvTitle.setText("订单评价");
        order_no = getIntent().getStringExtra("order_on");
    }

    @Override
    public void runAddEvaluation(List<String> list) {
        // The returned list is not read here; success only posts the MyOrder(112) event and closes
        // the screen.
        EventBus.getDefault().post(new EventFactory.MyOrder(112));
        finish();
    }

    @Override
    public void runEvaOrder(RunEvaluateModel model) {
        if (model != null) {
            tvName.setText(model.getGoods_title());
            GlideUtil.loadCircleImage(this, model.getGoods_img(), R.drawable.error_img, ivHead);
            tvTime.setText("共服务" + model.getService_times() + "次");

            List<String> user_tag = model.getUser_tag();
            // The chips are replaced only when the order has at least one tag. Otherwise the
            // adapter keeps whatever it already shows.
            if (user_tag != null && user_tag.size() != 0) {
                List<RunEvaluateTagModel> list = new ArrayList<>();
                for (int i = 0; i < user_tag.size(); i++) {
                    // Every tag starts unselected.
                    list.add(new RunEvaluateTagModel(false, user_tag.get(i)));
                }
                tagAdapter.setNewData(list);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        List<RunEvaluateTagModel> data = tagAdapter.getData();
        user_tag = "";
        // Each selected name gets a trailing comma. For tags A, B and C with A and C selected,
        // this yields "A,C,", which the trim below cuts to "A,C".
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                user_tag = user_tag + tagAdapter.getData().get(i).getName() + ",";
            }
        }
        // With nothing selected the string stays empty, so there is no comma to cut.
        if (TextUtils.isEmpty(user_tag)) {
            user_tag = "";
        } else {
            user_tag = user_tag.substring(0, user_tag.lastIndexOf(","));
        }

        content = edtEvaluate.getText().toString();
        // An empty edit box is sent as an empty string.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        LogUtil.e("--order_no--" + order_no);
        LogUtil.e("--user_tag--" + user_tag);
        LogUtil.e("--content--" + content);
        LogUtil.e("--star--" + star);
        mPresenter.runAddEvaluation(order_no, star, content, user_tag);
    }
}
