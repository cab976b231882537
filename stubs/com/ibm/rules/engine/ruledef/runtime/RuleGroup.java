// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime;

import java.util.List;

/** A group of rules that an engine runs. */
public class RuleGroup {
  private final List<Rule> rules;

  public RuleGroup(List<Rule> rules) {
    this.rules = rules;
  }
}
