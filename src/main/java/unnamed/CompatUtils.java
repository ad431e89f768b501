/*
 * Chooses, once at class load, between the java.util APIs present from SDK level 26 and older
 * fallbacks, storing the choice in isAtLeastO. Base64 decoding and the process liveness check each
 * branch on that flag.
 */
package unnamed;

import android.os.Build;

import java.util.Base64;

public abstract class CompatUtils {
    public static final boolean isAtLeastO;

    static {
        boolean atLeastO;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                atLeastO = true;
            } else {
                atLeastO = false;
            }
        } catch (Throwable unused) {
            // If reading the SDK level throws, the newer APIs are assumed to be present.
            atLeastO = true;
        }
        isAtLeastO = atLeastO;
    }

    public static byte[] decodeBase64(String str, boolean urlSafe) {
        if (isAtLeastO) {
            return (urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(str);
        }
        return android.util.Base64.decode(str, urlSafe ? 10 : 2);
    }

    public static boolean isProcessAlive(Process process) {
        if (isAtLeastO) {
            return process.isAlive();
        }
        // exitValue throws IllegalThreadStateException while the process still runs, so a normal
        // return means it has already exited.
        try {
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException unused) {
            return true;
        }
    }
}
