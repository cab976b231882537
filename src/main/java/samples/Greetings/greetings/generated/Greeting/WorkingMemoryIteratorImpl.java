/*
 * Supplies the working-memory rows that SEQEngine.execute loops over and leaves the iteration
 * itself to the base class. checkAssignable returns false for every engine and type id.
 */
package samples.Greetings.greetings.generated.Greeting;

import com.ibm.rules.engine.fastpath.runtime.IlrWorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
 * Code representing class of working memory iterator in ruleset Greeting definition.
 */
public class WorkingMemoryIteratorImpl extends IlrWorkingMemoryIterator {

  public WorkingMemoryIteratorImpl(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> wm, int evalIndex) {
  	super(engineData, wm, evalIndex);
  }

  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int typeId) {
    return false;
  }
}
