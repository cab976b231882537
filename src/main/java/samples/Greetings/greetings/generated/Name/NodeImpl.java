/*
 * Describes the "Name" node as an InputData node with sequence hit policy. Its one input parameter
 * and its one output parameter are both "name", and each maps to the label "Name". The constructor
 * fills the kind, the hit policy, the node name and the four parameter tables by calling the init
 * methods, and the getters then return those tables. createNodeInstance pairs a data object and an
 * engine with a NodeInstanceImpl that runs the node.
 */
package samples.Greetings.greetings.generated.Name;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {
    /**
     * Static, so the value written by each constructor call is shared by all instances of this
     * class, and _hitPolicy works the same way.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;
    /**
     * No code in this class assigns this field, so getDefinition returns null for this node.
     */
    private EngineDefinition _definition;
    private Map<String, String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;
    @Override
    public NodeKind getKind() { return _kind; }
    @Override
    public HitPolicy getHitPolicy() { return _hitPolicy; }
    @Override
    public String getName() { return _name; }
    public String getComments() { return _comments; }
    public void setComments(String comments) { _comments = comments; }

    /**
     * The init calls must finish before any getter is used, because the parameter and name-map
     * getters return the fields these calls fill.
     */
    public NodeImpl(EngineService[] services) { 
        super();
        _kind = NodeKind.InputData;
        _hitPolicy = HitPolicy.sequence;
        _name = "Name";
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();

    }
    @Override
    public EngineDefinition getDefinition() {
        return _definition;
    }
    public String[] initInputParameters() {
        String[] parameters= new String[1];
        parameters[0] = "name";
        return parameters;
    }
    @Override
    public List<String> getInputParameters() { return Arrays.asList(nodeInputParameters); }
    public String[] initOutputParameters() {
        String[] parameters= new String[1];
        parameters[0] = "name";
        return parameters;
    }

    public Map<String, String> initOutputNamesMap() {
        java.util.Map<String, String> outputNames = new java.util.HashMap<String, String>();
        // Keys are parameter names and values are display labels, and the input map uses the same
        // single pair.
        outputNames.put("name", "Name");
        return outputNames;
    }

    @Override
    public Map<String, String> getInputNamesMap() { return nodeInputNamesMap; }

    public Map<String, String> initInputNamesMap() {
        java.util.Map<String, String> inputNames = new java.util.HashMap<String, String>();
        inputNames.put("name", "Name");
        return inputNames;
    }
    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
        return new NodeInstanceImpl(data, engine);
    }
    @Override
    public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap; }
    @Override
    public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters); }
}
