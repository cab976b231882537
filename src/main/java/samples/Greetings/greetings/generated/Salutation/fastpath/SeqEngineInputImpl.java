/*
 * Carries the data, working memory and execution controller that
 * AbstractDeciaSeqEngine.priorExecute reads at the start of a run.
 */
package samples.Greetings.greetings.generated.Salutation.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

import samples.Greetings.greetings.generated.Salutation.EngineData;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {

	private StandardWorkingMemory objects;
	private ExecutionController _controller;

	@Override
	public Collection<Object> getWorkingMemory() {
	    // Created on first use from a null collection, so later calls return the same instance
	    // until setWorkingMemory replaces it.
	    if (this.objects == null) {
	    	objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null);
	    }
		return objects;
	}

	public void setWorkingMemory(Collection<Object> wm) {
		// Replaces rather than merges: any working memory made earlier is dropped.
		objects = StandardWorkingMemory.createWorkingMemory(wm);
	}

	@Override
	public ExecutionController getExecutionController() {
		return this._controller;
	}

	@Override
	public void setExecutionController(ExecutionController controller) {
		this._controller = controller;
	}


	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean copyData) {
	    // Null data means a fresh EngineData for the engine; the two shorter constructors pass
	    // copyData true, while the engine's data-taking factory passes false.
	    super(engine, data==null ? new EngineData(engine) : data, copyData);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
	    this(engine, null, true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		this(engine, new EngineData(runContext, engine), true);
	}
}
