// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;

/**
 * The events of a rule engine, for the host's tracing. Nothing in this project registers an
 * observer, so there is no one to tell.
 */
public abstract class RuleEngineObserverManager extends AbstractObservable {
  public void executionStarted(RuleEngine engine, RuleEngineInput input) {
  }

  public void executionEnded(RuleEngine engine, RuleEngineInput input) {
  }

  public void ruleExecutionStarted(RuleEngine engine, RuleInstanceImpl ruleInstance) {
  }

  public void ruleExecutionEnded(RuleEngine engine, RuleInstanceImpl ruleInstance) {
  }

  public void notifyBeforeStatementExecution(int statement) {
  }

  public void notifyAfterStatementExecution(int statement) {
  }

  public void exceptionAutomaticallyHandledInCondition(RuleEngine engine, Exception exception) {
  }

  public void objectInserted(RuleEngine engine, Object object) {
  }

  public void objectRetracted(RuleEngine engine, Object object) {
  }

  public void allObjectsRetracted(RuleEngine engine) {
  }

  public void engineStopped(RuleEngine engine, String message) {
  }
}
