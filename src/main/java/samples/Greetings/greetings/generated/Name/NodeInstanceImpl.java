/*
 * Runs the "Name" node. run copies the incoming parameters into a new EngineData and sends a start
 * notification to the decision engine. finalAction then applies a default, and run sends an end
 * notification and returns a map that holds only "name". When name is absent or null, finalAction
 * sets it to "Jones" between the defaultValueStarted and defaultValueEnded notifications.
 */
package samples.Greetings.greetings.generated.Name;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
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
        // Looks up the node by the fixed name "Name" in the engine's definition, and every
        // notification passes that node.
        node = deciaEngine.getDefinition().getNode("Name"); 
    }
    protected void finalAction() {
        try {
            // For example, an empty input map or {"name": null} gives {"name": "Jones"}, while
            // {"name": "Smith"} passes through unchanged.
            if (engineData.name == null) {
                deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
                engineData.name = "Jones";
                deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
            }
        }
        catch (EngineExecutionException e) {
            // Both failure paths report to the engine first. Engine exceptions are then rethrown
            // as they are, and any other exception is wrapped in an EngineExecutionException with
            // an empty location array.
            deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
            throw e;
        }
        catch (Exception e) {
            deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
            throw new EngineExecutionException(e, new Location[0]);
        }
    }
    public Map<String,Object> run(  Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
        // A fresh EngineData replaces the one given to the constructor, so each run starts with a
        // null name.
        engineData = new EngineData(runContext, deciaEngine);
        engineData.putAll(inputParameters);
        deciaEngine.nodeStarted(deciaEngine, node, engineData);
        initialAction();
        finalAction();
        deciaEngine.nodeEnded(deciaEngine, node, engineData);
        Map<String, Object> parameters = new java.util.HashMap<String, Object>();
        parameters.put("name", engineData.get("name") );
        return parameters;
    }
    protected void initialAction() { }
    public Node getNode() { return node; }
    public com.ibm.rules.engine.runtime.EngineData getEngineData() { return engineData; }
 }
