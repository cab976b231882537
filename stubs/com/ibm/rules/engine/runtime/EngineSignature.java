// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime;

/** The parameters of a ruleset or a decision. */
public interface EngineSignature {
  interface Parameter {
  }
}
