/*
 * Fragment that shows a fixed blood pressure treatment text as four entries, each a title, a body
 * and an image, in a ListView through DetailsAdapter. In onAttach the host context must implement
 * OnFragmentInteractionListener, otherwise attaching throws; the listener is kept until onDetach
 * clears it. onCreateView inflates the layout, casts the host activity to Mainmenu and builds the
 * adapter from the three static arrays, so the host must be a Mainmenu.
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
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link TreatmentControlFrag.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class TreatmentControlFrag extends Fragment {

    /**
     * Set in onCreateView to the list2 view inside this fragment's own layout.
     */
    private ListView lv;
    /**
     * The host activity cast to Mainmenu; it is used as the adapter's Context.
     */
    private Mainmenu activity;

    /**
     * Four bodies, matched by index to prgmNameListSub and prgmImages; all three arrays must keep
     * the same length, currently four, when entries are added or removed.
     */
    public static String[] prgmNameList = {"While blood pressure is best regulated through the diet before it reaches the stage of hypertension, there is a range of treatment options.\nLifestyle adjustments are the standard first-line treatment for hypertension.\n","Doctors recommend that patients with hypertension engage in 30 minutes of moderate-intensity, dynamic, aerobic exercise. This can include walking, jogging, cycling, or swimming on 5 to 7 days of the week.", "Avoiding stress, or developing strategies for managing unavoidable stress, can help with blood pressure control.\nUsing alcohol, drugs, smoking, and unhealthy eating to cope with stress will add to hypertensive problems. These should be avoided.\nSmoking can raise blood pressure. Giving up smoking reduces the risk of hypertension, heart conditions, and other health issues.\n","People with blood pressure higher than 130 over 80 may use medication to treat hypertension.\nDrugs are usually started one at a time at a low dose. Side effects associated with antihypertensive drugs are usually minor.\nEventually, a combination of at least two antihypertensive drugs is usually required.\nA range of drug types are available to help lower blood pressure, including:\n•\tdiuretics, including thiazides, chlorthalidone, and indapamide\n•\tbeta-blockers and alpha-blockers\n•\tcalcium-channel blockers\n•\tcentral agonists\n•\tperipheral adrenergic inhibitor\n•\tvasodilators\n•\tangiotensin-converting enzyme (ACE) inhibitors\n•\tangiotensin receptor blockers\nThe choice of drug depends on the individual and any other conditions they may have.\nAnyone taking antihypertensive medications should be sure to carefully read labels, especially before taking any over-the-counter (OTC) medications, such as decongestants.\n"};

    public static String[] prgmNameListSub = {"Treatment Overview","Regular physical exercise","Stress reduction", "Medications"};

    /**
     * Every entry uses the same drawable, R.drawable.p1.
     */
    public static int[] prgmImages={
            R.drawable.p1,
            R.drawable.p1,
            R.drawable.p1,
            R.drawable.p1
    };

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    public TreatmentControlFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView=inflater.inflate(R.layout.treatmentcontrolfrag, container, false);
        // Searched in rootView and not in the activity, because the view is not yet attached to a
        // window at this point.
        lv=rootView.findViewById(R.id.list2);
        // Throws a ClassCastException if the hosting activity is not a Mainmenu.
        activity=(Mainmenu) getActivity();
        lv.setAdapter(new DetailsAdapter(activity, prgmNameListSub, prgmNameList, prgmImages));
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked when the fragment attaches, so a host that lacks the interface fails at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means the fragment does not keep the activity alive after it is
        // detached.
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void messageFromParentFragment(Uri uri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
