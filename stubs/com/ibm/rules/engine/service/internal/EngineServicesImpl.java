// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.service.internal;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.EngineServices;

/** Holds the custom services that it is given. */
public class EngineServicesImpl implements EngineServices {
  private final EngineService[] customServices;

  public EngineServicesImpl(EngineService[] customServices) {
    this.customServices = customServices;
  }
}
