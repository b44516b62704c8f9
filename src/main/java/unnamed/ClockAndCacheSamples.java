/*
 * Holds five kinds of independent sample methods that share no fields and never call one another,
 * so they can be invoked in any order. Static printers write one string from
 * ResourceStrings.decode and ignore their argument. Clock checks print one of three decoded
 * strings by comparing a baseline currentTimeMillis reading with later readings. Other methods
 * always throw a RuntimeException that wraps a checked Exception. The rest return a fresh Date or
 * run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class ClockAndCacheSamples {

    /**
     * The main-style String[] parameter is never read, so null or an empty array behaves the same.
     * Output is whatever ResourceStrings.decode returns, followed by a line separator.
     */
    public static void printGreetingF(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Same single-line print as the method above; nothing is stored between calls.
     */
    public static void printGreetingA(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Static, so it needs no instance; each call prints one line.
     */
    public static void printGreetingB(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Writes to System.out, so a stream installed with System.setOut captures the line.
     */
    public static void printGreetingV(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Takes one baseline reading; every later comparison calls currentTimeMillis again rather than
     * reusing a second stored value.
     */
    public void checkClockSkewA() {
        long startMillis = System.currentTimeMillis();
        // This branch runs only when the clock has moved backwards since the baseline, for example
        // after a system time change. The next condition compares against yet another reading.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            // Any third reading not equal to the baseline lands here, e.g. 1001, and also 999 if
            // the clock stepped back after the second reading.
            System.out.println(ResourceStrings.decode(""));
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause and can reach the original through getCause().
     */
    public void throwWrappedExceptionB() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            // Passing the caught exception as the cause keeps its message and stack trace in the
            // chain.
            throw new RuntimeException(exException);
        }
    }

    /**
     * Same comparison as checkClockSkewA; the baseline is a local, so the two calls give
     * independent results.
     */
    public void checkClockSkewE() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    /**
     * Each call allocates a new Date set to the current time, so a caller can mutate it without
     * affecting other callers.
     */
    public Date createDateI() {
        return new Date();
    }

    /**
     * Two calls within one millisecond give equal but distinct Date objects.
     */
    public Date createDateJ() {
        return new Date();
    }

    /**
     * The cause-only RuntimeException constructor sets the wrapper's message to the cause's
     * toString().
     */
    public void throwWrappedExceptionK() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    /**
     * Makes at most three clock reads. It makes only two when the second reading is earlier than
     * the baseline, because the first branch then runs.
     */
    public void checkClockSkewM() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    /**
     * Never returns null.
     */
    public Date createDateN() {
        return new Date();
    }

    /**
     * The printed text depends only on how the readings compare, never on their values.
     */
    public void checkClockSkewc() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    /**
     * The catch clause receives exactly the exception thrown on the line before, since nothing
     * else runs in the try block.
     */
    public void throwWrappedExceptiond() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    /**
     * The RuntimeException escapes to the caller on every call.
     */
    public void throwWrappedExceptione() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    /**
     * Every call builds a new pair of exception objects.
     */
    public void throwWrappedExceptionf() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    /**
     * Fresh Date per call, as in createDateI.
     */
    public Date createDateg() {
        return new Date();
    }

    /**
     * With a clock that only moves forward the first branch cannot run; the other two depend on
     * whether the millisecond has ticked between reads.
     */
    public void checkClockSkewh() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public Date createDatei() {
        return new Date();
    }

    public void throwWrappedExceptionk() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public Date createDatel() {
        return new Date();
    }

    /**
     * Like its siblings it returns nothing and only prints.
     */
    public void checkClockSkewm() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public void throwWrappedExceptionn() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public Date createDateo() {
        return new Date();
    }

    /**
     * Concurrent calls cannot interfere, because the baseline lives on each call's own stack.
     */
    public void checkClockSkewq() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public Date createDater() {
        return new Date();
    }

    public Date createDates() {
        return new Date();
    }

    /**
     * Both the try and the catch end abruptly, so a statement added after this try-catch would not
     * compile as unreachable.
     */
    public void throwWrappedExceptiont() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public void throwWrappedExceptionw() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public void checkClockSkewx() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public void checkClockSkewy() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    /**
     * Same branches and read count as checkClockSkewM.
     */
    public void checkClockSkewz() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    /**
     * Runs ten iterations, x from 0 to 9, with an empty body. Nothing outside the loop is read or
     * written, so the method has no visible effect beyond the time it takes.
     */
    public void spinEmptyLoopC() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopD() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopG() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopH() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * The counter is local and discarded on return.
     */
    public void spinEmptyLoopL() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopj() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopp() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Takes no input and returns nothing.
     */
    public void spinEmptyLoopu() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
