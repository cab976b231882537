/*
 * Runs one pass of the "Gender" node. It loads the caller's inputs into a fresh EngineData and
 * reports the start to the engine. finalAction then supplies "Male" when gender is null, the end
 * is reported, and the result is a map holding only "gender". No rule engine is executed: the only
 * logic is the default value, which is wrapped in the engine's default-value start, end and
 * exception notifications.
 */
package samples.Greetings.greetings.generated.Gender;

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

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    this.engineData = (EngineData)engineData;
    this.deciaEngine = (AbstractDeciaEngine)engine;
    // The lookup name must match the name NodeImpl sets, "Gender".
    this.node = this.deciaEngine.getDefinition().getNode("Gender");
  }
  
  public Map<String, Object> run(Map<String, Object> inputParameters, RunContext franctMLContext) throws EngineException {
	// A new EngineData replaces the one given to the constructor, so values from a previous run do
	// not carry over, and getEngineData afterwards returns this new object.
	this.engineData = new EngineData(franctMLContext, this.deciaEngine);
    this.engineData.putAll(inputParameters);
    this.deciaEngine.nodeStarted(this.deciaEngine, this.node, this.engineData);
    // initialAction is empty here, so the run is just the default check between the start and end
    // notifications.
    initialAction();
    finalAction();
    this.deciaEngine.nodeEnded(this.deciaEngine, this.node, this.engineData);
    Map<String, Object> output = new HashMap<String, Object>();
    // For example, an input of gender "Female" gives {gender=Female}, while an empty map or a null
    // gender gives {gender=Male}.
    output.put("gender", this.engineData.get("gender"));
    return output;
  }

  protected void initialAction() {
  }

  // Applies the default gender when none was supplied.
  protected void finalAction() {
    try {
      if (this.engineData.gender == null) {
        this.deciaEngine.defaultValueStarted(this.deciaEngine, this.node, this.engineData);
        this.engineData.gender = "Male";
        this.deciaEngine.defaultValueEnded(this.deciaEngine, this.node, this.engineData);
      }
    } catch (EngineExecutionException e) {
      // After the notification, engine exceptions are rethrown as they are, while any other
      // exception is wrapped in an EngineExecutionException with no locations.
      this.deciaEngine.exceptionRaisedInDefaultValue(this.deciaEngine, this.node, e, false);
      throw e;
    } catch (Exception e) {
      this.deciaEngine.exceptionRaisedInDefaultValue(this.deciaEngine, this.node, e, false);
      throw new EngineExecutionException(e, new Location[0]);
    }
  }
  
  public Node getNode() {
    return this.node;
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
}
