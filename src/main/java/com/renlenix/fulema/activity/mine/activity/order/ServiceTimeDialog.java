/*
 * Shows a dialog where the user picks a date and then one of the given slots, and reports the
 * choice to a listener. setDate stamps each slot with its start time on that date, clears its
 * check and enables it only if it starts at least 24 hours from now. An item tap checks one
 * enabled slot. Confirm sends the checked slot's time and night flag, then closes the dialog. The
 * slot beans are changed in place, so the caller's list keeps the flags afterwards.
 */
package com.renlenix.fulema.activity.mine.activity.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CleanDetailTimeAdapter;
import com.renlenix.fulema.common.model.CleanDetailModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Cleaning appointment picker (dailog_time): a day from tomorrow on, then one of the service's
 * time slots. Slots starting less than 24 hours from now cannot be picked, as in OrderPayActivity.
 */
public class ServiceTimeDialog {

    public interface OnTimeListener {
        /**
         * @param time    "yyyy-MM-dd H:00"
         * @param isNight "1" for a slot from 19 o'clock on, else "2"
         */
        void onTime(String time, String isNight);
    }

    private final Activity activity;
    /**
     * The caller's list, not a copy. The adapter shows it, and setDate and the click handlers
     * write flags into its beans.
     */
    private final List<CleanDetailModel.ServiceTimeBean> times;
    private final CleanDetailTimeAdapter adapter = new CleanDetailTimeAdapter();
    private final TextView tvDate;
    /**
     * The chosen day, formatted with TimeUtil.YMD. It is joined with a slot's begin hour both to
     * compute start times and to build the listener's time string.
     */
    private String date;

    /**
     * The instance is not stored anywhere; the listeners on the dialog's views keep it alive while
     * the dialog is shown.
     */
    public static void show(Activity activity, List<CleanDetailModel.ServiceTimeBean> times, OnTimeListener listener) {
        new ServiceTimeDialog(activity, times, listener);
    }

    private ServiceTimeDialog(Activity activity, final List<CleanDetailModel.ServiceTimeBean> times, final OnTimeListener listener) {
        this.activity = activity;
        this.times = times;
        final DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dailog_time, null);
        tvDate = view.findViewById(R.id.tv_date);
        RecyclerView rcyTime = view.findViewById(R.id.rcy_time);
        rcyTime.setLayoutManager(new AutoLineFeedLayoutManager());
        rcyTime.setAdapter(adapter);
        adapter.setNewData(times);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // Taps on slots that setDate disabled are ignored. A tap on an enabled slot
                // unchecks all the others, so at most one slot is checked.
                if (times.get(position).isSelect()) {
                    for (int i = 0; i < times.size(); i++) {
                        times.get(i).setChecked(i == position);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        view.findViewById(R.id.tv_close).setOnClickListener(close);
        view.findViewById(R.id.tv_cancel).setOnClickListener(close);
        view.findViewById(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first checked slot is used. If none is checked, a toast appears and the
                // dialog stays open.
                for (CleanDetailModel.ServiceTimeBean time : times) {
                    if (time.isChecked()) {
                        dialog.dismiss();
                        // begin_time must be an integer hour string. For example, "19" gives night
                        // flag "1" and "18" gives "2".
                        listener.onTime(date + " " + time.getBegin_time() + ":00", Integer.valueOf(time.getBegin_time()) >= 19 ? "1" : "2");
                        return;
                    }
                }
                ToastUtil.showToast("请选择时间段");
            }
        });
        dialog.setContentView(view);
        dialog.show();
        // Starts on tomorrow's date. This also stamps the slots and enables or disables them
        // before the user touches anything.
        setDate(new SimpleDateFormat(TimeUtil.YMD).format(tomorrow().getTime()));
    }

    /**
     * Returns the current moment plus one day, time of day kept. It is used both as the first
     * selectable picker date and as the initial date.
     */
    private static Calendar tomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /**
     * The picker shows year, month and day only. Its range runs from tomorrow to 31 December 2100,
     * since Calendar months count from 0, so 11 is December.
     */
    private void pickDate() {
        Calendar end = Calendar.getInstance();
        end.set(2100, 11, 31);
        new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date d, View v) {
                setDate(new SimpleDateFormat(TimeUtil.YMD).format(d));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(tomorrow(), end).build().show();
    }

    private void setDate(String date) {
        this.date = date;
        tvDate.setText(date);
        // Now plus 86,400,000 ms. At 10:00 today with tomorrow chosen, a slot "09" starts at 09:00
        // tomorrow, below the limit, and is disabled; slot "10" equals the limit and stays
        // enabled.
        long earliest = TimeUtil.getCurrentLong() + 24 * 60 * 60 * 1000;
        for (CleanDetailModel.ServiceTimeBean time : times) {
            time.setStartTime(TimeUtil.getStringToDate(date + " " + time.getBegin_time() + ":00", TimeUtil.ALL_HM));
            // Checks are cleared on every date change, so a slot chosen for the previous day
            // cannot be confirmed for the new one.
            time.setChecked(false);
            time.setSelect(time.getStartTime() >= earliest);
        }
        adapter.notifyDataSetChanged();
    }
}
