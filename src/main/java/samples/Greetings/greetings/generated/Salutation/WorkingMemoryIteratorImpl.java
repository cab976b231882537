/*
 * Iterator over the Salutation ruleset's working memory. It passes its data, collection and start
 * index unchanged to IlrWorkingMemoryIterator.
 */
package samples.Greetings.greetings.generated.Salutation;

import com.ibm.rules.engine.fastpath.runtime.IlrWorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class WorkingMemoryIteratorImpl extends IlrWorkingMemoryIterator {
    public WorkingMemoryIteratorImpl(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> collection, int index) {
        super(engineData, collection, index);
    }

    /**
     * Never reports any witness as assignable, whatever the index.
     */
    public boolean checkAssignable(RunningEngineWithWorkingMemory wm, int witnessIndex) {
        return false;
    }
}
