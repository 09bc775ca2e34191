/*
 * Filters the router list of a RouterPassword screen as the query in a SearchView changes, and
 * pushes the matches into that screen's RouterAdapter. Submission is not handled here.
 */
package app.wifi.ui;

import android.util.Log;
import android.widget.SearchView;

import app.router.RouterAdapter;
import app.router.RouterInfo;

import com.selrafen.wifimastertools.Activity.RouterPassword;

import java.util.ArrayList;
import java.util.Iterator;

public final class RouterSearchListener implements SearchView.OnQueryTextListener {
    public final RouterPassword activity;

    public RouterSearchListener(RouterPassword routerPassword) {
        this.activity = routerPassword;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        RouterPassword routerPassword = this.activity;
        // Each change rebuilds the result from the full routerList, not from the previous result,
        // so deleting characters widens the matches again. An empty query keeps every entry, since
        // any string contains "".
        ArrayList arrayList = new ArrayList();
        Iterator<RouterInfo> it = ((ArrayList<RouterInfo>) routerPassword.routerList).iterator();
        while (it.hasNext()) {
            RouterInfo next = it.next();
            // Case-insensitive substring test on title or subtitle; for example "net" matches a
            // title "MyNetwork".
            if (next.title.toLowerCase().contains(str.toLowerCase()) || next.subtitle.toLowerCase().contains(str.toLowerCase())) {
                arrayList.add(next);
            }
        }
        RouterAdapter adapter = routerPassword.adapter;
        // items is replaced before notifyChanged, so observers notified by the call see the new
        // list.
        adapter.items = arrayList;
        adapter.observable.notifyChanged();
        Log.e("", "onQueryTextChange: " + str);
        return true;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit handling to the SearchView's default action.
        return false;
    }
}
