// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

/** Services of a sequential engine; the rulesets of this project call none. */
public abstract class AbstractSeqEngineServices {
}
