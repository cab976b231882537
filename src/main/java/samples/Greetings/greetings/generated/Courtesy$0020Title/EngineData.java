/*
 * Holds the three String parameters of the Courtesy Title rule engine and lets the runtime read
 * and write them by name. parameterIndex turns a name into a slot number that get and put switch
 * on. The static signature declares all three parameters as INOUT Strings. NodeInstanceImpl stores
 * a First aggregate in __deciaAggregateVar before execution and reads it afterward to fill
 * courtesyTitle.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {
  public EngineData(RunContext runContext, EngineServices es) {
    super(runContext, es);
  }

  public EngineData(EngineServices es) {
    this(null, es);
  }

  /**
   * Built once when the class loads. The order here (gender, courtesyTitle, degree) differs from
   * the order in getAllVars and from the slot numbers.
   */
  public static final EngineSignature __signature = initSignature();

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] params = new EngineSignature.Parameter[3];
    params[0] = new EngineSignatureImpl.ParameterImpl("gender", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    params[1] = new EngineSignatureImpl.ParameterImpl("courtesyTitle", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    params[2] = new EngineSignatureImpl.ParameterImpl("degree", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(params);
  }

  public EngineSignature getSignature() {
    return __signature;
  }

  public String courtesyTitle = null;
  public String gender = null;
  public String degree = null;

  protected static int parameterIndex(String p) {
    int i = -1;
    // Switches on the name's hashCode and confirms the match with equals, so a different string
    // with a colliding hash falls through to -1, as does any unknown name. A null name throws
    // NullPointerException. The slots are courtesyTitle 0, degree 1 and gender 2.
    switch (p.hashCode()) {
    case -1249512767:
      if (!"gender".equals(p)) break;
      return 2;
    case -1335595316:
      if (!"degree".equals(p)) break;
      return 1;
    case 696090136:
      if (!"courtesyTitle".equals(p)) break;
      return 0;
    }
    return i;
  }

  public Object get(String p) {
    switch (parameterIndex(p)) {
    case 0:
      return courtesyTitle;
    case 2:
      return gender;
    case 1:
      return degree;
    default:
      return wrongRulesetParameter(p);
    }
  }

  public ArrayList<String> getAllVars() {
    ArrayList<String> params = new ArrayList<String>(3);
    addAllVars(params);
    return params;
  }

  public void reset() {
    courtesyTitle = null;
    gender = null;
    degree = null;
    super.allowUpdate = true;
  }

  public void update() {
  }

  protected static void addAllVars(ArrayList<String> params) {
    params.add("courtesyTitle");
    params.add("gender");
    params.add("degree");
  }

  /**
   * Each value is cast to String, so a non-String value throws ClassCastException. An unknown name
   * goes to wrongRulesetParameter, and nothing is stored.
   */
  public void put(String p, Object o) {
    switch (parameterIndex(p)) {
    case 0:
      courtesyTitle = (String) o;
      break;
    case 2:
      gender = (String) o;
      break;
    case 1:
      degree = (String) o;
      break;
    default:
      wrongRulesetParameter(p);
    }
  }

  /**
   * Null until NodeInstanceImpl.initialAction sets it for a run.
   */
  public First<String> __deciaAggregateVar;
}
