// Stand-in for the Kotlin reflection type checker, written for this project:
// only the flag SubtypeChecker reads.
package kotlin.reflect.jvm.internal.impl.types;

public class AbstractTypeChecker {

    /** Runs extra consistency checks on the arguments when set. */
    public static boolean a_4 = false;
}
