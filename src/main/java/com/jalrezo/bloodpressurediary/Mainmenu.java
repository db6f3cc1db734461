/*
 * Hosts a four-tab TabLayout, and each selection builds a new page fragment that replaces the one
 * in the frame. onCreate binds itself to AddMonitorFrag and to the tab layout before any tab
 * exists, so adding the first tab already loads a page. When a save is reported, IntentReceived
 * selects tab 1. That selection goes back through onTabSelected, so the readings list is always a
 * fresh fragment.
 */
package com.jalrezo.bloodpressurediary;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * The main screen. A tab a section, each select swapping a fresh fragment into
 * simpleFrameLayout: add a reading, the readings, the self test and learning. It is the host
 * that every fragment casts its activity to.
 */
public class Mainmenu extends AppCompatActivity implements TabLayout.OnTabSelectedListener, IntentListener,
        AddMonitorFrag.OnFragmentInteractionListener, PressureTestFrag.OnFragmentInteractionListener,
        ControlFrag.OnFragmentInteractionListener, DescriptionControlFrag.OnFragmentInteractionListener,
        CausesControlFrag.OnFragmentInteractionListener, SymptomsControlFrag.OnFragmentInteractionListener,
        PreventionControlFrag.OnFragmentInteractionListener, TreatmentControlFrag.OnFragmentInteractionListener
{
    public static String TAG = "Mainmenu";

    // The order here is the tab positions handled in onTabSelected, 0 to 3.
    private static final String[] SECTIONS = {"Add Reading", "Readings", "Self Test", "Learn"};

    private TabLayout tabLayout;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainmenu);

        // Splash names the background drawable under "Background".
        FrameLayout simpleFrameLayout = findViewById(R.id.simpleFrameLayout);
        // The extra is a drawable name, for example the one Host.mainmenu passes. getIdentifier
        // returns 0 when no drawable in this package has that name, and 0 leaves the frame with no
        // background.
        String background = getIntent().getExtras().getString("Background");
        simpleFrameLayout.setBackgroundResource(getResources().getIdentifier(background, "drawable", getPackageName()));

        // Bound before the add form can save, so a save brings up the readings.
        AddMonitorFrag.bindListener(this);

        tabLayout = findViewById(R.id.simpleTabLayout);
        // Set before adding tabs: the first tab added is selected and loads the add form.
        tabLayout.setOnTabSelectedListener(this);
        for (String section : SECTIONS)
        {
            // Tabs are appended in SECTIONS order, so each array index is the position the switch
            // below reads.
            tabLayout.addTab(tabLayout.newTab().setText(section));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Every select builds a new instance, so nothing a page held survives leaving and
        // returning to its tab.
        switch (tab.getPosition())
        {
            case 0:
                fragment = new AddMonitorFrag();
                break;
            case 1:
                fragment = new RecordsFrag();
                break;
            case 2:
                fragment = new TestFrag();
                break;
            case 3:
                fragment = new ControlFrag();
                break;
            default:
                break;
        }
        // The commit is asynchronous, which is why the tests idle the main looper after selecting
        // a tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.simpleFrameLayout, fragment).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    /**
     * A reading was saved: show the readings.
     */
    @Override
    public void IntentReceived(String message)
    {
        // Selecting tab 1 fires onTabSelected, and the RecordsFrag it builds reads the newly saved
        // row, as ReadingsTest checks right after a save.
        tabLayout.getTabAt(1).select();
    }

    @Override
    public void messageFromParentFragment(Uri uri)
    {
        // This one override answers every implemented listener interface that declares this
        // signature, SymptomsControlFrag's among them. The uri is only logged.
        Log.d(TAG, "message " + uri);
    }
}
