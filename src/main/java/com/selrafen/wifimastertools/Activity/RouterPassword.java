/*
 * Reads the raw router_passwords resource once in onCreate into routerList, one RouterInfo per
 * line, then hands that list to a RouterAdapter on the RecyclerView. The search field's
 * RouterSearchListener is given this activity, so it can reach routerList and adapter.
 */
package com.selrafen.wifimastertools.Activity;

import android.os.Bundle;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterAdapter;
import app.router.RouterInfo;
import app.wifi.ui.RouterSearchListener;

import com.selrafen.wifimastertools.R;

import compatui.CompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Default logins of common routers (res/raw/router_passwords.csv: maker,user,password), with a
 * search field that filters them.
 */
public class RouterPassword extends CompatActivity {
    public final ArrayList routerList = new ArrayList();
    public RouterAdapter adapter;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_password);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // try-with-resources closes the reader and the raw resource stream even when reading
        // throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.router_passwords)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit -1 keeps trailing empty fields, so "Acme,admin," gives three fields and
                // its empty password shows as "(none)"; a line with fewer than two commas throws
                // ArrayIndexOutOfBoundsException. Every line, the first included, becomes a row.
                String[] fields = line.split(",", -1);
                routerList.add(new RouterInfo(fields[0], "User: " + fields[1] + "   Password: " + (fields[2].isEmpty() ? "(none)" : fields[2])));
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so onCreate fails rather than showing a
            // partial list.
            throw new IllegalStateException("The router list can't be read", e);
        }
        adapter = new RouterAdapter(routerList);
        ((RecyclerView) findViewById(R.id.router_list)).setAdapter(adapter);
        ((SearchView) findViewById(R.id.router_search)).setOnQueryTextListener(new RouterSearchListener(this));
    }
}
