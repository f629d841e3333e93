package com.renlenix.fulema.tabs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the tab tests: start MainActivity, what a dialog or a started intent shows. */
abstract class TabsBase extends AppTestBase {
    MainActivity main() {
        MainActivity a = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(a));
        return a;
    }

    /** Whether a shown dialog's tv_content holds the text. */
    static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_content);
            if (d.isShowing() && t != null && t.getText().toString().contains(text)) return true;
        }
        return false;
    }

    static String cls(Intent i) {
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
