/*
 * Bundles a running engine, its data and a reset flag into the input that the Greetings decision
 * engine runs.
 */
package samples.Greetings.greetings;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {
  public DeciaInput(RunningEngine e, EngineData d, boolean isReset) {
    super(e, d, isReset);
  }
}
