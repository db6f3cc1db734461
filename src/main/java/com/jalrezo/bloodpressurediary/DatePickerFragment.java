package com.jalrezo.bloodpressurediary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// for set up the date and time.
public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener
{
    Mainmenu activity;
    private DatabaseHandler db;
    private Converter converter;

    /**
     * Last picked date as day/month/year without zero padding, shared across instances. Month
     * index 2 becomes "3".
     */
    public static String stringOfDate;

    // Create date picker dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);

        // activity id reference
        activity = (Mainmenu) getActivity();

        db = new DatabaseHandler(activity);
        converter = new Converter();

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // Dates after today are disabled.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        return datePickerDialog;
    }

    // Called when the user picks a date.
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        // The view is looked up in the activity, so the add-reading form must be on screen.
        TextView date = getActivity().findViewById(R.id.date);

        // month is started from 0, hence month +1
        stringOfDate = day + "/" + (month + 1) + "/" + year;
        // Only the date is picked. The time part is the clock time when the date is set.
        date.setText(converter.ConvertDate(stringOfDate) + " " + getCurrentTime());
    }

    /**
     * 24-hour time, for example "14:05:09".
     */
    public String getCurrentTime()
    {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(Calendar.getInstance().getTime());
    }
}
