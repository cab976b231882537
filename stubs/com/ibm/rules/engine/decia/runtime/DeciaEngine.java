// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime;

import com.ibm.rules.engine.runtime.RunningEngine;

/** An engine that runs the nodes of a decision. */
public interface DeciaEngine extends RunningEngine {
}
