/*
 * Binds saved blood pressure readings, one Getter per row, to the records layout, and reuses row
 * views through a Holder stored as the view's tag. Each row's systolic value picks a short
 * category label, and tapping the label shows its full name in a toast. The delete icon maps the
 * row position to a table index, looks up the record id through TblPressureMonitor and asks for
 * confirmation. A confirmed delete of exactly one row calls the static RefreshFragListener, which
 * bindListener must set first, so the list can be reloaded.
 */
package com.jalrezo.bloodpressurediary;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class RecordsAdapter extends ArrayAdapter<Getter> {


    Context context;
    /**
     * Overwritten on every getView call, so it only holds the row currently being bound.
     */
    Getter data;
    ArrayList<Getter> recordsGetters;
    /**
     * Full category name for the last tapped label. It keeps that value when a label matches no
     * case.
     */
    String valLev;
    DatabaseHandler db;
    TblPressureMonitor tblPressureMonitor;

    public RecordsAdapter(Context context, ArrayList<Getter> records){
        super(context,R.layout.records,records);
        this.context = context;
        this.recordsGetters = records;
        // One database helper for the adapter's lifetime. Each delete click opens it for writing.
        db = new DatabaseHandler(context);
        tblPressureMonitor = new TblPressureMonitor();
    }

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups.
     */
    public class Holder{
        TextView systolic,diastolic,pulse,date,levels;
        ImageView del;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;

        data = getItem(position);

        if (convertView == null){

            holder = new Holder();

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.records,parent,false);

            holder.systolic = convertView.findViewById(R.id.sys);
            holder.diastolic = convertView.findViewById(R.id.dias);
            holder.pulse = convertView.findViewById(R.id.puls);
            holder.date = convertView.findViewById(R.id.dat);
            holder.levels = convertView.findViewById(R.id.levels);
            holder.del = convertView.findViewById(R.id.del);

            // Stored as the tag so the else branch can recover the holder from a recycled view.
            convertView.setTag(holder);

        }else{
            holder = (Holder)convertView.getTag();
        }

        holder.systolic.setText(data.getSystolic());
        holder.diastolic.setText(data.getDiastolic());
        holder.pulse.setText(data.getPulse());
        holder.date.setText(data.getDate());

        // Stays empty when the systolic value is 0 or below, because no branch below matches.
        String status = "";
        // The systolic string must be a whole number or parseInt throws. For example, 135 falls in
        // the third branch and shows the s1-Hyper label.
        int levelValue = Integer.parseInt(data.getSystolic());

        /*
        Systolic levels:
        CRISIS HYPERTENSION:   above 180
        STAGE 2 HYPERTENSION:  141 - 180
        STAGE 1 HYPERTENSION:  131 - 140
        ELEVATED:              121 - 130
        NORMAL BLOOD PRESSURE: 1 - 120
         */

        if (levelValue > 180){
            status = "Hyper-C ...";
        }else if (levelValue > 140){
            status = "s2-Hyper ...";
        }else if (levelValue > 130){
            status = "s1-Hyper ...";
        }else if (levelValue > 120){
            status = "Elevated ...";
        }
        else if (levelValue > 0){
            status = "Normal-BP ...";
        }

        holder.levels.setText(status);

        // Captured per row so each label's click uses the text bound for that row, not for the
        // last row bound.
        final String valLevel = holder.levels.getText().toString();

        holder.levels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cases must match the short labels set above exactly, or the toast repeats
                // the previous name.
                switch (valLevel){
                    case "Hyper-C ...":
                        valLev = "HyperTensive Crisis";
                        break;
                    case "s2-Hyper ...":
                        valLev = "Stage 2 HyperTension";
                        break;
                    case "s1-Hyper ...":
                        valLev = "Stage 1 HyperTension";
                        break;
                    case "Elevated ...":
                        valLev = "Elevated";
                        break;
                    case "Normal-BP ...":
                        valLev = "Normal Blood Pressure";
                        break;
                }

                Toast.makeText(context,valLev,Toast.LENGTH_SHORT).show();
            }
        });

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int rowCount = tblPressureMonitor.getPressureRdRowCount(db.getWritableDatabase());
                // Position 0 maps to the last table index: with 5 rows, position 0 gives 4 and
                // position 4 gives 0. The list is therefore taken to show rows in the reverse of
                // getRecordIdAt's order.
                int newPos = rowCount -(position+1);
                String id = tblPressureMonitor.getRecordIdAt(db.getWritableDatabase(),newPos);
                // The id string must be numeric for parseInt. alertBox turns it back into a string
                // for the delete.
                alertBox(Integer.parseInt(id));
            }
        });


        return convertView;
    }

    private void alertBox(final int id){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete Request");
        builder.setMessage("Do you want to delete this BP result?." );
        builder.setCancelable(true);

        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                // Success means deleteRecord reports exactly one row. Any other count shows
                // "failed" and skips the refresh.
                if (tblPressureMonitor.deleteRecord(String.valueOf(id),db.getWritableDatabase()) == 1){
                    // Static listener set through bindListener. It must be bound before a delete
                    // is confirmed.
                    refreshFragListener.RefreshList();
                    Toast.makeText(context,"Deleted Successful",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context,"failed",Toast.LENGTH_SHORT).show();
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.cancel();
            }
        });



        AlertDialog alert = builder.create();
        alert.show();

    }

    private static RefreshFragListener refreshFragListener;

    /**
     * Static, so every adapter shares one listener and each call replaces the previous one.
     */
    public static void bindListener(RefreshFragListener listener) {
        refreshFragListener = listener;
    }

}
