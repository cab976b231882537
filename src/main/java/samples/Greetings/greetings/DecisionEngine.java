/*
 * Runs the Greetings decision as seven named nodes in a fixed order, building its input from fresh
 * or supplied data. Each createInput variant wraps data in a DeciaInput, and runNodes then calls
 * runNode for each node name. Those names must match the keys that DecisionEngineDefinition
 * registers. Creating the service handler registers the user implementations in the engine before
 * a handler is returned.
 */
package samples.Greetings.greetings;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.samples.Greetings.greetings.EngineDataClass;
import com.ibm.rules.generated.samples.Greetings.greetings.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
  protected EngineDataClass engineData;

  public DecisionEngine(DecisionEngineDefinition ed, EngineService... es) {
    super("Greetings", ed, es);
  }

  @Override
  public AbstractDeciaEngineInput createInput() {
    return new DeciaInput(this, new EngineDataClass(null, this), true);
  }

  @Override
  public DeciaInput createInput(EngineData data) {
    return new DeciaInput(this, data, false);
  }

  @Override
  public DeciaInput createInput(RunContext runContext) {
    return new DeciaInput(this, new EngineDataClass(runContext, this), true);
  }

  @Override
  public void runNodes(DeciaEngineInput engineInput) {
    runNodesInOrder(engineInput);
  }

  /**
   * Order matters: Courtesy Title takes gender and degree as inputs, so it runs after the Gender
   * and Degree nodes.
   */
  private void runNodesInOrder(DeciaEngineInput engineInput) {
    runNode("Hour", engineInput);
    runNode("Gender", engineInput);
    runNode("Degree", engineInput);
    runNode("Name", engineInput);
    runNode("Greeting", engineInput);
    runNode("Courtesy Title", engineInput);
    runNode("Salutation", engineInput);
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl userImplementations) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(userImplementations, this);
      return new EngineServiceHandlerImpl(userImplementations);
    } catch (EngineServiceRuntimeException y) {
      throw y;
    } catch (Exception x) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", x);
    }
  }
}
