package com.renlenix.fulema.laundry;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;

/** Steps of the laundry and sewing tests: the app's start, an address and a booking time picked. */
abstract class LaundryBase extends AppTestBase {
    /** The app's start: MainActivity once its Home tab is filled (it stores the city the screens read). */
    static MainActivity main() {
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        return m;
    }

    /** Picks the user's address at the row of the AddressListActivity the screen started for a result, and hands it back. */
    static void pickAddress(Activity a, int pos) {
        Intent i = next(a);
        AddressListActivity l = launch(AddressListActivity.class, i);
        click(row(l, R.id.rcy_address, pos));
        back(a, i, l);
    }

    /** Opens the booking-time dialog (once the slots have come). */
    static RecyclerView times(Activity a) {
        waitFor(() -> {
            if (dialog() == null || !dialog().isShowing() || dialog().findViewById(R.id.dialog_rcy_time) == null) click(a, R.id.ll_time);
            return dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.dialog_rcy_time) != null;
        });
        return dialog().findViewById(R.id.dialog_rcy_time);
    }

    /** Picks the first slot of the first day in the booking-time dialog. */
    static void pickSlot(Activity a) {
        click(row(times(a), 0));
    }
}
