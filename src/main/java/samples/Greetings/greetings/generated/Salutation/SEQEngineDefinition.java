/*
 * Defines the one-rule salutation engine and creates SEQEngine instances bound to it. rulesArray
 * is built once, when the class loads: createRules fills its single RuleImpl with properties and
 * then creates its FastRuleAction. Each definition instance indexes those same rules by name,
 * builds a rule group factory and list over the array, and creates its service handler last.
 * SEQEngine reads rulesArray[0] and that rule's first action when the rule fires.
 */
package samples.Greetings.greetings.generated.Salutation;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
    public Map<String, Rule> rules = new HashMap<String, Rule>();
    /**
     * Static, so it is filled before any constructor runs and is shared by every definition and
     * engine.
     */
    public static final RuleImpl[] rulesArray = createRules();
    private RuleGroupFactory _ruleGroupFactory;

    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature() {
        return EngineData.__signature;
    }

    public SEQEngineDefinition(EngineService[] engineServices) {
        super(true, engineServices);
        for (int i = 0; i < rulesArray.length; i++) {
            Rule rule = rulesArray[i];
            // Each rule is keyed by its name; a second rule with the same name would replace the
            // first in the map.
            if ((rule == null) || (rule instanceof Rule)) {
                rules.put(rule.getName(), rule);
            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
        rulesList = Arrays.asList(rulesArray);
        // Assigned last, so the rule map, group factory and list are already set when this
        // definition is handed to initServicesInDefinition.
        serviceHandler = createServiceHandler(this);
    }

    /**
     * The action is not stored here; SEQEngine later fetches rulesArray[0].getRuleActions().get(0)
     * as this rule's action, and rules[0] must already have been created by createRules_0.
     */
    private static void createRuleActions0(Rule[] rules) {
        new FastRuleAction(rules[0], "", 0);
    }

    private List<Rule> rulesList;

    public final EngineServiceHandler serviceHandler;

    public RuleEngine createEngine(EngineService[] engineServices) {
        return new SEQEngine(this, engineServices);
    }

    public RuleEngine createEngine() {
        // Uses an empty service array when no services are given.
        return createEngine(new EngineService[]{});
    }

    @SuppressWarnings("unchecked")
    static RuleImpl[] createRules() {
        RuleImpl[] rules = new RuleImpl[1];
        createRules_0(rules);
        createRuleActions0(rules);
        return rules;
    }

    public Rule getRule(String name) {
        return rules.get(name);
    }

    /**
     * Sets the rule's metadata, with "salutation" as its business, execution and short execution
     * name, then stores the RuleImpl in slot 0.
     */
    private static void createRules_0(RuleImpl[] fs) {
        RuleProperties ruleProperties = new RuleProperties();
        ruleProperties.ilog$002erules$002ebusiness_name = "salutation";
        ruleProperties.ilog$002erules$002edt = "";
        ruleProperties.ilog$002erules$002epackage_name = "Salutation";
        ruleProperties.packageExecutionName = "";
        ruleProperties.ruleExecutionName = "salutation";
        ruleProperties.ruleExecutionShortName = "salutation";
        ruleProperties.status = "new";
        fs[0] = new RuleImpl("salutation", ruleProperties, "", 0, 0);
    }

    /**
     * Mirrors SEQEngine.createServiceHandler but initialises the services against the definition.
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
            return new EngineServiceHandlerImpl(engineServices);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    public List<Rule> getRules() {
        return rulesList;
    }
}
