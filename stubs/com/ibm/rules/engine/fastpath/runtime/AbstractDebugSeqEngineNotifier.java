// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.logging.Logger;

/** The base of a sequential engine: its services, the rule at work, inputs and failures. */
public abstract class AbstractDebugSeqEngineNotifier extends RuleEngineObserverManager implements RuleEngine {
  protected final EngineServicesImpl engineServices;
  /** The rule instance being evaluated or fired, or null. */
  protected RuleInstanceImpl currentRule;

  public AbstractDebugSeqEngineNotifier(RuleEngineDefinition definition, EngineService[] services) {
    engineServices = new EngineServicesImpl(services);
  }

  public abstract RuleEngineInput createRuleEngineInput();

  public abstract RuleEngineInput createRuleEngineInput(EngineData data);

  public abstract RuleEngineInput createRuleEngineInput(RunContext runContext);

  public abstract void note(String message);

  public abstract void updateData();

  public abstract void updateGenerators();

  public RuleEngineInput createInput(RunContext runContext) {
    return createRuleEngineInput(runContext);
  }

  /** Names the current rule, or null when no rule is at work. */
  public Location getLocation() {
    return currentRule == null ? null : new Location("rule " + currentRule.getRule().getName());
  }

  public void note(RuleEngine engine, String message) {
    Logger.getLogger(engine.getClass().getName()).info(message);
  }

  /** A failing action is never swallowed: it ends the run, wrapped with where it happened. */
  public void handleExceptionRaisedInAction(Exception exception, Location location) {
    throw new EngineExecutionException(exception, new Location[] {location});
  }

  /** A failing condition is never swallowed: it ends the run, wrapped with where it happened. */
  public void handleExceptionRaisedInCondition(Exception exception, Location location) {
    throw new EngineExecutionException(exception, new Location[] {location});
  }
}
