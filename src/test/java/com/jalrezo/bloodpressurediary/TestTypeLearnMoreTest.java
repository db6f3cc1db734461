/*
 * Opens the article activity with a pos extra and checks the section its list shows, that the
 * banner gets an ad view even when no section matches, and which address each options item opens;
 * storePageOf imitates a tap and reads back the intent Robolectric recorded.
 */
package com.jalrezo.bloodpressurediary;

import static com.jalrezo.bloodpressurediary.Host.row;
import static com.jalrezo.bloodpressurediary.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The article screen, its banner and its store menu. */
@RunWith(RobolectricTestRunner.class)
public class TestTypeLearnMoreTest {

    private TestTypeLearnMore open(String pos) {
        // pos is passed as a string, and setup() runs the activity to resumed so its list and
        // banner are built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestTypeLearnMore.class).putExtra("pos", pos);
        return Robolectric.buildActivity(TestTypeLearnMore.class, intent).setup().get();
    }

    /** Taps the options menu item with this title. */
    private String storePageOf(TestTypeLearnMore article, String title) {
        Menu menu = new MenuBuilder(article);
        article.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            // Every item with a matching title is selected; if none matches, nothing starts and
            // the getAction call below throws a NullPointerException.
            if (menu.getItem(i).getTitle().equals(title)) {
                article.onOptionsItemSelected(menu.getItem(i));
            }
        }
        // getNextStartedActivity removes the intent it returns, so two calls on one article each
        // see only their own tap.
        Intent intent = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void showsTheSectionOfItsPosAndOpensStorePages() {
        TestTypeLearnMore article = open("7");
        ListView list = article.findViewById(R.id.list2);
        // getCount counts adapter items, so this holds before the list is laid out.
        assertEquals(1, list.getCount());
        assertEquals("Toothpaste pregnancy test", text(row(list, 0), R.id.txt));
        assertTrue(text(row(list, 0), R.id.txt1).startsWith("Next on your pregnancy test shopping list"));
        assertEquals("The benefit of choice", text(row(open("13").findViewById(R.id.list2), 0), R.id.txt));

        ListView laidOut = open("5").findViewById(R.id.list2);
        // getChildCount counts only row views already laid out, so layout has to run first.
        Host.idle();
        assertEquals(1, laidOut.getChildCount());
        assertEquals("Bleach pregnancy test", text(laidOut.getChildAt(0), R.id.txt));

        TestTypeLearnMore unknown = open("14");
        // pos 14 matches no section: no adapter is set, yet the banner is still added.
        assertNull(((ListView) unknown.findViewById(R.id.list2)).getAdapter());
        assertTrue(((LinearLayout) unknown.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);

        assertEquals("market://developer?id=Example Apps", storePageOf(article, "More Apps"));
        assertEquals("market://details?id=com.jalrezo.bloodpressurediary", storePageOf(article, "Rate App"));
    }

    @Test
    public void withoutAStoreAppTheWebPageOpens() {
        String web = "https://play.google.com/store/apps/details?id=com.jalrezo.bloodpressurediary";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, starting an intent that nothing resolves throws; only the https
        // address has a resolver, so the market link fails and the test expects the web page
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertEquals(web, storePageOf(open("1"), "Rate App"));
    }
}
