package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** Replacement for the fragment library's lifecycle owner of a fragment's view. */
public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
