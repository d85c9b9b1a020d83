package androidx.fragment.app;

import android.app.Activity;

/** Replacement for the fragment library's FragmentManager: the manager of one activity. */
public final class FragmentManager extends z {
    public FragmentManager(Activity activity) {
        super(activity);
    }
}
