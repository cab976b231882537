// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime.impl;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;

public class EngineSignatureImpl implements EngineSignature {
  private final Parameter[] parameters;

  public EngineSignatureImpl(Parameter[] parameters) {
    this.parameters = parameters;
  }

  public static class ParameterImpl implements Parameter {
    private final String name;
    private final String typeName;
    private final InoutModifier modifier;
    private final String defaultValue;
    private final String documentation;
    private final int flags;

    public ParameterImpl(String name, String typeName, InoutModifier modifier, String defaultValue,
        String documentation, int flags) {
      this.name = name;
      this.typeName = typeName;
      this.modifier = modifier;
      this.defaultValue = defaultValue;
      this.documentation = documentation;
      this.flags = flags;
    }
  }
}
