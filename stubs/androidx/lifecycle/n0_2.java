package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Library helper under the name the code calls: a coroutine scope on the main thread. */
public final class n0_2 {
    public static CoroutineScope b() {
        return CoroutineScopeKt.MainScope();
    }
}
