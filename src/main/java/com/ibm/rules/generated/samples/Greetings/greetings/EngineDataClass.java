/*
 * Holds the seven named values of one decision run, each starting as null, and maps a name string
 * to its field through the switches in get and put. Names must match exactly, and put casts its
 * value, so hour takes only a Long and the others only a String. getAllVars and the static
 * signature list the same names in the same order, every one marked INOUT. reset returns every
 * value to null and allows updates again.
 */
package com.ibm.rules.generated.samples.Greetings.greetings;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

/**
 * The decision's shared data: every value that the nodes read or write. The engine reads each
 * node's inputs from it and writes the node's outputs back into it.
 */
public class EngineDataClass extends AbstractEngineData {
  /**
   * Built once when the class loads and shared by every instance, so the names and types in
   * initSignature must stay in step with the fields and with both switches.
   */
  public static final EngineSignature __signature = initSignature();

  public EngineSignature getSignature() {
    return __signature;
  }

  /**
   * Null marks a value not yet given or computed, and reset puts every field back to it.
   */
  public Long hour = null;
  public String gender = null;
  public String degree = null;
  public String name = null;
  public String greeting = null;
  public String courtesyTitle = null;
  public String salutation = null;

  public EngineDataClass(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  /**
   * Matching is exact and case-sensitive: get("Hour") matches no case and goes to
   * wrongRulesetParameter, whose result is returned in place of a value.
   */
  public Object get(String name) {
    switch (name) {
      case "hour": return this.hour;
      case "gender": return this.gender;
      case "degree": return this.degree;
      case "name": return this.name;
      case "greeting": return this.greeting;
      case "courtesyTitle": return this.courtesyTitle;
      case "salutation": return this.salutation;
      default: return wrongRulesetParameter(name);
    }
  }

  public ArrayList<String> getAllVars() {
    // A capacity of 7 fits the seven names that addAllVars adds, so the list never has to grow.
    ArrayList<String> allVars = new ArrayList<String>(7);
    addAllVars(allVars);
    return allVars;
  }

  /**
   * The order here matches the signature's indexes 0 to 6.
   */
  protected static void addAllVars(ArrayList<String> allVars) {
    allVars.add("hour");
    allVars.add("gender");
    allVars.add("degree");
    allVars.add("name");
    allVars.add("greeting");
    allVars.add("courtesyTitle");
    allVars.add("salutation");
  }

  public void reset() {
    this.hour = null;
    this.gender = null;
    this.degree = null;
    this.name = null;
    this.greeting = null;
    this.courtesyTitle = null;
    this.salutation = null;
    // allowUpdate comes from AbstractEngineData. Setting it here lets a reset instance be written
    // again.
    this.allowUpdate = true;
  }

  public void update() {
  }

  /**
   * Null is stored for any name. A value of the wrong type fails the cast, so put("hour", 9) with
   * an Integer throws ClassCastException. An unknown name stores nothing, and the result of
   * wrongRulesetParameter is dropped.
   */
  public void put(String name, Object _value) {
    switch (name) {
      case "hour": this.hour = (Long) _value; break;
      case "gender": this.gender = (String) _value; break;
      case "degree": this.degree = (String) _value; break;
      case "name": this.name = (String) _value; break;
      case "greeting": this.greeting = (String) _value; break;
      case "courtesyTitle": this.courtesyTitle = (String) _value; break;
      case "salutation": this.salutation = (String) _value; break;
      default: wrongRulesetParameter(name);
    }
  }

  /**
   * The type of each parameter is given as a class-name string and must agree with the field's
   * declared type and with the cast in put.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] _p = new EngineSignature.Parameter[7];
    _p[0] = new EngineSignatureImpl.ParameterImpl("hour", "java.lang.Long", InoutModifier.INOUT, null, null, 0);
    _p[1] = new EngineSignatureImpl.ParameterImpl("gender", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    _p[2] = new EngineSignatureImpl.ParameterImpl("degree", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    _p[3] = new EngineSignatureImpl.ParameterImpl("name", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    _p[4] = new EngineSignatureImpl.ParameterImpl("greeting", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    _p[5] = new EngineSignatureImpl.ParameterImpl("courtesyTitle", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    _p[6] = new EngineSignatureImpl.ParameterImpl("salutation", "java.lang.String", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(_p);
  }
}
