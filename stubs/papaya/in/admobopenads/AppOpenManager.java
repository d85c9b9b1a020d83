package papaya.in.admobopenads;

import android.app.Application;

/** Stand-in for the app-open ad manager: it shows no ad. */
public final class AppOpenManager {
    public AppOpenManager(Application application) {
    }
}
