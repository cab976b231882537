// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Map;

/** The data that a sequential engine runs on. */
public abstract class AbstractSeqRuleEngineInput implements RuleEngineInput, EngineWithWorkingMemoryInput {
  private final EngineData data;

  public AbstractSeqRuleEngineInput(RunningEngineWithWorkingMemory engine, EngineData data, boolean copyData) {
    this.data = data;
  }

  public EngineData getData() {
    return data;
  }

  public void setParameters(Map<String, Object> parameters) {
    for (Map.Entry<String, Object> entry : parameters.entrySet()) {
      data.put(entry.getKey(), entry.getValue());
    }
  }
}
