/*
 * Holds the results of one sequential run: the data, the working memory and the count of rule
 * instances fired, each filled in by setters after construction.
 */
package samples.Greetings.greetings.generated.Salutation.fastpath;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

import samples.Greetings.greetings.generated.Salutation.EngineData;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineData _engineData;
	private StandardWorkingMemory objects;
	private int _firedRuleCount;


	@Override
	public EngineData getData() {
		return _engineData;
	}

	public Collection<Object> getWorkingMemory() {
	    // setWorkingMemory must be called first; otherwise objects is null and this throws.
	    return objects.getWorkingMemory();
	}

	public int getExecutedRuleInstanceCount() {
		// Zero unless setFiredRuleCount has been called.
		return _firedRuleCount;
	}


	public String getStopMessage(){
		return "stop";
	}

	public boolean isStopped() {
		return false;
	}

	public SeqEngineOutputImpl(EngineData engineData) {
		this._engineData = engineData;
	}

	public void setFiredRuleCount(int count) {
		this._firedRuleCount = count;
	}
	public void setWorkingMemory(StandardWorkingMemory wm) {
		objects = wm;
	}
}
