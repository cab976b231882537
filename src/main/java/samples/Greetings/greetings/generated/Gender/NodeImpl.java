/*
 * Describes the "Gender" node to the decision engine as an input-data node with sequence hit
 * policy. Its single input and single output are both the parameter "gender", each mapped to the
 * display name "Gender". The constructor fills the parameter arrays and name maps once, the
 * getters hand them out, and createNodeInstance builds a NodeInstanceImpl that performs each run.
 * _definition is never assigned, so getDefinition returns null, and the Gender instance runs
 * without a sub-engine.
 */
package samples.Greetings.greetings.generated.Gender;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {
  /**
   * _kind and _hitPolicy are static, so every NodeImpl of this package shares them and they hold
   * whatever the most recently built instance wrote.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;

  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  public String getName() {
    return _name;
  }

  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    _comments = comments;
  }

  /**
   * The services array is not used by this constructor.
   */
  public NodeImpl(EngineService[] services) {
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    _name = "Gender";
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public String[] initInputParameters() {
	  String[] parametersName = new String[1];
	      parametersName[0] = "gender";
	      return parametersName;
  }
  
  public List<String> getInputParameters() {
	  // Arrays.asList gives a fixed-size view backed by the array, so callers cannot add or remove
	  // entries, and a set on the list writes through into nodeInputParameters.
	  return Arrays.asList(this.nodeInputParameters);
	}
  
  public String[] initOutputParameters() {
	  String[] parametersName = new String[1];
	      parametersName[0] = "gender";
	      return parametersName;
	}
  
  public Map<String, String> initOutputNamesMap() {
	    Map<String, String> outputParameterNamesMap = new HashMap<String, String>();

	    // Keys are parameter names and values are display names. The input map below uses the same
	    // pair because the parameter passes through unchanged.
	    outputParameterNamesMap.put("gender", "Gender");
	    return outputParameterNamesMap;
	}
  
  public Map<String, String> getInputNamesMap() {
	    // Returns the map itself rather than a copy, so a caller that modifies it changes what
	    // later callers see.
	    return nodeInputNamesMap;
	}

  public Map<String, String> initInputNamesMap() {
    Map<String, String> inputParameterNamesMap = new HashMap<String, String>();

    inputParameterNamesMap.put("gender", "Gender");
    return inputParameterNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    // Each call makes a fresh instance bound to the given data and engine, and that instance looks
    // up this node by name in the engine's definition.
    return new NodeInstanceImpl(engineData, engine);
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
}
