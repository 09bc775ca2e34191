/*
 * Shows scan results as a sortable list. A spinner offers ScanController's labels for options 0 to
 * 3. The chosen option is saved to the activity's preferences in onPause and restored in
 * onCreateView. The adapter is given the same list object as results. A ScanResultsObserver bound
 * to the view lifecycle receives ScanViewModel updates. Picking a spinner row maps its label back
 * to an option number, sorts results in place and notifies the adapter.
 */
package app.wifi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.WifiScanHolder;
import app.observers.ScanResultsObserver;
import app.wifiscan.ScanController;

import com.selrafen.wifimastertools.R;
import com.selrafen.wifimastertools.wifiana.Wifi_ana;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@TargetApi(29)
public class WifiAnalysisListFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    public RecyclerView wifiList;
    public NetworkListAdapter adapter;
    public Spinner sortingSpinner;
    public ScanController sortingHelper;
    public int sortingOption;
    public ArrayList results = new ArrayList();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host has to be the Wifi_ana activity
        Wifi_ana wifiAna = (Wifi_ana) activity;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_list_ana, viewGroup, false);
        this.sortingHelper = new ScanController();
        this.sortingSpinner = (Spinner) inflate.findViewById(R.id.spinnerSorting);
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.sortingHelper.getLabel(0));
        arrayList.add(this.sortingHelper.getLabel(1));
        arrayList.add(this.sortingHelper.getLabel(2));
        arrayList.add(this.sortingHelper.getLabel(3));
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item, arrayList);
        this.sortingSpinner.setAdapter(arrayAdapter);
        this.sortingSpinner.setOnItemSelectedListener(this);
        // Read back from the preferences key that onPause() writes, defaulting to option 0 on first
        // use.
        int savedOption = requireActivity()
                .getPreferences(Context.MODE_PRIVATE)
                .getInt("PREF_SORTING_OPTION", 0);
        this.sortingOption = savedOption;
        String labelFromOption = this.sortingHelper.getLabel(savedOption);
        // getPosition finds the row whose label equals the restored option's label.
        this.sortingSpinner.setSelection(arrayAdapter.getPosition(labelFromOption));
        this.wifiList = (RecyclerView) inflate.findViewById(R.id.list);
        // A new list is created for each new view, and the adapter gets this same object, so
        // sorting results in onItemSelected reorders what the adapter shows.
        this.results = new ArrayList();
        Context context = requireActivity();
        NetworkListAdapter listAdapter = new NetworkListAdapter();
        listAdapter.context = context;
        listAdapter.items = this.results;
        // This is a static field, so every NetworkListAdapter shares the inflater from the most
        // recently created view.
        NetworkListAdapter.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.adapter = listAdapter;
        this.wifiList.setAdapter(listAdapter);
        ScanViewModel scanViewModel = (ScanViewModel) new WifiScanHolder(requireActivity()).get(ScanViewModel.class);
        // Because the observer is tied to the view lifecycle, it stops receiving updates when the
        // view is destroyed, and each new view attaches a new observer.
        scanViewModel.results.observe(getViewLifecycleOwner(), new ScanResultsObserver(10, this));
        requireActivity().invalidateOptionsMenu();
        return inflate;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = requireActivity().getPreferences(Context.MODE_PRIVATE).edit();
        editor.putInt("PREF_SORTING_OPTION", this.sortingOption);
        // commit writes synchronously, so the option is stored under the key onCreateView reads
        // before onPause returns.
        editor.commit();
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        String str = (String) this.sortingSpinner.getItemAtPosition(position);
        int option = -1;
        // Look up the sorting option whose label was selected
        Iterator it = ((HashMap) this.sortingHelper.target).entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            // The comparison is by reference, not equals, so it matches only when the spinner item
            // is the very String object held as a value in target. With no match, option stays -1
            // and is still stored and passed to sortScanResults.
            if (entry.getValue() == str) {
                option = ((Integer) entry.getKey()).intValue();
                break;
            }
        }
        this.sortingOption = option;
        ScanController.sortScanResults(this.results, option);
        this.adapter.observable.notifyChanged();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
