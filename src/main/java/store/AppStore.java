package store;

import android.content.Context;

/**
 * Holds the application context for the app's shared preferences ("APP_DATA").
 */
public final class AppStore {
    public static AppStore instance;
    public final Context context;

    public AppStore(Context context) {
        this.context = context;
    }
}
