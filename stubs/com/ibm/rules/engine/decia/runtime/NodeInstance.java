// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.util.EngineException;

import java.util.Map;

/** One run of a node: it takes the values of its inputs and answers the values of its outputs. */
public interface NodeInstance {
  Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException;
}
