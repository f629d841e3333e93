package com.renlenix.fulema.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.activity.home.scan.ScanActivity;


import java.util.List;
import java.util.Map;

/** Steps of the card shop / car wash tests: a login, the screen a tap or answer opens, results, pickers, the scanner. */
abstract class CardBase extends AppTestBase {
    void login(String uid) {
        signIn(uid);
        grant();
    }

    Map<String, Object> lastOrder() {
        List<Map<String, Object>> l = server.store().rows("orders");
        return l.get(l.size() - 1);
    }

    /** Opens the next screen the activity starts (once it has), which must be of class c. */
    static <T extends Activity> T opened(Activity from, Class<T> c) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return launched(from, c);
    }

    /** Hands the result of the finished screen back to the one that started it. */
    static void back(Activity to, Activity done) {
        back(to, done.getIntent(), done);
    }

    /** Turns the shown picker's first wheel to the item and confirms. */
    static void pick(int item) {
        views(inDialog(), NumberPicker.class).get(0).setValue(item);
        click(find(inDialog(), "确定"));
    }

    /** The scanner decodes the text (the camera is a device: the decoded text is handed in). */
    static void scan(ScanActivity s, String text) {
        allowNextStart();
        s.onScanQRCodeSuccess(text);
        idle();
    }

    /** The laid-out row that shows the text. */
    static View rowWith(RecyclerView rv, String text) {
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++)
            for (TextView t : views(row(rv, p), TextView.class)) if (t.getText().toString().contains(text)) return row(rv, p);
        throw new AssertionError("no row " + text);
    }
}
