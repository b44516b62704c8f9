/*
 * Checks SubtypeChecker against a small type system built on AbstractTypeCheckerContext. In it,
 * types are named nodes with nullable, class and definitely-not-null flags, and each name maps to
 * supertypes carrying a lower and an upper bound. The tests cover nullability answers and walks
 * over lower and upper bounds. They also cover the walk from a type up to a given constructor and
 * the error raised when a supertype chain runs too long.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SubtypeCheckerTest {
    // A toy type system: class types and type variables, a supertype list per name.
    private data class Con(val name: String) : TypeConstructor
    private data class Node(val name: String, val nullable: Boolean = false, val cls: Boolean = false, val dnn: Boolean = false) : TypeNode
    private class Arg(val lower: Node, val upper: Node = lower) : TypeArgument

    /**
     * k answers true, P false and q0 does nothing. A compares constructors by data-class equality,
     * so by name, and w0 is true only for the node named Nothing.
     */
    private class Toy(val supers: (String) -> List<Arg>) : AbstractTypeCheckerContext() {
        override fun k(type: TypeNode) = true
        override fun P(constructor: TypeConstructor) = false
        override fun q0(type: TypeNode) {}
        override fun b(type: TypeNode): TypeConstructor = Con((type as Node).name)
        override fun n(type: TypeNode) = (type as Node).nullable
        override fun s0(type: TypeNode) = (type as Node).dnn
        override fun r0(type: TypeNode) = (type as Node).cls
        override fun w0(type: TypeNode) = (type as Node).name == "Nothing"
        override fun A(first: TypeConstructor, second: TypeConstructor) = first == second
        override fun F(constructor: TypeConstructor): Collection<TypeArgument> = supers((constructor as Con).name)
        override fun lowerBound(supertype: TypeArgument): TypeNode = (supertype as Arg).lower
        override fun upperBound(supertype: TypeArgument): TypeNode = (supertype as Arg).upper
    }

    /**
     * Builds a context from name-to-supertype pairs; a name may repeat to give several supertypes,
     * and a name with no pair has none.
     */
    private fun toy(vararg edges: Pair<String, Arg>) = Toy { n -> edges.filter { it.first == n }.map { it.second } }

    private val checker = SubtypeChecker.INSTANCE
    /**
     * any is a non-null class type and anyQ its nullable copy; both serve as top bounds below.
     */
    private val any = Node("Any", cls = true)
    private val anyQ = any.copy(nullable = true)

    @Test
    fun aNullableSuperTypeTakesANullableClassButANonNullOneDoesNot() {
        val c = Node("C", cls = true)
        // A nullable class fits a nullable Any but not its own non-null type, so nullability alone
        // settles the second case.
        assertTrue(checker.isSubtypeOf(toy(), c.copy(nullable = true), anyQ))
        assertFalse(checker.isSubtypeOf(toy(), c.copy(nullable = true), c))
    }

    @Test
    fun earlyAnswersFromNullabilityAndTheBoundWalks() {
        // T's supertype is Any, U's is Any?, W's has lower bound Any? and upper bound Any, and Y's
        // supertype S? is nullable.
        val ctx = toy("U" to Arg(anyQ), "T" to Arg(any), "V" to Arg(Node("W")), "W" to Arg(anyQ, any),
            "Y" to Arg(Node("S", nullable = true)), "S" to Arg(any))
        val dnn = Node("D", dnn = true)
        // The definitely-not-null D and T, whose supertype is the non-null Any, are both accepted
        // by U; the reverse check from U to D fails.
        assertTrue(checker.isSubtypeOf(ctx, dnn, Node("U")))
        assertTrue(checker.isSubtypeOf(ctx, Node("T"), Node("U")))
        assertFalse(checker.isSubtypeOf(ctx, Node("U"), dnn))
        // V's lower bounds reach no non-null class, W's upper bound does
        assertFalse(checker.isSubtypeOf(ctx, Node("V"), Node("W")))
        // a nullable bound ends the walk
        assertFalse(checker.isSubtypeOf(ctx, Node("Y"), Node("U")))
    }

    @Test
    fun theWalkToTheConstructorFindsAGrandparentButNoUnrelatedType() {
        // The chain T to V to U makes U a grandparent of T; X has two supertypes, U? and Z?, both
        // nullable.
        val ctx = toy("T" to Arg(Node("V")), "V" to Arg(Node("U")), "U" to Arg(anyQ),
            "X" to Arg(Node("U", nullable = true)), "X" to Arg(Node("Z", nullable = true)), "Z" to Arg(Node("U")))
        assertTrue(checker.isSubtypeOf(ctx, Node("T"), Node("U")))
        assertFalse(checker.isSubtypeOf(ctx, Node("T"), Node("W")))
        // X does not reach constructor U, even though one supertype is U? and Z's own supertype is
        // U.
        assertFalse(checker.isSubtypeOfConstructor(ctx, Node("X"), Con("U")))
        // Nothing reaches any constructor, even C, which has no entry in this context.
        assertTrue(checker.isSubtypeOfConstructor(ctx, Node("Nothing"), Con("C")))
    }

    @Test
    fun aRunawaySupertypeWalkIsStopped() {
        // T0 through T1100 form a chain of 1100 supertype steps; any other name, such as X or U,
        // yields no number and has no supertypes.
        val chain = Toy { n -> n.drop(1).toIntOrNull()?.takeIf { it < 1100 }?.let { listOf(Arg(Node("T${it + 1}"))) } ?: listOf() }
        // Both entry points throw IllegalStateException on this chain instead of returning an
        // answer.
        assertThrows(IllegalStateException::class.java) { checker.isSubtypeOf(chain, Node("X"), Node("T0")) }
        assertThrows(IllegalStateException::class.java) { checker.isSubtypeOfConstructor(chain, Node("T0"), Con("U")) }
    }
}
