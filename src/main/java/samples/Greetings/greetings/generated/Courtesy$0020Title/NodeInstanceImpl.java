/*
 * Runs one Courtesy Title evaluation by driving a rule engine made from the node's definition. run
 * builds an input from the parent context and passes in the caller's parameters. It then sets up
 * the aggregate in initialAction, executes, and in finalAction copies the first result into
 * courtesyTitle. Start and end notices go to the decision engine around this work, and the result
 * is returned as a one-entry map.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Courtesy Title");
    // The rule engine is created once per instance and reused on every run.
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }

  protected void finalAction() {
    // With no result, the aggregate yields an empty Optional, so courtesyTitle becomes null.
    engineData.courtesyTitle = (String) engineData
      .__deciaAggregateVar.getOptionalResult().orElse(null);
  }

  public Map<String, Object> run(Map<String, Object> parameters, RunContext parentContext)
    throws EngineException {
    RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(parentContext);
    // Replaces the data given to the constructor, so initialAction and finalAction act on this
    // run's data. Calling them before this line would touch stale data.
    engineData = (EngineData) ruleEngineInput.getData();
    ruleEngineInput.setParameters(parameters);
    ruleEngineInput.setExecutionController(DeciaEngineExecutionControllerFactory.createDeciaTaskController(1));
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    deciaEngine.initSubEngineObservers((AbstractObservable) ruleEngine);
    // Runs after setParameters, so any courtesyTitle passed in the parameters is reset to null
    // before execution.
    initialAction();
    // If execute throws, finalAction and nodeEnded are skipped.
    EngineOutput ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
    finalAction();
    deciaEngine.nodeEnded(deciaEngine, node, engineData);
    Map<String, Object> output = new HashMap<String, Object>();
    output.put("courtesyTitle", ruleEngineOutput.getData().get("courtesyTitle"));
    return output;
  }

  protected void initialAction() {
    engineData.__deciaAggregateVar = new First<String>();
    engineData.put("courtesyTitle", null);
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
}
