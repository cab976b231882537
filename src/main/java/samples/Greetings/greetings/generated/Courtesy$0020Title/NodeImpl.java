/*
 * Describes the Courtesy Title decision node: a first-hit decision that reads gender and degree
 * and yields courtesyTitle. The constructor fixes the name, kind and hit policy, builds the node's
 * own rule definition from the services, and fills the parameter lists and name maps once. The
 * getters then return these cached values. createNodeInstance makes a NodeInstanceImpl, which runs
 * a rule engine created from getDefinition.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title;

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
   * These are static yet set in the constructor, so every instance overwrites them with the same
   * values and all instances share them.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  private EngineDefinition _definition;

  public String getName() {
    return _name;
  }

  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    _comments = comments;
  }

  public NodeImpl(EngineService[] es) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.first;
    _name = "Courtesy Title";
    _definition = new SEQEngineDefinition(es);
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  private String[] nodeInputParameters;

  public String[] initInputParameters() {
    String[] params = new String[] { "gender", "degree" };
    return params;
  }

  /**
   * Arrays.asList returns a fixed-size view of the array. Calling add or remove throws
   * UnsupportedOperationException, and set writes through to the stored array.
   */
  public List<String> getInputParameters() {
    return Arrays.asList(nodeInputParameters);
  }

  private String[] nodeOutputParameters;

  public String[] initOutputParameters() {
    String[] params = new String[] { "courtesyTitle" };
    return params;
  }

  private Map<String, String> nodeOutputNamesMap;

  /**
   * The output is keyed by this node's own name.
   */
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> oNamesMap = new HashMap<String, String>();
    String param = "courtesyTitle";
    oNamesMap.put(param, "Courtesy Title");
    return oNamesMap;
  }

  private Map<String, String> nodeInputNamesMap;

  /**
   * Maps each input parameter to a display name that matches a node key registered in
   * DecisionEngineDefinition.
   */
  public Map<String, String> initInputNamesMap() {
    Map<String, String> iNamesMap = new HashMap<String, String>();
    String param = "gender";
    iNamesMap.put(param, "Gender");
    param = "degree";
    iNamesMap.put(param, "Degree");
    return iNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
}
