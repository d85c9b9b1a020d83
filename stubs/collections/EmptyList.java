package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Library helper under the name the code calls: Kotlin's empty list. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
