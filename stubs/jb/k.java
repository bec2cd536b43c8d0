package jb;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics under its shrunk name. */
public final class k {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
