// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;

public class DeciaEngineExecutionControllerFactory {
  /** A controller that lets at most the given number of rule instances through. */
  public static DeciaController createDeciaTaskController(int maxRuleInstances) {
    return new DeciaController(maxRuleInstances);
  }

  /** Stops a node once its result is over or its rule instances are spent. */
  public static class DeciaController implements ExecutionController {
    private final int maxRuleInstances;
    private int ruleInstances;

    DeciaController(int maxRuleInstances) {
      this.maxRuleInstances = maxRuleInstances;
    }

    public boolean stopExecution(RuleInstanceImpl ruleInstance, boolean isOver) {
      if (isOver || ruleInstances >= maxRuleInstances) {
        return true;
      }
      ruleInstances++;
      return false;
    }

    public String getStopMessage(RuleInstanceImpl ruleInstance) {
      return "Execution stopped before rule " + ruleInstance.getRule().getName();
    }
  }
}
