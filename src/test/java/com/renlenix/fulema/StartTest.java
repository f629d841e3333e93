package com.renlenix.fulema;

import static org.junit.Assert.assertNotNull;

import com.renlenix.fulema.activity.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTestBase {
    @Test
    public void startsOnHome() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        waitFor(() -> texts(a).size() > 5);
        System.out.println(texts(a));
        assertNotNull(a);
    }
}
