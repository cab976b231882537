// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime;

import com.ibm.rules.engine.service.EngineService;

/** Creates engines of the kind that the caller asks for. */
public interface EngineDefinition {
  <E extends Engine> E createEngine(EngineService[] services);
}
