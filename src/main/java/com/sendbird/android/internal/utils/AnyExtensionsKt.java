/*
 * Runs a block while holding the receiver's monitor and returns the block's result. Other code
 * synchronizing on the same object waits until the block finishes, and the lock is released even
 * if the block throws.
 */
package com.sendbird.android.internal.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnyExtensionsKt {
    public static final <T, R> R withSynchronized(T receiver, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        R invoke;
        synchronized (receiver) {
            invoke = block.invoke(receiver);
        }
        return invoke;
    }
}
