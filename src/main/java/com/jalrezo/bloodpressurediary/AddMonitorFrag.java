/*
 * Screen for entering one blood-pressure reading. Three number pickers copy their values into text
 * labels. A date label starts at the current date and time, and a date picker dialog can replace
 * it. The Add button copies all four labels into fields and asks for confirmation. On Save, those
 * strings become one row through TblPressureMonitor on a writable DatabaseHandler database; a
 * nonzero result notifies the statically bound IntentListener and shows a snackbar. An
 * interstitial ad is loaded when the view is built, shown after each save attempt if ready, and
 * reloaded whenever it is closed.
 */
package com.jalrezo.bloodpressurediary;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.util.Date;

/**
 * The host must implement OnFragmentInteractionListener or attaching throws, and this fragment is
 * itself the listener for all three pickers and both buttons.
 */
public class AddMonitorFrag extends Fragment implements
        NumberPicker.OnValueChangeListener, View.OnClickListener
{
    private OnFragmentInteractionListener mListener;

    private Mainmenu activity;

    private NumberPicker systolic, diastolic, pulse;

    private TextView sysTxt, diaTxt, pulseTxt, date;

    private Button add, addDate;

    /**
     * Copies of the label texts taken when Add is pressed; the Save handler inserts these, so the
     * saved values are exactly what was shown at that moment.
     */
    private String sys, dia, puls, dat;

    private DatabaseHandler db;
    private TblPressureMonitor tblPressureMonitor;

    private InterstitialAd mInterstitialAd;

    public AddMonitorFrag()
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
        View v = inflater.inflate(R.layout.addmonitorfrag, container, false);

        // The cast throws ClassCastException if the hosting activity is not a Mainmenu.
        activity = (Mainmenu) getActivity();

        db = new DatabaseHandler(activity);
        tblPressureMonitor = new TblPressureMonitor();

        systolic = v.findViewById(R.id.systolic);
        diastolic = v.findViewById(R.id.diastolic);
        pulse = v.findViewById(R.id.pulse);

        sysTxt = v.findViewById(R.id.sysTxt);
        diaTxt = v.findViewById(R.id.diaTxt);
        pulseTxt = v.findViewById(R.id.pulseTxt);

        date = v.findViewById(R.id.date);

        addDate = v.findViewById(R.id.addDate);
        add = v.findViewById(R.id.add);

        // With 1 and 267 the pickers offer 1 to 266 (see NumberPickerValue), starting at 118, 48
        // and 57.
        NumberPickerValue(systolic, 1, 267, 118);

        NumberPickerValue(diastolic, 1, 267, 48);

        NumberPickerValue(pulse, 1, 267, 57);

        // The labels are set by hand to match the starting picker values because onValueChange
        // fires only on later changes.
        sysTxt.setText("118");
        diaTxt.setText("48");
        pulseTxt.setText("57");

        systolic.setOnValueChangedListener(this);
        diastolic.setOnValueChangedListener(this);
        pulse.setOnValueChangedListener(this);

        add.setOnClickListener(this);
        addDate.setOnClickListener(this);

        // The label holds locale-formatted date-time text, and that text is what gets saved.
        DateFormat df = DateFormat.getDateTimeInstance();
        date.setText(df.format(new Date()));

        // Create an ad.
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdListener myAdListener = new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        };

        // Closing an ad triggers the next load, so a fresh ad can be ready for the following save.
        mInterstitialAd.setAdListener(myAdListener);

        // Load ads into Interstitial Ads
        requestNewInterstitial();

        return v;
    }

    /**
     * The load is asynchronous, so the ad can only be shown once it finishes loading.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void loadAd()
    {
        // If no ad has finished loading, nothing is shown and nothing is retried here.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal)
    {
        // newVal equals the shown label only because the pickers start at 1 and their displayed
        // values start at "1".
        switch (picker.getId())
        {
            case R.id.systolic:
                sysTxt.setText(String.valueOf(newVal));
                break;
            case R.id.diastolic:
                diaTxt.setText(String.valueOf(newVal));
                break;
            case R.id.pulse:
                pulseTxt.setText(String.valueOf(newVal));
                break;
            default:
                break;
        }
    }

    /**
     * Example: min 1, max 267 gives len 266, labels "1" to "266" and picker range 1 to 266, so
     * value 118 shows values[117], which is "118". The top label is therefore 266, not maxValue.
     * With any minValue other than 1, the picker's value and its label would differ.
     */
    private void NumberPickerValue(NumberPicker picker, int minValue, int maxValue, int value)
    {
        int len = maxValue - minValue;
        String[] values = new String[len];

        for (int i = 0; i < values.length; i++)
        {
            values[i] = String.valueOf(minValue + i);
        }
        picker.setMinValue(1);
        picker.setMaxValue(len);
        picker.setValue(value);
        picker.setDisplayedValues(values);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.add:
                sys = sysTxt.getText().toString();
                dia = diaTxt.getText().toString();
                puls = pulseTxt.getText().toString();
                dat = date.getText().toString();
                alertBox(view);
                break;
            case R.id.addDate:
                DialogFragment newFragment = new DatePickerFragment();
                // DatePickerFragment is a framework DialogFragment, so it needs the activity's
                // framework fragment manager; it writes the picked date into the R.id.date view it
                // finds on the activity.
                newFragment.show(activity.getFragmentManager(), "Date Picker");
                break;
            default:
                break;
        }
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
        mListener = null;
    }

    private void alertBox(final View view)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        // set title
        alertDialogBuilder.setTitle("Save BP Values");

        // set dialog message
        alertDialogBuilder
                .setMessage("Do you want to save?.")
                .setCancelable(true)
                .setPositiveButton("Save", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // Any nonzero return from the insert counts as success; loadAd runs either
                        // way.
                        if (tblPressureMonitor.addValuesPressureRd(new Getter(sys, dia, puls, dat), db.getWritableDatabase()) != 0)
                        {
                            // The static listener is called without a null check, so bindListener
                            // must have run before Save is tapped.
                            intentListener.IntentReceived("receive");
                            Snackbar.make(view, "BP values added successfully", Snackbar.LENGTH_LONG).show();
                        }
                        loadAd();
                    }
                })
                .setNegativeButton("Edit", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // Edit only closes the dialog, and the pickers keep their values for
                        // another try.
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    public interface OnFragmentInteractionListener
    {
        void messageFromParentFragment(Uri uri);
    }

    /**
     * Static, so one listener is shared by every instance and outlives any single fragment.
     */
    private static IntentListener intentListener;

    public static void bindListener(IntentListener listener)
    {
        intentListener = listener;
    }
}
