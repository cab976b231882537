/*
 * Picks a greeting text from the hour held in the engine data and writes it to the greeting field,
 * as a sequential rule engine. execute walks the working-memory iterator and calls callRules once
 * per row. callRules runs rule_greeting, which reads the hour and enters a chain of range methods
 * at hourFrom23To24. Each range method first calls the next lower range, so the range tests run
 * upward from 0–5. A match picks one of the five actions of the single rule in
 * SEQEngineDefinition.rulesArray, records it in currentRule and ruleCounter, and sets the text.
 */
package samples.Greetings.greetings.generated.Greeting;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.IlrWorkingMemoryIterator;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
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

import samples.Greetings.greetings.generated.Greeting.fastpath.AbstractDeciaSeqEngine;
import samples.Greetings.greetings.generated.Greeting.fastpath.SeqEngineOutputImpl;

/**
 * Code representing the SEQUENTIAL engine of ruleset Greeting.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

  /**
   * Used only by exceptionLogger, and every message it logs is at FINE.
   */
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Greeting.SEQEngine");

  public SEQEngine(RuleEngineDefinition definition, EngineService[] customServices) {
    super(definition, customServices);
  }

  /**
   * rule_greeting resets this to false before each pass. Any range whose condition holds sets it
   * to true, even when getRuleInstance then returns null.
   */
  protected boolean hourMatched;

  /**
   * Last link of the chain. It first runs hourFrom18To23 and the links before it, so the ranges
   * are tested in the order 0–5, 5–12, 12–18, 18–23, 23–24. The ranges are half-open and disjoint,
   * so at most one greeting is set per pass. For example, hour 23 fails 18–23 because 23 < 23 is
   * false, and it matches here. An hour below 0 or of 24 and above sets none and leaves greeting
   * unchanged.
   */
  public void hourFrom23To24(Long hour) {
    try {
      boolean exitHourCases = false;
      hourFrom18To23(hour);
      boolean condition = false;
      try {
        // The test reads engineData.hour, not the hour argument, which goes only to
        // getRuleInstance. rule_greeting passes that same field, so the two agree unless an
        // earlier action in the chain changes it.
        double hourValue = engineData.hour.doubleValue();
        condition = hourValue >= 23 && hourValue < 24;
      } catch (Exception eAehCond) {
        if (AutomaticExceptionHandling.hasSoftException(eAehCond)) {
          condition = false;
          exceptionLogger(eAehCond);
        }
      }
      if (condition) {
        hourMatched = true;
        // A null instance skips the action, though hourMatched is already true.
        RuleInstanceImpl currentRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], hour);
        currentRule = currentRuleInstance;
        if (currentRuleInstance != null) {
          // Action 4 is the fifth action created in SEQEngineDefinition.createRuleActions0.
          // Actions 0 to 4 go with the ranges 0–5, 5–12, 12–18, 18–23 and 23–24, in that order.
          currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(4));
          AbstractEngineData data = engineData;
          try {
            // ruleExecutionStarted and ruleExecutionEnded bracket the action. If the action throws
            // and handleExceptionRaisedInAction returns, ruleExecutionEnded still runs.
            ruleExecutionStarted(this, currentRuleInstance);
            // Counts fired rules; execute copies the final count into the output.
            ruleCounter++;
            try {
              // The push is matched by the pop in finally, so the execution-object stack stays
              // balanced even when a statement throws.
              data.pushExecutionObject(currentRuleInstance);
              // Statements 0 and 1 belong to this action. Each range notifies its own pair of
              // numbers, 0 to 9 across the five ranges.
              notifyBeforeStatementExecution(0);
              engineData.greeting = "Good night";
              notifyAfterStatementExecution(0);
              notifyBeforeStatementExecution(1);
              updateData();
              updateGenerators();
              notifyAfterStatementExecution(1);
            } finally {
              data.popExecutionObject();
            }
          } catch (Exception e) {
            handleExceptionRaisedInAction(e, getLocation());
          }
          ruleExecutionEnded(this, currentRuleInstance);
        }
      }
      if (exitHourCases) {
        hourMatched = true;
        return;
      }
      if (exitHourCases) {
        hourMatched = true;
        return;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // automatic exception handling
  private void exceptionLogger(Exception e){
     // Reports the handled condition exception to the engine, then logs it at FINE. The log line
     // carries the location message when a location exists, and a fixed text otherwise. Any
     // exception raised while doing this is caught here, so reporting can never end rule
     // evaluation.
     try {
	 	exceptionAutomaticallyHandledInCondition(
    		this,
    		e);
    	if ((getLocation()==null) || !(LOGGER.isLoggable(Level.FINE))) {
    	LOGGER.log(
			Level.FINE,
			"AEH_LOG: "+e.toString()+": "+"EXCEPTION HANDLING");
    		} else {
    		LOGGER.log(
			Level.FINE,
			"AEH_LOG: "+e.toString()+": "+getLocation().getMessage());
    	}
	} catch (Exception ex) {
    }
  }

  /**
   * Runs hourFrom0To5 first, then tests 5 <= hour < 12 with action index 1.
   */
  public void hourFrom5To12(Long hour) {
    try {
      boolean exitHourCases = false;
      hourFrom0To5(hour);
      boolean condition = false;
      try {
        double hourValue = engineData.hour.doubleValue();
        condition = hourValue >= 5 && hourValue < 12;
      } catch (Exception eAehCond) {
        if (AutomaticExceptionHandling.hasSoftException(eAehCond)) {
          condition = false;
          exceptionLogger(eAehCond);
        }
      }
      if (condition) {
        hourMatched = true;
        RuleInstanceImpl currentRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], hour);
        currentRule = currentRuleInstance;
        if (currentRuleInstance != null) {
          currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(1));
          AbstractEngineData data = engineData;
          try {
            ruleExecutionStarted(this, currentRuleInstance);
            ruleCounter++;
            try {
              data.pushExecutionObject(currentRuleInstance);
              notifyBeforeStatementExecution(2);
              engineData.greeting = "Good morning";
              notifyAfterStatementExecution(2);
              notifyBeforeStatementExecution(3);
              updateData();
              updateGenerators();
              notifyAfterStatementExecution(3);
            } finally {
              data.popExecutionObject();
            }
          } catch (Exception e) {
            handleExceptionRaisedInAction(e, getLocation());
          }
          ruleExecutionEnded(this, currentRuleInstance);
        }
      }
      if (exitHourCases) {
        hourMatched = true;
        return;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * First test of the chain and the only range method that calls no other one. It is reached
   * through every higher range method and uses action 0 and statements 4 and 5.
   */
  public void hourFrom0To5(Long hour) {
    try {
      boolean exitHourCases = false;
      boolean condition = false;
      try {
        double hourValue = engineData.hour.doubleValue();
        condition = hourValue >= 0 && hourValue < 5;
      } catch (Exception eAehCond) {
        if (AutomaticExceptionHandling.hasSoftException(eAehCond)) {
          condition = false;
          exceptionLogger(eAehCond);
        }
      }
      if (condition) {
        hourMatched = true;
        RuleInstanceImpl currentRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], hour);
        currentRule = currentRuleInstance;
        if (currentRuleInstance != null) {
          currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
          AbstractEngineData data = engineData;
          try {
            ruleExecutionStarted(this, currentRuleInstance);
            ruleCounter++;
            try {
              data.pushExecutionObject(currentRuleInstance);
              notifyBeforeStatementExecution(4);
              engineData.greeting = "Good night";
              notifyAfterStatementExecution(4);
              notifyBeforeStatementExecution(5);
              updateData();
              updateGenerators();
              notifyAfterStatementExecution(5);
            } finally {
              data.popExecutionObject();
            }
          } catch (Exception e) {
            handleExceptionRaisedInAction(e, getLocation());
          }
          ruleExecutionEnded(this, currentRuleInstance);
        }
      }
      if (exitHourCases) {
        hourMatched = true;
        return;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs hourFrom12To18 first, then tests 18 <= hour < 23 with action index 3.
   */
  public void hourFrom18To23(Long hour) {
    try {
      boolean exitHourCases = false;
      hourFrom12To18(hour);
      boolean condition = false;
      try {
        double hourValue = engineData.hour.doubleValue();
        condition = hourValue >= 18 && hourValue < 23;
      } catch (Exception eAehCond) {
        if (AutomaticExceptionHandling.hasSoftException(eAehCond)) {
          condition = false;
          exceptionLogger(eAehCond);
        }
      }
      if (condition) {
        hourMatched = true;
        RuleInstanceImpl currentRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], hour);
        currentRule = currentRuleInstance;
        if (currentRuleInstance != null) {
          currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(3));
          AbstractEngineData data = engineData;
          try {
            ruleExecutionStarted(this, currentRuleInstance);
            ruleCounter++;
            try {
              data.pushExecutionObject(currentRuleInstance);
              notifyBeforeStatementExecution(6);
              engineData.greeting = "Good evening";
              notifyAfterStatementExecution(6);
              notifyBeforeStatementExecution(7);
              updateData();
              updateGenerators();
              notifyAfterStatementExecution(7);
            } finally {
              data.popExecutionObject();
            }
          } catch (Exception e) {
            handleExceptionRaisedInAction(e, getLocation());
          }
          ruleExecutionEnded(this, currentRuleInstance);
        }
      }
      if (exitHourCases) {
        hourMatched = true;
        return;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * execute calls this once per working-memory row, but the row is not passed on. rule_greeting
   * reads engineData instead.
   */
  public void callRules() {
    rule_greeting();
  }

  /**
   * Runs hourFrom5To12 first, then tests 12 <= hour < 18 with action index 2.
   */
  public void hourFrom12To18(Long hour) {
    try {
      boolean exitHourCases = false;
      hourFrom5To12(hour);
      boolean condition = false;
      try {
        double hourValue = engineData.hour.doubleValue();
        condition = hourValue >= 12 && hourValue < 18;
      } catch (Exception eAehCond) {
        if (AutomaticExceptionHandling.hasSoftException(eAehCond)) {
          condition = false;
          exceptionLogger(eAehCond);
        }
      }
      if (condition) {
        hourMatched = true;
        RuleInstanceImpl currentRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], hour);
        currentRule = currentRuleInstance;
        if (currentRuleInstance != null) {
          currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(2));
          AbstractEngineData data = engineData;
          try {
            ruleExecutionStarted(this, currentRuleInstance);
            ruleCounter++;
            try {
              data.pushExecutionObject(currentRuleInstance);
              notifyBeforeStatementExecution(8);
              engineData.greeting = "Good afternoon";
              notifyAfterStatementExecution(8);
              notifyBeforeStatementExecution(9);
              updateData();
              updateGenerators();
              notifyAfterStatementExecution(9);
            } finally {
              data.popExecutionObject();
            }
          } catch (Exception e) {
            handleExceptionRaisedInAction(e, getLocation());
          }
          ruleExecutionEnded(this, currentRuleInstance);
        }
      }
      if (exitHourCases) {
        hourMatched = true;
        return;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Registers the services with this engine and wraps them in a handler. An
   * EngineServiceRuntimeException passes through unchanged; any other exception is wrapped in one
   * with a fixed message.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException re) {
      throw re;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  // execute
  public RuleEngineOutput execute(RuleEngineInput input) {
    // priorExecute runs first and afterExecute runs last, bracketing the whole run.
    priorExecute(input);
    // The input must carry a StandardWorkingMemory; any other kind fails these casts with
    // ClassCastException.
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
    setWorkingMemory(workingMemory);
    _controller = input.getExecutionController();
    // Starts at evalIndex 0. WorkingMemoryIteratorImpl.checkAssignable returns false for every
    // type.
    IlrWorkingMemoryIterator iterator = new WorkingMemoryIteratorImpl(
    	input.getData(),
    	workingMemory,
    	0);
    RunningEngine oldEngine = null;
    AbstractEngineData data = engineData;
    try {
      // The shared data's previous engine is saved here and restored in finally, so whatever
      // engine was set before sees itself again even if a rule throws.
      oldEngine = data.engine;
      data.engine = this;
      Object[] row = iterator.next(this);
      // Stops at the last row or as soon as stop is set. An empty working memory gives a null
      // first row, so no rule runs and the count stays unchanged.
      while(!stop && (row!=null)) {
      	callRules();
      	row = iterator.next(this);
      }
    } finally {
      data.engine = oldEngine;
    }
    // The output is built from engineData, so it holds the greeting left by the last pass.
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    afterExecute(input);
    return output;
  }

  public final void rule_greeting() {
    try {
      try {
        Long hour = null;
        boolean hourRead = false;
        try {
          hour = engineData.hour;
          hourRead = true;
        } catch (Exception eAehCond) {
          if (AutomaticExceptionHandling.hasSoftException(eAehCond)) {
            hourRead = false;
            exceptionLogger(eAehCond);
          }
        }
        // An unreadable or null hour ends the pass with greeting and hourMatched left as they
        // were.
        if (!hourRead || hour == null) {
          return;
        }
        // Example, hour 14: 0–5 and 5–12 fail, 12–18 matches and writes "Good afternoon", then
        // 18–23 and 23–24 fail.
        hourMatched = false;
        hourFrom23To24(hour);
      } catch (EngineExecutionException e) {
        throw e;
      } catch (Exception e) {
        handleExceptionRaisedInCondition(e, getLocation());
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable, checked or not, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is unchecked, so the throwable leaves unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(...); the method never
    // returns normally.
    throw (T) thrown;
  }

}
