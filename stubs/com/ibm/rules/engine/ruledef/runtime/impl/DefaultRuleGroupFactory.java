// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;

import java.util.Arrays;

/** Makes the group of all the rules that it is given. */
public class DefaultRuleGroupFactory implements RuleGroupFactory {
  private final Rule[] rules;

  public DefaultRuleGroupFactory(Rule[] rules, Class<?> definitionClass) {
    this.rules = rules;
  }

  public RuleGroup createFullRuleGroup() {
    return new RuleGroup(Arrays.asList(rules));
  }
}
