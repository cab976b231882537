/*
 * Working-memory iterator that SEQEngine.execute creates over the input data and working memory
 * from index 0; its next calls drive the rule loop until it returns null.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title;

import com.ibm.rules.engine.fastpath.runtime.IlrWorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class WorkingMemoryIteratorImpl extends IlrWorkingMemoryIterator {

    public WorkingMemoryIteratorImpl(    com.ibm.rules.engine.runtime.EngineData data, 
    Collection<Object> workingMemoryFastPath, 
    int workingMemoryIndexFastPath) {
        // Passes the engine data, the working-memory collection and the start index straight to
        // the base iterator.
        super(data, workingMemoryFastPath, workingMemoryIndexFastPath);
    }

	/**
	 * No working memory object is treated as assignable by this iterator.
	 */
	@Override
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, 
			int eoindex) {
		return false;
	}

}
