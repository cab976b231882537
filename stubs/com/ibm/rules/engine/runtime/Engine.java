// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime;

import com.ibm.decision.run.RunContext;

public interface Engine {
  EngineInput createInput(RunContext runContext);
}
