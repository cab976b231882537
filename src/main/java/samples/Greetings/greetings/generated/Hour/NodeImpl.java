/*
 * Describes the node named "Hour": an InputData node with the sequence hit policy whose only input
 * and output parameter is "hour". The constructor fills the parameter arrays and name maps through
 * the init methods. The getters expose them, and the lists are views over the arrays.
 * createNodeInstance hands execution to NodeInstanceImpl.
 */
package samples.Greetings.greetings.generated.Hour;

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
     * These fields are static, so every constructor call sets them for all instances, always to
     * the same InputData and sequence values.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name = "Hour";
    private String _comments;

    private EngineDefinition _definition;
    private Map<String,String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String,String> nodeOutputNamesMap;

    @Override
    public NodeKind getKind(){
    return _kind;
    }

    @Override
    public HitPolicy getHitPolicy(){
    return _hitPolicy;
    }

    @Override
    public String getName(){
    return _name;
    }

    public String getComments() {
    return this._comments;
    }


    public void setComments(String comments) {
    _comments = comments;
    }

    /**
     * The kind and hit policy are assigned first, then the input and output parameter arrays and
     * their name maps are built.
     */
    public NodeImpl(EngineService[] engineServices) {
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
    }

    @Override
    public EngineDefinition getDefinition() {
    return this._definition;
    }



    public String[] initInputParameters(){
    String[] params = new String[1];
    params[0] = "hour";
    return params;
    }

    @Override
    public List<String> getInputParameters(){
    // Arrays.asList returns a fixed-size view backed by the array, so set writes through to
    // nodeInputParameters and add or remove throws UnsupportedOperationException;
    // getOutputParameters behaves the same way.
    return Arrays.asList(nodeInputParameters);
    }

    public String[] initOutputParameters(){
    String[] params = new String[1];
    params[0] = "hour";
    return params;
    }

    /**
     * Maps the parameter name "hour" to the display name "Hour"; initInputNamesMap builds an
     * identical map for inputs.
     */
    public Map<String,String> initOutputNamesMap(){
    Map<String,String> names = new HashMap<String,String>();
    names.put("hour", "Hour");
    return names;
    }

    @Override
    public Map<String,String> getInputNamesMap(){
    return nodeInputNamesMap;
    }

    public Map<String,String> initInputNamesMap(){
    Map<String,String> names = new HashMap<String,String>();
    names.put("hour", "Hour");
    return names;
    }

    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // The instance casts its arguments, so engineData must be this package's EngineData and the
    // engine an AbstractDeciaEngine.
    return new NodeInstanceImpl(engineData, deciaEngine);
    }

    @Override
    public Map<String,String> getOutputNamesMap(){
    return nodeOutputNamesMap;
    }

    @Override
    public List<String> getOutputParameters(){
    return Arrays.asList(nodeOutputParameters);
    }

}
