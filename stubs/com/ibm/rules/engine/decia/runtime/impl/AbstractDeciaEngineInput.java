// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

import java.util.Map;

/** The data that a decision runs on, shared by all its nodes. */
public abstract class AbstractDeciaEngineInput implements DeciaEngineInput {
  private final EngineData data;

  public AbstractDeciaEngineInput(RunningEngine engine, EngineData data, boolean isReset) {
    this.data = data;
    if (isReset) {
      data.reset();
    }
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
