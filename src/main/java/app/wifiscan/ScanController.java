/*
 * A single callback class serves several screens: the integer kind chosen at construction picks a
 * branch, and the untyped target is cast to whatever that branch needs. The class has static
 * in-place sorting of Wi-Fi scan results by a chosen field, with labels for those modes from the
 * map the no-arg constructor builds. It looks up vendor names over HTTPS for found hotspot devices
 * and fills the activity's vendorNames and hotspotList before posting to the UI thread. It also
 * corrects Reed-Solomon words in place with the extended Euclidean algorithm, and redraws 2.4 GHz
 * or 5 GHz level diagrams when an observed scan list changes. It applies window insets to a
 * bottom-sheet dialog or a navigation drawer, and forwards QR results or shows a native ad. A
 * target whose type does not match the method called fails at its first cast with
 * ClassCastException.
 */
package app.wifiscan;

import app.network.scan.ScanListener;
import app.network.scan.ScanTask;
import app.common.ResultTask;

import androidx.lifecycle.Observer;

import android.graphics.Rect;
import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.wifi.Wlan24GhzFragment;
import app.wifi.Wlan5GhzFragment;
import app.wifi.WifiChannelUtil;

import app.galois.GaloisField;
import app.galois.ReedSolomonException;

import app.network.device.ScanEntry;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.selrafen.wifimastertools.Activity.HotspotScanActivity;
import com.selrafen.wifimastertools.Activity.WIFI_QR;
import com.selrafen.wifimastertools.Activity.Wifi_Info;
import com.selrafen.wifimastertools.R;
import com.selrafen.wifimastertools.wifiana.LevelDiagram24GHz;
import com.selrafen.wifimastertools.wifiana.LevelDiagram5GHz;

import graphics.InsetsType;

import sheet.SheetDialog;
import sheet.SheetInsetsListener;

import hotspot.HotspotInfo;

import netinfo.DeviceIdentity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import insets.InsetsApplier;
import insets.InsetsCompat;
import insets.InsetsHelper;
import insets.OnApplyInsetsListener;
import insets.WindowInsetsHolder;

import listener.CompletionListener;

import reedsolomon.GenericGFPoly;

import drawer.DrawerHost;
import drawer.MenuPresenter;

public final class ScanController implements OnApplyInsetsListener, ScanListener, CompletionListener, Observer {
    /**
     * Read by onComplete, refreshDiagram, onChanged and onApplyWindowInsets to choose a branch;
     * the no-arg constructor sets 11.
     */
    public final int kind;
    /**
     * Cast per method to a HashMap of labels, HotspotScanActivity, GaloisField, WIFI_QR,
     * Wifi_Info, a Wlan fragment, SheetDialog or DrawerHost, so it must match the method being
     * used.
     */
    public final Object target;

    /**
     * Builds the map getLabel reads; keys 0 to 4 match the sortMode values sortScanResults
     * accepts, e.g. getLabel(1) gives "Channel".
     */
    public ScanController() {
        this.kind = 11;
        this.target = new HashMap();
        ((HashMap) this.target).put(0, "Level");
        ((HashMap) this.target).put(1, "Channel");
        ((HashMap) this.target).put(2, "Channel Width");
        ((HashMap) this.target).put(3, "SSID");
        ((HashMap) this.target).put(4, "WLAN Standard");
    }

