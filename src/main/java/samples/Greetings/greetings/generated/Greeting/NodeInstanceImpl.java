/*
 * Runs one pass of the "Greeting" node by delegating to a rule engine created from the node's
 * definition in the constructor. Each run builds a RuleEngineInput from the run context, adopts
 * its EngineData and loads the caller's parameters. It then signals the node start, attaches the
 * engine's observers to the rule engine, clears greeting and executes. Finally it signals the end
 * and returns a map holding only "greeting".
 */
package samples.Greetings.greetings.generated.Greeting;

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

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)engine;
    this.node = this.deciaEngine.getDefinition().getNode("Greeting");
    // Creating the engine here means one rule engine serves every run of this instance.
    this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
  }
  
  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext franctMLContext) throws EngineException {
    RuleEngineInput ruleEngineInput = (RuleEngineInput)this.ruleEngine.createInput(franctMLContext);
    // The instance's data is replaced by the input's data, so the start and end notifications and
    // getEngineData all see the object the rules work on.
    this.engineData = (EngineData)ruleEngineInput.getData();
    ruleEngineInput.setParameters(inputParameters);
    this.deciaEngine.nodeStarted(this.deciaEngine, this.node, this.engineData);
    this.deciaEngine.initSubEngineObservers((AbstractObservable)this.ruleEngine);
    initialAction();
    EngineOutput ruleEngineOutput = this.ruleEngine.execute(ruleEngineInput);
    this.deciaEngine.nodeEnded(this.deciaEngine, this.node, this.engineData);
    Map<String, Object> output = new HashMap<String, Object>();
    // Reads greeting from the output's data, not from engineData, and hour is not returned.
    output.put("greeting", ruleEngineOutput.getData().get("greeting"));
    return output;
  }
  
  protected void initialAction() {
    // This runs after setParameters, so any greeting among the inputs is overwritten with null
    // before execute.
    this.engineData.put("greeting", null);
  }
  
  public Node getNode() {
    return this.node;
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
}
