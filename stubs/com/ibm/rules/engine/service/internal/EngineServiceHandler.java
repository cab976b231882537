// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.service.internal;

import com.ibm.rules.engine.runtime.RunningEngine;

/** Sets up the services of an engine or a definition. */
public class EngineServiceHandler {
  protected final EngineServicesImpl services;

  public EngineServiceHandler(EngineServicesImpl services) {
    this.services = services;
  }

  /** No service of this project depends on another, so there is none to start. */
  public static void initDependantServices(RunningEngine engine) {
  }

  /** No service of this project depends on another, so there is none to reset. */
  public static void resetDependantServices(RunningEngine engine) {
  }
}
