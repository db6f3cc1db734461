/*
 * Static text page: onCreateView inflates a ListView and gives DetailsAdapter three parallel
 * static arrays, one row per heading. onAttach demands that the host implement
 * OnFragmentInteractionListener and keeps it until onDetach clears it. onCreateView separately
 * casts the host to Mainmenu. Nothing changes once the view is built.
 */
package com.jalrezo.bloodpressurediary;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Tab page listing the symptoms of hypertension, one row each after an overview row.
 */
public class SymptomsControlFrag extends Fragment
{
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    private ListView lv;
    private Mainmenu activity;
    /**
     * These three arrays are parallel. DetailsAdapter takes its row count from prgmNameListSub and
     * indexes the other two by the same position; here there are eight each.
     */
    public static int[] prgmImages = {R.drawable.p1, R.drawable.p1, R.drawable.p1, R.drawable.p1,
            R.drawable.p1, R.drawable.p1, R.drawable.p1, R.drawable.p1};
    /**
     * The first heading and the count of eight are what LearnTest asserts for this inner tab.
     */
    public static String[] prgmNameListSub = {"Symptoms Overview", "Headache", "Shortness of breath",
            "Nosebleeds", "Dizziness", "Chest pain", "Changes in vision", "Blood in the urine"};
    /**
     * Entries pair with prgmNameListSub by position; index 1, for example, gives the text under
     * "Headache". A heading added without its text here would make DetailsAdapter index past the
     * end of this array.
     */
    public static String[] prgmNameList = {"Most people with hypertension have no symptoms at all, even when their blood pressure is very high, which is why it is often called a silent condition. The only sure way to know is to have your blood pressure measured.\n" + "When symptoms do appear, the blood pressure has often reached a severe level. Any of the following calls for a visit to a doctor:\n",
            "A severe headache, often at the back of the head and worse in the morning.\n",
            "Breathlessness during light activity or when lying down.\n",
            "Bleeding from the nose that starts without an injury.\n",
            "Sudden dizziness or light-headedness.\n",
            "Pain or tightness in the chest, which needs urgent medical attention.\n",
            "Blurred or double vision, or spots of blood in the eyes.\n",
            "Blood in the urine, which may point to damage of the kidneys.\n"};

    /**
     * The framework recreates fragments through this public no-argument constructor, so any
     * arguments would have to go through setArguments.
     */
    public SymptomsControlFrag()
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
        View v = inflater.inflate(R.layout.symptomscontrolfrag, container, false);

        lv = v.findViewById(R.id.list2);

        // The host must be Mainmenu, or this cast throws.
        activity = (Mainmenu) getActivity();

        // The adapter gets the arrays themselves. Because they are public and static, any change
        // to them shows in every page built afterwards.
        DetailsAdapter adp = new DetailsAdapter(activity, prgmNameListSub, prgmNameList, prgmImages);

        lv.setAdapter(adp);

        return v;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws.
        if (context instanceof OnFragmentInteractionListener)
        {
            // Mainmenu implements this interface, so attaching under it passes this check.
            mListener = (OnFragmentInteractionListener) context;
        }
        else
        {
            // A wrong host fails here, as soon as the fragment is attached and before any view
            // exists.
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

    /**
     * One-method callback to the host; Mainmenu only logs the uri it receives.
     */
    public interface OnFragmentInteractionListener
    {
        void messageFromParentFragment(Uri uri);
    }
}
