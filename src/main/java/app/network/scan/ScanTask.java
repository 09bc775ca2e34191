/*
 * Runs one of several unrelated jobs, chosen by the action code; owner and argument must have the
 * types that the chosen case casts them to, or a ClassCastException is thrown at run time. Action
 * 0 runs a whole subnet scan on a 100-thread pool and action 1 is one worker probing one address.
 * Actions 2 and 5 show scan results in an activity and cancel its scan, 3 starts an ad load with a
 * delayed progress step, and 4 parses a Wi-Fi QR payload. Actions 6 and 7 display result text, 8
 * to 11 log an exception, and any other code drains a task queue.
 */
package app.network.scan;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdRequest;
import app.ads.request.AdRequestBuilder;
import app.common.LogTags;
import app.common.ResultTask;
import app.concurrent.TaskQueue;
import app.network.device.ScanEntry;
import app.network.options.PingOptions;
import app.network.ping.PingResult;
import app.qr.QrContent;
import com.budiyev.android.codescanner.CodeScanner;
import app.ui.adapter.DeviceAdapter;
import app.ui.dialog.CountryLookup;
import app.ui.dialog.DelayedTask;
import app.ui.dialog.QrResultDialog;
import app.ui.dialog.SecurityCheckState;
import wifiinfo.ResultViewHolder;
import app.util.AppUtils;
import app.view.AdManager;
import app.common.WifiScanHolder;
import app.wifi.ui.AdLoadCallback;
import app.wifiscan.ScanController;

