/*
 * Builds the speed-test screen and starts a TestController on each press of the start button. Each
 * press creates a new controller with a SpeedTestUiHelper, which posts its updaters onto this
 * activity's UI thread, and the server from R.string.speed_test_server. The text views, progress
 * bar and numberFormat are public fields on this activity. onDestroy stops the latest controller,
 * if one was started.
 */
package com.selrafen.wifimastertools.Activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.speedtest.TestController;
import app.wifi.ui.SpeedTestUiHelper;

import com.selrafen.wifimastertools.R;

import compatui.CompatActivity;

import java.text.NumberFormat;

/**
 * Ping, download and upload against the speed-test server (R.string.speed_test_server); the
 * start button runs a test, and again once it is over.
 */
public class SpeedTestActivity extends CompatActivity {
    public TextView phaseText;
    public TextView speedValueText;
    public TextView unitText;
    public TextView pingText;
    public TextView downloadText;
    public TextView uploadText;
    public TextView infoText;
    public TextView extraInfoText;
    public ProgressBar progressBar;
    public Button startButton;
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    public TestController testController;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Caps output at two decimals with the default locale's separators, so 12.3456 formats as
        // 12.35.
        numberFormat.setMaximumFractionDigits(2);
        phaseText = findViewById(R.id.phase_text);
        speedValueText = findViewById(R.id.speed_value);
        unitText = findViewById(R.id.unit_text);
        pingText = findViewById(R.id.ping_text);
        downloadText = findViewById(R.id.download_text);
        uploadText = findViewById(R.id.upload_text);
        infoText = findViewById(R.id.info_text);
        extraInfoText = findViewById(R.id.extra_info_text);
        progressBar = findViewById(R.id.speed_progress);
        startButton = findViewById(R.id.start_button);
        startButton.setOnClickListener(view -> {
            // Disabling first stops a second tap from starting another controller; nothing in this
            // class turns the button back on.
            startButton.setEnabled(false);
            // The field holds only the newest controller, which is the one onDestroy stops.
            testController = new TestController(new SpeedTestUiHelper(this), getString(R.string.speed_test_server));
            testController.start();
        });
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (testController != null) {
            // Only reached if a test was started at least once.
            testController.stop();
        }
    }
}
