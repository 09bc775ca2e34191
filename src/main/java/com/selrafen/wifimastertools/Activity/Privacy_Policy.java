/*
 * Shows a privacy policy screen: it sets the layout, sets up the support action bar with up
 * navigation, reads a raw text resource line by line into the Privacy_Policy field, and puts that
 * text into a TextView.
 */
package com.selrafen.wifimastertools.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.selrafen.wifimastertools.R;

import compatui.CompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

/**
 * Back navigation through onSupportNavigateUp() closes this screen before returning the result of
 * super.onSupportNavigateUp().
 */
public class Privacy_Policy extends CompatActivity {

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



    public String Privacy_Policy;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy__policy);
        // requireNonNull makes a null getSupportActionBar() throw here; the catch skips the rest
        // of this block instead of crashing.
        try {
            Objects.requireNonNull(getSupportActionBar()).setElevation(0);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        } catch (RuntimeException e) {
        }
        getSupportActionBar().setElevation(0);
        InputStream is = getResources().openRawResource(R.raw.privacy_generator);

        TextView Text_Privacy_Policy = findViewById(R.id.text_Privacy_policy);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        try {
            StringBuilder sb = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                // readLine() strips line terminators, so the platform separator is added back; for
                // example, "a\nb" becomes "a", separator, "b", separator, which ends in a trailing
                // separator.
                sb.append(line).append(System.lineSeparator());
                line = reader.readLine();
            }
            // The field is set only after the whole resource is read, so an IOException leaves it
            // at its previous value.
            Privacy_Policy = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader in finally also closes the raw resource stream, whether or not
            // reading succeeded.
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Text_Privacy_Policy.setText(Privacy_Policy);


    }



}
