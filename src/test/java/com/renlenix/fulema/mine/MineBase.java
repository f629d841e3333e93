package com.renlenix.fulema.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;

/** Helpers of the Mine tab tests: the Mine tab, taps on texts and rows, the dialog's confirm. */
abstract class MineBase extends AppTestBase {
    MainActivity mineTab() {
        MainActivity a = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(a));
        click(a.findViewById(R.id.ll_mine));
        return a;
    }

    /** Taps the view once the main looper ran what came in while the test waited, then as AppTestBase.click. */
    public static void click(View v) {
        idle();
        AppTestBase.click(v);
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void clickText(View root, String text) {
        waitFor(() -> find(root, text) != null);
        click(find(root, text));
    }

    /** Clicks the child view (id) of the first row of the list showing the text, or the row itself (id 0). */
    static void clickRow(View root, int list, String text, int id) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            for (int i = 0; i < rv.getChildCount(); i++)
                if (find(rv.getChildAt(i), text) != null) return true;
            return false;
        });
        for (int i = 0; i < rv.getChildCount(); i++)
            if (find(rv.getChildAt(i), text) != null) {
                click(id == 0 ? rv.getChildAt(i) : rv.getChildAt(i).findViewById(id));
                return;
            }
    }

    static void confirm() {
        click(inDialog().findViewById(R.id.tv_confirm));
    }
}
