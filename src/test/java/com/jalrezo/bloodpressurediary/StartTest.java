/*
 * Runs the launch under Robolectric on a 360×640 dp xhdpi screen with native graphics: the first
 * test lets Splash's real 2 s timer fire, captures the intent it starts and feeds that same intent
 * to a new Mainmenu; the second tears the splash down early.
 */
package com.jalrezo.bloodpressurediary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, as the launcher does it: Splash, its 2 s timer, Mainmenu from that very intent. Also
 * the README's start command: it prints the sections on screen and writes target/mainmenu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void splashStartsMainmenuWithItsSectionsOverTheBackground() throws Exception {
        // setup() drives the splash to resumed, so its progress dialog must exist by the time it
        // returns.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // The timer starts Mainmenu from its own thread after 2 s, and finishes the splash.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            // Polling caps the wait at 50 × 100 ms = 5 s; if the splash never finishes, the
            // assertion below fails instead of hanging.
            Thread.sleep(100);
        }
        // Robolectric only records started intents and never launches them, so Mainmenu is built
        // by hand below.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertNotNull(intent);
        // Teardown here lets the next check require that destroying the splash dismisses its
        // dialog.
        controller.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Mainmenu.class.getName(), intent.getComponent().getClassName());
        assertEquals("background11", intent.getStringExtra("Background"));

        // Reusing the captured intent keeps its Background extra, which the frame's drawable is
        // checked against.
        Mainmenu mainmenu = Robolectric.buildActivity(Mainmenu.class, intent).setup().get();
        View frame = mainmenu.findViewById(R.id.simpleFrameLayout);
        assertEquals(R.drawable.background11, shadowOf(frame.getBackground()).getCreatedFromResId());
        TabLayout tabs = mainmenu.findViewById(R.id.simpleTabLayout);
        List<String> sections = new ArrayList<String>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            sections.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals("[Add Reading, Readings, Self Test, Learn]", sections.toString());
        assertTrue(Host.shown(mainmenu.getSupportFragmentManager()) instanceof AddMonitorFrag);

        View screen = mainmenu.getWindow().getDecorView();
        // NATIVE graphics mode makes draw() produce real pixels; xhdpi maps each dp to two.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; without a target folder the stream
        // throws.
        File file = new File("target/mainmenu.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Mainmenu shows the sections " + sections + "; picture: " + file.getAbsolutePath());
    }

    @Test
    public void leavingTheSplashBeforeItsTimerStartsNothing() throws Exception {
        // The lifecycle finishes before the 2 s timer could fire, so this checks that teardown
        // cancels the pending start.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().pause().stop().destroy().get();
        Thread.sleep(2500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
