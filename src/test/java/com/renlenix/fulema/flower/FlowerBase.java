package com.renlenix.fulema.flower;

import android.app.Activity;
import android.content.Intent;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;

import org.junit.Before;

import java.util.function.Consumer;

/** Steps of the flower and custom tests: permissions, screens closed after each test, a screen for a result, banners. */
abstract class FlowerBase extends AppTestBase {
    @Before
    public void permissions() {
        grant();
    }

    /** Opens the screen the activity starts for a result, lets the step act on it, and hands its result back. */
    static <T extends Activity> void forResult(Activity from, Class<T> c, Consumer<T> step) {
        Intent i = next(from);
        T t = launch(c, i);
        step.accept(t);
        back(from, i, t);
    }

    /** The number of banner pages of the screen's RollPagerView. */
    static int banners(Activity a) {
        return ((LoopPagerAdapter) ((RollPagerView) a.findViewById(R.id.rpv)).getViewPager().getAdapter()).getRealCount();
    }
}
