/*
 * Encodes a Bitmap as PNG bytes and rewrites a day/month/year string in the default locale's date
 * style. Both methods keep no state, so one instance can serve any caller.
 */
package com.jalrezo.bloodpressurediary;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Turns a chart into bytes for the database, and a picked date into the locale's date text.
 */
public class Converter {

    /**
     * PNG bytes, which BitmapFactory.decodeByteArray reads back.
     */
    public byte[] convertToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * stringOfDate is day/month/year without zero padding, for example "5/3/2024". The result is
     * in DateFormat.getDateInstance(), the date part of the add form's default date. A text that
     * does not parse is returned as it is.
     */
    public String ConvertDate(String stringOfDate) {
        try {
            // Parsing is lenient by default, so "32/1/2024" rolls over into the next month instead
            // of failing. Valid input such as "5/3/2024" is printed in the default medium style.
            return DateFormat.getDateInstance().format(new SimpleDateFormat("d/M/yyyy").parse(stringOfDate));
        } catch (ParseException e) {
            // The caller gets its own text back unchanged.
            return stringOfDate;
        }
    }
}
