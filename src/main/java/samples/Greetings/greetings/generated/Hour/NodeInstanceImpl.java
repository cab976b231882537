/*
 * Executes the Hour node. run builds fresh engine data from the incoming parameters, notifies the
 * engine, and applies a default of 10 when no hour was given. It then returns a map holding only
 * "hour". Errors raised while applying the default are reported to the engine before they
 * propagate.
 */
package samples.Greetings.greetings.generated.Hour;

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

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine){
    // Requires this package's EngineData and an AbstractDeciaEngine.
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
    // The node is looked up by the name "Hour" in the engine's definition.
    node = this.deciaEngine.getDefinition().getNode("Hour");
    }
    /**
     * The default is applied only when hour is null: parameters {} give 10, while {"hour": 7L}
     * keep 7. Any failure is reported to the engine first; an EngineExecutionException is rethrown
     * as is, and other exceptions are wrapped in one with an empty location array.
     */
    protected void finalAction() {
    try {
        if (engineData.hour == null) {
                deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
                engineData.hour = 10L;
                 deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
        }
    } catch (EngineExecutionException e) {
        deciaEngine.exceptionRaisedInDefaultValue(this.deciaEngine, this.node, e, false);
        throw e;
    } catch (Exception e) {
        deciaEngine.exceptionRaisedInDefaultValue(this.deciaEngine, this.node, e, false);
        throw new EngineExecutionException(e, new Location[0]);
    }
    }
    @Override
    public Map<String, Object> run(Map<String, Object> parameters,
    RunContext runContext) throws EngineException {
            // The data passed to the constructor is replaced on every run, so no values carry over
            // from one run to the next.
            engineData = new EngineData(runContext, deciaEngine);
            engineData.putAll(parameters);
            deciaEngine.nodeStarted(deciaEngine, node, engineData);
            // initialAction does nothing here, so the sequence between the start and end notices
            // is just the default step.
            initialAction();
            finalAction();
            deciaEngine.nodeEnded(deciaEngine, node, engineData);
            Map<String, Object> resResult = new HashMap<String, Object>();
            // The result is read back through get, so it includes any default set by finalAction.
            resResult.put("hour",this.engineData.get("hour"));
            return resResult;
    }

    protected void initialAction() {
    }
    public Node getNode(){
    return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData(){
    return engineData;
    }
}
