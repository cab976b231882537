// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/** The base of a ruleset definition, which holds the custom services that it is given. */
public abstract class AbstractEngineDefinition extends EngineServicesImpl {
  public AbstractEngineDefinition(boolean generated, EngineService[] customServices) {
    super(customServices);
  }
}
