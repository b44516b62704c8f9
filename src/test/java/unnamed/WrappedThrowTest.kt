/*
 * Checks that three throwing methods, on BenchmarkHarness, ClockAndCacheSamples and
 * ClockAndCacheSamplesAlt, each raise a RuntimeException whose cause is exactly Exception.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WrappedThrowTest {

    @Test
    fun aWrappedThrowKeepsItsCause() {
        val throwers = listOf(
            { BenchmarkHarness().throwWrapped() },
            { ClockAndCacheSamples().throwWrappedExceptionB() },
            { ClockAndCacheSamplesAlt().throwWrappedExceptionE() },
        )
        for (thrower in throwers) {
            val e = assertThrows(RuntimeException::class.java) { thrower() }
            // Comparing javaClass, unlike an instance check, rejects any subclass of Exception as
            // the cause.
            assertEquals(Exception::class.java, e.cause!!.javaClass)
        }
    }
}
