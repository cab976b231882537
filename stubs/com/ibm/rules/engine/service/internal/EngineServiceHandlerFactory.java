// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.service.internal;

public interface EngineServiceHandlerFactory {
  EngineServiceHandler createServiceHandler(EngineServicesImpl services);
}
