// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime;

/** The values of a run, read and written by name. */
public interface EngineData {
  Object get(String name);

  void put(String name, Object value);

  EngineSignature getSignature();

  void reset();

  void update();
}
