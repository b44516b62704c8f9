/*
 * Checks SegmentedIgnoreRule, which compiles an ignore pattern split on '/' and matches paths
 * against it. The cases cover plain, leading-star, trailing-star and bracket segments, and
 * rejection of an unclosed bracket. They also cover whole-path versus prefix matching,
 * trailing-space handling, directory-only patterns, and single-name patterns that match a name
 * anywhere in the path.
 */
package unnamed

import org.eclipse.jgit.errors.InvalidPatternException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SegmentedIgnoreRuleTest {

    /**
     * As the assertions show, matches takes the path, whether it is a directory, and whether the
     * whole path must match (true) or only a leading part of it (false).
     */
    private fun rule(pattern: String, dirOnly: Boolean = false) = SegmentedIgnoreRule.compile(pattern, '/', dirOnly)

    @Test
    fun aSegmentedPatternMatchesPathsSegmentBySegment() {
        val txt = rule("a/*.txt")
        assertTrue(txt.matches("a/b.txt", false, true))
        assertFalse(txt.matches("a/b/c.txt", false, true))
        assertFalse(txt.matches("a/b.md", false, true))
    }

    @Test
    fun eachSegmentKindMatchesItsOwnNames() {
        assertFalse(rule("a/*.txt").matches("x/b.txt", false, true))
        assertTrue(rule("*/b").matches("x/b", false, true))
        assertFalse(rule("*/b").matches("x/c", false, true))
        assertTrue(rule("a/b*").matches("a/bcd", false, true))
        assertFalse(rule("a/b*").matches("a/cb", false, true))
        // [bc]? needs exactly two characters before .txt, the first one b or c, so a/c.txt with a
        // single character fails.
        val complex = rule("a/[bc]?.txt")
        assertTrue(complex.matches("a/cx.txt", false, true))
        assertFalse(complex.matches("a/dx.txt", false, true))
        assertFalse(complex.matches("a/c.txt", false, true))
        // An unclosed bracket is rejected when the rule is compiled, before any matching.
        assertThrows(InvalidPatternException::class.java) { rule("a/[b") }
    }

    @Test
    fun wholePathAndPrefixMatching() {
        val plain = rule("a/b")
        assertTrue(plain.matches("a/b", false, true))
        assertTrue(plain.matches("a/b/c", false, false))
        assertFalse(plain.matches("a/b/c", false, true))
        assertFalse(plain.matches("a/bc", false, false))
        // A leading separator on either the pattern or the path is ignored, so /a/b and a/b match
        // each other.
        assertTrue(rule("/a/b").matches("a/b", false, true))
        assertTrue(plain.matches("/a/b", false, true))
        // An unescaped trailing space is dropped from the pattern, while a backslash-escaped one
        // stays part of the name.
        assertTrue(rule("a/b ").matches("a/b", false, true))
        assertTrue(rule("a/b\\ ").matches("a/b ", false, true))
        // In prefix mode the pattern need only match the leading segments, so a/b.txt/c is
        // accepted; in whole-path mode it is not.
        assertTrue(rule("a/*.txt").matches("a/b.txt/c", false, false))
        assertFalse(rule("a/*.txt").matches("a/b.txt/c", false, true))
    }

    @Test
    fun aDirectoryOnlyPatternMatchesDirectoriesOnly() {
        for (dir in listOf(rule("a/b", true), rule("a/b*", true))) {
            assertTrue(dir.matches("a/b", true, true))
            assertFalse(dir.matches("a/b", false, true))
        }
        // In prefix mode the file a/b/f matches even though its directory flag is false, since a/b
        // is a leading part of its path.
        assertTrue(rule("a/b*", true).matches("a/b/f", false, false))
    }

    @Test
    fun aSingleNamePatternMatchesAnyNameOfThePath() {
        assertTrue(rule("*.txt").matches("x/y.txt", false, true))
        assertFalse(rule("*.txt").matches("x/y.md", false, true))
        val build = rule("build", true)
        assertTrue(build.matches("x/build", true, true))
        assertFalse(build.matches("x/build", false, true))
        // Even in whole-path mode, build/f matches the directory-only name through its first
        // segment, though the file x/build does not.
        assertTrue(build.matches("build/f", false, true))
    }
}
