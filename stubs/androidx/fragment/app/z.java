package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Replacement for the fragment library's fragment manager, under the name the code uses. It
 * creates a fragment's view with the activity's inflater, with a view lifecycle owner that is
 * resumed while the view is shown, and destroys the view again.
 */
public abstract class z {
    private final Activity activity;

    z(Activity activity) {
        this.activity = activity;
    }

    public View createView(Fragment fragment, ViewGroup container) {
        fragment.activity = activity;
        fragment.N = new FragmentViewLifecycleOwner();
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.N.registry.setCurrentState(Lifecycle.State.RESUMED);
        return view;
    }

    public void destroyView(Fragment fragment) {
        fragment.N.registry.setCurrentState(Lifecycle.State.DESTROYED);
        fragment.A();
        fragment.N = null;
    }
}
