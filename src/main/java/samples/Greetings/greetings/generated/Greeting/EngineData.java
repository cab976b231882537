/*
 * Holds the two ruleset parameters of the Greeting decision as public fields read and written by
 * name: hour as a Long and greeting as a String. nameIndex turns a name into 0 for greeting, 1 for
 * hour or -1 for anything else. get and put both switch on that index and send -1 to
 * wrongRulesetParameter. The static signature declares both as in-out parameters, hour first, and
 * reset clears both fields and re-enables updates.
 */
package samples.Greetings.greetings.generated.Greeting;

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

  public EngineSignature getSignature() { return __signature; }

  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  public EngineData(EngineServices services) {
    this((RunContext)null, services);
  }

  public Long hour = (Long)null;
  public String greeting = (String)null;

  /**
   * Switches on the string's hash to reach one candidate, then confirms it with equals, so a
   * different string with the same hash still yields -1. A null name throws NullPointerException
   * from hashCode.
   */
  protected static int nameIndex(String name) {
    byte index = -1;
    switch (name.hashCode()) {
      case 205422649: if ("greeting".equals(name)) index = 0; break;
      case 3208676: if ("hour".equals(name)) index = 1; break;
    }
    return index;
  }

  public Object get(String name) {
    switch (nameIndex(name)) {
      case 0: return this.greeting;
      case 1: return this.hour;
      default: return this.wrongRulesetParameter(name);
    }
  }

  public ArrayList<String> getAllVars() {
    // The capacity of 2 matches the two names addAllVars appends, in the order greeting then hour.
    ArrayList<String> allVars = new ArrayList<String>(2);
    addAllVars(allVars);
    return allVars;
  }

  protected static void addAllVars(ArrayList<String> allVars) {
    allVars.add("greeting");
    allVars.add("hour");
  }

  public void reset() {
    this.hour = (Long)null;
    this.greeting = (String)null;
    this.allowUpdate = true;
  }

  public void update() {
  }

  public void put(String name, Object _value) {
    switch (nameIndex(name)) {
      case 0: this.greeting = ((String)_value); break;
      // The value must be a Long, so an Integer such as 9 fails the cast with ClassCastException.
      case 1: this.hour = ((Long)_value); break;
      default: this.wrongRulesetParameter(name);
    }
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] _p = new EngineSignature.Parameter[2];
    // The signature lists hour before greeting, the reverse of the index order nameIndex uses.
    _p[0] = new EngineSignatureImpl.ParameterImpl("hour", "java.lang.Long", InoutModifier.INOUT, null, null, 0);
    _p[1] = new EngineSignatureImpl.ParameterImpl("greeting", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(_p);
  }
}
