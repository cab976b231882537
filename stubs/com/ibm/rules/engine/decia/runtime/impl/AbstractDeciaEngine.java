// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.DeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/** Runs the nodes of a decision over one shared data. */
public abstract class AbstractDeciaEngine extends DeciaObserverManager implements DeciaEngine, EngineServiceHandlerFactory {
  private final AbstractDeciaEngineDefinition definition;
  private final EngineService[] services;
  protected final EngineServiceHandler serviceHandler;

  /** The engine has the services of its definition, then its own. */
  public AbstractDeciaEngine(String name, AbstractDeciaEngineDefinition definition, EngineService[] services) {
    this.definition = definition;
    this.services = Stream.concat(Arrays.stream(definition.getAllServices()), Arrays.stream(services))
        .toArray(EngineService[]::new);
    serviceHandler = createServiceHandler(new EngineServicesImpl(this.services));
  }

  public AbstractDeciaEngineDefinition getDefinition() {
    return definition;
  }

  public EngineService[] getServices() {
    return services;
  }

  public abstract AbstractDeciaEngineInput createInput();

  public abstract AbstractDeciaEngineInput createInput(EngineData data);

  public abstract AbstractDeciaEngineInput createInput(RunContext runContext);

  public abstract void runNodes(DeciaEngineInput input);

  /** Runs the nodes; the output is the shared data that they wrote. */
  public EngineOutput execute(DeciaEngineInput input) {
    runNodes(input);
    EngineData data = input.getData();
    return () -> data;
  }

  /**
   * Runs one node on the values of its inputs, read from the shared data by name, and writes every
   * value that it answers back into the shared data by name. A node instance takes data of its own
   * node's class and builds it anew on each run, so it is created with none.
   */
  protected void runNode(String name, DeciaEngineInput input) {
    Node node = definition.getNode(name);
    EngineData data = input.getData();
    Map<String, Object> parameters = new HashMap<String, Object>();
    for (String parameter : node.getInputParameters()) {
      parameters.put(parameter, data.get(parameter));
    }
    try {
      RunContext runContext = ((AbstractEngineData) data).getRunContext();
      node.createNodeInstance(null, this).run(parameters, runContext).forEach(data::put);
    } catch (EngineException e) {
      throw new EngineExecutionException(e, new Location[0]);
    }
  }
}
