// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime.aggregate;

import java.util.Optional;

/** Keeps the first value added: the result of a first-hit decision. */
public class First<T> {
  private T result;
  private boolean over;

  public void add(T value) {
    if (!over) {
      result = value;
      over = true;
    }
  }

  public T getBoxedResult() {
    return result;
  }

  public Optional<T> getOptionalResult() {
    return Optional.ofNullable(result);
  }

  public boolean isOver() {
    return over;
  }
}
