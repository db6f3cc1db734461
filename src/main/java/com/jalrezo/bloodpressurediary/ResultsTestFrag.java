/*
 * Reads every saved self-test row once, when the view is made, and hands them to dataAdapter as
 * Contact entries. It has no refresh hook like RecordsFrag, so a new result shows only in a new
 * instance of this page.
 */
package com.jalrezo.bloodpressurediary;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Saved self test results, newest first, each with its score, date and chart image.
 */
public class ResultsTestFrag extends Fragment {

    private ListView lv;
    private DatabaseHandler db;
    private TblPressureTest tblPressureTest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.resultstestfrag, container, false);
        lv = v.findViewById(R.id.list2);

        db = new DatabaseHandler(getActivity());
        tblPressureTest = new TblPressureTest();

        // One Contact a result: its id, its score and date as the text, its chart as the photo.
        ArrayList<Contact> results = new ArrayList<Contact>();
        for (Getter getter : tblPressureTest.getAllPTestReadings(db.getReadableDatabase())) {
            // Example: result "55" with date "t1" becomes "Score: 55%", a newline, then "t1".
            // SelfTestTest matches this text with startsWith.
            results.add(new Contact(getter.getID(), "Score: " + getter.getResults() + "%\n" + getter.getTestDate(),
                    getter.getImageDraw()));
        }
        // The Contact list keeps the newest-first order of getAllPTestReadings.
        lv.setAdapter(new dataAdapter(getActivity(), results));

        return v;
    }
}
