/*
 * Hosts a two-tab screen whose first tab shows PressureTestFrag and whose second shows
 * ResultsTestFrag, swapping them into simpleFrameLayout through the child fragment manager.
 * onCreateView builds the tabs and registers this fragment both as the tab listener and, through
 * PressureTestFrag.bindListener, as a PressureTestListener. When PressureReceived is called, the
 * screen switches to the results view. The host activity must implement
 * ControlFrag.OnFragmentInteractionListener and be a Mainmenu.
 */
package com.jalrezo.bloodpressurediary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ControlFrag.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class TestFrag extends Fragment implements TabLayout.OnTabSelectedListener, PressureTestListener {

    private  ControlFrag.OnFragmentInteractionListener mListener;
    private TabLayout tabLayout;
    private Mainmenu activity;
    private FrameLayout simpleFrameLayout;
    private Fragment fragment;

    public TestFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.testfrag, container, false);

    // The cast throws ClassCastException if the host activity is not a Mainmenu.
    activity=(Mainmenu)getActivity();

    simpleFrameLayout = view.findViewById(R.id.simpleFrameLayout);
    tabLayout = view.findViewById(R.id.simpleTabLayout);

    // The listener is set before the tabs are added because adding the first tab to an empty
    // TabLayout selects it, which calls onTabSelected and puts PressureTestFrag in the frame.
    tabLayout.setOnTabSelectedListener(this);

    TabLayout.Tab firstTab = tabLayout.newTab();
    firstTab.setIcon(R.drawable.test);
    firstTab.setText("Blood Pressure Test");
    tabLayout.addTab(firstTab);

    TabLayout.Tab secondTab = tabLayout.newTab();
    secondTab.setIcon(R.drawable.result);
    secondTab.setText("Test Results");
    tabLayout.addTab(secondTab);

    // PressureReceived below is this fragment's implementation of the PressureTestListener
    // interface handed over here.
    PressureTestFrag.bindListener(this);

    return view;

}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other host throws, so the host contract is enforced as soon as the
        // fragment is attached.
        if (context instanceof ControlFrag.OnFragmentInteractionListener) {
            mListener = (ControlFrag.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is dropped so the detached fragment does not keep the activity.
        mListener = null;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 maps to a new PressureTestFrag and 1 to a new ResultsTestFrag; each selection
        // creates a fresh instance, so state from the previously shown fragment does not carry
        // over.
        switch (tab.getPosition()){
            case 0:

                fragment = new PressureTestFrag();
                break;
            case 1:

                fragment = new ResultsTestFrag();
                break;

        }
        addFrag(fragment);

    }



    /**
     * replace removes whatever fragment is in the frame before adding frag, and commit schedules
     * the change rather than running it at once.
     */
    private void addFrag(Fragment frag){
        FragmentManager fragmentManager  = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.simpleFrameLayout, frag);
        fragmentTransaction.commit();
    }





    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public interface OnFragmentInteractionListener {
        void messageFromParentFragment(Uri uri);
    }

    /**
     * Shows the results fragment and moves the tab indicator to the second tab so the tabs match
     * the frame.
     */
    @Override
    public void PressureReceived() {
        addFrag(new ResultsTestFrag());
        tabLayout.getTabAt(1).select();
    }
}
