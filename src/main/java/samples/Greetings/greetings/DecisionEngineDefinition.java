/*
 * Holds the node catalogue for the Greetings decision and builds engines from it. The constructor
 * hands the services to the base class, then fills nodesMap with one NodeImpl per decision node,
 * each given the same services array. DecisionEngine later looks nodes up by these names and runs
 * them in its own order. The signature is the one declared by EngineDataClass.
 */
package samples.Greetings.greetings;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.samples.Greetings.greetings.EngineDataClass;
import com.ibm.rules.generated.samples.Greetings.greetings.EngineServiceHandlerImpl;

import java.util.HashMap;

import samples.Greetings.greetings.generated.Hour.NodeImpl;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }

  public DecisionEngineDefinition(EngineService[] es) {
    super(es);
    // Runs after super(es), so getAllServices is called only once the base class has received the
    // services.
    createNodes();
  }

  @Override
  public DecisionEngine createEngine(EngineService... es) {
    return new DecisionEngine(this, es);
  }

  @Override
  public DecisionEngine createEngine() {
    // When no services are given, DecisionEngine receives an empty array, not null.
    return createEngine(new EngineService[] {});
  }

  private void createNodes() {
    EngineService[] services = getAllServices();
    // A HashMap keeps no order, so the run order is set by DecisionEngine.runNodesInOrder rather
    // than by the order of these puts.
    nodesMap = new HashMap<String, Node>();
    putNodes(services);
  }

  private void putNodes(EngineService[] services) {
    nodesMap.put("Hour", new NodeImpl(services));
    nodesMap.put("Gender", new samples.Greetings.greetings.generated.Gender.NodeImpl(services));
    nodesMap.put("Degree", new samples.Greetings.greetings.generated.Degree.NodeImpl(services));
    nodesMap.put("Name", new samples.Greetings.greetings.generated.Name.NodeImpl(services));
    nodesMap.put("Greeting", new samples.Greetings.greetings.generated.Greeting.NodeImpl(services));
    // The key keeps the space, while the package name spells it as $0020.
    nodesMap.put("Courtesy Title", new samples.Greetings.greetings.generated.Courtesy$0020Title.NodeImpl(services));
    nodesMap.put("Salutation", new samples.Greetings.greetings.generated.Salutation.NodeImpl(services));
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl userImplementations) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(userImplementations, this);
      return new EngineServiceHandlerImpl(userImplementations);
    } catch (EngineServiceRuntimeException y) {
      throw y;
    } catch (Exception x) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", x);
    }
  }
}
