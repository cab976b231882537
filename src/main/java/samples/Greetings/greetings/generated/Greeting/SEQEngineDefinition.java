/*
 * Builds the ruleset description: one rule named greeting with five actions, created once in the
 * static rulesArray when the class loads. The constructor indexes that array by rule name, wraps
 * it in a rule group factory and a fixed-size list, and creates the service handler. createEngine
 * hands this definition to each new SEQEngine, which selects actions of rulesArray[0] by position.
 */
package samples.Greetings.greetings.generated.Greeting;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.samples.Greetings.greetings.EngineServiceHandlerImpl;
import com.ibm.rules.generated.samples.Greetings.greetings.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Code representing ruleset Greeting.
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {


  private RuleGroupFactory _ruleGroupFactory;
  
  public Map<String,Rule> rules = new HashMap<String,Rule>();
  /**
   * Static and final, so it is filled before any constructor runs and is shared by all definitions
   * and engines.
   */
  public static final RuleImpl[] rulesArray = SEQEngineDefinition.createRules();

  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  public EngineSignature getSignature() {
    return EngineData.__signature;
  }

  public SEQEngineDefinition(EngineService[] customServices) {
  	super(true, customServices);
    // A RuleImpl is assignable to Rule, so the instanceof test only skips null entries. A later
    // rule with a duplicate name would replace the earlier one in the map.
    for (int i=0; i<rulesArray.length; i++) {
      Rule rule = null;
      if (rulesArray[i] instanceof Rule) {
        rule = rulesArray[i];
        rules.put(rule.getName(), rule);
      }
    }
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
    // Arrays.asList gives a fixed-size view backed by the shared static array, and getRules
    // returns that view.
    rulesList = Arrays.<Rule>asList(rulesArray);
    // Passes the definition itself as the services. A failure surfaces from the constructor as
    // EngineServiceRuntimeException.
    serviceHandler = createServiceHandler(this);
  }

  /**
   * SEQEngine picks actions 0 to 4 by position through getRuleActions(), one per hour range from
   * 0–5 up to 23–24. Their count and order must stay in step with it.
   */
  private static void createRuleActions0(Rule[] rls) {
    new FastRuleAction(rls[0], "1", 0);
    new FastRuleAction(rls[0], "2", 1);
    new FastRuleAction(rls[0], "3", 2);
    new FastRuleAction(rls[0], "4", 3);
    new FastRuleAction(rls[0], "5", 4);
  }

  public RuleEngine createEngine(EngineService[] customServices) {
    return new SEQEngine(this, customServices);
  }

  public RuleEngine createEngine() {
    // The empty array means no custom services.
    return createEngine(new EngineService[0]);
  }

  static RuleImpl[] createRules() {
    // Size 1 holds the single rule. The rule must exist before createRuleActions0 attaches actions
    // to rls[0].
    RuleImpl[] rls = new RuleImpl[1];
    createRules_0(rls);
    createRuleActions0(rls);
    return rls;
  }

  public Rule getRule(String name) {
    return rules.get(name);
  }

  private static void createRules_0(RuleImpl[] rls) {
    RuleProperties rp = new RuleProperties();
    rp.ilog$002erules$002ebusiness_name = "greeting";
    rp.ilog$002erules$002edt = "greeting";
    rp.ilog$002erules$002epackage_name = "Greeting";
    rp.packageExecutionName = "";
    rp.ruleExecutionName = "greeting";
    rp.ruleExecutionShortName = "greeting";
    rp.status = "new";
    rls[0] = new RuleImpl("greeting", rp, "", 0, 0);
  }

  /**
   * Same pattern as SEQEngine.createServiceHandler, but it initializes the services for the
   * definition instead of for an engine.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException re) {
      throw re;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public final EngineServiceHandler serviceHandler;

  public List<Rule> getRules() {
    return rulesList;
  }
  private List<Rule> rulesList;

}
