// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.decision.run.impl;

import java.util.Map;

/** The input values of a decision as a host fills them. */
public interface ConvenientInput {
  void set(Map<String, Object> map);

  Map<String, Object> asMap();

  void initExample();
}
