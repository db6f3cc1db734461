/*
 * Shows six hypertension prevention topics in a list. Each row pairs a heading from
 * prgmNameListSub with a longer text from prgmNameList and an image from prgmImages; all three
 * arrays are handed to DetailsAdapter in onCreateView. The host activity must be a Mainmenu that
 * implements OnFragmentInteractionListener, which onAttach checks.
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

public class PreventionControlFrag extends Fragment {

    private OnFragmentInteractionListener mListener;
    private Mainmenu activity;
    private ListView lv;

    /**
     * All six entries use the same drawable. Position i here goes with position i of the two
     * string arrays.
     */
    public static int[] prgmImages = {R.drawable.p1,R.drawable.p1,R.drawable.p1,
            R.drawable.p1,R.drawable.p1,R.drawable.p1};

    /**
     * One heading per topic, in the same order as the texts in prgmNameList.
     */
    public static String[] prgmNameListSub = {"DIET","Reducing the amount of salt","Moderating alcohol consumption",
            "Eating more fruit and vegetables and less fat","Managing body weight", "The DASH diet"};
    /**
     * One body text per heading. The newlines and tab-indented bullet lines are part of the text
     * itself.
     */
    public static String[] prgmNameList = {"Some types of hypertension can be managed through lifestyle and dietary choices, such as engaging in physical activity, reducing alcohol and tobacco use, and avoiding a high-sodium diet.",
            "Average salt intake is between 9 grams (g) and 12 g per day in most countries around the world.\n" +
            "The WHO recommends reducing intake to under 5 g a day, to help decrease the risk of hypertension and related health problems.\n" +
            "This can benefit people both with and without hypertension, but those with high blood pressure will benefit the most.\n",
            "Moderate to excessive alcohol consumption is linked to raised blood pressure and an increased risk of stroke.\n" +
            "The American Heart Association (AHA) recommend a maximum of two drinks a day for men, and one for women.\n" +
            "The following would count as one drink:\n" +
            "•\t12 ounce (oz.) bottle of beer\n" +
            "•\t4 oz. of wine\n" +
            "•\t1.5 oz. of 80-proof spirits\n" +
            "•\t1 oz. of 100-proof spirits\n" +
            "A healthcare provider can help people who find it difficult to cut back.\n",
            "People who have or who are at risk of high blood pressure are advised to eat as little saturated and total fat as possible.\n" +
            "Recommended instead are:\n" +
            "•\twhole-grain, high-fiber foods\n" +
            "•\ta variety of fruit and vegetables\n" +
            "•\tbeans, pulses, and nuts\n" +
            "•\tomega-3-rich fish twice a week\n" +
            "•\tnon-tropical vegetable oils, for example, olive oil\n" +
            "•\tskinless poultry and fish\n" +
            "•\tlow-fat dairy products\n" +
            "It is important to avoid trans-fats, hydrogenated vegetable oils, and animal fats, and to eat portions of moderate size.\n",
            "Hypertension is closely related to excess body weight, and weight reduction is normally followed by a fall in blood pressure. A healthy, balanced diet with a calorie intake that matches the individual's size, sex, and activity level will help.",
            "The U.S. National Heart Lung and Blood Institute (NHLBI) recommends the DASH diet for people with high blood pressure. DASH, or \"Dietary Approaches to Stop Hypertension,\" has been specially designed to help people lower their blood pressure.\n" +
            "It is a flexible and balanced eating plan based on research studies sponsored by the Institute, which says that the diet:\n" +
            "•\tlowers high blood pressure\n" +
            "•\timproves levels of fats in the bloodstream\n" +
            "•\treduces the risk of developing cardiovascular disease\n" +
            "There is a cookbook written by the NHLBI called Keep the Beat Recipes with cooking ideas to help achieve these results.\n" +
            "Some evidence suggests that using probiotic supplements for 8 weeks or more may benefit people with hypertension.\n"
    };

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.preventioncontrolfrag,container, false);

        lv = v.findViewById(R.id.list2);


        // Throws ClassCastException unless the host is a Mainmenu. It is then used as the
        // adapter's context.
        activity= (Mainmenu) getActivity();

        // The arrays go to the adapter in the order headings, texts, images.
        DetailsAdapter adapter = new DetailsAdapter(activity,prgmNameListSub,prgmNameList,prgmImages);
        lv.setAdapter(adapter);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface below throws a
        // RuntimeException that names the context.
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
        // Cleared on detach so the fragment keeps no reference to its former host.
        mListener = null;
    }

    /**
     * Callback type that onAttach requires the host activity to implement.
     */
    public interface OnFragmentInteractionListener {
        void messageFromParentFragment(Uri uri);
    }

}
