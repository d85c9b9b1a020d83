package ads;

import android.content.Context;

/** Stand-in for the app's ad manager: it loads and shows no ad. */
public final class AdManager {
    public AdManager(Context context) {
    }
}
