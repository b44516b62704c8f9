/*
 * Holds stateless sample methods of five shapes, with no fields and no calls between them. Static
 * printers write one decoded resource string and ignore their String[] argument. Clock checks
 * print one of three decoded strings by comparing a baseline currentTimeMillis reading with later
 * readings. Other methods throw a RuntimeException wrapping a freshly thrown checked Exception,
 * and the rest either return new Date objects or run empty ten-step loops. Bodies match the
 * like-named methods of ClockAndCacheSamples, though the two classes use different sets of
 * suffixes.
 */
package unnamed;

import java.util.Date;

public class ClockAndCacheSamplesAlt {

    /**
     * Ignores args entirely, so null is accepted; writes one line from ResourceStrings.decode to
     * System.out.
     */
    public static void printGreetingF(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Static, so it needs no instance.
     */
    public static void printGreetingH(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    public static void printGreetingL(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Each call prints afresh; nothing is stored.
     */
    public static void printGreetingA(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    public static void printGreetingB(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    public static void printGreetingc(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Last of the printers; identical body to the others.
     */
    public static void printGreetingn(String[] args) {
        System.out.println(ResourceStrings.decode(""));
    }

    /**
     * Returns a newly allocated Date holding the time of the call; it is never null and never
     * shared between calls.
     */
    public Date createDateA() {
        return new Date();
    }

    /**
     * Reads the clock once as a baseline. Each following comparison reads it again, so the
     * branches test up to two different later readings.
     */
    public void checkClockSkewC() {
        long startMillis = System.currentTimeMillis();
        // Taken only if the clock stepped backwards between the first two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            // The third read equals the baseline, e.g. both 5000.
            System.out.println(ResourceStrings.decode(""));
        } else {
            // The third read differs from the baseline in either direction, e.g. 5001, or 4999 if
            // the clock stepped back after the second read.
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public void checkClockSkewD() {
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
     * Always ends by throwing. The inner Exception is thrown and caught inside the method, so only
     * the unchecked wrapper reaches callers.
     */
    public void throwWrappedExceptionE() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            // getCause() on the wrapper returns the caught exception, and the wrapper's message is
            // that exception's toString().
            throw new RuntimeException(exException);
        }
    }

    public void checkClockSkewG() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public void throwWrappedExceptionJ() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    /**
     * Makes two clock reads when the second is earlier than the baseline, otherwise three.
     */
    public void checkClockSkewK() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public void throwWrappedExceptionM() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public void throwWrappedExceptionN() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public void checkClockSkewd() {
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
     * Callers need no throws clause, since only an unchecked exception leaves the method.
     */
    public void throwWrappedExceptionh() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    /**
     * Each call gives a distinct object, even within one millisecond.
     */
    public Date createDatej() {
        return new Date();
    }

    public void checkClockSkewk() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public Date createDatel() {
        return new Date();
    }

    public void throwWrappedExceptionm() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public void throwWrappedExceptiono() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public Date createDateq() {
        return new Date();
    }

    public Date createDater() {
        return new Date();
    }

    /**
     * Any statement placed after this try-catch would not compile as unreachable.
     */
    public void throwWrappedExceptions() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public void throwWrappedExceptionv() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    /**
     * The baseline is a local, so concurrent calls do not interfere.
     */
    public void checkClockSkeww() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(ResourceStrings.decode(""));
        } else {
            System.out.println(ResourceStrings.decode(""));
        }
    }

    public void throwWrappedExceptionx() {
        try {
            throw new Exception(ResourceStrings.decode(""));
        } catch (Exception exException) {
            throw new RuntimeException(exException);
        }
    }

    public Date createDatey() {
        return new Date();
    }

    /**
     * Prints exactly one line per call, whichever branch runs.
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
     * Counts x from 0 to 9 with an empty body; no state changes outside the method.
     */
    public void spinEmptyLoopB() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopI() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoope() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopf() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopg() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopi() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopp() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void spinEmptyLoopt() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Same ten empty iterations; it takes no input and returns nothing.
     */
    public void spinEmptyLoopu() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
