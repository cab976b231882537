/*
 * Describes the "Degree" decision node as input data with a sequence hit policy, whose only input
 * and only output are both the parameter degree, mapped in each direction to the name "Degree".
 * The constructor fills the name, kind, hit policy and the parameter arrays and maps by calling
 * the init methods once, and the getters return those cached values. createNodeInstance produces
 * the per-run NodeInstanceImpl that actually evaluates the node.
 */
package samples.Greetings.greetings.generated.Degree;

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

 
	public NodeImpl(EngineService[] engineServices) {
				super();
				// _kind and _hitPolicy are static, so each construction rewrites the values shared
				// by all instances, always with the same constants.
				_kind = NodeKind.InputData;
				_hitPolicy = HitPolicy.sequence;
				_name = "Degree";
				nodeInputParameters = initInputParameters();
				nodeOutputParameters = initOutputParameters();
				nodeInputNamesMap = initInputNamesMap();
				nodeOutputNamesMap = initOutputNamesMap();
	}
	
 	
	
	private static NodeKind _kind;
 	public NodeKind getKind() {
 				return _kind;
 	}

	private static HitPolicy _hitPolicy;
 	
 	public HitPolicy getHitPolicy() {
 				return _hitPolicy;
 	}
  
	private String _name;
  	public String getName() {
  				return _name;
  	}

	/**
	 * Null until setComments is called.
	 */
	private String _comments;
  	public String getComments() {
  				return _comments;
  	}
  	public void setComments(String comments) {
				this._comments = comments;
  	}
  
  
	private EngineDefinition _definition;  
	public EngineDefinition getDefinition() {
				return _definition;
	}

	private String[] nodeInputParameters;
	
	public String[] initInputParameters() {
		return new String[] {"degree"};
	}

	/**
	 * Arrays.asList returns a fixed-size list backed by the array, so add or remove throws
	 * UnsupportedOperationException.
	 */
	public List<String> getInputParameters() { return Arrays.asList(nodeInputParameters); }
	
	private String[] nodeOutputParameters;
	
	public String[] initOutputParameters() {
		return new String[] {"degree"};
	}

	public Map<String,String> initOutputNamesMap() {
		Map<String,String> map = new HashMap<String,String>();
				map.put("degree", "Degree");
		return map;
	}
	private Map<String,String> nodeOutputNamesMap;
	
	/**
	 * Returns the stored map itself, so changes made by a caller are seen by the node.
	 */
	public Map<String,String> getOutputNamesMap() { return nodeOutputNamesMap; }
	
public List<String> getOutputParameters() { return Arrays.asList(nodeOutputParameters); }
				
	private Map<String,String> nodeInputNamesMap;		
	public Map<String,String> getInputNamesMap() { 
					return nodeInputNamesMap;
	}
		
	public Map<String,String> initInputNamesMap() { 
		Map<String,String> map = new HashMap<String,String>();
		map.put("degree", "Degree");
		return map;
	}

	/**
	 * Each call yields a new instance bound to the given data and engine, so runs do not share
	 * instance state.
	 */
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(engineData, deciaEngine);
	}
	
 
 
  
 }
