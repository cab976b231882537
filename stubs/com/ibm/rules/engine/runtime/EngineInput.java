// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime;

import java.util.Map;

public interface EngineInput {
  EngineData getData();

  void setParameters(Map<String, Object> parameters);
}
