// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

import java.util.Map;

/** A decision: its nodes by name and the services handed to it. */
public abstract class AbstractDeciaEngineDefinition implements EngineServiceHandlerFactory {
  private final EngineService[] services;
  protected final EngineServiceHandler serviceHandler;
  protected Map<String, Node> nodesMap;

  public AbstractDeciaEngineDefinition(EngineService[] services) {
    this.services = services;
    serviceHandler = createServiceHandler(new EngineServicesImpl(services));
  }

  public EngineService[] getAllServices() {
    return services;
  }

  public Node getNode(String name) {
    return nodesMap.get(name);
  }

  public abstract AbstractDeciaEngine createEngine(EngineService... services);

  public abstract AbstractDeciaEngine createEngine();
}
