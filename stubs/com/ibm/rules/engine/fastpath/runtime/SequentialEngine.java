// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

/** A rule engine that runs its rules in sequence. */
public interface SequentialEngine {
}
