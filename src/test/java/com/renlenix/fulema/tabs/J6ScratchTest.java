package com.renlenix.fulema.tabs;

import androidx.recyclerview.widget.RecyclerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import org.junit.Test;
import android.view.View;

public class J6ScratchTest extends TabsBase {
    @Test
    public void t() throws Exception {
        login();
        MainActivity a = main();
        RecyclerView grid = list(a, R.id.rcy_function);
        for (int k = 0; k < 10; k++) {
            tap(row(grid, k));
            android.content.Intent in = next(a);
            System.out.println("J6 " + k + " " + in + " login " + com.renlenix.fulema.utils.sputils.SPUtil1.getMember("is_login", false) + " " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
            try { if (in != null && k > 100) open(in); } catch (Throwable e) { System.out.println("J6 open fail " + e); }
        }
    }
}