    // Bubble sort; sortMode selects the compared field
    public static void sortScanResults(ArrayList results, int sortMode) {
        // Empty and single-element lists are already ordered and are left untouched.
        if (results.size() <= 1) {
            return;
        }
        // Sorting swaps within an array copy; the list is refilled from it at the end.
        ScanResult[] sorted = (ScanResult[]) results.toArray(new ScanResult[results.size()]);
        // After pass p the last p elements are in final place, so each inner loop stops one pair
        // earlier; with 4 results the passes compare 3, 2, then 1 adjacent pairs.
        for (int pass = 1; pass < sorted.length; pass++) {
            for (int index = 0; index < sorted.length - pass; index++) {
                ScanResult current = sorted[index];
                int nextIndex = index + 1;
                ScanResult next = sorted[nextIndex];
                // Mode 0 swaps when the current level is lower, giving strongest first, e.g. -70
                // then -40 become -40, -70; modes 1 to 4 sort ascending, and any other mode makes
                // no swaps.
                if (sortMode != 0) {
                    // Mode 1 compares the channel of each result's first center frequency, mode 2
                    // the channel width, mode 3 the SSID ignoring case.
                    if (sortMode != 1) {
                        if (sortMode != 2) {
                            if (sortMode != 3) {
                                // Mode 4 compares the integer from getWifiStandard, which Android
                                // provides from API level 30.
                                if (sortMode == 4 && current.getWifiStandard() > next.getWifiStandard()) {
                                    ScanResult swap = sorted[index];
                                    sorted[index] = sorted[nextIndex];
                                    sorted[nextIndex] = swap;
                                }
                            } else if (current.SSID.compareToIgnoreCase(next.SSID) > 0) {
                                ScanResult swap = sorted[index];
                                sorted[index] = sorted[nextIndex];
                                sorted[nextIndex] = swap;
                            }
                        } else if (WifiChannelUtil.getChannelWidth(current) > WifiChannelUtil.getChannelWidth(next)) {
                            ScanResult swap = sorted[index];
                            sorted[index] = sorted[nextIndex];
                            sorted[nextIndex] = swap;
                        }
                    } else if (WifiChannelUtil.getChannel(WifiChannelUtil.getCenterFrequencies(current)[0]) > WifiChannelUtil.getChannel(WifiChannelUtil.getCenterFrequencies(next)[0])) {
                        ScanResult swap = sorted[index];
                        sorted[index] = sorted[nextIndex];
                        sorted[nextIndex] = swap;
                    }
                } else if (current.level < next.level) {
                    ScanResult swap = sorted[index];
                    sorted[index] = sorted[nextIndex];
                    sorted[nextIndex] = swap;
                }
            }
        }
        // The caller's own list is refilled, so the sorted order is seen through the same
        // reference.
        results.clear();
        for (ScanResult result : sorted) {
            results.add(result);
        }
    }

