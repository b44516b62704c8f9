/*
 * Provides console and timing helpers that share no state, so any method can be called on its own
 * and in any order. The static print methods each write one line fetched from ResourceStrings to
 * standard output. Among the instance methods, the create methods that return Date give the
 * current time. The verifyClock methods print one of three messages depending on how the clock
 * moved between readings. The throw methods and warmUpLoop always end in a RuntimeException. The
 * remaining void methods run a fixed ten-step empty loop.
 */
package unnamed;

import java.util.Date;

public class BenchmarkHarness {
  /**
   * The array argument is never read, and each call prints exactly one line: the text that
   * ResourceStrings.get returns. The other print methods work the same way.
   */
  public static void printHeader(String[] arr) {
    System.out.println(ResourceStrings.get(""));
  }

  public static void printFooter(String[] arr) {
    System.out.println(ResourceStrings.get(""));
  }

  public static void printBanner(String[] arr) {
    System.out.println(ResourceStrings.get(""));
  }

  public static void printSummary(String[] arr) {
    System.out.println(ResourceStrings.get(""));
  }

  public static void printNotice(String[] arr) {
    System.out.println(ResourceStrings.get(""));
  }

  /**
   * Each call builds a new Date from the current system time, so repeated calls return distinct
   * objects. The other create methods that return Date behave the same way.
   */
  public Date createTimestamp() {
    return new Date();
  }

  public void verifyClockStable() {
    // The clock is read once here as the reference. Each comparison below makes its own fresh
    // call, so the less-than test and the equality test see different readings.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      // This branch is reached only when the second reading was not earlier than start. The
      // equality test uses a third reading: with start 100, a second reading of 100 and a third of
      // 101, the else branch runs instead and prints the last message.
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public void verifyClockMonotonic() {
    // This is the same three-way clock check as verifyClockStable. The other verifyClock methods
    // repeat it without change.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public void verifyClockSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  /**
   * A checked Exception is thrown and caught at once, so the caller only ever receives a
   * RuntimeException whose cause holds the looked-up message, and the method needs no throws
   * clause. throwRuntime, throwDetailed and warmUpLoop follow the same pattern.
   */
  public void throwWrapped() {
    try {
      throw new Exception(ResourceStrings.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDate() {
    return new Date();
  }

  public void verifyClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public void throwRuntime() {
    try {
      throw new Exception(ResourceStrings.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyClockJitter() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public Date createStamp() {
    return new Date();
  }

  public Date createMoment() {
    return new Date();
  }

  public Date createInstant() {
    return new Date();
  }

  public void warmUpLoop() {
    try {
      throw new Exception(ResourceStrings.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createTime() {
    return new Date();
  }

  public Date createDateTime() {
    return new Date();
  }

  public Date createClock() {
    return new Date();
  }

  public void verifyClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public Date createEpoch() {
    return new Date();
  }

  public Date createSnapshot() {
    return new Date();
  }

  public void verifyClockSync() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public void verifyClockTick() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public Date createMarker() {
    return new Date();
  }

  public void throwDetailed() {
    try {
      throw new Exception(ResourceStrings.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyClockRate() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(ResourceStrings.get(""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(ResourceStrings.get(""));
    } else {
      System.out.println(ResourceStrings.get(""));
    }
  }

  public Date createReading() {
    return new Date();
  }

  /**
   * Runs an empty loop of exactly ten iterations that returns nothing and records no time. The
   * wait, tick and cycle methods below share this body.
   */
  public void busyWait() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void createEpochTicks() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void delayTicks() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void stallTicks() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void yieldCycles() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }

  /**
   * This is the same ten-iteration empty loop; it keeps no counter or result after it returns.
   */
  public void waitTicks() {
    for (int i = 0; i < 10; i++) {
      // spin
    }
  }
}
