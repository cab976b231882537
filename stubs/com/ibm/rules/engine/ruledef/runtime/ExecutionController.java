// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;

/** Decides, rule instance by rule instance, whether a rule engine goes on. */
public interface ExecutionController {
  String getStopMessage(RuleInstanceImpl ruleInstance);
}
