// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime;

public enum EngineState {
  ONGOING, STOPPED
}
