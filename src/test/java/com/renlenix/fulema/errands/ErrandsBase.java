package com.renlenix.fulema.errands;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

/** Steps of the errand tests: a login, table rows, the picker wheels, a photo from the album. */
abstract class ErrandsBase extends AppTestBase {
    @Before
    public void permissions() {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Stores the user's login the way LoginActivity does (user 24 sends errands, user 25 runs them). */
    void login(String uid) {
        signIn(uid);
        SPUtil1.putMember("nick_name", user(uid).get("nickname"));
        SPUtil1.putMember("phone", user(uid).get("phone"));
    }

    Map<String, Object> row(String table, Object id) {
        return server.store().row(table, "id", id);
    }

    /** The next start of class c by the activity (other starts before it are passed over). */
    public static Intent started(Activity from, Class<?> c) {
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(from).peekNextStartedActivity()) != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(c.getName())))
                shadowOf(from).getNextStartedActivity();
            return i != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T next(Activity from, Class<T> c) {
        return launch(c, started(from, c));
    }

    /** Turns the picker wheel (column 0, 1, 2 of the open picker dialog) to the value, as a user would. */
    static void pick(int column, int value) throws Exception {
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(views(inDialog(), NumberPicker.class).get(column), value, true);
    }

    /** Confirms the open picker dialog. */
    static void pickDone() {
        click(find(inDialog(), "确定"));
    }

    /** Picks a photo from the album for the screen's photo dialog (opened by the tap on the given view). */
    static void photo(Activity a, View opener) throws Exception {
        click(opener);
        inDialog(R.id.dialog_tv_photo);
        Intent pick;
        do pick = shadowOf(a).getNextStartedActivityForResult().intent; while (!Intent.ACTION_PICK.equals(pick.getAction()));
        File f = File.createTempFile("photo", ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }
}
