// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime;

import java.util.List;

public interface Rule {
  String getName();

  /** The actions of the rule, in the order of their indexes. */
  List<RuleAction> getRuleActions();
}
