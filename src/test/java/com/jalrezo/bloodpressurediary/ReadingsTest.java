/*
 * Drives the add-reading form and the readings list through Mainmenu. Helpers turn NumberPickers
 * through their internal setter so that change listeners fire, press Add and confirm its dialog,
 * and read row views by id. The tests cover saving and the jump to the readings tab, the level
 * label and toast for each systolic band, deleting by position, and a delete whose row was removed
 * before it was confirmed.
 */
package com.jalrezo.bloodpressurediary;

import static com.jalrezo.bloodpressurediary.Host.confirm;
import static com.jalrezo.bloodpressurediary.Host.row;
import static com.jalrezo.bloodpressurediary.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Add a reading, see the list with its levels, delete a reading. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {

    /**
     * A new activity per test instance, so every test starts on the add form.
     */
    private final Mainmenu mainmenu = Host.mainmenu();
    private final TblPressureMonitor table = new TblPressureMonitor();
    /**
     * A second handle on the app's database, used to seed rows and count them.
     */
    private final DatabaseHandler db = new DatabaseHandler(mainmenu);

    /** Turns a picker as a finger would, so that its listener hears of it. */
    private void turn(int picker, int value) {
        // Calling setValueInternal with notify true takes the path of a user's scroll, so
        // OnValueChangeListener fires; setValue does not notify.
        ReflectionHelpers.callInstanceMethod(mainmenu.findViewById(picker), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    private String save() {
        mainmenu.findViewById(R.id.add).performClick();
        Host.idle();
        // The row is stored only after the confirmation dialog's positive button is pressed.
        confirm();
        // The result text is read from the Snackbar's text view in the window's decor.
        return text(mainmenu.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
    }

    private ListView readings() {
        // Valid only while the readings tab is showing, since RecordsFrag's root view is its
        // ListView.
        return (ListView) Host.shown(mainmenu.getSupportFragmentManager()).getView();
    }

    private List<String> systolics() {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < readings().getCount(); i++) {
            // Each row is built new through row, so this reads the adapter's data.
            values.add(text(row(readings(), i), R.id.sys));
        }
        return values;
    }

    private void tapDelete(int position) {
        row(readings(), position).findViewById(R.id.del).performClick();
        Host.idle();
    }

    @Test
    public void addListAndDeleteReadings() {
        turn(R.id.systolic, 150);
        turn(R.id.diastolic, 95);
        turn(R.id.pulse, 80);
        mainmenu.findViewById(R.id.addDate).performClick();
        Host.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as in Calendar, so 0 is the first month.
        picker.updateDate(2025, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        // Formatted in the same DateFormat.getDateInstance style that Converter.ConvertDate
        // produces, so the comparison holds in any default locale.
        String picked = DateFormat.getDateInstance().format(new GregorianCalendar(2025, 0, 5).getTime());
        // The date field holds the date, a space and then more text, so the check is startsWith
        // with a trailing space.
        assertTrue(text(mainmenu.getWindow().getDecorView(), R.id.date).startsWith(picked + " "));

        // This snackbar text is shown only after a successful save.
        assertEquals("BP values added successfully", save());
        // The save reaches IntentReceived, which selects tab 1 and so puts a RecordsFrag in the
        // frame.
        assertTrue(Host.shown(mainmenu.getSupportFragmentManager()) instanceof RecordsFrag);
        // Systolic 150 lies in the 141 to 180 band.
        assertEquals("s2-Hyper ...", text(row(readings(), 0), R.id.levels));
        assertTrue(text(row(readings(), 0), R.id.dat).startsWith(picked));
        // Tapping the short label shows the band's full name as a toast.
        row(readings(), 0).findViewById(R.id.levels).performClick();
        assertEquals("Stage 2 HyperTension", ShadowToast.getTextOfLatestToast());

        // Going back to tab 0 builds a new form, and saving it untouched stores the pickers'
        // starting values, which the next lines read as 118, 48 and 57.
        Host.select(mainmenu.getWindow().getDecorView(), 0);
        save();
        assertEquals("118", text(row(readings(), 0), R.id.sys));
        assertEquals("48", text(row(readings(), 0), R.id.dias));
        assertEquals("57", text(row(readings(), 0), R.id.puls));
        // 118 is at or below 120, so it falls in the normal band.
        assertEquals("Normal-BP ...", text(row(readings(), 0), R.id.levels));

        // The list is newest first, so position 1 is the older reading, systolic 150.
        tapDelete(1);
        confirm();
        assertEquals("Deleted Successful", ShadowToast.getTextOfLatestToast());
        // Only the reading of 118 remains, both in the list and in the table.
        assertEquals("[118]", systolics().toString());
        assertEquals(1, table.getPressureRdRowCount(db.getReadableDatabase()));
    }

    @Test
    public void levelBandsChangeAboveTheirUpperEdges() {
        // Each entry holds a systolic value, its short label and its toast text. The pairs
        // 181/180, 141/140, 131/130 and 121/120 pin each band's upper edge. Systolic 0 gets an
        // empty label but still the normal toast.
        String[][] bands = {{"181", "Hyper-C ...", "HyperTensive Crisis"}, {"180", "s2-Hyper ...", "Stage 2 HyperTension"},
                {"141", "s2-Hyper ...", "Stage 2 HyperTension"}, {"140", "s1-Hyper ...", "Stage 1 HyperTension"},
                {"131", "s1-Hyper ...", "Stage 1 HyperTension"}, {"130", "Elevated ...", "Elevated"},
                {"121", "Elevated ...", "Elevated"}, {"120", "Normal-BP ...", "Normal Blood Pressure"},
                {"1", "Normal-BP ...", "Normal Blood Pressure"}, {"0", "", "Normal Blood Pressure"}};
        ArrayList<Getter> rows = new ArrayList<Getter>();
        for (String[] band : bands) {
            rows.add(new Getter(band[0], "80", "70", "today"));
        }
        // The adapter is tested on its own, over rows held in memory.
        ListView list = new ListView(mainmenu);
        list.setAdapter(new RecordsAdapter(mainmenu, rows));
        for (int i = 0; i < bands.length; i++) {
            // The systolic value is the assertion message, so a failure names its band.
            assertEquals(bands[i][0], bands[i][1], text(row(list, i), R.id.levels));
            row(list, i).findViewById(R.id.levels).performClick();
            assertEquals(bands[i][0], bands[i][2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void deleteRemovesTheTappedRowAmongSeveral() {
        for (String systolic : new String[] {"110", "120", "130"}) {
            // Rows are seeded straight into the table before the readings tab is opened, so the
            // RecordsFrag it builds loads all three.
            table.addValuesPressureRd(new Getter(systolic, "80", "70", "today"), db.getWritableDatabase());
        }
        Host.select(mainmenu.getWindow().getDecorView(), 1);
        assertEquals("[130, 120, 110]", systolics().toString());

        // Deleting position 1 removes the middle row, 120, and the refresh keeps the rest newest
        // first.
        tapDelete(1);
        confirm();
        assertEquals("[130, 110]", systolics().toString());
        // After the refresh, position 0 is 130, the newest row left.
        tapDelete(0);
        confirm();
        assertEquals("[110]", systolics().toString());
    }

    @Test
    public void deleteOfAReadingAlreadyGoneFails() {
        table.addValuesPressureRd(new Getter("110", "80", "70", "today"), db.getWritableDatabase());
        Host.select(mainmenu.getWindow().getDecorView(), 1);
        // Opens the confirmation dialog for the only row, id 1.
        tapDelete(0);
        // The row is removed before the dialog is confirmed, so the confirmed delete finds nothing
        // to remove.
        table.deleteRecord("1", db.getWritableDatabase());
        confirm();
        // A delete that removes no row shows "failed", and the list is not reloaded, so it still
        // shows 110.
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals("[110]", systolics().toString());
    }
}
