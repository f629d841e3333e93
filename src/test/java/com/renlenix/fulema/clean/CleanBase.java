package com.renlenix.fulema.clean;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.renlenix.fulema.AppTestBase;

import org.junit.Before;

import java.util.Calendar;
import java.util.List;

/** Steps of the cleaning and cake tests: permissions, screens closed after each test, the date picker. */
abstract class CleanBase extends AppTestBase {
    @Before
    public void permissions() {
        grant();
    }

    /** Sets the shown date picker to the day after tomorrow and confirms it. */
    static void pickDay() {
        Calendar d = Calendar.getInstance();
        d.add(Calendar.DATE, 2);
        pick(d.get(Calendar.YEAR), d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH));
    }

    /** Turns the wheels of the shown picker to the values and confirms it. */
    static void pick(int... values) {
        List<View> l = views(inDialog(), View.class);
        int i = 0;
        for (View v : l) if (v instanceof NumberPicker && i < values.length) ((NumberPicker) v).setValue(values[i++]);
        for (View v : l) if (v instanceof TextView && ((TextView) v).getText().toString().equals("确定")) click(v);
    }
}
