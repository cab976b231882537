/*
 * Runs the "Salutation" node. The constructor finds the node and creates a rule engine from its
 * definition. Each run builds engine input from the run context, loads the incoming parameters
 * into it and executes the rules. initialAction clears salutation before execution, and
 * finalAction supplies a fallback text if the rules left salutation null. Start and end
 * notifications bracket the whole step, and the result map holds only "salutation", read from the
 * engine output's data.
 */
package samples.Greetings.greetings.generated.Salutation;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.Map;

/**
 * This class will execute the node logic
 * 
 */
public class NodeInstanceImpl implements NodeInstance {
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;
	
    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    	super();
    	this.engineData = (EngineData) data;
        this.deciaEngine = (AbstractDeciaEngine) engine;
        node = deciaEngine.getDefinition().getNode("Salutation"); 
        // Created once per instance and reused by every run, while each run gets fresh input from
        // createInput.
        ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
    }
    
    protected void finalAction() {
        try {
            if (engineData.salutation == null) {
                deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
                // For example, if no rule sets salutation, the caller receives this fixed sentence
                // instead of null.
                engineData.salutation = " We don't have correct information to greet you!";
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
    public Map<String,Object> run(  Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
        RuleEngineInput input = (RuleEngineInput) ruleEngine.createInput(runContext);
        // engineData now refers to the input's data object, which initialAction and finalAction
        // read and change around execute.
        engineData = (EngineData) input.getData();
        input.setParameters(inputParameters);
        deciaEngine.nodeStarted(deciaEngine, node, engineData);
        deciaEngine.initSubEngineObservers((AbstractObservable) ruleEngine);
        initialAction();
        EngineOutput  output  = ruleEngine.execute(input);
        finalAction();
        deciaEngine.nodeEnded(deciaEngine, node, engineData);
        Map<String, Object> parameters = new java.util.HashMap<String, Object>();
        // Only salutation is returned, and courtesyTitle, greeting and name are not included in
        // the result.
        parameters.put("salutation", output.getData().get("salutation") );
        return parameters;
    }
    protected void initialAction() {
        // Clears any salutation that arrived with the inputs before the rules run, so a value
        // passed in does not reach the result unless the rules set it again.
        engineData.put("salutation", null);
    }
    public Node getNode() { return node; }
    public com.ibm.rules.engine.runtime.EngineData getEngineData() { return engineData; }
}
