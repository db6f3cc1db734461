/*
 * Tab page that lists hypertension causes and risk factors. onCreateView hands three static arrays
 * to a DetailsAdapter, which makes one ListView row per heading, showing its text and image at the
 * same index.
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
public class CausesControlFrag extends Fragment
{
    private OnFragmentInteractionListener mListener;

    private ListView lv;
    private Mainmenu activity;
    /**
     * Holds two entries, matching the two headings, because each row reads the image at its own
     * index.
     */
    public static int[] prgmImages = {R.drawable.p1, R.drawable.p1,};
    /**
     * Its length sets the row count, here 2, so prgmNameList and prgmImages need at least as many
     * entries.
     */
    public static String[] prgmNameListSub = {"Causes Overview", "The following are some of the risky factors:"};
    /**
     * Entry 0 is the overview body and entry 1 is the risk-factor list; each is one string, and
     * its embedded newlines break it into lines within a single row.
     */
    public static String[] prgmNameList = {"Hypertension, occurs when your blood pressure increases to unhealthy levels. Your blood pressure measurement takes into account how much blood is passing through your blood vessels and the amount of resistance the blood meets while the heart is pumping.\n" + "Blood pressure is the force exerted by the blood against the walls of the blood vessels. The pressure depends on the work being done by the heart and the resistance of the blood vessels.\n" + "Medical guidelines define hypertension as a blood pressure higher than 130 over 80 millimeters of mercury (mmHg). The AHA 2017 guidelines define the following ranges of blood pressure:\n",
            "•	Age:\n Hypertension is more common in people aged over 60 years. With age," +
                    " blood pressure can increase steadily as the arteries become stiffer and narrower due to plaque build-up.\n"
                    + "•	Ethnicity:\n Some ethnic groups are more prone to hypertension.\n"
                    + "•	Size and weight:\n Being overweight or obese is a key risk factor.\n"
                    + "•	Alcohol and tobacco use:\n Consuming large amounts of alcohol regularly can increase a person's blood pressure, as can smoking tobacco.\n"
                    + "•	Sex:\n The lifetime risk is the same for males and females, but men are more prone to hypertension at a younger age." +
                    " The prevalence tends to be higher in older women.\n"
                    + "•	Existing health conditions:\n Cardiovascular disease, diabetes, " +
                    "chronic kidney disease, and high cholesterol levels can lead to hypertension, especially as people get older.\n"
                    + "\n"
                    + "\n"
                    + "Other contributing factors include:\n"
                    + "•	physical inactivity\n"
                    + "•	a salt-rich diet associated with processed and fatty foods\n"
                    + "•	low potassium in the diet\n"
                    + "•	alcohol and tobacco use\n"
                    + "•	certain diseases and medications\n"
                    + "A family history of high blood pressure and poorly managed stress can also contribute.\n",};

    public CausesControlFrag()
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
        View v = inflater.inflate(R.layout.causescontrolfrag, container, false);

        lv = v.findViewById(R.id.list2);

        // The adapter needs a Context, and the cast throws if the host is not a Mainmenu.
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
        // As a child of ControlFrag this still receives the hosting activity, so that activity
        // must implement this interface too.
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
