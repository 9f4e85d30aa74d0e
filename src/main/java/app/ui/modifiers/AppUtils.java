/*
 * Holds small static helpers: opening a connected HTTP GET, finding the next newline in text, and
 * testing for the main thread.
 */
package app.ui.modifiers;

import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {
    public AppUtils() {}

    public AppUtils(int i) {}

    public static HttpURLConnection openGetConnection(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return conn;
    }

    public static final int findNewlineIndex(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int length = charSequence.length();
        // The search starts one past i, so the character at i is never checked; for "ab\ncd" with
        // i = 0 it returns 2, and with no later newline it returns the length.
        for (int index = i + 1; index < length; index++) {
            if (charSequence.charAt(index) == '\n') {
                return index;
            }
        }
        return charSequence.length();
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
