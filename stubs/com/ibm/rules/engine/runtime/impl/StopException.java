// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime.impl;

/** Unwinds a rule engine that its rules stopped. */
public class StopException extends RuntimeException {
  public StopException(String message) {
    super(message);
  }
}
