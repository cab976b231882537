// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.ruledef.runtime.impl;

import java.util.ArrayList;
import java.util.Collection;

/** The objects that a rule engine works on. */
public class StandardWorkingMemory extends ArrayList<Object> {
  /** Holds the given objects, or none for null. */
  public static StandardWorkingMemory createWorkingMemory(Collection<Object> objects) {
    StandardWorkingMemory memory = new StandardWorkingMemory();
    if (objects != null) {
      memory.addAll(objects);
    }
    return memory;
  }

  public Collection<Object> getWorkingMemory() {
    return this;
  }

  /** Ends a run on this memory; this stand-in keeps no nested levels, so nothing is undone. */
  public void decLevel() {
  }
}
