/*
 * Holds four String ruleset parameters, salutation, courtesyTitle, greeting and name, as public
 * fields addressed by key. keyIndex turns a key into slot 0 to 3 (courtesyTitle, greeting, name,
 * salutation), and both get and put switch on that slot. The three methods must therefore agree on
 * the numbering. reset clears all four fields, and the signature declares each field as an INOUT
 * String.
 */
package samples.Greetings.greetings.generated.Salutation;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {

	
	public static final EngineSignature __signature = initSignature();
	
	
	@Override
	public EngineSignature getSignature() {
		return __signature ;
	}

	public  String salutation = null;
	public  String courtesyTitle = null;
	public  String greeting = null;
	public  String name = null;

	public EngineData(RunContext runContext,EngineServices __services) {super(runContext,__services);}
	public EngineData(EngineServices services) {
		this((RunContext)null,services);
	}
	/**
	 * Switches on the key's hashCode to narrow the search, then confirms with equals, so a
	 * different string with the same hash gets -1 instead of a slot. For example, "greeting" gives
	 * 1 and "Greeting" gives -1. A null key throws NullPointerException at hashCode.
	 */
	protected static int keyIndex(String key) {
		int result;
		switch (key.hashCode()) {
		case -1230813672:
			if ("salutation".equals(key)) {
				result = 3;
			} else {result = -1;}
			break;
		case 205422649:
			if ("greeting".equals(key)) {
				result = 1;
			} else {result = -1;}
			break;
		case 3373707:
			if ("name".equals(key)) {
				result = 2;
			} else {result = -1;}
			break;
		case 696090136:
			result = "courtesyTitle".equals(key) ? 0	: -1;
			break;
		default:
			result = -1; 		}
		return result;
	}
	public Object get(String __key) {
		Object __result = null;
		switch (keyIndex(__key)) {
		case 0:
			__result = courtesyTitle;
			break;
		case 1:
			__result = greeting;
			break;
		case 2:
			__result = name;
			break;
		case 3:
			__result = salutation;
			break;
		default:
			// Keys that map to -1 fall through to wrongRulesetParameter, and its result is
			// returned in place of a field value.
			return wrongRulesetParameter(__key); 		}
		return __result;
	}
	public ArrayList<String> getAllVars() {
		// Capacity 4 matches the four names that addVarNames appends, in the order salutation,
		// courtesyTitle, greeting, name.
		ArrayList<String> result = new ArrayList<String>(4);
		addVarNames(result);
		return result;
	}
	public void reset() {
		greeting = null;
		salutation = null;
		courtesyTitle = null;
		name = null;
		allowUpdate = true;
	}
	public void update() { }
	protected static void addVarNames(ArrayList<String> __target) {
		__target.add("salutation");
		__target.add("courtesyTitle");
		__target.add("greeting");
		__target.add("name");
	}
	
	public void put(String __key, Object __value) {
		switch (keyIndex(__key)) {
		case 0:
			// Every case casts to String, so a value of any other type fails with
			// ClassCastException, while null simply clears the field.
			courtesyTitle = (String) __value;
			break;
		case 1:
			greeting = (String) __value;
			break;
		case 2:
			name = (String) __value;
			break;
		case 3:
			salutation = (String) __value;
			break;
		default:
			wrongRulesetParameter(__key); 		}
	}

	private static EngineSignature initSignature() {
		// The order here (salutation, greeting, courtesyTitle, name) is independent of the
		// keyIndex slots and of the addVarNames order.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("salutation", "java.lang.String", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("greeting", "java.lang.String", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("courtesyTitle", "java.lang.String", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("name", "java.lang.String", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}
}
