package com.ibm.rules.generated.samples.Greetings.greetings;

import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/**
 * The service handler of the Greetings decision and of its rulesets. The rulesets call no service,
 * so there is nothing more for them to set up.
 */
public class EngineServiceHandlerImpl extends EngineServiceHandler {
  public EngineServiceHandlerImpl(EngineServicesImpl services) {
    super(services);
  }

  public static void initServicesInDefinition(EngineServicesImpl services, EngineServiceHandlerFactory definition) {
  }

  public static void initServicesInEngine(EngineServicesImpl services, RunningEngine engine) {
  }
}
