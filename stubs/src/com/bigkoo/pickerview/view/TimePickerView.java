// Stand-in for Android-PickerView 4.x view.TimePickerView: year..second wheels, kept inside a date range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] columns = new NumberPicker[6];
    private final boolean[] type;
    private final Calendar start, end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels, Calendar start, Calendar end, boolean isDialog) {
        super(context, null, 0xFFDDDDDD, 0xFF2A2A2A, 18, isDialog);
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        int[][] bounds = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                show(selected());
            }
        };
        for (int i = 0; i < 6; i++) {
            columns[i] = wheel(labels[i]);
            columns[i].setMinValue(bounds[i][0]);
            columns[i].setMaxValue(bounds[i][1]);
            columns[i].setOnValueChangedListener(change);
            columns[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
        show(Calendar.getInstance());
    }

    /** The wheels' date, hidden wheels counting as their lowest value, brought into the range. */
    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(columns[0].getValue(), type[1] ? columns[1].getValue() - 1 : 0, 1);
        c.set(Calendar.DAY_OF_MONTH, type[2] ? Math.min(columns[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)) : 1);
        for (int i = 3; i < 6; i++) {
            c.set(FIELDS[i], type[i] ? columns[i].getValue() : 0);
        }
        return c.before(start) ? (Calendar) start.clone() : c.after(end) ? (Calendar) end.clone() : c;
    }

    private void show(Calendar c) {
        Calendar shown = c.before(start) ? start : c.after(end) ? end : c;
        columns[2].setMaxValue(shown.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 6; i++) {
            columns[i].setValue(shown.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    void returnData(View v) {
        listener.onTimeSelect(selected().getTime(), v);
    }
}
