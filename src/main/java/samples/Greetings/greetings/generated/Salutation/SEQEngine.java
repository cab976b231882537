/*
 * Runs one rule, salutation, sequentially over the engine data. execute installs the working
 * memory and controller, swaps this engine into the shared engine data, and calls callRules once
 * for each tuple the working-memory iterator yields. The rule reads courtesyTitle, greeting and
 * name in turn and stops at the first one that is unreadable or null. Otherwise it builds the
 * salutation string, passes it to note, and refreshes data and generators. Condition and action
 * exceptions go to inherited handlers, and afterwards the fired-rule count and working memory are
 * wrapped into the output.
 */
package samples.Greetings.greetings.generated.Salutation;

import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqEngineServices;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.IlrWorkingMemoryIterator;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.generated.samples.Greetings.greetings.EngineServiceHandlerImpl;
import com.ibm.rules.generated.samples.Greetings.greetings.AutomaticExceptionHandling;

import java.util.logging.Level;
import java.util.logging.Logger;

import samples.Greetings.greetings.generated.Salutation.fastpath.AbstractDeciaSeqEngine;
import samples.Greetings.greetings.generated.Salutation.fastpath.SeqEngineOutputImpl;

public class SEQEngine extends AbstractDeciaSeqEngine {
    private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Salutation.SEQEngine");

    public SEQEngine(RuleEngineDefinition ruleEngineDefinition, EngineService[] engineServices) {
        super(ruleEngineDefinition, engineServices);
    }

    /**
     * Reports a soft exception through exceptionAutomaticallyHandledInCondition, then logs it at
     * FINE with the current location's message when a location exists, or with a fixed text
     * otherwise; anything thrown while reporting is swallowed so logging cannot interrupt rule
     * evaluation.
     */
    private void exceptionLogger(Exception exception) {
        try {
            exceptionAutomaticallyHandledInCondition(this, exception);
            if ((getLocation() != null) && (LOGGER.isLoggable(Level.FINE))) {
                LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": " + getLocation().getMessage());
            } else {
                LOGGER.log(Level.FINE, "AEH_LOG: " + exception.toString() + ": " + "EXCEPTION HANDLING");
            }
        } catch (Exception exception1) {
        }
    }

    public void callRules() {
        rule_salutation();
    }

    /**
     * Each field read has its own try: any exception leaves the read flag false so the rule does
     * not fire, but only soft exceptions are logged.
     */
    public final void rule_salutation() {
        try {
            String _courtesyTitleVar = null;
            boolean courtesyTitleRead = false;
            try {
                _courtesyTitleVar = engineData.courtesyTitle;
                courtesyTitleRead = true;
            } catch (Exception e) {
                if (AutomaticExceptionHandling.hasSoftException(e)) {
                    courtesyTitleRead = false;
                    exceptionLogger(e);
                }
            }
            // The double negation means continue only when courtesyTitle was read and is non-null;
            // a null title returns at once without firing.
            if (!(!courtesyTitleRead || (_courtesyTitleVar == null))) {
                String _greetingVar = null;
                boolean greetingRead = false;
                try {
                    _greetingVar = engineData.greeting;
                    greetingRead = true;
                } catch (Exception e) {
                    if (AutomaticExceptionHandling.hasSoftException(e)) {
                        greetingRead = false;
                        exceptionLogger(e);
                    }
                }
                if (!(!greetingRead || (_greetingVar == null))) {
                    String _nameVar = null;
                    boolean nameRead = false;
                    try {
                        _nameVar = engineData.name;
                        nameRead = true;
                    } catch (Exception e) {
                        if (AutomaticExceptionHandling.hasSoftException(e)) {
                            nameRead = false;
                            exceptionLogger(e);
                        }
                    }
                    if (!(!nameRead || (_nameVar == null))) {
                        // The instance binds the three checked values to the rule's single entry;
                        // a null instance skips the action entirely, though currentRule is
                        // assigned either way.
                        RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], new Object[]{_courtesyTitleVar, _greetingVar, _nameVar});
                        currentRule = ruleInstance;
                        if (ruleInstance != null) {
                            ruleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
                            final AbstractEngineData data = engineData;
                            try {
                                ruleExecutionStarted(this, ruleInstance);
                                ruleCounter++;
                                try {
                                    // Pushing the instance makes it the current execution object
                                    // during the action; the finally pop keeps that stack balanced
                                    // even when a statement throws.
                                    data.pushExecutionObject(ruleInstance);
                                    notifyBeforeStatementExecution(18);
                                    // Reads the fields again from engineData rather than the
                                    // checked locals; with greeting "Hello", courtesyTitle "Mr."
                                    // and name "Smith" the result is "Hello, Mr. Smith!".
                                    engineData.salutation = (engineData.greeting + ", " + engineData.courtesyTitle + " " + engineData.name + "!");
                                    notifyAfterStatementExecution(18);
                                    notifyBeforeStatementExecution(19);
                                    note(engineData.salutation);
                                    notifyAfterStatementExecution(19);
                                    updateData();
                                    updateGenerators();
                                } finally {
                                    data.popExecutionObject();
                                }
                            } catch (Exception actionException) {
                                // When the action handler returns normally, ruleExecutionEnded
                                // still runs for this instance.
                                handleExceptionRaisedInAction(actionException, getLocation());
                            }
                            ruleExecutionEnded(this, ruleInstance);
                        }
                        return;
                    }
                }
                return;
            }
            return;
        } catch (EngineExecutionException e) {
            throw e;
        } catch (Exception e) {
            handleExceptionRaisedInCondition(e, getLocation());
        }
    }

    /**
     * Initialises the services against this engine before wrapping them; service runtime
     * exceptions pass through, and other failures are wrapped in one.
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        try {
            EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
            return new EngineServiceHandlerImpl(engineServices);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    public RuleEngineOutput execute(RuleEngineInput ruleEngineInput) {
        priorExecute(ruleEngineInput);
        StandardWorkingMemory standardWorkingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) ruleEngineInput).getWorkingMemory();
        setWorkingMemory(standardWorkingMemory);
        _controller = ruleEngineInput.getExecutionController();
        // Starts scanning at position 0 over both the input data and the working memory.
        IlrWorkingMemoryIterator scanningIteratorWithWm = new WorkingMemoryIteratorImpl(ruleEngineInput.getData(), standardWorkingMemory, 0);
        AbstractEngineData _engineData = engineData;
        RunningEngine oldEngine = null;
        try {
            // The previous engine is saved and restored in the finally block, so the shared engine
            // data points back to it even if a rule throws.
            oldEngine = _engineData.engine;
            _engineData.engine = this;
            Object[] tuple = scanningIteratorWithWm.next(this);
            // The loop ends when stop is set or the iterator returns null; the tuple itself is not
            // passed on, since the rule reads engineData directly.
            while (!stop && tuple != null) {
                callRules();
                tuple = scanningIteratorWithWm.next(this);
            }
        } finally {
            _engineData.engine = oldEngine;
        }
        SeqEngineOutputImpl seqEngineOutputImpl = new SeqEngineOutputImpl(engineData);
        // ruleCounter is incremented once per fired rule instance in rule_salutation.
        seqEngineOutputImpl.setFiredRuleCount(ruleCounter);
        // The working-memory level is decremented before the memory is attached to the output.
        standardWorkingMemory.decLevel();
        seqEngineOutputImpl.setWorkingMemory(standardWorkingMemory);
        afterExecute(ruleEngineInput);
        return seqEngineOutputImpl;
    }
}
