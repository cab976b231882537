// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;

public abstract class AbstractSeqRuleEngineOutput implements RuleEngineOutput {
}
