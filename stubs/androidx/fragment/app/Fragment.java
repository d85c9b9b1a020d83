package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Replacement for the fragment library's Fragment, with the members the code calls. Its view is
 * made and destroyed by the {@link FragmentManager}.
 */
public class Fragment implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /** Set once the view's destruction has run through {@link #onDestroyView()}. */
    public boolean mCalled;
    /** The lifecycle owner of the fragment's view, there only while the view is. */
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    Activity activity;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called when the fragment's view is destroyed. */
    public void onDestroyView() {
        mCalled = true;
    }

    /** The activity the fragment is in. */
    public final Activity requireActivity() {
        // Gives null while no activity is set, unlike the library's requireActivity and
        // requireContext, which throw IllegalStateException when the fragment is not attached.
        return activity;
    }

    /** The fragment's context, its activity. */
    public final Context requireContext() {
        return activity;
    }

    /** The fragment's context, its activity. */
    public final Context getContext() {
        return activity;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
    }
}