import com.selrafen.wifimastertools.Activity.HotspotScanActivity;
import com.selrafen.wifimastertools.Activity.WIFI_QR;
import com.selrafen.wifimastertools.Activity.WifiScanActivity;
import com.selrafen.wifimastertools.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScanTask implements Runnable {
    public final int action;
    public final Object owner;
    /**
     * Not final because the default branch replaces it with each task it takes from the queue.
     */
    public Object argument;

    public ScanTask(Object owner, int action, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.argument;
        int iterations = 0;
        switch (i) {
            // Owner is a NetworkScan and the argument is the ScanListener; the calling thread
            // blocks until every probe ends or an hour passes.
            case 0:
                NetworkScan networkScan = (NetworkScan) this.owner;
                // Loaded before any worker starts, because workers read hostNames without checking
                // for null.
                networkScan.hostNames = AppUtils.getHostNames();
                // One task per host, so a 255-address sweep runs up to 100 probes at once, each of
                // which may wait up to 2.5 seconds.
                ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(100);
                Iterator it = networkScan.hosts.iterator();
                while (it.hasNext()) {
                    newFixedThreadPool.execute(new ScanTask(networkScan, 1, (String) it.next()));
                }
                // shutdown lets queued probes still run but accepts no new ones; after a timeout
                // or an interruption the code carries on with the devices collected so far.
                newFixedThreadPool.shutdown();
                try {
                    newFixedThreadPool.awaitTermination(1L, TimeUnit.HOURS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reloaded after the sweep so that entries left without a name can pick one up;
                // names already set are kept.
                networkScan.hostNames = AppUtils.getHostNames();
                Iterator it2 = networkScan.devices.iterator();
                while (it2.hasNext()) {
                    ScanEntry scanEntry = (ScanEntry) it2.next();
                    if (scanEntry.hostName == null && networkScan.hostNames.containsKey(scanEntry.address)) {
                        scanEntry.hostName = (String) networkScan.hostNames.get(scanEntry.address);
                    }
                }
                ((ScanListener) obj).onDevicesFound(networkScan.devices);
                return;
            // Owner is the shared NetworkScan and the argument is one address string.
            case 1:
                NetworkScan networkScan2 = (NetworkScan) this.owner;
                if (networkScan2.cancelled) {
                    return;
                }
                try {
                    // An unresolvable name throws UnknownHostException, which is caught below, so
                    // that host is silently skipped.
                    InetAddress byName = InetAddress.getByName((String) obj);
                    HostPinger hostPinger = new HostPinger();
                    hostPinger.host = byName;
                    PingOptions options = hostPinger.settings;
                    // Math.max(2500, 1000) is always 2500, so each probe waits up to 2.5 seconds.
                    int max = Math.max(2500, 1000);
                    options.timeout = max;
                    PingResult ping = hostPinger.ping();
                    if (ping.reachable) {
                        ScanEntry scanEntry2 = new ScanEntry();
                        scanEntry2.pingTime = 0.0f;
                        scanEntry2.address = byName.getHostAddress();
                        // getCanonicalHostName may do a reverse lookup, which adds time for each
                        // device found.
                        scanEntry2.canonicalName = byName.getCanonicalHostName();
                        if (((NetworkScan) this.owner).hostNames.containsKey(byName.getHostAddress())) {
                            scanEntry2.hostName = (String) ((NetworkScan) this.owner).hostNames.get(byName.getHostAddress());
                        }
                        scanEntry2.pingTime = ping.timeMillis;
                        NetworkScan networkScan3 = (NetworkScan) this.owner;
                        // Locking the shared scan serialises appends from pool threads; the
                        // listener runs on this worker thread while the lock is held.
                        synchronized (networkScan3) {
                            networkScan3.devices.add(scanEntry2);
                            networkScan3.listener.onScanComplete();
                        }
                        return;
                    }
                    return;
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    return;
                }
            // Owner's target is a HotspotScanActivity; the count comes from the argument list, but
            // the adapter is built from the activity's hotspotList. These views must be touched on
            // the main thread.
            case 2:
                ScanController scanController = (ScanController) this.owner;
                ((HotspotScanActivity) scanController.target).deviceCountText.setText("Devices  " + ((ArrayList) obj).size());
                HotspotScanActivity hotspotScanActivity = (HotspotScanActivity) scanController.target;
                RecyclerView recyclerView = hotspotScanActivity.recyclerView;
                ArrayList arrayList = hotspotScanActivity.hotspotList;
                FragmentManager fragmentManager = hotspotScanActivity.fragments.getFragmentManager();
                recyclerView.setAdapter(new DeviceAdapter(arrayList, fragmentManager));
                ((HotspotScanActivity) scanController.target).loadingView.setVisibility(View.GONE);
                ((HotspotScanActivity) scanController.target).resultView.setVisibility(View.VISIBLE);
                NetworkScan networkScan4 = ((HotspotScanActivity) scanController.target).networkScan;
                // Marks the scan cancelled so workers that have not yet started return at once;
                // failures while clearing the cache are ignored.
                if (networkScan4 != null) {
                    networkScan4.cancelled = true;
                }
                Context applicationContext = ((HotspotScanActivity) scanController.target).getApplicationContext();
                try {
                    AppUtils.deleteDirectory(applicationContext.getCacheDir());
                    return;
                } catch (Exception e) {
                    return;
                }
            // Starts loading an interstitial ad, resets the progress bar so it shows "0 %", then
            // posts DelayedTask code 2 after one second. new Handler() binds to the current
            // thread's Looper, so this must run on a thread that has one.
            case 3:
                SecurityCheckState checkState = (SecurityCheckState) obj;
                AdRequest adRequest = new AdRequest(new AdRequestBuilder());
                AdManager.load(checkState.activity, checkState.context.getString(R.string.InterstitialAd), adRequest, new AdLoadCallback(2, (SecurityCheckState) obj));
                ProgressBar progressBar = checkState.progressBar;
                progressBar.setProgress(0);
                checkState.progressText.setText(progressBar.getProgress() + " %");
                new Handler().postDelayed(new DelayedTask((SecurityCheckState) obj, 2), 1000L);
                return;
            case 4:
                ScanController scanController2 = (ScanController) this.owner;
                try {
                    // Each field is the text after its key up to the next semicolon, e.g.
                    // "WIFI:T:WPA;S:Home;P:abc123;;" gives ssid Home, password abc123 and type
                    // WPA.
                    String ssid = ((QrContent) obj).text.split("S:")[1].split(";")[0];
                    String password = ((QrContent) obj).text.split("P:")[1].split(";")[0];
                    String type = ((QrContent) obj).text.split("T:")[1].split(";")[0];
                    CodeScanner codeScanner = ((WIFI_QR) scanController2.target).codeScanner;
                    QrResultDialog qrResultDialog = new QrResultDialog();
                    qrResultDialog.password = password;
                    qrResultDialog.type = type;
                    qrResultDialog.ssid = ssid;
                    qrResultDialog.codeScanner = codeScanner;
                    qrResultDialog.show(((WIFI_QR) scanController2.target).fragments.getFragmentManager(), qrResultDialog.tag);
                    ((WIFI_QR) scanController2.target).adLoader.show();
                    Log.e("TAG", "run: " + ssid);
                    return;
                } catch (RuntimeException e) {
                    Toast.makeText(((WIFI_QR) scanController2.target).getApplicationContext(), "Couldn't Scan QR Code", Toast.LENGTH_SHORT).show();
                    ((WIFI_QR) scanController2.target).codeScanner.stopPreview();
                    ((WIFI_QR) scanController2.target).codeScanner.startPreview();
                    return;
                }
            // Same steps as action 2, but for a WifiScanActivity and its devices list.
            case 5:
                WifiScanHolder wifiScanHolder = (WifiScanHolder) this.owner;
                ((WifiScanActivity) wifiScanHolder.activity).deviceCountText.setText("Devices  " + ((ArrayList) obj).size());
                WifiScanActivity wifiScanActivity = (WifiScanActivity) wifiScanHolder.activity;
                RecyclerView recyclerView2 = wifiScanActivity.recyclerView;
                ArrayList arrayList2 = wifiScanActivity.devices;
                FragmentManager fragmentManager2 = wifiScanActivity.fragments.getFragmentManager();
                recyclerView2.setAdapter(new DeviceAdapter(arrayList2, fragmentManager2));
                ((WifiScanActivity) wifiScanHolder.activity).loadingView.setVisibility(View.GONE);
                ((WifiScanActivity) wifiScanHolder.activity).resultView.setVisibility(View.VISIBLE);
                NetworkScan networkScan5 = ((WifiScanActivity) wifiScanHolder.activity).networkScan;
                if (networkScan5 != null) {
                    networkScan5.cancelled = true;
                }
                Context applicationContext2 = ((WifiScanActivity) wifiScanHolder.activity).getApplicationContext();
                try {
                    AppUtils.deleteDirectory(applicationContext2.getCacheDir());
                    return;
                } catch (Exception e) {
                    return;
                }
            // Shows the string argument and also stores it in the holder's result value.
            case 6:
                ResultTask resultTask = (ResultTask) this.owner;
                ((ResultViewHolder) resultTask.target).resultText.setText((String) obj);
                ((ResultViewHolder) resultTask.target).result.value = (String) obj;
                return;
            // The argument is JSON text and its "country" field is shown; malformed JSON or a
            // missing key is only printed, and the text stays unchanged.
            case 7:
                try {
                    JSONObject jSONObject = new JSONObject((String) obj);
                    ((ResultViewHolder) ((CountryLookup) this.owner).holder).resultText.setText(jSONObject.getString("country"));
                    return;
                } catch (JSONException | RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            // Actions 8 to 11 only log the exception passed as the argument; the cast makes an
            // argument of another type throw.
            case 8:
                Log.e("TAG", "run: " + ((ProtocolException) obj));
                return;
            case 9:
                Log.e("TAG", "run: " + ((MalformedURLException) obj));
                return;
            case 10:
                Log.e("TAG", "run: " + ((IOException) obj));
                return;
            case 11:
                Log.e("TAG", "run: " + ((RuntimeException) obj));
                return;
            // The argument is run first; a throwing task is passed to handleException and does not
            // stop the loop, which ends when the queue returns null.
            default:
                TaskQueue taskQueue;
                do {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable th) {
                        AppUtils.handleException(LogTags.instance, th);
                    }
                    taskQueue = (TaskQueue) this.owner;
                    Runnable runnable = taskQueue.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    // The next task is kept in argument, so a re-dispatch of this object starts
                    // with it; the action code stays the same, and it has to be one that reaches
                    // this branch.
                    this.argument = runnable;
                } while (++iterations < 16 || !taskQueue.dispatcher.isDispatchNeeded());
                // After 16 tasks the rest is handed back to the dispatcher
                taskQueue.dispatcher.dispatch(taskQueue, this);
                return;
        }
    }
}
