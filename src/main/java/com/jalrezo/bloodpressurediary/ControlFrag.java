/*
 * Information screen with five tabs. Each tab selection creates a new child fragment for that
 * topic and replaces the content of the frame layout with it. The listener is registered before
 * the tabs are added. Adding the first tab to an empty TabLayout selects it, so the Description
 * page loads without any user action.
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
 * The host activity must implement this class's OnFragmentInteractionListener, or attaching
 * throws.
 */
public class ControlFrag extends Fragment implements
        TabLayout.OnTabSelectedListener
{
    private OnFragmentInteractionListener mListener;

    /**
     * Holds the child fragment most recently created by onTabSelected.
     */
    private Fragment fragment;
    private FrameLayout simpleFrameLayout;

    private TabLayout tabLayout;

    public ControlFrag()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.controlfrag, container, false);

        simpleFrameLayout = v.findViewById(R.id.simpleFrameLayout);
        tabLayout = v.findViewById(R.id.simpleTabLayout);

        // This must precede addTab, or the automatic selection of the first tab would go unheard
        // and the frame would start empty.
        tabLayout.setOnTabSelectedListener(this);

        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setIcon(R.drawable.desc);
        firstTab.setText("Description");
        tabLayout.addTab(firstTab);

        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setIcon(R.drawable.cause);
        secondTab.setText("Causes");
        tabLayout.addTab(secondTab);

        TabLayout.Tab thirdTab = tabLayout.newTab();
        thirdTab.setIcon(R.drawable.symptoms);
        thirdTab.setText("Symptoms");
        tabLayout.addTab(thirdTab);

        TabLayout.Tab fourthTab = tabLayout.newTab();
        fourthTab.setIcon(R.drawable.prevention);
        fourthTab.setText("Prevention");
        tabLayout.addTab(fourthTab);

        TabLayout.Tab fifthTab = tabLayout.newTab();
        fifthTab.setIcon(R.drawable.treat);
        fifthTab.setText("Treatment");
        tabLayout.addTab(fifthTab);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener)
        {
            mListener = (OnFragmentInteractionListener) context;
        } else
        {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Positions 0 to 4 match the five tabs in the order added; the default case keeps the
        // previous fragment and passes it to addFrag.
        switch (tab.getPosition())
        {
            case 0:
                fragment = new DescriptionControlFrag();
                break;
            case 1:
                fragment = new CausesControlFrag();
                break;
            case 2:
                fragment = new SymptomsControlFrag();
                break;
            case 3:
                fragment = new PreventionControlFrag();
                break;
            case 4:
                fragment = new TreatmentControlFrag();
                break;
            default:
                break;
        }
        addFrag(fragment);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    /**
     * Reselecting a tab does nothing, so the current page is not rebuilt.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    private void addFrag(Fragment fragment)
    {
        // The child manager ties the pages to this fragment's lifecycle; replace removes the
        // previous page, and commit runs later, not at once.
        FragmentManager fM = getChildFragmentManager();
        FragmentTransaction fT = fM.beginTransaction();
        fT.replace(R.id.simpleFrameLayout, fragment).commit();
    }

    public interface OnFragmentInteractionListener
    {
        void messageFromParentFragment(Uri uri);
    }
}
