package com.ibm.rules.generated.samples.Greetings.greetings;

/**
 * Automatic exception handling of the rulesets' conditions.
 */
public class AutomaticExceptionHandling {
  /**
   * True when the exception or one of its causes is a NullPointerException, the failure that a
   * condition reading an unset value raises. The rule then logs it and counts the condition as
   * false.
   */
  public static boolean hasSoftException(Exception exception) {
    for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
      if (cause instanceof NullPointerException) {
        return true;
      }
    }
    return false;
  }
}