    /**
     * The HTTPS lookups below block the calling thread; only ResultTask 26 and ScanTask 2 are
     * posted with runOnUiThread.
     */
    @Override
    public final void onDevicesFound(ArrayList devices) {
        ((HotspotScanActivity) target).runOnUiThread(new ResultTask(26, this));
        // With no devices, no lookup runs and no ScanTask 2 is posted; only ResultTask 26 runs.
        if (devices.size() > 0) {
            // Each device normally appends one vendorNames entry, so vendorNames.get(i) further
            // down lines up with device i only if the list was empty before this call.
            for (int i = 0; i < devices.size(); i++) {
                try {
                    try {
                        StringBuilder sb = new StringBuilder();
                        // The device's hostName is appended to the vendor-name path, and the
                        // response lines are joined without separators into one name.
                        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://macvendors.co/api/vendorname/" + ((ScanEntry) devices.get(i)).hostName).openConnection();
                        connection.setRequestMethod("GET");
                        connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                        connection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
                        // The reader is closed and the connection let go also when reading fails.
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }
                                sb.append(line);
                            }
                        } finally {
                            connection.disconnect();
                        }
                        ((HotspotScanActivity) target).vendorNames.add(sb.toString());
                    } catch (FileNotFoundException ex) {
                        // HttpURLConnection throws FileNotFoundException from getInputStream on
                        // error statuses such as 404, which leads to one identical retry.
                        Log.d("WifiHotspot", "Try again for get Vendor name ");
                        try {
                            StringBuilder sb = new StringBuilder();
                            HttpsURLConnection connection = (HttpsURLConnection) new URL("https://macvendors.co/api/vendorname/" + ((ScanEntry) devices.get(i)).hostName).openConnection();
                            connection.setRequestMethod("GET");
                            connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                            connection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
                            // The reader is closed and the connection let go also when reading fails.
                            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    sb.append(line);
                                }
                            } finally {
                                connection.disconnect();
                            }
                            ((HotspotScanActivity) target).vendorNames.add(sb.toString());
                        } catch (FileNotFoundException | ProtocolException exception2) {
                            ((HotspotScanActivity) this.target).vendorNames.add("N/A");
                            // A second not-found or a ProtocolException on the retry records N/A
                            // for this device.
                            Log.d("WifiHotspot", "failed for found Vendor name");
                        } catch (IOException exception) {
                            // Any other failed retry also adds N/A, keeping one entry a device.
                            ((HotspotScanActivity) this.target).vendorNames.add("N/A");
                            exception.printStackTrace();
                        }
                    }
                } catch (IOException exception) {
                    // Other I/O errors of the first lookup add N/A, keeping one entry a device.
                    ((HotspotScanActivity) this.target).vendorNames.add("N/A");
                }
                try {
                    // If the device's address equals the hotspot host's ip, that host entry itself
                    // is added; otherwise a HotspotInfo is built from hostName, the vendor name at
                    // index i, address, 3 and "HOTSPOT".
                    if (DeviceIdentity.hotspotHost("192.168.43.1").ip.equals(((ScanEntry) devices.get(i)).address)) {
                        ((HotspotScanActivity) target).hotspotList.add(DeviceIdentity.hotspotHost("192.168.43.1"));
                    } else {
                        ((HotspotScanActivity) target).hotspotList.add(new HotspotInfo(((ScanEntry) devices.get(i)).hostName, (String) ((HotspotScanActivity) target).vendorNames.get(i), ((ScanEntry) devices.get(i)).address, 3, "HOTSPOT"));
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    // When vendorNames has no entry at i, or a lookup value is null, the device is
                    // still added with vendor N/A, keeping one hotspotList entry per device.
                    Log.d("WifiHotspot", "error on Array macVendor");
                    ((HotspotScanActivity) target).hotspotList.add(new HotspotInfo(((ScanEntry) devices.get(i)).hostName, "N/A", ((ScanEntry) devices.get(i)).address, 3, "HOTSPOT"));
                }
            }
            ((HotspotScanActivity) target).runOnUiThread(new ScanTask(this, 2, devices));
        }
    }

    // Reed-Solomon decoding: corrects the received words in place
    public final void correctErrors(int[] received, int syndromeCount) throws ReedSolomonException {
        // received holds coefficients highest power first, so its last index is the x^0 term.
        GenericGFPoly receivedPoly = new GenericGFPoly((GaloisField) this.target, received);
        int[] syndromeCoefficients = new int[syndromeCount];
        boolean noError = true;
        // Syndrome i is the received polynomial at alpha^(generatorBase+i), stored reversed so S0
        // is the constant term; with syndromeCount 4, S0 goes to index 3 and S3 to index 0.
        for (int i = 0; i < syndromeCount; i++) {
            GaloisField galoisField = (GaloisField) this.target;
            int expIndex = galoisField.generatorBase + i;
            int evaluation = receivedPoly.evaluateAt(galoisField.expTable[expIndex]);
            syndromeCoefficients[syndromeCount - 1 - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean received is a valid codeword, and it is left unchanged.
        if (noError) {
            return;
        }
        GenericGFPoly rLast = new GenericGFPoly((GaloisField) this.target, syndromeCoefficients);
        GaloisField field = (GaloisField) this.target;
        if (syndromeCount < 0) {
            throw new IllegalArgumentException();
        }
        // One leading 1 followed by zeros is x^syndromeCount; syndromeCount 4 gives [1,0,0,0,0].
        int[] monomialCoefficients = new int[syndromeCount + 1];
        monomialCoefficients[0] = 1;
        GenericGFPoly r = new GenericGFPoly(field, monomialCoefficients);
        // The syndrome polynomial has lower degree than x^syndromeCount, so the swap leaves rLast
        // as x^syndromeCount and r as the syndromes, the order the division needs.
        if (r.getDegree() >= rLast.getDegree()) {
            GenericGFPoly swap = r;
            r = rLast;
            rLast = swap;
        }
        GaloisField startField = (GaloisField) this.target;
        GenericGFPoly zero = startField.zeroPoly;
        // Starting t at one and tLast at zero makes t, when the loop ends, a scaled error locator.
        GenericGFPoly tLast = zero;
        GenericGFPoly t = startField.onePoly;
        // The loop stops when the remainder degree drops below syndromeCount/2 with integer
        // division; 4 or 5 syndromes stop below degree 2, allowing at most 2 corrected errors.
        while (r.getDegree() >= syndromeCount / 2) {
            if (r.isZero()) {
                // A zero divisor cannot be divided by, so decoding fails here.
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            GenericGFPoly quotient = ((GaloisField) this.target).zeroPoly;
            int leadingCoefficient = r.getCoefficient(r.getDegree());
            // The inverse of r's leading coefficient is computed once; every division step
            // multiplies by it.
            int leadingInverse = ((GaloisField) this.target).inverse(leadingCoefficient);
            // Long division of rLast by r: each step subtracts r times scale·x^degreeDiff to
            // cancel rLast's leading term and adds that monomial to quotient; rLast of degree 4
            // over r of degree 2 starts with degreeDiff 2.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                int degreeDiff = rLast.getDegree() - r.getDegree();
                int scale = ((GaloisField) this.target).multiply(rLast.getCoefficient(rLast.getDegree()), leadingInverse);
                GaloisField monomialField = (GaloisField) this.target;
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GenericGFPoly monomial;
                if (scale == 0) {
                    monomial = monomialField.zeroPoly;
                } else {
                    // An array of length degreeDiff+1 with scale first is scale·x^degreeDiff,
                    // because coefficients run highest power first.
                    int[] monomialTerms = new int[degreeDiff + 1];
                    monomialTerms[0] = scale;
                    monomial = new GenericGFPoly(monomialField, monomialTerms);
                }
                quotient = quotient.addOrSubtract(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GenericGFPoly shifted;
                if (scale == 0) {
                    shifted = ((GaloisField) r.field).zeroPoly;
                } else {
                    // Scaling r's coefficients and leaving degreeDiff trailing zeros shifts r up
                    // by degreeDiff powers.
                    int length = ((int[]) r.coefficients).length;
                    int[] shiftedCoefficients = new int[degreeDiff + length];
                    for (int i = 0; i < length; i++) {
                        shiftedCoefficients[i] = ((GaloisField) r.field).multiply(((int[]) r.coefficients)[i], scale);
                    }
                    shifted = new GenericGFPoly((GaloisField) r.field, shiftedCoefficients);
                }
                // Addition and subtraction are the same XOR in this field, so this cancels rLast's
                // leading term.
                rLast = rLast.addOrSubtract(shifted);
            }
            if (!((GaloisField) quotient.field).equals((GaloisField) t.field)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            GenericGFPoly product;
            if (quotient.isZero() || t.isZero()) {
                product = ((GaloisField) quotient.field).zeroPoly;
            } else {
                int[] quotientCoefficients = (int[]) quotient.coefficients;
                int length = quotientCoefficients.length;
                int[] tCoefficients = (int[]) t.coefficients;
                int length2 = tCoefficients.length;
                // A product of polynomials of degrees a and b has degree a+b, so lengths 2 and 3
                // give 4 coefficients; each pair of terms XORs into position i+j.
                int[] productCoefficients = new int[(length + length2) - 1];
                for (int i = 0; i < length; i++) {
                    int quotientCoefficient = quotientCoefficients[i];
                    for (int j = 0; j < length2; j++) {
                        int position = i + j;
                        productCoefficients[position] = ((GaloisField) quotient.field).multiply(quotientCoefficient, tCoefficients[j]) ^ productCoefficients[position];
                    }
                }
                product = new GenericGFPoly((GaloisField) quotient.field, productCoefficients);
            }
            // nextT is quotient·t minus tLast, written as an addition because both are XOR.
            GenericGFPoly nextT = product.addOrSubtract(tLast);
            // A remainder whose degree is not below the divisor's means the division did not
            // finish.
            if (rLast.getDegree() >= r.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            // The pairs move on: (rLast, r) become (r, remainder) and (tLast, t) become (t,
            // nextT).
            tLast = t;
            GenericGFPoly remainder = rLast;
            rLast = r;
            r = remainder;
            t = nextT;
        }
        // t(0) must be nonzero; dividing t and r by it gives a locator with constant term 1 and
        // the matching evaluator.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        GenericGFPoly errorLocator = t.multiply(inverse);
        GenericGFPoly errorEvaluator = r.multiply(inverse);
        int errorCount = errorLocator.getDegree();
        int[] errorLocations;
        // A degree-1 locator has one error, whose location is its x coefficient, so no root search
        // is needed.
        if (errorCount == 1) {
            errorLocations = new int[]{errorLocator.getCoefficient(1)};
        } else {
            errorLocations = new int[errorCount];
            int found = 0;
            // Tries each nonzero field element as a root, stopping once errorCount are found; a
            // root i means error location i^-1.
            for (int i = 1; i < field.size && found < errorCount; i++) {
                if (errorLocator.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            // Fewer roots than the locator's degree means there are more errors than can be
            // corrected.
            if (found != errorCount) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        // Each magnitude is the evaluator at X_i^-1 divided by the product over j≠i of (1 −
        // X_j·X_i^-1).
        for (int i = 0; i < locationCount; i++) {
            int locationInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], locationInverse);
                    // Here 1 − term equals term XOR 1, done by flipping the lowest bit: 6 becomes
                    // 7 and 7 becomes 6.
                    if ((term & 1) == 0) {
                        term |= 1;
                    } else {
                        term &= -2;
                    }
                    denominator = field.multiply(denominator, term);
                }
            }
            errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(locationInverse), field.inverse(denominator));
            GaloisField baseField = (GaloisField) this.target;
            // For a nonzero generator base each magnitude is multiplied once more by X_i^-1.
            if (baseField.generatorBase != 0) {
                errorMagnitudes[i] = baseField.multiply(errorMagnitudes[i], locationInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            int lastIndex = received.length - 1;
            GaloisField logField = (GaloisField) this.target;
            int location = errorLocations[i];
            // Zero has no logarithm, so it cannot name a position.
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Location alpha^k marks the x^k coefficient, k places before the end; with 26 words
            // and log 3, index 22 is corrected.
            int position = lastIndex - logField.logTable[location];
            // A logarithm larger than lastIndex points outside the word.
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR adds the magnitude, undoing the error in place.
            received[position] = received[position] ^ errorMagnitudes[i];
        }
    }

    /**
     * This listener takes no action when a scan completes.
     */
    @Override
    public final void onScanComplete() {
    }

    /**
     * Kind 7 is the QR decode callback: the decoded QrContent goes to ScanTask 4 on the main
     * thread. Kind 8 is the native-ad listener: the loaded ad is shown.
     */
    @Override
    public final void onComplete(Object result) {
        switch (this.kind) {
            case 7:
                ((WIFI_QR) this.target).runOnUiThread(new ScanTask(this, 4, result));
                break;
            // Every kind other than 7 treats result as a NativeAd and target as Wifi_Info.
            default:
                showNativeAd((NativeAd) result);
                break;
        }
    }

    /**
     * Meaningful only with the map the no-arg constructor builds; a key outside 0 to 4 returns
     * null from HashMap.get.
     */
    public final String getLabel(int i) {
        return (String) ((HashMap) this.target).get(Integer.valueOf(i));
    }

    /**
     * Kind 9 redraws the Wlan5GhzFragment diagram with results whose getFrequencyBand is 2; every
     * other kind redraws the Wlan24GhzFragment diagram with those whose band is 1.
     */
    public final void refreshDiagram(ArrayList results) {
        switch (this.kind) {
            case 9:
                LevelDiagram5GHz levelDiagram5GHz = ((Wlan5GhzFragment) this.target).diagram;
                // Clearing first replaces the previous points instead of adding to them on each
                // update.
                levelDiagram5GHz.scanResults.clear();
                for (Object item : results) {
                    if (WifiChannelUtil.getFrequencyBand((ScanResult) item) == 2) {
                        levelDiagram5GHz.addScanResult((ScanResult) item);
                    }
                }
                // invalidate schedules a redraw with the rebuilt list.
                levelDiagram5GHz.invalidate();
                break;
            default:
                LevelDiagram24GHz levelDiagram24GHz = ((Wlan24GhzFragment) this.target).diagram;
                levelDiagram24GHz.scanResults.clear();
                for (Object item : results) {
                    if (WifiChannelUtil.getFrequencyBand((ScanResult) item) == 1) {
                        levelDiagram24GHz.addScanResult((ScanResult) item);
                    }
                }
                levelDiagram24GHz.invalidate();
                break;
        }
    }

    /**
     * Kind 1 rebinds the SheetDialog's insets listener; every other kind pads the DrawerHost's
     * navigation menu and header.
     */
    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        switch (this.kind) {
            case 1:
                SheetDialog dialog = (SheetDialog) this.target;
                // The old listener is removed from the behaviour's callbacks before it is
                // replaced, so stale insets stop driving the sheet.
                SheetInsetsListener previousListener = dialog.insetsListener;
                if (previousListener != null) {
                    dialog.behavior.callbacks.remove(previousListener);
                }
                ((SheetDialog) this.target).insetsListener = new SheetInsetsListener(((SheetDialog) this.target).context, insets);
                ((SheetDialog) this.target).insetsListener.attachTo(((SheetDialog) this.target).getWindow());
                SheetDialog currentDialog = (SheetDialog) this.target;
                BottomSheetBehavior bottomSheetBehavior = currentDialog.behavior;
                SheetInsetsListener currentListener = currentDialog.insetsListener;
                ArrayList callbacks = bottomSheetBehavior.callbacks;
                // The contains check keeps the same listener from being registered twice.
                if (!callbacks.contains(currentListener)) {
                    callbacks.add(currentListener);
                }
                // The insets are returned as they came.
                return insets;
            default:
                // The rectangle is created on the first insets and reused afterwards.
                if (((DrawerHost) this.target).systemInsets == null) {
                    ((DrawerHost) this.target).systemInsets = new Rect();
                }
                ((DrawerHost) this.target).systemInsets.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                MenuPresenter menuPresenter = ((NavigationView) ((DrawerHost) this.target)).presenter;
                int top = insets.getTop();
                int currentTopInset = menuPresenter.topInset;
                // The menu's top padding is redone only when the top inset changes.
                if (currentTopInset != top) {
                    menuPresenter.topInset = top;
                    // Top padding applies only when there are no header views and top padding
                    // is enabled.
                    int topPadding = (menuPresenter.headerLayout.getChildCount() > 0 || !menuPresenter.paddingAtTopEnabled) ? 0 : menuPresenter.topInset;
                    View menuView = menuPresenter.menuView;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                View menuView = menuPresenter.menuView;
                // The menu's bottom padding follows the bottom inset on every call, whether or not
                // the top inset changed.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottom());
                // The header layout receives the same insets.
                InsetsApplier.apply(menuPresenter.headerLayout, insets);
                DrawerHost drawerHost = (DrawerHost) this.target;
                InsetsCompat insetsCompat = insets.insetsCompat;
                // Drawing is skipped for system-bar insets or when there is no inset foreground.
                drawerHost.setWillNotDraw(insetsCompat.getInsetsType().equals(InsetsType.SYSTEM_BARS) || ((DrawerHost) this.target).insetForeground == null);
                InsetsHelper.applyInsets((DrawerHost) this.target);
                return insetsCompat.consume();
        }
    }

    /**
     * Both branches pass the observed list to refreshDiagram, which chooses the diagram by kind
     * itself.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 9:
                refreshDiagram((ArrayList) value);
                break;
            default:
                refreshDiagram((ArrayList) value);
                break;
        }
    }

    public final void showNativeAd(NativeAd nativeAd) {
        // The ad container is made visible before the ad is bound into it.
        FrameLayout frameLayout = (FrameLayout) ((Wifi_Info) this.target).findViewById(R.id.my_template_info);
        frameLayout.setVisibility(View.VISIBLE);
        new ads.NativeAdRenderer(7, (Wifi_Info) this.target).bind(frameLayout, nativeAd);
    }

    /**
     * kind picks the branch each callback takes, so target must be of the type that branch casts
     * to.
     */
    public ScanController(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
