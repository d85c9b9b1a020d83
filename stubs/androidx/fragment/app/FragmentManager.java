package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Replacement for the fragment library's FragmentManager: the manager of one activity. It creates
 * a fragment's view with the activity's inflater, with a view lifecycle owner that is resumed
 * while the view is shown, and destroys the view again.
 */
public final class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public View createView(Fragment fragment, ViewGroup container) {
        fragment.activity = activity;
        fragment.mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        // The saved state is always null here, and onViewCreated is never called after
        // onCreateView, unlike the fragment library.
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.mViewLifecycleOwner.registry.setCurrentState(Lifecycle.State.RESUMED);
        return view;
    }

    public void destroyView(Fragment fragment) {
        fragment.mViewLifecycleOwner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        fragment.onDestroyView();
        fragment.mViewLifecycleOwner = null;
    }
}
