package com.jalrezo.bloodpressurediary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {

    private ProgressDialog progress;
    private Timer time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        progress = ProgressDialog.show(this, "Blood Pressure Monitor","loading ...", true);

        // Runs on the Timer's background thread, not the UI thread, 2000 ms after onCreate.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(Splash.this,Mainmenu.class);
                Bundle bundle = new Bundle();
                // Mainmenu receives this value under the exact key "Background".
                bundle.putString("Background","background11");
                intent.putExtras(bundle);
                Splash.this.startActivity(intent);
                // Back from the main menu leaves the app, not this loading screen.
                Splash.this.finish();
            }
        };

        time = new Timer();
        time.schedule(task,2000);


    }

    @Override
    protected void onDestroy() {
        // Leaving before the 2000 ms are up starts no main menu, and the timer's thread ends.
        time.cancel();
        progress.dismiss();
        super.onDestroy();
    }
}
