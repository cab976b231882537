/*
 * Holds the single ruleset parameter "gender" as a public String field and exposes it by name
 * through get and put, which pass any other name to wrongRulesetParameter. The static initializer
 * builds a signature once that declares the parameter as an in-out java.lang.String. reset returns
 * the field to null and re-enables updates.
 */
package samples.Greetings.greetings.generated.Gender;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {
  public static final EngineSignature __signature;

  static {
    __signature = initSignature();
  }

  public EngineSignature getSignature() { 
	  return __signature; 
	  }

  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  public EngineData(EngineServices services) {
    // Delegates with a null RunContext, so this form carries no run context into the base class.
    this((RunContext)null, services);
  }

  public String gender = (String)null;

  public Object get(String name) {
    if ("gender".equals(name)) {
      return this.gender;
    }
    // Unknown names go to wrongRulesetParameter, and whatever it returns is passed back as the
    // value.
    return wrongRulesetParameter(name);
  }

  public ArrayList<String> getAllVars() {
    ArrayList<String> allVars = new ArrayList<String>(1);
    addAllVars(allVars);
    return allVars;
  }

  protected static void addAllVars(ArrayList<String> allVars) {
    allVars.add("gender");
  }

  public void reset() {
    this.gender = (String)null;
    // Clearing to null matters because the Gender node fills in its default only when this field
    // is null.
    this.allowUpdate = true;
  }

  public void update() {
  }

  public void put(String name, Object _value) {
    if ("gender".equals(name)) {
      // A non-String value fails the cast with ClassCastException, and a null value clears the
      // field.
      this.gender = ((String)_value);
    } else {
      wrongRulesetParameter(name);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] _p = new EngineSignature.Parameter[1];
    _p[0] = new EngineSignatureImpl.ParameterImpl("gender", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(_p);
  }
}
