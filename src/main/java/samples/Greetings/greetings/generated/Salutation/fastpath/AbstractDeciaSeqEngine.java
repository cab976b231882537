/*
 * Holds the run state of a sequential rule engine and the calls that bracket one run. priorExecute
 * clears the stop flag and reads the data, working memory and controller from a
 * SeqEngineInputImpl. During the run, rule code asks getRuleInstance for each instance, which the
 * controller may refuse, and may insert, retract or stop. afterExecute sets the flag again. The
 * flag starts true, so working-memory changes and stop throw IllegalStateException outside a run.
 */
package samples.Greetings.greetings.generated.Salutation.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.SequentialEngine;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineState;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.samples.Greetings.greetings.EngineServiceHandlerImpl;

import java.util.Collection;

import samples.Greetings.greetings.generated.Salutation.EngineData;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
    protected EngineData engineData;
    public RuleEngineDefinition _definition;
    protected Collection<Object> wm;
    protected ExecutionController _controller;
    protected RuleGroup group;
    protected int ruleCounter;
    protected boolean stop;
    protected String stopMessage;

    public final EngineServiceHandler serviceHandler;

    @Override
    public RuleEngineDefinition getDefinition() {
        return this._definition;
    }

    public EngineState getState() {
        // Reports STOPPED before the first run, after afterExecute and after stop, since all three
        // leave the flag true.
        return isEngineStopped() ? EngineState.STOPPED:EngineState.ONGOING;
    }

    public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
        super(definition, services);
        _definition = definition;
        // Must follow the assignment above, because getDefinition reads _definition, which is null
        // before it.
        this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
        // Starts stopped: until priorExecute runs, insert, retract, retractAll and stop all throw.
        this.stop = true;
        // engineServices is the services field set up by the superclass
        serviceHandler = createServiceHandler(engineServices);
    }

    @Override
    public void note(String message) {
        note(this, message);
    }

    public String getStopMessage(){
        return stopMessage;
    }

    public void updateGeneratorsElement(Object value) {
    }

    @Override
    public void updateData() {
    }

    public void update(Object obj) {
    }

    public void insert(Object obj) {
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
        getWorkingMemory().add(obj);
        objectInserted(this, obj);
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }

    public void retractAll() {
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
        Collection<Object> memory = getWorkingMemory();
        // The working memory is null until priorExecute sets it; clearing is then skipped, but
        // observers are still told.
        if (memory!=null) {
            memory.clear();
        }
        allObjectsRetracted(this);
    }

    public RunningEngineWithWorkingMemory getEngine() {
        return this;
    }

    public void setWorkingMemory(Collection<Object> wm) {
        this.wm = wm;
    }

    @Override
    public void updateGenerators() {
    }

    @Override
    public RuleEngineInput createRuleEngineInput() {
        // No data is passed, so SeqEngineInputImpl makes a fresh EngineData for this engine.
        return new SeqEngineInputImpl(this);
    }


    @Override
    public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
        // Uses the caller's data as is, with copyData false; the cast needs the Salutation
        // EngineData.
        return new SeqEngineInputImpl(this, (EngineData)data, false);
    }

    @Override
    public RuleEngineInput createRuleEngineInput(RunContext context) {
    	return new SeqEngineInputImpl(this, context);
    }

    protected RuleInstanceImpl getRuleInstance(Rule r, Object[] arguments) {
        // Without a controller every instance is returned. A controller must be a DeciaController;
        // on refusal the flag is set, its message kept and null returned, so the caller must skip
        // the rule. isOver() answers false here, so only the count decides: with a limit of 2, the
        // first two calls pass and count up to 2, and the third finds 2 >= 2 and returns null.
        RuleInstanceImpl rule = new RuleInstanceImpl(r, engineData, arguments);
        if (this._controller!=null) {
            this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController)this._controller).stopExecution(rule, isOver());
            if (this.stop) {
                this.stopMessage = this._controller.getStopMessage(rule);
                return null;
            }
        }
        return rule;
    }

    protected RuleInstanceImpl getRuleInstance(Rule r, Object arg0) {
        Object[] arguments = new Object[1];
        arguments[0] = arg0;
        return getRuleInstance(r, arguments);
    }

    protected RuleInstanceImpl getRuleInstance(Rule r, Object arg0, Object arg1) {
        Object[] arguments = new Object[2];
        arguments[0] = arg0;
        arguments[1] = arg1;
        return getRuleInstance(r, arguments);
    }

    public Collection<Object> getWorkingMemory() {
        return this.wm;
    }

    public RuleEngineOutput stepOneRule() {
        return null;
    }

    /**
     * Initializes the engine services and creates their handler.
     *
     * @return the service handler
     */
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        try {
            // Runs from the constructor, so subclass fields are not yet set. A failure already of
            // the service exception type passes through unchanged, and any other is wrapped.
            EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
            return new EngineServiceHandlerImpl(engineServices);
        } catch (EngineServiceRuntimeException e){
            throw e;
        } catch (Exception e){
            throw new EngineServiceRuntimeException("Impossible to create engine services: ",e);
        }
    }



    public RuleEngineOutput executeFirstRule(RuleEngineInput in) {
        throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
    }

    public boolean isEngineStopped() {
        return stop;
    }

    /**
     * Stops the execution by throwing a StopException.
     */
    public void stop(String message) {
        // Stopping twice, or outside a run, throws IllegalStateException rather than a second
        // StopException.
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
        this.stop = true;
        this.stopMessage = message;
        engineStopped(this, message);
        // Always ends by throwing, so rule code after a stop call never runs; the flag and message
        // are set first so they outlive the unwind.
        throw new StopException(message);
    }

    public void afterExecute(RuleEngineInput in) {
        executionEnded(this, in);
        // Set after observers are told, so they still see a running engine; from here on
        // working-memory calls throw again.
        stop = true;
    }

    public void retract(Object obj) {
        if (stop) {
            throw new IllegalStateException("Engine not running");
        }
        getWorkingMemory().remove(obj);
        objectRetracted(this,obj);
    }

    public void priorExecute(RuleEngineInput in) {
        // Cleared first so that the services and observers started below already see a running
        // engine.
        stop = false;
        EngineServiceHandler.initDependantServices(this);
        executionStarted(this, in);
        // The casts need an input that is both an EngineInput and an EngineWithWorkingMemoryInput
        // holding a StandardWorkingMemory, as SeqEngineInputImpl gives; the previous run's values
        // stay until replaced here.
        engineData = (EngineData)((EngineInput)in).getData();
        setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)in).getWorkingMemory());
        // A null controller lets every rule instance through getRuleInstance.
        _controller = in.getExecutionController();

    }

    public void reset() {
        // Clears only the rule count and dependent services; the stop flag, data and working
        // memory keep their values.
        ruleCounter = 0;
        EngineServiceHandler.resetDependantServices(this);
    }

    public boolean isOver() {
        return false;
    }

    public void updateGenerator(Object obj) {
    }

}
