/*
 * Describes the "Salutation" node as a Decision node with sequence hit policy that reads
 * courtesyTitle, greeting and name and produces salutation. It owns an SEQEngineDefinition built
 * from the services it is given, and NodeInstanceImpl uses that definition to create the rule
 * engine it runs. The input and output name maps link parameter keys to display labels such as
 * "Courtesy Title". createNodeInstance pairs a data object and an engine with this node.
 */
package samples.Greetings.greetings.generated.Salutation;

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
     * Static, so each constructor call overwrites the value seen by every instance of this class,
     * and _hitPolicy works the same way.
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
    @Override
    public NodeKind getKind() { return _kind; }
    @Override
    public HitPolicy getHitPolicy() { return _hitPolicy; }
    @Override
    public String getName() { return _name; }
    public String getComments() { return _comments; }
    public void setComments(String comments) { _comments = comments; }

    public NodeImpl(EngineService[] services) { 
        super();
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        _name = "Salutation";
        // Uses the same services array passed to the constructor. getDefinition returns this
        // object, and NodeInstanceImpl casts the node to AbstractNode to reach it.
        _definition = new SEQEngineDefinition(services);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();

    }
    @Override
    public EngineDefinition getDefinition() {
        return _definition;
    }
    /**
     * The order is courtesyTitle, greeting, name, and getInputParameters returns the entries in
     * that order.
     */
    public String[] initInputParameters() {
        String[] parameters= new String[3];
        parameters[0] = "courtesyTitle";
        parameters[1] = "greeting";
        parameters[2] = "name";
        return parameters;
    }
    @Override
    public List<String> getInputParameters() { return Arrays.asList(nodeInputParameters); }
    
    public String[] initOutputParameters() {
        String[] parameters= new String[1];
        parameters[0] = "salutation";
        return parameters;
    }
    /**
     * Salutation is the only output, so the three inputs are not reported as results of this node.
     */
    public Map<String, String> initOutputNamesMap() {
        java.util.Map<String, String> outputNames = new java.util.HashMap<String, String>();
        outputNames.put("salutation", "Salutation");
        return outputNames;
    }

    @Override
    public Map<String, String> getInputNamesMap() { return nodeInputNamesMap; }

    public Map<String, String> initInputNamesMap() {
        java.util.Map<String, String> inputNames = new java.util.HashMap<String, String>();
        inputNames.put("courtesyTitle", "Courtesy Title");
        inputNames.put("greeting", "Greeting");
        inputNames.put("name", "Name");
        return inputNames;
    }
    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
        return new NodeInstanceImpl(data, engine);
    }
    @Override
    public Map<String, String> getOutputNamesMap() { return nodeOutputNamesMap; }
    /**
     * Returns a fixed-size view of the stored array, so callers cannot add or remove entries.
     */
    @Override
    public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters); }
}
