// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/** The base of every generated data class: named values, the run context and the services. */
public abstract class AbstractEngineData implements EngineData {
  private final RunContext runContext;
  private final EngineServices services;
  private final Deque<Object> executionObjects = new ArrayDeque<Object>();
  protected boolean allowUpdate;
  /** The engine that runs on this data at the moment. */
  public RunningEngine engine;

  public AbstractEngineData(RunContext runContext, EngineServices services) {
    this.runContext = runContext;
    this.services = services;
  }

  public RunContext getRunContext() {
    return runContext;
  }

  public void putAll(Map<String, Object> values) {
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }

  /** A name that the data does not have is reported, never dropped. */
  protected Object wrongRulesetParameter(String name) {
    throw new IllegalArgumentException("Unknown ruleset parameter: " + name);
  }

  public void pushExecutionObject(Object object) {
    executionObjects.push(object);
  }

  public void popExecutionObject() {
    executionObjects.pop();
  }
}
