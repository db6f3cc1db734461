/*
 * Static helpers shared by the UI tests: start Mainmenu, select tabs, find the fragment in a
 * frame, press dialog buttons and read row views. Selecting and confirming both idle the main
 * looper afterwards. Fragment commits and click results are posted to it and would not otherwise
 * have run when the test checks the screen.
 */
package com.jalrezo.bloodpressurediary;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the launcher and the user do to the app under Robolectric. */
final class Host {

    /** Mainmenu as Splash starts it. */
    static Mainmenu mainmenu() {
        // The extra carries a drawable name, which Mainmenu looks up with getIdentifier.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mainmenu.class).putExtra("Background", "background11");
        // setup takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(Mainmenu.class, intent).setup().get();
    }

    /** Selects a tab of the tab layout inside root. */
    static void select(View root, int tab) {
        ((TabLayout) root.findViewById(R.id.simpleTabLayout)).getTabAt(tab).select();
        idle();
    }

    /** The fragment that a tab host shows in its frame. */
    static Fragment shown(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentById(R.id.simpleFrameLayout);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the support AlertDialog on screen and gives its message. */
    static String confirm() {
        // The cast is to the support AlertDialog, so calling this while a framework dialog such as
        // DatePickerDialog is the latest would throw ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is read before the click, because the click dismisses the dialog.
        String message = text(dialog.getWindow().getDecorView(), android.R.id.message);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }

    static View row(ListView list, int position) {
        // Passing null as the recycled view builds a new row view, so the result reflects the
        // adapter's current data rather than what is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        // Throws NullPointerException when the id is absent and ClassCastException when its view
        // is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
