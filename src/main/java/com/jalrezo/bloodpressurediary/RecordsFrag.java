/*
 * Shows the readings table in a ListView when the view is created and again on every RefreshList
 * call. Each time it builds a new adapter rather than changing the old one's data. It binds itself
 * to RecordsAdapter before the first load, so a delete from a row leads back to RefreshList.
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
 * The saved readings, newest first, through RecordsAdapter. It is the adapter's refresh listener,
 * so a delete reloads the list.
 */
public class RecordsFrag extends Fragment implements RefreshFragListener {

    private ListView lv;
    private DatabaseHandler db;
    private TblPressureMonitor tblPressureMonitor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recordsfrag, container, false);
        lv = v.findViewById(R.id.list2);

        db = new DatabaseHandler(getActivity());
        tblPressureMonitor = new TblPressureMonitor();

        // Bound before RefreshList builds the first adapter, so every row's delete can reach this
        // fragment.
        RecordsAdapter.bindListener(this);
        RefreshList();

        return v;
    }

    @Override
    public void RefreshList() {
        // Each refresh queries the table again and keeps the order of getAllPMonitorReadings,
        // which DataLayerTest shows puts the highest id first.
        lv.setAdapter(new RecordsAdapter(getActivity(),
                new ArrayList<Getter>(tblPressureMonitor.getAllPMonitorReadings(db.getReadableDatabase()))));
    }
}
