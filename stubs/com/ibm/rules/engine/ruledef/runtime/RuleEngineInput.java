// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.EngineInput;

public interface RuleEngineInput extends EngineInput {
  ExecutionController getExecutionController();

  void setExecutionController(ExecutionController controller);
}
