/*
 * Builds the definition that SEQEngine runs: one rule, "title", with four actions, created once in
 * the static rulesArray and shared by every definition and engine. The constructor indexes the
 * rules by name for getRule, wraps the array for getRules and the rule group factory, and then
 * creates its service handler. createEngine builds SEQEngine instances, which read rulesArray[0]
 * and its actions directly.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements
        RuleEngineDefinition, EngineServiceHandlerFactory {
    
    private RuleGroupFactory _ruleGroupFactory;
    @Override
    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }
    
    public Map<String, Rule> rules = new HashMap<String, Rule>();
    public EngineSignature getSignature() {
        return EngineData.__signature;
    }
    
    /**
     * Initialised once when the class loads; SEQEngine reads element 0 and that rule's actions by
     * index.
     */
    public final static RuleImpl[] rulesArray = createRules();
    private List<Rule> rulesList;
    
    public final EngineServiceHandler serviceHandler;
    
    public SEQEngineDefinition(EngineService[] services) {
        super(true, services);
        // Registers each rule under its name so that getRule can look it up.
        for (int i = 0; i < rulesArray.length; i++) {
            Rule rule = rulesArray[i];
            if (rule == null || rule instanceof Rule) {
                this.rules.put(rule.getName(), rule);
            }
        }
        this._ruleGroupFactory = new DefaultRuleGroupFactory(SEQEngineDefinition.rulesArray, this.getClass());
        // Arrays.asList gives a fixed-size list backed by the static array.
        this.rulesList = Arrays.<Rule>asList(SEQEngineDefinition.rulesArray);
        // Create local services
        serviceHandler = createServiceHandler( this );
    }
    
    @Override
    public RuleEngine createEngine(EngineService[] services) {
        return new SEQEngine(this, services);
    }
    
    @Override
    public RuleEngine createEngine() {
        // Builds an engine with an empty services array.
        return createEngine(new EngineService[0]);
    }
    
    /**
     * createRules_0 has to run before createRuleActions0, because the actions are built against
     * rules[0].
     */
    static RuleImpl[] createRules() {
        RuleImpl[] rules = new RuleImpl[1];
        createRules_0(rules);
        createRuleActions0(rules);
        return rules;
    }
    
    private static void createRules_0(RuleImpl[] rules) {
        RuleProperties properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "title";
        properties.ilog$002erules$002edt = "title";
        properties.ilog$002erules$002epackage_name = "Courtesy Title";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "title";
        properties.ruleExecutionShortName = "title";
        properties.status = "new";
        rules[0] = new RuleImpl("title", properties, "", 0, 0);
    }
    
    private static void createRuleActions0(RuleImpl[] rules) {
        // The actions are not kept here; SEQEngine fetches them by index through getRuleActions(),
        // so indexes 0 to 3 must stay matched to Doctor, Professor, Male and Female.
        new FastRuleAction(rules[0], "1", 0);
        new FastRuleAction(rules[0], "2", 1);
        new FastRuleAction(rules[0], "3", 2);
        new FastRuleAction(rules[0], "4", 3);
    }

    public Rule getRule(String name) {
        return rules.get(name);
    }
    
    @Override
    public List<Rule> getRules() {
        return this.rulesList;
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try
        {
          // Unlike the engine's version, this initialises services for the definition; the
          // exception handling is the same.
          EngineServiceHandlerImpl.initServicesInDefinition(services, this);
          return new EngineServiceHandlerImpl(services);
        } catch( final EngineServiceRuntimeException e ) {
            throw e;
        } catch( final Exception e ) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
    
}
