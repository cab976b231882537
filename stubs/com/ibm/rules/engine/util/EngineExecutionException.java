// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.util;

/** Unchecked, so that it passes through the nodes and rules undeclared. */
public class EngineExecutionException extends RuntimeException {
  private final Location[] locations;

  public EngineExecutionException(Throwable cause, Location[] locations) {
    super(cause);
    this.locations = locations;
  }
}
