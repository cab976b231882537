// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime;

import com.ibm.rules.engine.runtime.EngineData;

import java.util.List;
import java.util.Map;

/** One node of a decision: the names it reads and writes, and how to run it. */
public interface Node {
  NodeKind getKind();

  HitPolicy getHitPolicy();

  String getName();

  List<String> getInputParameters();

  List<String> getOutputParameters();

  Map<String, String> getInputNamesMap();

  Map<String, String> getOutputNamesMap();

  NodeInstance createNodeInstance(EngineData engineData, DeciaEngine deciaEngine);
}
