/*
 * Evaluates the Degree node for one run. It builds fresh EngineData from the run context, loads
 * the input map into it and reports nodeStarted and nodeEnded around the initial and final
 * actions. The final action replaces a missing degree with an empty string, and the result map
 * carries degree back out. The constructor finds the node by the name "Degree" in the engine's
 * definition.
 */
package samples.Greetings.greetings.generated.Degree;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// The casts throw ClassCastException unless the data is the Degree EngineData and the
		// engine an AbstractDeciaEngine.
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		node = (((AbstractDeciaEngine) deciaEngine).getDefinition()).getNode("Degree");
	
	}
	
 
   	public Map<String,Object> run(Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
		// Replaces the data given at construction, so each run starts from a clean container and
		// getEngineData afterwards returns the last run's data.
		this.engineData = new EngineData(runContext, deciaEngine);
		this.engineData.putAll(inputParameters);
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		initialAction();
										finalAction();
		deciaEngine.nodeEnded(deciaEngine, node, engineData);
		Map<String,Object> result = new HashMap<String,Object>();   	
		// Example: an input without degree, or with null, returns {degree=""}; an input of "MSc"
		// returns {degree="MSc"}.
		result.put(
				"degree",
				engineData.get("degree"));
		return result;
	}

	/**
	 * Empty hook run before finalAction.
	 */
	protected void initialAction() {
	}
		
	
   	/**
   	 * Only null triggers the default; an empty or any other string is kept. Any failure is
   	 * reported to the engine with false. An EngineExecutionException is rethrown as is, and other
   	 * exceptions are wrapped with an empty location array.
   	 */
   	protected void finalAction() {
		try {
			if (engineData.
			degree
			 == null) {
			deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
			engineData.
				degree
				 = 
				""
				;
			deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
			}
		}
       		catch (EngineExecutionException e) {
			deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
			throw e;
		}
		catch (Exception e) {
			deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
			throw new EngineExecutionException(e, new Location[0]);
		}
		
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

}
