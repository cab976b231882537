// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.util;

/** Where in the rules a failure happened. */
public class Location {
  private final String message;

  public Location(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
