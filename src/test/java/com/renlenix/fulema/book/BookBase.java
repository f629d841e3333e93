package com.renlenix.fulema.book;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.book.BookActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.junit.Before;

import io.reactivex.plugins.RxJavaPlugins;

/** Steps of the book tests: a login, the book home from the Home grid, the Mine tab, rows by their data. */
abstract class BookBase extends AppTestBase {
    @Before
    public void permissions() {
        grant();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** Stores the user's login the way LoginActivity does. */
    void login(String uid) {
        signIn(uid);
        SPUtil1.putMember("phone", user(uid).get("phone"));
    }

    /** The book home as the Home grid's 图书借阅 tile opens it, filled. */
    BookActivity home() {
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        click(row(m, R.id.rcy_function, 5));
        BookActivity b = launched(m, BookActivity.class);
        waitFor(() -> rows(b, R.id.rcy_book_index) == 2 && rows(b, R.id.rcy_new) == 3);
        return b;
    }

    /** The rows of the list's data (without the adapter's empty view). */
    public static int rows(Activity a, int list) {
        return data(a, list).size();
    }

    /** The Mine tab once the user's info is shown. */
    static MainActivity mine() {
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        click(m, R.id.ll_mine);
        waitFor(() -> shows(m, "图书借阅"));
        return m;
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(Activity a, int list, String text) {
        for (int i = 0; i < rows(a, list); i++) {
            View v = row(a, list, i);
            if (shows(v, text)) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
