package com.jalrezo.bloodpressurediary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Enable to draw in percentage of circle
 **/
public class DrawPercentage
{
    /**
     * Returns a 2r by 2r bitmap: a filled circle with a blue wedge over it. Radius 50 gives
     * 100x100. Radius 0 makes createBitmap throw.
     */
    public Bitmap getRoundedCroppedBitmap(int radius, int degree)
    {
        // Create Bitmap
        Bitmap output = Bitmap.createBitmap((radius * 2), (radius * 2), Bitmap.Config.ARGB_8888);

        // Canvas
        Canvas canvas = new Canvas(output);

        // Paint
        Paint paint = new Paint();

        // Paint style fill
        paint.setStyle(Paint.Style.FILL);

        // Fill color
        paint.setColor(Color.parseColor("#BAB399"));
        paint.setAntiAlias(true);
        canvas.drawCircle(radius, radius, radius, paint);

        // Draw Arc
        Paint paint1 = new Paint();

        // Define a rect
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);

        paint1.setAntiAlias(true);

        // To get round shape
        paint1.setFilterBitmap(true);

        paint1.setDither(true);
        // A fully transparent fill drawn over the circle leaves it unchanged.
        canvas.drawARGB(0, 0, 0, 0);

        // Arc color
        paint1.setColor(Color.BLUE);
        // The wedge starts at 12 o'clock and sweeps clockwise. Degree 90 fills the top-right
        // quarter, and 360 fills the whole circle.
        canvas.drawArc(rectF, -90, degree, true, paint1);

        return output;
    }
}
