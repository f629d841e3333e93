package com.renlenix.fulema.ditch;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import java.util.List;
import java.util.Map;

/** Steps of the channel mall tests: a login, table rows, taps by the shown text, the window laid out. */
abstract class DitchBase extends AppTestBase {
    /** Stores the user's login the way LoginActivity does. */
    void login(String uid) {
        signIn(uid);
        SPUtil1.putMember("nick_name", String.valueOf(user(uid).get("nickname")));
    }

    List<Map<String, Object>> rows(String table) {
        return server.store().rows(table);
    }

    /** Taps the view (id) nearest to the shown text (the first of its ancestors holding it), or with id 0 its list row. */
    static void tap(Activity a, String text, int id) {
        waitFor(() -> find(layout(a), text) != null);
        View v = find(layout(a), text);
        while (id == 0 ? !(v.getParent() instanceof RecyclerView) : v.findViewById(id) == null) v = (View) v.getParent();
        tap(id == 0 ? v : v.findViewById(id));
    }

    static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** Whether a shown text contains the text, with the window laid out tall enough for every list row. */
    static boolean sees(Activity a, String text) {
        layout(a);
        return shows(a, text);
    }
}
