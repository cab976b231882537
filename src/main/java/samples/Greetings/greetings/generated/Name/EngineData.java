/*
 * Holds the single ruleset parameter "name" as a public String field and reads or writes it by
 * string key through get and put. The one-entry signature and reset both cover only that field.
 * Any other key goes to wrongRulesetParameter and leaves the field untouched.
 */
package samples.Greetings.greetings.generated.Name;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {

	
	/**
	 * Built once by initSignature when the class loads and shared by every instance, so
	 * getSignature never rebuilds it.
	 */
	public static final EngineSignature __signature = initSignature();
	
	
	@Override
	public EngineSignature getSignature() {
		return __signature ;
	}
	public  String name = null;

	public EngineData(RunContext runContext,EngineServices __services) { super(runContext,__services); }
	public EngineData(EngineServices services) {
		this((RunContext)null,services);
	}
	public Object get(String __key) {
		Object __result;
		if (!"name".equals(__key)) {
			return wrongRulesetParameter(__key);
		} else {__result = name;}
		return __result;
	}
	public ArrayList<String> getAllVars() {
		ArrayList<String> result = new ArrayList<String>(1);
		addVarNames(result);
		return result;
	}
	public void reset() {
		name = null;
		allowUpdate = true;
	}
	public void update() { }
	public void put(String __key, Object __value) {
		if (!"name".equals(__key)) {
			wrongRulesetParameter(__key);
		} else {
			// A value that is not a String fails here with ClassCastException, while null is
			// accepted and clears the field.
			name = (String) __value;
		}
	}
	protected static void addVarNames(ArrayList<String> __target) {
		__target.add("name");
	}
	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("name", "java.lang.String", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}
}
