/*
 * Describes the "Greeting" decision node: sequence hit policy, input "hour" shown as "Hour", and
 * output "greeting" shown as "Greeting". Unlike the input-data node, it holds an engine
 * definition, an SEQEngineDefinition built from the constructor's services. NodeInstanceImpl later
 * uses that definition to create the rule engine for each instance. The constructor fills the name
 * arrays and maps once; the getters return them, and createNodeInstance builds a per-run
 * NodeInstanceImpl.
 */
package samples.Greetings.greetings.generated.Greeting;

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
   * These fields are static and shared by every NodeImpl of this package, and each constructor
   * call overwrites them.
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

  public NodeImpl(EngineService[] services) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "Greeting";
    // The definition must be set here because NodeInstanceImpl's constructor calls
    // getDefinition().createEngine on it; the services are passed on to it.
    _definition = new SEQEngineDefinition(services);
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
	      parametersName[0] = "hour";
	      return parametersName;
	  }
  
  public List<String> getInputParameters() {
	  String[] _inputParameters = this.nodeInputParameters;
	  // A fixed-size list backed by the array, so add or remove throws
	  // UnsupportedOperationException.
	  List<String> inputParameters = Arrays.asList(_inputParameters);
	  return inputParameters;
	}
  
  public String[] initOutputParameters() {
	  String[] parametersName = new String[1];
	      parametersName[0] = "greeting";
	      return parametersName;
	}
  
  public Map<String, String> initOutputNamesMap() {
	    Map<String, String> outputParameterNamesMap = new HashMap<String, String>();

	    outputParameterNamesMap.put("greeting", "Greeting");
	    return outputParameterNamesMap;
	}
  
  public Map<String, String> getInputNamesMap() {
	    return nodeInputNamesMap;
	}
  
  public Map<String, String> initInputNamesMap() {
    Map<String, String> inputParameterNamesMap = new HashMap<String, String>();

    // Maps the parameter name to its display name, and the output map above does the same for
    // greeting.
    inputParameterNamesMap.put("hour", "Hour");
    return inputParameterNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    // Each call gives a fresh instance, which creates its own rule engine from this node's
    // definition.
    return new NodeInstanceImpl(engineData, engine);
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    String[] _outputParameters = nodeOutputParameters;
    List<String> outputParameters = Arrays.asList(_outputParameters);
    return outputParameters;
  }
}
