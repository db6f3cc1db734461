/*
 * Runs a nine-question yes/no screening quiz, one question at a time, and turns the answers into a
 * 0 to 100 score. Each tap on yes or no starts a 1200 ms CountDownTimer. Its onFinish records the
 * answer and advances sum, then either shows the next question or, after the ninth, draws a
 * percentage bitmap, stores the score, timestamp and image through TblPressureTest, and opens a
 * results dialog. The dialog's button calls the static PressureTestListener, so bindListener must
 * have run before it is tapped. The host activity must be a Mainmenu that also implements
 * OnFragmentInteractionListener.
 */
package com.jalrezo.bloodpressurediary;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PressureTestFrag extends Fragment implements View.OnClickListener{

    public static String TAG = "FingerTest";

    private OnFragmentInteractionListener mListener;
    private TextView questionText,counterText;
    private Button yes,no;
    private Mainmenu activity;
    /**
     * The array length, nine, sets the counter's total, the divisor of the score and the point
     * where the quiz ends.
     */
    String[] questions = {"Do you get re-curring headache time to time ","Do you get acute short of breath time to time?",
            "Have you been nose bleeding without changing your current location?",
            "Do you get sudden dizziness time to time?",
            "Do you feel any pain onto your chest?",
            "Have you noticed abnormal changes to your visual ?",
            "Have you noticed blood clots onto your urine? ",
            "Have you noticed sudden blood vessels dilate onto your face?",
            "Have you noticed sudden blood clots onto your eyes?"};

    /**
     * response holds the last tapped button. answer is written only by expectedAnswer() and keeps
     * its earlier value for an index outside 1 to 9.
     */
    Boolean response,answer;
    /**
     * sum is the number of answered questions and also the index of the question on screen. pos
     * counts answers that match expectedAnswer().
     */
    int sum =0;
    /**
     * neg counts answers that differ from expectedAnswer() and is only written to the log.
     */
    int neg = 0;
    int pos = 0;
    private TblPressureTest tblPressureTest;
    private DatabaseHandler db;
    private Converter converter;
    private DrawPercentage drawPercentage;
    /**
     * Score truncated toward zero, so 5 of 9 gives 55 and 9 of 9 gives 100.
     */
    int percentage;
    private AdView adView;
    ProgressBar progressBar;
    /**
     * True while a countdown is running. onClick starts no new timer until onFinish resets it.
     */
    private Boolean answerPending = false;
    /**
     * Kept so onDestroyView can cancel a countdown still in progress.
     */
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        View v = inflater.inflate(R.layout.pressuretestfrag,container, false);
        questionText = v.findViewById(R.id.qsn);
        counterText = v.findViewById(R.id.num);
        yes = v.findViewById(R.id.yes);
        no = v.findViewById(R.id.no);
        // Throws ClassCastException unless the host activity is a Mainmenu.
        activity = (Mainmenu) getActivity();

        // The database is opened for writing only when the final score is saved.
        db = new DatabaseHandler(activity);
        tblPressureTest = new TblPressureTest();
        converter = new Converter();
        drawPercentage = new DrawPercentage();

        progressBar = v.findViewById(R.id.progressBar);

        yes.setOnClickListener(this);
        no.setOnClickListener(this);

        // sum is 0 here, so the counter starts at 1 / 9 beside the first question.
        counterText.setText((1+sum) + " / " + questions.length);
        questionText.setText(questions[0]);

        // The banner goes into the layout's banner container and must be destroyed with the view,
        // which onDestroyView does.
        adView = new AdView(activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = v.findViewById(R.id.banner);
        adContainer.addView(adView);
        adView.loadAd();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        // A pending answer must not reach the views, the table or a dialog once they are gone.
        if (timer != null) {
            timer.cancel();
        }
        adView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

        // Final so the timer's onFinish, which runs later, can still tell which button was tapped.
        final int id = v.getId();

        // The bounce is built on every tap but played only when a next question is shown.
        Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.bounce);

        MyBounceInterpolator myInterpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(myInterpolator);

                    // Each answer waits 1200 ms with the progress bar showing. onTick runs once
                    // right away and sets answerPending, so taps during the wait are ignored until
                    // onFinish clears it.
                    if (!answerPending) {
                    timer = new CountDownTimer(1200, 1000) {

                        public void onTick(long millisUntilFinished) {
                            answerPending = true;
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        public void onFinish() {
                            answerPending = false;
                            progressBar.setVisibility(View.INVISIBLE);
                            // Only yes and no are registered with this listener, so one of the two
                            // cases sets response.
                            switch (id) {
                                case R.id.yes:
                                    response = true;
                                    break;
                                case R.id.no:
                                    response = false;
                                    break;
                            }

                            sum = sum + 1;
                            Log.d(TAG, "Sum " + sum);

                            // expectedAnswer() returns true for every index reached here (1 to 9),
                            // so pos counts yes answers.
                            if (response == expectedAnswer(sum)) {
                                // Both sides of the test above are autoboxed from boolean
                                // literals, so they are the shared Boolean.TRUE or Boolean.FALSE
                                // objects and == matches them by value.
                                pos = pos + 1;
                                Log.d(TAG, "true " + pos);
                            } else {
                                neg = neg + 1;
                                Log.d(TAG, "false " + neg);
                            }

                            // The score runs from 0 (no matches) to 100 (nine matches). For
                            // example, pos 5 gives 5/9*100 = 55.5.
                            double exactPercentage = (double) pos / questions.length * 100;


                            // The cast drops the fraction: 5/9*100 becomes 55 and 8/9*100 becomes
                            // 88.
                            percentage = (int) exactPercentage;
                            Log.d(TAG, String.valueOf(exactPercentage));

                            // Once the ninth answer is scored the quiz ends: this branch saves
                            // and reports the score.
                            if (sum >= questions.length) {
                                // Turns the score into degrees of a full circle: 55 gives 198 and
                                // 100 gives 360.
                                double sweepAngle = (percentage / 100.0) * 360;

                                Bitmap bitmap = drawPercentage.getRoundedCroppedBitmap(50, (int) sweepAngle);
                                // The bitmap is turned into bytes by Converter and saved with the
                                // score string and the formatted time as one Getter row.
                                tblPressureTest.addValuesPressureTest(new Getter(String.valueOf(percentage),getCurrentTime(),converter.convertToByte(bitmap)),db.getWritableDatabase());
                                // The dialog parses this string back to an int to pick its status
                                // text.
                                alertBox(String.valueOf(percentage));
                            } else {
                                questionText.startAnimation(myAnim);
                                counterText.setText((1 + sum) + " / " + questions.length);
                                // sum now equals the number answered, which is also the index of
                                // the next question. It stays below 9 in this branch.
                                questionText.setText(questions[sum]);

                            }
                        }
                    }.start();
                }

    }

    /**
     * Formats the current moment in the default locale and time zone on a 12-hour clock with an
     * AM/PM marker. For example, five past two in the afternoon becomes 02:05:00 followed by the
     * PM marker.
     */
    private String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");

        return simpleDateFormat.format(date);
    }

    /**
     * Takes a 1-based question number. Every case from 1 to 9 sets true. Any other number returns
     * whatever answer held before, which is null if it was never set.
     */
    private Boolean expectedAnswer(int question){
        switch (question){
            case 1: answer = true;
                break;
            case 2: answer = true;
                break;
            case 3: answer = true;
                break;
            case 4: answer = true;
                break;
            case 5: answer = true;
                break;
            case 6: answer = true;
                break;
            case 7: answer = true;
                break;
            case 8: answer = true;
                break;
            case 9: answer = true;
                break;

        }
        return answer;
    }

    /**
     * score must be a whole-number string, or Integer.parseInt throws.
     */
    private void alertBox(String score){

        String status,body;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // With nine questions only ten scores can occur: 88 and 100 take the first branch, 66 and
        // 77 the second, 55 the third, and 0 to 44 the last.
        int levelValue = Integer.parseInt(score);

        if (levelValue > 80){
            status = "Your blood Pressure is High";
            status = status+" \n Medical attention is needed";
        }
        else if(levelValue > 60){
            status = "Your blood pressure is above normal level";
            status = status + " \nMedical attention is needed ";
        }
        else if(levelValue > 50){
            status = "Your blood pressure is eleviating from normal to High";
            status = status+"\nMedical attention is needed for conformation";
        }
        else{
            status = "Your blood pressure is normal";
            status = status + "\nMedical attention is needed for conformation";
        }

        body = "Your Score \n\n("+ score + "%) \n\n"+ status + "\n\n This score gives idea whether you have issues with your blood pressure.\n" +
                "Does not Actually give the correct info, you need to see a dcotor for a medical test.";

        builder.setTitle("Blood Pressure Test Results");
        builder.setMessage( body );
        // Back and outside taps do not close the dialog, so the button below is the only way to
        // dismiss it.
        builder.setCancelable(false);

        builder.setPositiveButton("All Test Results", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                pressureTestListener.PressureReceived();
            }
        });



        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Static, so one listener serves every instance and each bindListener call replaces the
     * previous one.
     */
    private static PressureTestListener pressureTestListener;

    public static void bindListener(PressureTestListener listener) {
        pressureTestListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement this fragment's own interface, attaching throws a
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
        // Dropped on detach so the fragment keeps no reference to the activity it has left.
        mListener = null;
    }

    /**
     * Callback type that onAttach requires the host activity to implement.
     */
    public interface OnFragmentInteractionListener {
        void messageFromParentFragment(Uri uri);
    }

}
