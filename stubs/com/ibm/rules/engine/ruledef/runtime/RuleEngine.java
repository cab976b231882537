// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.Engine;

/** The rule engine of one node. */
public interface RuleEngine extends Engine {
  RuleEngineDefinition getDefinition();

  RuleEngineOutput execute(RuleEngineInput input);
}
