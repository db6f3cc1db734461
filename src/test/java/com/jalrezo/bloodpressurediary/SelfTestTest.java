/*
 * Runs TestFrag's self test with main-looper time advanced by hand, because each answer is
 * followed by a delayed step before the next question. The tests check the score in the closing
 * dialog, the saved row in the results tab, that taps during a wait are dropped, that leaving
 * before the last wait ends saves nothing, and where each score band's message changes.
 */
package com.jalrezo.bloodpressurediary;

import static com.jalrezo.bloodpressurediary.Host.confirm;
import static com.jalrezo.bloodpressurediary.Host.row;
import static com.jalrezo.bloodpressurediary.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The nine-question self test, its saved score and chart, and the results tab. */
@RunWith(RobolectricTestRunner.class)
public class SelfTestTest {

    /**
     * A new activity per test, starting on tab 0.
     */
    private final Mainmenu mainmenu = Host.mainmenu();
    private TestFrag testFrag;

    private Fragment testTab() {
        // TestFrag shows its pages in its child fragment manager, so this is either the question
        // page or the results page.
        return Host.shown(testFrag.getChildFragmentManager());
    }

    private void openTest() {
        Host.select(mainmenu.getWindow().getDecorView(), 2);
        testFrag = (TestFrag) Host.shown(mainmenu.getSupportFragmentManager());
    }

    /** Taps the answers, each after its wait; extraTap is tapped during every wait. */
    private void answer(String answers, int extraTap) {
        for (char a : answers.toCharArray()) {
            testTab().getView().findViewById(a == 'y' ? R.id.yes : R.id.no).performClick();
            // The two idles add up to 1300 ms per answer, and an extra tap lands 100 ms in, inside
            // the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (extraTap != 0) {
                testTab().getView().findViewById(extraTap).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        }
    }

    @Test
    public void testSavesItsScoreAndTheResultsListIt() {
        openTest();
        // Five yes answers out of nine give 55%, which matches 500/9 with the fraction dropped.
        answer("yynynyynn", 0);
        String message = confirm();
        // The dialog message carries the score in parentheses and a band phrase; 55 falls in the
        // 51 to 60 band.
        assertTrue(message, message.contains("(55%)") && message.contains("eleviating"));
        // Confirming stores the result and switches the inner page to ResultsTestFrag.
        assertTrue(testTab() instanceof ResultsTestFrag);
        ListView results = (ListView) testTab().getView();
        assertEquals(1, results.getCount());
        assertTrue(text(row(results, 0), R.id.txt1).startsWith("Score: 55%"));
        Bitmap chart = ((BitmapDrawable) ((ImageView) row(results, 0).findViewById(R.id.prof)).getDrawable()).getBitmap();
        // The stored chart decodes back into a bitmap 100 pixels wide.
        assertEquals(100, chart.getWidth());

        // Inner tab 0 of TestFrag brings back a new question page.
        Host.select(testFrag.getView(), 0);
        assertTrue(testTab() instanceof PressureTestFrag);
        answer("nnnnnnnnn", 0);
        message = confirm();
        assertTrue(message, message.contains("(0%)") && message.contains("is normal"));
        results = (ListView) testTab().getView();
        assertEquals(2, results.getCount());
        assertTrue(text(row(results, 0), R.id.txt1).startsWith("Score: 0%"));
        // Newest result first: 0% sits above the earlier 55%.
        assertTrue(text(row(results, 1), R.id.txt1).startsWith("Score: 55%"));

        // Each chart image opens the store page of its own position.
        row(results, 0).findViewById(R.id.prof).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is read exactly
        // once.
        String first = shadowOf(mainmenu).getNextStartedActivity().getDataString();
        row(results, 1).findViewById(R.id.prof).performClick();
        String second = shadowOf(mainmenu).getNextStartedActivity().getDataString();
        assertTrue(first.startsWith("market://details?id=") && second.startsWith("market://details?id="));
        // The two chart images start intents with different data strings.
        assertFalse(first.equals(second));
    }

    @Test
    public void tapsDuringTheWaitAreIgnored() {
        openTest();
        // A "no" is tapped 100 ms into every wait; if any of them counted, the score would be
        // below 100.
        answer("yyyyyyyyy", R.id.no);
        String message = confirm();
        assertTrue(message, message.contains("(100%)") && message.contains("is High"));
    }

    @Test
    public void leavingDuringTheLastWaitNeitherSavesNorShowsAScore() {
        openTest();
        // Eight of the nine questions are answered, and the ninth yes below starts the last wait.
        answer("yyyyyyyy", 0);
        testTab().getView().findViewById(R.id.yes).performClick();
        // Switching Mainmenu to tab 0 replaces TestFrag while the last wait is still pending.
        Host.select(mainmenu.getWindow().getDecorView(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // The latest dialog is null, so no dialog was shown in this test, and the results table
        // stays empty.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(0, new TblPressureTest().getPressureTestRowCount(new DatabaseHandler(mainmenu).getReadableDatabase()));
    }

    @Test
    public void resultBandsChangeAboveTheirUpperEdges() {
        openTest();
        // Each pair holds a score and the phrase its message must contain; 50/51, 60/61 and 80/81
        // mark the band edges.
        String[][] bands = {{"50", "is normal"}, {"51", "eleviating"}, {"60", "eleviating"},
                {"61", "above normal level"}, {"80", "above normal level"}, {"81", "is High"}};
        for (String[] band : bands) {
            // alertBox is called directly through reflection with the score as text, skipping the
            // questions.
            ReflectionHelpers.callInstanceMethod(testTab(), "alertBox", ClassParameter.from(String.class, band[0]));
            Host.idle();
            // Each call shows a new dialog, and the text is read from the latest one without
            // dismissing it.
            String message = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
            assertTrue(message, message.contains("(" + band[0] + "%)") && message.contains(band[1]));
        }
    }
}
