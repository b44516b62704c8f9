/*
 * Decides whether one TypeNode is a subtype of another by querying an AbstractTypeCheckerContext
 * and, where those answers do not settle it, walking outward through the TypeNodes the context
 * yields. isSubtypeOf checks its arguments and hands off to isSubtypeRecursive. That method tries
 * early exits, then two walks through isSubtypeViaSupertypes in different modes, then
 * isSubtypeOfConstructor. Both walk methods borrow a deque and a visited set from the context:
 * they call p0 before fetching them with m0 and n0, and call h0 on every return that follows p0.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

import org.jetbrains.annotations.NotNull;

public final class SubtypeChecker {

    /**
     * The single shared instance; the class has no other fields, so any state shared between calls
     * lives in the context passed in.
     */
    public static final SubtypeChecker INSTANCE = new SubtypeChecker();

    private SubtypeChecker() {
    }

    /**
     * Passes each argument to Preconditions.checkParameterIsNotNull before any work, then returns
     * what isSubtypeRecursive decides.
     */
    public final boolean isSubtypeOf(@NotNull AbstractTypeCheckerContext context, @NotNull TypeNode subType, @NotNull TypeNode superType) {
        Preconditions.checkParameterIsNotNull(context, ResourceStrings.decode(""));
        Preconditions.checkParameterIsNotNull(subType, ResourceStrings.decode(""));
        Preconditions.checkParameterIsNotNull(superType, ResourceStrings.decode(""));
        return isSubtypeRecursive(context, subType, superType);
    }

    /**
     * The first check that fires wins. Order: two shortcuts that return true, a walk that can
     * prove the relation, checks that can only return false, then the constructor search.
     * Reordering them changes the answer when several conditions hold at once.
     */
    private boolean isSubtypeRecursive(@NotNull AbstractTypeCheckerContext context, TypeNode subType, TypeNode superType) {
        // Extra consistency checks on the arguments, only run when the checker's flag is set
        if (AbstractTypeChecker.a_4) {
            if (!context.k(subType) && !context.P(context.b(subType))) {
                context.q0(subType);
            }
            if (!context.k(superType)) {
                context.q0(superType);
            }
        }
        // When context.n reports true for superType, the answer is true without any walk.
        if (context.n(superType)) {
            return true;
        }
        if (context.s0(subType)) {
            return true;
        }

        // Walk from subType in mode a.b.a; a hit anywhere proves the relation. Example: if subType
        // yields A, A yields B, and B passes the test, the result is true after three visits.
        if (isSubtypeViaSupertypes(context, subType, AbstractTypeCheckerContext.a.b.a)) {
            return true;
        }
        // From here on, each check can only produce false.
        if (context.s0(superType)) {
            return false;
        }
        // Walk from superType in mode a.d.a. Here a hit means false, the opposite reading of the
        // earlier walk.
        if (isSubtypeViaSupertypes(context, superType, AbstractTypeCheckerContext.a.d.a)) {
            return false;
        }
        if (context.r0(subType)) {
            return false;
        }
        // Only b(superType) is passed on, so the final search compares against that value, not the
        // full superType.
        TypeConstructor superConstructor = context.b(superType);
        return isSubtypeOfConstructor(context, subType, superConstructor);
    }

    /**
     * Returns true if type itself, or any TypeNode reached from it, satisfies (r0 and not n) or
     * s0. A visited node is expanded in the given mode unless n holds for it or the mode is a.c.a.
     */
    public final boolean isSubtypeViaSupertypes(@NotNull AbstractTypeCheckerContext context, @NotNull TypeNode type, @NotNull AbstractTypeCheckerContext.a mode) {
        Preconditions.checkParameterIsNotNull(context, ResourceStrings.decode(""));
        Preconditions.checkParameterIsNotNull(type, ResourceStrings.decode(""));
        Preconditions.checkParameterIsNotNull(mode, ResourceStrings.decode(""));
        // The start type is tested before the deque and set are touched, so this exit needs no p0
        // and h0 pairing.
        if ((context.r0(type) && !context.n(type)) || context.s0(type)) {
            return true;
        }

        // p0 must precede m0 and n0, which hand over the context's deque and set for the length of
        // the walk.
        context.p0();
        ArrayDeque<TypeNode> deque = context.m0();
        if (deque == null) {
            Preconditions.throwNpe();
        }

        Set<TypeNode> set = context.n0();
        if (set == null) {
            Preconditions.throwNpe();
        }

        // push and pop both work at the head, while children are appended at the tail with add, so
        // nodes are processed breadth-first.
        deque.push(type);

        while (!deque.isEmpty()) {
            // Guard against a runaway walk over the supertypes
            if (set.size() > 1000) {
                // Checked before each pop. Once more than 1000 distinct types have been visited
                // and work remains, the walk stops with an IllegalStateException. The message
                // names the start type and lists every visited type, comma-separated.
                String message = new StringBuilder().append(ResourceStrings.decode("")).append(type).append(ResourceStrings.decode(""))
                        .append(CollectionsKt.joinToString(set, ", ", "", "", -1, "...", null)).toString();
                throw new IllegalStateException(message);
            }

            TypeNode current = deque.pop();
            Preconditions.checkExpressionValueIsNotNull(current, ResourceStrings.decode(""));
            // Skip types already visited
            if (!set.add(current)) {
                // A type reached along two paths is expanded once, which also ends cycles.
                continue;
            }

            AbstractTypeCheckerContext.a nextMode;

            // Nodes where n holds get a.c.a, which the next step turns into null, so they are
            // counted as visited but not expanded.
            if (context.n(current)) {
                nextMode = AbstractTypeCheckerContext.a.c.a;
            } else {
                nextMode = mode;
            }
            if (Preconditions.areEqual(nextMode, AbstractTypeCheckerContext.a.c.a)) {
                nextMode = null;
            }
            if (nextMode != null) {
                for (TypeArgument typeArgument : context.F(context.b(current))) {
                    // Each child is tested as soon as it is produced, so a match returns before
                    // the child is queued or its siblings are examined.
                    TypeNode supertype = nextMode.a(context, typeArgument);
                    if ((context.r0(supertype) && !context.n(supertype)) || context.s0(supertype)) {
                        context.h0();
                        return true;
                    }
                    deque.add(supertype);
                }
            }
        }
        // The queue is exhausted without a match: h0 releases the borrowed structures and the
        // result is false.
        context.h0();
        return false;
    }

    /**
     * Same breadth-first walk as isSubtypeViaSupertypes. A node matches when w0 holds, or when n
     * does not hold and A accepts its b value against superConstructor; nodes are always expanded
     * in mode a.b.a.
     */
    public final boolean isSubtypeOfConstructor(@NotNull AbstractTypeCheckerContext context, @NotNull TypeNode subType, @NotNull TypeConstructor superConstructor) {
        Preconditions.checkParameterIsNotNull(context, ResourceStrings.decode(""));
        Preconditions.checkParameterIsNotNull(subType, ResourceStrings.decode(""));
        Preconditions.checkParameterIsNotNull(superConstructor, ResourceStrings.decode(""));
        if ((context.w0(subType) || (!context.n(subType) && context.A(context.b(subType), superConstructor)))) {
            return true;
        }
        context.p0();
        ArrayDeque<TypeNode> deque = context.m0();
        if (deque == null) {
            Preconditions.throwNpe();
        }

        Set<TypeNode> set = context.n0();
        if (set == null) {
            Preconditions.throwNpe();
        }

        // Only subType is pushed; superConstructor is compared against and never queued.
        deque.push(subType);

        while (!deque.isEmpty()) {
            // Guard against a runaway walk over the supertypes
            if (set.size() > 1000) {
                // Same 1000-type guard; the message names subType as the start of the walk.
                String message = new StringBuilder().append(ResourceStrings.decode("")).append(subType).append(ResourceStrings.decode(""))
                        .append(CollectionsKt.joinToString(set, ", ", "", "", -1, "...", null)).toString();
                throw new IllegalStateException(message);
            }

            TypeNode current = deque.pop();
            Preconditions.checkExpressionValueIsNotNull(current, ResourceStrings.decode(""));
            // Skip types already visited
            if (!set.add(current)) {
                continue;
            }

            AbstractTypeCheckerContext.a argumentType;
            // Nodes where n holds are visited but not expanded.
            if (context.n(current)) {
                argumentType = AbstractTypeCheckerContext.a.c.a;
            } else {
                argumentType = AbstractTypeCheckerContext.a.b.a;
            }

            if (Preconditions.areEqual(argumentType, AbstractTypeCheckerContext.a.c.a)) {
                argumentType = null;
            }
            if (argumentType != null) {
                for (TypeArgument typeArgument : context.F(context.b(current))) {
                    TypeNode supertype = argumentType.a(context, typeArgument);
                    // The same test as the early exit is applied to every child.
                    if ((context.w0(supertype) || (!context.n(supertype) && context.A(context.b(supertype), superConstructor)))) {
                        context.h0();
                        return true;
                    }
                    deque.add(supertype);
                }
            }
        }
        // h0 pairs with the earlier p0 on this exit, as it does on the early return inside the
        // loop.
        context.h0();
        return false;
    }
}
