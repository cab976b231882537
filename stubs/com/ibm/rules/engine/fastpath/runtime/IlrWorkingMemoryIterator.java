// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
 * Yields the tuples that the rules of one execution run on. The rulesets of this project bind no
 * working-memory object, so there is one empty tuple, then null.
 */
public abstract class IlrWorkingMemoryIterator {
  private boolean done;

  public IlrWorkingMemoryIterator(EngineData data, Collection<Object> workingMemory, int index) {
  }

  public abstract boolean checkAssignable(RunningEngineWithWorkingMemory engine, int typeIndex);

  public Object[] next(RunningEngineWithWorkingMemory engine) {
    if (done) {
      return null;
    }
    done = true;
    return new Object[0];
  }
}
