/*
 * Checks that RemappingVisitor passes each of seven visits on to the next ClassVisitor with its
 * names rewritten by a NameMapper. It also checks that it copes with a null argument array and
 * with no next visitor. A tagging mapper marks which of its three methods handled each name, and a
 * recording visitor collects what reaches it in order, so one list comparison covers every visit
 * in both runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RemappingVisitorTest {

    /**
     * Each method adds its own prefix, so T:, D: or N: in the recorded output shows whether a name
     * went through mapType, mapDescriptor or mapName.
     */
    private static final NameMapper MAPPER = new NameMapper() {
        public String mapType(String type) { return "T:" + type; }
        public String mapDescriptor(String descriptor) { return "D:" + descriptor; }
        public String mapName(String name) { return "N:" + name; }
    };

    /**
     * Writes each visit as one string of its kind and arguments; Arrays.toString prints a null
     * array as null.
     */
    private static class Recorder extends ClassVisitor {
        final List<String> seen = new ArrayList<>();
        /**
         * The recorder gives its superclass no next visitor, so the chain ends here.
         */
        Recorder() { super(0, null); }
        @Override public void visitSuperType(String n) { seen.add("super " + n); }
        @Override public void visitType(String d) { seen.add("type " + d); }
        @Override public void visitHandler(String h, String... a) { seen.add("handler " + h + Arrays.toString(a)); }
        @Override public void visitOperation(String d, int x, String... e) { seen.add("op " + d + x + Arrays.toString(e)); }
        @Override public void visitField(String n, int x, String d) { seen.add("field " + n + x + d); }
        @Override public void visitOwner(String d) { seen.add("owner " + d); }
        @Override public void visitInvocation(String d, int x, String... a) { seen.add("call " + d + x + Arrays.toString(a)); }
    }

    private static void visitAll(ClassVisitor v, String[] names) {
        v.visitSuperType("s");
        v.visitType("t");
        v.visitHandler("h", "a");
        // names is passed as the varargs array itself, so a null reaches the visitor as a null
        // array, not as an array holding null.
        v.visitOperation("o", 1, names);
        v.visitField("f", 2, "I");
        v.visitOwner("w");
        v.visitInvocation("c", 3, names);
    }

    @Test
    public void eachVisitReachesTheNextVisitorWithItsNamesMapped() {
        Recorder next = new Recorder();
        visitAll(new RemappingVisitor(next, MAPPER), new String[] {"x"});
        visitAll(new RemappingVisitor(next, MAPPER), null);
        // The same name x is mapped as a type in an operation but as a name in an invocation; with
        // a null array both visits forward null unchanged.
        assertEquals(Arrays.asList("super T:s", "type D:t", "handler T:h[T:a]", "op D:o1[T:x]",
                "field N:f2D:I", "owner T:w", "call D:c3[N:x]",
                "super T:s", "type D:t", "handler T:h[T:a]", "op D:o1null",
                "field N:f2D:I", "owner T:w", "call D:c3null"), next.seen);
        // With no next visitor every visit must still return normally; the test fails if anything
        // is thrown.
        visitAll(new RemappingVisitor(null, MAPPER), null);
    }
}
