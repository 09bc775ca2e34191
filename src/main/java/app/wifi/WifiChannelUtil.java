/*
 * Converts Wi-Fi frequencies in MHz to channel numbers and derives channel width, center
 * frequencies and band from Android ScanResult objects. Three lookup tables, built once in static
 * initializers, back both getChannel and getFrequencyBand, which search them in the same order:
 * 2.4 GHz, 5 GHz, then 6 GHz. getFrequencyBand goes through getCenterFrequencies, so a wide
 * channel is classed by its center frequency rather than its primary one.
 */
package app.wifi;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class WifiChannelUtil {

	/**
	 * Keys are frequencies in MHz and values are channel numbers, both boxed Integers; no
	 * frequency is in two tables, so the search order never changes a result.
	 */
	public static final Map channelsBg;
	public static final Map channelsA;
	public static final Map channelsSixGhz;

	static {
		HashMap map = new HashMap();
		map.put(2412, 1);
		map.put(2417, 2);
		map.put(2422, 3);
		map.put(2427, 4);
		map.put(2432, 5);
		map.put(2437, 6);
		map.put(2442, 7);
		map.put(2447, 8);
		map.put(2452, 9);
		map.put(2457, 10);
		map.put(2462, 11);
		map.put(2467, 12);
		map.put(2472, 13);
		// Channel 14 breaks the 5 MHz step, since the pattern 2407 + 5 * channel would put it at
		// 2477.
		map.put(2484, 14);
		channelsBg = Collections.unmodifiableMap(map);
	}

	static {
		HashMap map = new HashMap();
		// Entries follow channel = (freq - 5000) / 5, e.g. 5180 -> 36, with gaps such as 5330 and
		// 5360-5470 that have no entry.
		map.put(5180, 36);
		map.put(5190, 38);
		map.put(5200, 40);
		map.put(5210, 42);
		map.put(5220, 44);
		map.put(5230, 46);
		map.put(5240, 48);
		map.put(5250, 50);
		map.put(5260, 52);
		map.put(5270, 54);
		map.put(5280, 56);
		map.put(5290, 58);
		map.put(5300, 60);
		map.put(5310, 62);
		map.put(5320, 64);
		map.put(5340, 68);
		map.put(5480, 96);
		map.put(5500, 100);
		map.put(5510, 102);
		map.put(5520, 104);
		map.put(5530, 106);
		map.put(5540, 108);
		map.put(5550, 110);
		map.put(5560, 112);
		map.put(5570, 114);
		map.put(5580, 116);
		map.put(5590, 118);
		map.put(5600, 120);
		map.put(5610, 122);
		map.put(5620, 124);
		map.put(5630, 126);
		map.put(5640, 128);
		map.put(5660, 132);
		map.put(5670, 134);
		map.put(5680, 136);
		map.put(5690, 138);
		map.put(5700, 140);
		map.put(5710, 142);
		map.put(5720, 144);
		map.put(5745, 149);
		map.put(5755, 151);
		map.put(5765, 153);
		map.put(5775, 155);
		map.put(5785, 157);
		map.put(5795, 159);
		map.put(5805, 161);
		map.put(5825, 165);
		map.put(5845, 169);
		map.put(5865, 173);

		map.put(5035, 7);
		map.put(5040, 8);
		map.put(5045, 9);
		map.put(5055, 11);
		map.put(5060, 12);
		map.put(5080, 16);
		map.put(5160, 32);
		map.put(5170, 34);
		// These entries use 4000 as the base instead: (4915 - 4000) / 5 = 183.
		map.put(4915, 183);
		map.put(4920, 184);
		map.put(4925, 185);
		map.put(4935, 187);
		map.put(4940, 188);
		map.put(4945, 189);
		map.put(4960, 192);
		map.put(4980, 196);

		channelsA = Collections.unmodifiableMap(map);
	}


	static {
		HashMap map = new HashMap();

		// Each loop keeps channel = (freq - 5935) / 5 and steps the channel by a fifth of its
		// frequency step: here 5940 -> 1 up to 7100 -> 233, and the later loops start at 5950 ->
		// 3, 5970 -> 7, 6010 -> 15 and 6090 -> 31.
		for (int i = 1, freq = 5940; freq <= 7100; freq += 20, i += 4)
			map.put(freq, i);

		// Start frequencies differ modulo each stride, so no key repeats across loops and no put
		// overwrites an earlier one.
		for (int i = 3, freq = 5950; freq <= 7070; freq += 40, i += 8)
			map.put(freq, i);

		for (int i = 7, freq = 5970; freq <= 7010; freq += 80, i += 16)
			map.put(freq, i);

		for (int i = 15, freq = 6010; freq <= 6970; freq += 160, i += 32)
			map.put(freq, i);

		for (int i = 31, freq = 6090; freq <= 7050; freq += 320, i += 64)
			map.put(freq, i);


		channelsSixGhz = Collections.unmodifiableMap(map);
	}



	// Returns the channel number for a frequency in MHz, or -1 if the frequency is unknown.
	public static int getChannel(int freq) {
		// For example, 2437 -> 6, 5500 -> 100, 6010 -> 15, and 2400 -> -1.
		Map<Integer, Integer> channels = null;
		if (channelsBg.containsKey(freq))
			channels = channelsBg;
		else if (channelsA.containsKey(freq))
			channels = channelsA;
		else if (channelsSixGhz.containsKey(freq))
			channels = channelsSixGhz;
		else
			return -1;
		// containsKey already matched, so get yields a value and unboxing never meets null.
		return channels.get(freq);
	}

	// getChannelWidth(ScanResult): returns channel width in MHz as integer
	public static int getChannelWidth(ScanResult scanResult) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return 20;	// channelWidth is not available before Android 6.0.

		int channelWidth;

		switch (scanResult.channelWidth) {

			case ScanResult.CHANNEL_WIDTH_20MHZ:
				channelWidth = 20;
				break;

			case ScanResult.CHANNEL_WIDTH_40MHZ:
				channelWidth = 40;
				break;

			case ScanResult.CHANNEL_WIDTH_80MHZ:
			// An 80+80 MHz channel is reported as 80, not 160.
			case ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ:
				channelWidth = 80;
				break;

			case ScanResult.CHANNEL_WIDTH_160MHZ:
				channelWidth = 160;
				break;

			default:
				channelWidth = 20;
				Log.w("", "Util.getChannelWidth() -- Unknown Channel Width ID: " + scanResult.channelWidth);
				break;
		}
		return channelWidth;
	}
	/**
	 * Before API 23 or for 20 MHz channels this gives the primary frequency, for 80+80 both
	 * segment centers, and otherwise centerFreq0 alone, so the array is never empty.
	 */
	public static int[] getCenterFrequencies(ScanResult scanResult) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| scanResult.channelWidth == ScanResult.CHANNEL_WIDTH_20MHZ)
			return new int[]{scanResult.frequency};
		else if (scanResult.channelWidth == ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ)
			return new int[]{scanResult.centerFreq0, scanResult.centerFreq1};
		else
			return new int[]{scanResult.centerFreq0};
	}

	/** getFrequencyBand(ScanResult): returns the band of the first center frequency: 1 = 2.4 GHz, 2 = 5 GHz, 3 = 6 GHz, 4 = unknown. */
	public static int getFrequencyBand(ScanResult scanResult) {
		// For a 40 MHz channel the center is classed, e.g. centerFreq0 5190 is in channelsA,
		// giving band 2.
		int frequency = getCenterFrequencies(scanResult)[0];
		int frequencyBand;
		if (channelsBg.containsKey(frequency))
			frequencyBand = 1;
		else if (channelsA.containsKey(frequency))
			frequencyBand = 2;
		else if (channelsSixGhz.containsKey(frequency))
			frequencyBand = 3;
		else {
			Log.w("", "Util.getFrequencyBand() -- Unknown Frequency: " + frequency);
			frequencyBand = 4;
		}
		return frequencyBand;
	}
}
