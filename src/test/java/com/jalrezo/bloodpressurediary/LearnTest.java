/*
 * Opens Mainmenu's Learn tab, then walks through ControlFrag's five inner tabs. For each page it
 * checks the row count, the first heading, that the first text is not empty and that the first
 * image is set.
 */
package com.jalrezo.bloodpressurediary;

import static com.jalrezo.bloodpressurediary.Host.row;
import static com.jalrezo.bloodpressurediary.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The five hypertension tabs of ControlFrag. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    @Test
    public void everyTabShowsItsRows() {
        Mainmenu mainmenu = Host.mainmenu();
        Host.select(mainmenu.getWindow().getDecorView(), 3);
        ControlFrag learn = (ControlFrag) Host.shown(mainmenu.getSupportFragmentManager());
        String[] firstHeadings = {"Hypertension Overview", "Causes Overview", "Symptoms Overview", "DIET", "Treatment Overview"};
        // Row counts for the inner tabs in order; the 8 for the third tab is the length of
        // SymptomsControlFrag's arrays.
        int[] rows = {1, 2, 8, 6, 4};
        for (int tab = 0; tab < rows.length; tab++) {
            // Searching inside learn.getView() finds ControlFrag's own tab layout, which uses the
            // same simpleTabLayout id.
            Host.select(learn.getView(), tab);
            // Each inner page's root view is its ListView, and the page sits in ControlFrag's
            // child fragment manager.
            ListView page = (ListView) Host.shown(learn.getChildFragmentManager()).getView();
            assertEquals(rows[tab], page.getCount());
            View first = row(page, 0);
            assertEquals(firstHeadings[tab], text(first, R.id.txt));
            assertFalse(text(first, R.id.txt1).isEmpty());
            assertNotNull(((ImageView) first.findViewById(R.id.img)).getDrawable());
        }
    }
}
