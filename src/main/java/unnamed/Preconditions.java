/*
 * Gives Java code Kotlin's null and equality checks by handing each call to kotlin-stdlib's
 * Intrinsics. The two checks throw on null, throwNpe always throws, and areEqual is a null-safe
 * equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks, handed on to kotlin-stdlib's {@link Intrinsics}. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
