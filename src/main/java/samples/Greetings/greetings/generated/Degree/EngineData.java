/*
 * Holds the single ruleset parameter degree, a String declared INOUT in a signature shared by
 * every instance, and exposes it by name through get and put. Names other than "degree" are handed
 * to wrongRulesetParameter, and reset returns the value to null.
 */
package samples.Greetings.greetings.generated.Degree;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

/**
 * <code>EngineData</code> is a runtime data container class for 
 * generated greetings decision service.
 *
 */
public class EngineData extends AbstractEngineData {

   /**
    * Declares one parameter, "degree" of type java.lang.String with INOUT direction; the remaining
    * arguments are passed as null, null and 0.
    */
   private static EngineSignature initSignature() {
      EngineSignature.Parameter [] p =new  EngineSignature.Parameter[]
         {
           new   EngineSignatureImpl.ParameterImpl("degree", "java.lang.String", InoutModifier.INOUT, null, null, 0)
         };
      return new EngineSignatureImpl(p);
   }
   /**
    * Built once at class load and returned by every instance.
    */
   public static final EngineSignature __signature = initSignature();
   public EngineSignature getSignature() {
      return __signature;
   }
   
   public String degree = null;
   
   // CONSTRUCTOR
   public EngineData(RunContext runContext, EngineServices engineServices) {
      super(runContext, engineServices); 
   }
   public EngineData(EngineServices engineServices) {
      // No run context is available here, so null is passed on.
      this(null, engineServices);
   }

   /**
    * access by parameter name; unknown names go to wrongRulesetParameter
    */
   public Object get(String name) {
      if (!"degree".equals(name))
         return wrongRulesetParameter(name);
      else 
         return degree;
   }
   
   public ArrayList<String> getAllVars()  {
      // Capacity 1 matches the one variable added below.
      ArrayList<String> allVars = new ArrayList<String>(1);
      addAllVars(allVars); // non overridable method
      return allVars;
   }

   
   public void reset() {
      degree = null;
      super.allowUpdate = true;
   }
   
   public void update() {
   }

   protected static void addAllVars(ArrayList<String> l) {
      l.add("degree");
   }  
   
   public void put(String name, Object value) {
      // A non-String value for "degree" throws ClassCastException and null stores null; for any
      // other name the value is dropped after wrongRulesetParameter is called.
      if (!"degree".equals(name))
         wrongRulesetParameter(name);
      else 
         degree = (java.lang.String) value;
   }
   
   
   
}
