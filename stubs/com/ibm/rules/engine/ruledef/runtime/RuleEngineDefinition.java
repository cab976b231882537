// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.EngineDefinition;

import java.util.List;

public interface RuleEngineDefinition extends EngineDefinition {
  RuleEngine createEngine();

  List<Rule> getRules();

  RuleGroupFactory getRuleGroupFactory();
}
