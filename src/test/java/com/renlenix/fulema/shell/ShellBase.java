package com.renlenix.fulema.shell;

import android.app.Dialog;
import android.view.View;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the shell, login and network tests. */
public abstract class ShellBase extends AppTestBase {
    /** Logs user 1 in the way LoginActivity.loginSuccess stores a login. */
    void login() {
        signIn("1");
        SPUtil1.putMember("phone", "13800000001");
    }

    /** The view showing exactly this text in a shown dialog, or null. */
    static View inDialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }
}
