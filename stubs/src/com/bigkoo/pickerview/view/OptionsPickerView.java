// Stand-in for Android-PickerView 4.x view.OptionsPickerView: up to three option wheels, linked or not.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private boolean linked;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor, int textColor, int textSize) {
        super(context, title, dividerColor, textColor, textSize, false);
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            columns[i] = wheel(null);
            final int column = i;
            columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (linked && column < 2) {
                        relink(column + 1);
                    }
                }
            });
        }
    }

    /** Linked wheels: the second lists the items under the first's choice, the third those under the second's. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        linked = true;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(columns[0], options1);
        relink(1);
    }

    /** Independent wheels; a null list leaves its wheel out. */
    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        linked = false;
        fill(columns[0], options1);
        fill(columns[1], options2);
        fill(columns[2], options3);
    }

    private void relink(int column) {
        int o1 = columns[0].getValue();
        if (column == 1) {
            fill(columns[1], options2 == null || o1 >= options2.size() ? null : options2.get(o1));
        }
        int o2 = columns[1].getValue();
        fill(columns[2], options3 == null || o1 >= options3.size() || o2 >= options3.get(o1).size() ? null : options3.get(o1).get(o2));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    void returnData(View v) {
        listener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), v);
    }
}
