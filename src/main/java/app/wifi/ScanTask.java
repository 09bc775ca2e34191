/*
 * TimerTask that asks the wifiManager of the held Wifi_ana to start a Wi-Fi scan each time its
 * timer fires.
 */
package app.wifi;

import com.selrafen.wifimastertools.wifiana.Wifi_ana;

import java.util.TimerTask;

public final class ScanTask extends TimerTask {

	public final Wifi_ana activity;

	public ScanTask(Wifi_ana _activity) {
		super();
		this.activity = _activity;
	}

	@Override
	public final void run() {
		this.activity.wifiManager.startScan();
	}
}
