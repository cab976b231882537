/*
 * Provides the base for a sequential rule engine that runs one ruleset at a time against a shared
 * working memory, engine data and execution controller. A run must be bracketed: priorExecute
 * clears the stop flag, starts dependant services, notifies listeners and pulls data, working
 * memory and controller from the input. afterExecute notifies listeners and raises the flag again.
 * Between those two calls, insert, retract and retractAll change the working memory and notify
 * listeners; outside them they throw IllegalStateException. getRuleInstance builds each rule
 * instance and lets the controller halt the run by returning null.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title.fastpath;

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

import samples.Greetings.greetings.generated.Courtesy$0020Title.EngineData;

public abstract class AbstractDeciaSeqEngine extends 
   AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
   
   /**
    * Definition given to the constructor; getDefinition and the rule group setup read it.
    */
   public RuleEngineDefinition _definition;
   
   public RuleEngineDefinition getDefinition() {
      return this._definition;
   }
   
   public EngineState getState() {
      // ONGOING only while the stop flag is clear, which is between priorExecute and afterExecute
      // unless stop() or the controller ended the run early.
      return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
   }
   
   // CONSTRUCTOR
   public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
      super(definition, services);
      this._definition = definition;
      this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
      // The engine starts stopped, so insert, retract and retractAll throw until priorExecute
      // clears the flag.
      this.stop = true;
      // initialize services
      serviceHandler = createServiceHandler(engineServices);
   }
   
   public void note(String str)
       { note(this, str); }
   public com.ibm.rules.engine.runtime.EngineData getEngineData()
       { return engineData; }
   public void updateData()
       { }
   public void updateGeneratorsElement(Object generator)
       { }
   
   
    public String getStopMessage() {
       return stopMessage;
    }
   
   public void update(Object object) { 
   }
   /**
    * Working memory of the current run, assigned by priorExecute through setWorkingMemory; null
    * before the first run.
    */
   protected Collection<Object> wm;
   
   
   public void insert(Object object) {
      if (stop) { throw new IllegalStateException("Engine not running"); };
      getWorkingMemory().add(object);
      objectInserted(this, object);
   }
   
   /**
    * The null check only guards the clear; listeners are told of the retraction even when there is
    * no working memory.
    */
   public void retractAll() {
      if (stop) { throw new IllegalStateException("Engine not running"); };
      Collection<Object> wm = getWorkingMemory();
      if (wm != null)
         wm.clear();
      allObjectsRetracted(this);
   }
   
   public RunningEngineWithWorkingMemory getEngine() {
      return this;
   }

    public void setWorkingMemory(Collection<Object> wm1) {
       this.wm = wm1;
    }
   
  
   public void updateGenerators() { }

   public RuleEngineInput createRuleEngineInput() { return new SeqEngineInputImpl(this); }
   /**
    * The data must be this package's EngineData or the cast throws ClassCastException; null makes
    * SeqEngineInputImpl create fresh data for this engine.
    */
   public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData ed) { return new SeqEngineInputImpl(this,(EngineData) ed,false); }
   public RuleEngineInput createRuleEngineInput(RunContext rc) { return new SeqEngineInputImpl(this,rc); }
   
    protected EngineData engineData;
    protected ExecutionController _controller;
    protected RuleGroup group;
    /**
     * Zeroed by reset().
     */
    protected int ruleCounter;
    
    
    /**
     * Wraps the single argument in an array and delegates to the array overload; the two-argument
     * version does the same with two.
     */
    protected RuleInstanceImpl getRuleInstance(Rule r, Object par1 ) {
      Object[] copy_params = new Object[] { par1  };
      return getRuleInstance(r, copy_params);
   }
   
   protected RuleInstanceImpl getRuleInstance(Rule r, Object par1, Object par2 ) {
      Object[] copy_params = new Object[] { par1, par2  };
      return getRuleInstance(r, copy_params);
   }

    /**
     * With no controller the instance is always returned. Otherwise the controller must be a
     * DeciaController (else ClassCastException) and decides from the instance and isOver(); on
     * true the stop flag is set, the controller's message is kept and null is returned, so callers
     * must treat null as the end of the run.
     */
    protected RuleInstanceImpl getRuleInstance(Rule r, Object[] params ) {
       RuleInstanceImpl ruleInstance = new RuleInstanceImpl(r, this.engineData, params);
       if (_controller != null) {
          stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleInstance, isOver());
          if (stop)
          {
             stopMessage = _controller.getStopMessage(ruleInstance);
             return null;
          }
       }
      return ruleInstance;
    }
    
    
     public Collection<Object> getWorkingMemory() {
         return wm;
      }
     
      /**
       * Single-step execution is not offered by this engine and yields null.
       */
      public RuleEngineOutput stepOneRule() { return null; }
       
   /**
    * An EngineServiceRuntimeException is rethrown unchanged; any other exception is wrapped in one
    * with a fixed message.
    */
   public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
      try {
         // init service instances in engine
         EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
         return new EngineServiceHandlerImpl(engineServices);
       } catch (EngineServiceRuntimeException ex) {
          throw ex;
       } catch (Exception ex) {
           throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
       }
   }
   
   public final EngineServiceHandler serviceHandler;

   public RuleEngineOutput executeFirstRule(RuleEngineInput input) { throw new IllegalStateException("GBREP2005E: does not work on this kind of engine"); }
   
   
   public boolean isOver() {
      // Reads engineData, which is null until the first priorExecute, so calling this earlier
      // throws NullPointerException.
      return this.engineData.__deciaAggregateVar.isOver();
   }
   
   public boolean isEngineStopped() {
      return stop;
   }
   
   // !!! stop can be overridden by test in getRuleInstance !!!
   protected boolean stop;
   protected String stopMessage;

   /**
    * Throws IllegalStateException when already stopped; otherwise records the message, notifies
    * listeners and always ends by throwing StopException, so the call never returns normally.
    */
   public void stop(String msg) 
   {
      if (stop) { throw new IllegalStateException("Engine not running"); }
      stop = true;
      stopMessage = msg;
      engineStopped(this, msg);
      throw new StopException(msg);
   }
   public void afterExecute(RuleEngineInput input) 
   {
      executionEnded(this, input);
      stop = true;
   }

   public void retract(Object o) {
      if (stop) { throw new IllegalStateException("Engine not running"); };
      getWorkingMemory().remove(o);
      objectRetracted(this, o);
   }
   
   /**
    * The flag is cleared before anything else so that insertions made by services or listeners
    * during start-up pass the guard. The input must be an EngineWithWorkingMemoryInput holding a
    * StandardWorkingMemory, with this package's EngineData as data, or the casts throw
    * ClassCastException.
    */
   public void priorExecute(RuleEngineInput input) {
      stop = false;
      // initialize dependant services 
      EngineServiceHandler.initDependantServices(this);
      executionStarted(this, input);
      engineData = (EngineData) input.getData();
      setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());
      _controller = input.getExecutionController();
   }
   
   /**
    * Leaves the stop flag, working memory and engine data untouched.
    */
   public void reset() {
      ruleCounter = 0;
      // reset dependant services 
      EngineServiceHandler.resetDependantServices(this);
   }

    
   public void updateGenerator(Object generator) { }
}
