// Stand-in for the push service's OneSignal entry point, used because its artifact needs a
// dependency that is not served here. It only keeps the values it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static Context appContext;
    private static String appId;

    private OneSignal() {}

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
