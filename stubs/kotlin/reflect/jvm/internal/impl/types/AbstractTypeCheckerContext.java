// Stand-in for the Kotlin reflection type checker's context, written for this
// project: the members SubtypeChecker calls. The questions about types are
// abstract, answered by the caller's type system; the supertype walk's own
// state is kept here.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import unnamed.TypeArgument;
import unnamed.TypeConstructor;
import unnamed.TypeNode;

public abstract class AbstractTypeCheckerContext {

    private ArrayDeque<TypeNode> supertypesDeque;
    private Set<TypeNode> supertypesSet;

    /** Consistency check (run when {@link AbstractTypeChecker#a_4} is set): the type is well formed. */
    public abstract boolean k(TypeNode type);

    /** Consistency check: the constructor may stand for a malformed type. */
    public abstract boolean P(TypeConstructor constructor);

    /** Consistency check: reports the type. */
    public abstract void q0(TypeNode type);

    /** The type's constructor. */
    public abstract TypeConstructor b(TypeNode type);

    /** The type is nullable (marked nullable). */
    public abstract boolean n(TypeNode type);

    /** The type is definitely not null. */
    public abstract boolean s0(TypeNode type);

    /** The type is a class type. */
    public abstract boolean r0(TypeNode type);

    /** The type is a subtype of every type (e.g. Nothing). */
    public abstract boolean w0(TypeNode type);

    /** The two constructors are the same. */
    public abstract boolean A(TypeConstructor first, TypeConstructor second);

    /** The supertypes of the constructor. */
    public abstract Collection<TypeArgument> F(TypeConstructor constructor);

    /** The supertype's lower bound, as a node to walk. */
    public abstract TypeNode lowerBound(TypeArgument supertype);

    /** The supertype's upper bound, as a node to walk. */
    public abstract TypeNode upperBound(TypeArgument supertype);

    /** Starts a fresh supertype walk. */
    public void p0() {
        supertypesDeque = new ArrayDeque<>();
        supertypesSet = new HashSet<>();
    }

    /** The types still to walk. */
    public ArrayDeque<TypeNode> m0() {
        return supertypesDeque;
    }

    /** The types already walked. */
    public Set<TypeNode> n0() {
        return supertypesSet;
    }

    /** Ends the walk. */
    public void h0() {
        supertypesDeque.clear();
        supertypesSet.clear();
    }

    /** How a supertype is walked. */
    public abstract static class a {

        public abstract TypeNode a(AbstractTypeCheckerContext context, TypeArgument supertype);

        /** Through its lower bound. */
        public static final class b extends a {
            public static final b a = new b();

            @Override
            public TypeNode a(AbstractTypeCheckerContext context, TypeArgument supertype) {
                return context.lowerBound(supertype);
            }
        }

        /** Not at all. */
        public static final class c extends a {
            public static final c a = new c();

            @Override
            public TypeNode a(AbstractTypeCheckerContext context, TypeArgument supertype) {
                throw new UnsupportedOperationException();
            }
        }

        /** Through its upper bound. */
        public static final class d extends a {
            public static final d a = new d();

            @Override
            public TypeNode a(AbstractTypeCheckerContext context, TypeArgument supertype) {
                return context.upperBound(supertype);
            }
        }
    }
}
