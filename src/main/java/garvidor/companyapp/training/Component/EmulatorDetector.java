/*
 * Guesses whether the app runs on an emulator from build properties, the network operator name
 * when enabled, and a list of installed package names. Callers chain with, the setters and
 * addPackageName, then call detect, which runs the checks synchronously and hands the one result
 * to the listener.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmulatorDetector {

    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private static final String TAG = "EmulatorDetector";
    private final Context context;
    /**
     * Each instance gets its own mutable copy of the default names, so addPackageName extends only
     * that detector.
     */
    private final List<String> packageNames = new ArrayList<>(Arrays.asList(
            "com.google.android.launcher.layouts.genymotion", "com.bluestacks", "com.bignox.app",
            "com.vphone.launcher", "com.microvirt.launcher"));
    private boolean checkTelephony;
    private boolean debug;

    private EmulatorDetector(Context context) {
        this.context = context;
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector(context);
    }

    public EmulatorDetector setCheckTelephony(boolean checkTelephony) {
        this.checkTelephony = checkTelephony;
        return this;
    }

    public EmulatorDetector addPackageName(String packageName) {
        packageNames.add(packageName);
        return this;
    }

    public EmulatorDetector setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void detect(OnEmulatorDetectorListener listener) {
        // Checks short-circuit in order: build properties first, the operator only after
        // setCheckTelephony(true), and the package scan last.
        boolean result = checkBuild() || (checkTelephony && checkOperator()) || checkPackages();
        if (debug) Log.d(TAG, "isEmulator: " + result);
        if (listener != null) listener.onResult(result);
    }

    private boolean checkBuild() {
        // Any single match counts, e.g. HARDWARE containing "ranchu" is enough alone; BRAND and
        // DEVICE must both start with "generic" to count.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT) || Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    private boolean checkOperator() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service counts as no match; the name compare ignores case.
        return manager != null && "android".equalsIgnoreCase(manager.getNetworkOperatorName());
    }

    private boolean checkPackages() {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            // A package counts only if it has a launch intent, so one without a launcher activity
            // is not matched.
            if (packageManager.getLaunchIntentForPackage(packageName) != null) return true;
        }
        return false;
    }
}
