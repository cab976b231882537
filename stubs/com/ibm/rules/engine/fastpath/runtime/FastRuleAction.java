// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;

/** An action of a rule; it enters itself into the rule's actions at its index. */
public class FastRuleAction implements RuleAction {
  private final String name;

  public FastRuleAction(Rule rule, String name, int index) {
    this.name = name;
    rule.getRuleActions().add(index, this);
  }
}
