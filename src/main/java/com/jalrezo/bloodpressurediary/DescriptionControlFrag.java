/*
 * Description tab page. onCreateView passes one heading, one text and one image to a
 * DetailsAdapter, so the list shows a single hypertension overview row.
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
 * The host activity must implement this class's OnFragmentInteractionListener, or attaching
 * throws.
 */
public class DescriptionControlFrag extends Fragment
{
    private OnFragmentInteractionListener mListener;

    private ListView lv;
    private Mainmenu activity;
    public static int[] prgmImages = {R.drawable.p1};
    /**
     * Its single entry sets the row count to 1, so the other two arrays need at least one element
     * each.
     */
    public static String[] prgmNameListSub = {"Hypertension Overview",};
    /**
     * One string holding the whole overview, with embedded newlines that split it into lines
     * inside the single row.
     */
    public static String[] prgmNameList = {"Hypertension, occurs when your blood pressure increases to unhealthy levels." +
            " Your blood pressure measurement takes into account how much blood is passing through your blood vessels and" +
            " the amount of resistance the blood meets while the heart is pumping.\n" + "Blood pressure is the force exerted by" +
            " the blood against the walls of the blood vessels. The pressure depends on the work being done by the heart" +
            " and the resistance of the blood vessels.\n" + "Medical guidelines define hypertension as a blood pressure higher " +
            "than 130 over 80 millimeters of mercury (mmHg). The AHA 2017 guidelines define the following ranges of blood pressure:\n"};

    public DescriptionControlFrag()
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
        // The layout must contain a ListView with id list2.
        View v = inflater.inflate(R.layout.descriptioncontrolfrag, container, false);

        lv = v.findViewById(R.id.list2);

        // The cast throws if the host is not a Mainmenu.
        activity = (Mainmenu) getActivity();

        DetailsAdapter adp = new DetailsAdapter(activity, prgmNameListSub, prgmNameList, prgmImages);

        lv.setAdapter(adp);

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
        // Nested under ControlFrag, this still receives the hosting activity, so that activity
        // must implement this interface as well.
        if (context instanceof OnFragmentInteractionListener)
        {
            mListener = (OnFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Clearing the reference on detach keeps the fragment from holding the activity
        // afterwards.
        mListener = null;
    }

    public interface OnFragmentInteractionListener
    {
        void messageFromParentFragment(Uri uri);
    }
}
