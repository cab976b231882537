// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.runtime.EngineData;

/** A rule about to fire on its arguments, with the action that it runs. */
public class RuleInstanceImpl {
  private final Rule rule;
  private final EngineData data;
  private final Object[] arguments;
  private RuleAction ruleAction;

  public RuleInstanceImpl(Rule rule, EngineData data, Object[] arguments) {
    this.rule = rule;
    this.data = data;
    this.arguments = arguments;
  }

  public Rule getRule() {
    return rule;
  }

  public void setRuleAction(RuleAction ruleAction) {
    this.ruleAction = ruleAction;
  }
}
