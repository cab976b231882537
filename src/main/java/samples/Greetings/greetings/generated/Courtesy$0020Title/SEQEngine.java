/*
 * Runs the single decision rule "title", which sets a courtesy title on the engine data from its
 * degree and gender fields. execute walks the working memory with a WorkingMemoryIteratorImpl and
 * calls rule_title once per item. rule_title reads degree and gender, and only when both reads
 * succeed and both values are non-null does it run the cases in a fixed order: Doctor, Professor,
 * Male, Female, because each later case first calls the earlier one. Each matching case selects
 * one of the rule's four actions, adds its title to the engine data's aggregate and copies the
 * aggregate's boxed result into courtesyTitle. Every match increments ruleCounter, which becomes
 * the output's fired-rule count. An exception while testing a condition leaves that test false,
 * and soft ones are also reported through exceptionLogger.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title;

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

import samples.Greetings.greetings.generated.Courtesy$0020Title.fastpath.AbstractDeciaSeqEngine;
import samples.Greetings.greetings.generated.Courtesy$0020Title.fastpath.SeqEngineOutputImpl;

public class SEQEngine extends AbstractDeciaSeqEngine {

    /**
     * Logger at FINE level for condition exceptions that were handled automatically; its name
     * carries the rule package name, space included.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Courtesy Title.SEQEngine");

    /**
     * Set true when a degree case, Doctor or Professor, matches; rule_title clears it before each
     * run of the cases.
     */
    protected boolean degreeMatched;
    /**
     * Set true when a gender case matches. degreeThenGenderCases clears it just before the gender
     * cases run.
     */
    protected boolean genderMatched;
    
    
    /**
     * Hands the definition and services to the base engine; SEQEngineDefinition.createEngine
     * builds engines this way.
     */
    public SEQEngine(RuleEngineDefinition _definition_,
                     EngineService[] _services_) {
        super(_definition_, _services_);
    }

    //////////////////////////////////////////////////////////
    //
    //  gender "Female" -> "Mrs."
    //
    //////////////////////////////////////////////////////////
    
    public void femaleCase(String degree, String gender) {

        // Runs the Male case first, so within one call the gender cases fire in the order Male
        // then Female; the Female test itself does not depend on whether Male matched.
        try {
            maleCase(degree, gender);
            boolean skip = false;
            
            final boolean pbase__genderfemale;
            {
                boolean _pbase__genderfemale_ = false;
                try {
                    // Tests the engine data's gender field, not the gender parameter, which is
                    // only passed on to getRuleInstance; rule_title has already checked that the
                    // field is non-null.
                    _pbase__genderfemale_ = this.engineData.gender.equals( "Female" );
                } catch (final Exception e ) {
                    // Any exception leaves the flag at its initial false; only soft exceptions, as
                    // judged by AutomaticExceptionHandling, are also reported and logged.
                    if ( AutomaticExceptionHandling.hasSoftException( e ) ) {
                        _pbase__genderfemale_ = false;
                        this.exceptionLogger( e );
                    }
                }
                pbase__genderfemale = _pbase__genderfemale_;
            }
            if ( pbase__genderfemale ) {
                // The flag is set on a match even when getRuleInstance returns null and no action
                // runs.
                genderMatched = true;
                RuleInstanceImpl currentRuleInstance = getRuleInstance(
                        SEQEngineDefinition.rulesArray[0], degree, gender);

                this.currentRule = currentRuleInstance;
                // All four cases share the one rule at rulesArray[0]; action index 3 is the fourth
                // FastRuleAction built in SEQEngineDefinition.createRuleActions0, with id "4".
                if (currentRuleInstance != null) {
                    /*
                     * DecisionAction: '4'
                     */
                    currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get( 3 ) );
                    EngineData _currentObject_ = this.engineData;
                    
                    try {
                        ruleExecutionStarted( this, currentRuleInstance );
                        // Counts every fired case: with degree Doctor and gender Female, two cases
                        // fire, so ruleCounter grows by 2 for that item.
                        ++this.ruleCounter;
                        try {
                            // The rule instance becomes the current execution object and is popped
                            // in the finally block, which keeps that stack balanced even if the
                            // action throws.
                            _currentObject_.pushExecutionObject( currentRuleInstance );
                            // Before and after notifications come in matched pairs for each
                            // statement id and nest as the statements do; id 10 covers the title
                            // assignment and add, and id 11 covers the commit.
                            super.notifyBeforeStatementExecution(10);
                            super.notifyBeforeStatementExecution(10);
                            String title = "Mrs.";
                            super.notifyAfterStatementExecution(10);
                            super.notifyBeforeStatementExecution(10);
                            if ( title != null ) {
                                super.notifyBeforeStatementExecution(10);
                                // Adds "Mrs." to the aggregate that all cases share, rather than
                                // writing courtesyTitle directly.
                                _currentObject_.__deciaAggregateVar.add( title );
                                super.notifyAfterStatementExecution(10);
                            }
                            super.notifyAfterStatementExecution(10);
                            super.notifyAfterStatementExecution(10);
                            super.notifyBeforeStatementExecution(11);
                            /*
                             * Commit
                             */
                            this.updateData();
                            this.updateGenerators();
                            super.notifyAfterStatementExecution(11);
                        } finally {
                            _currentObject_.popExecutionObject();
                        }
                        // Runs after the pop and copies the aggregate's current boxed result into
                        // courtesyTitle; because every matching case does this, the value left
                        // after the last match is the one that stays.
                        _currentObject_.courtesyTitle = _currentObject_.__deciaAggregateVar.getBoxedResult();
                    } catch ( final Exception e ) {
                        // Exceptions from the action, the commit included, are handed to
                        // handleExceptionRaisedInAction with the current location.
                        handleExceptionRaisedInAction(e, super.getLocation());
                    }
                    // Called after the catch, so it also runs when the action failed and the
                    // handler returned normally.
                    ruleExecutionEnded( this, currentRuleInstance );
                }
            }
            if (skip) {
                this.genderMatched = true;
            }
            if (skip) {
                this.genderMatched = true;
            }
        } catch (Throwable _error_) {
            // rethrow passes any Throwable on unchanged, checked ones included, without wrapping
            // it.
            throw rethrow(_error_);
        }
    }
    
    //////////////////////////////////////////////////////////
    //
    //  gender "Male" -> "Mr."
    //
    //////////////////////////////////////////////////////////
    
    public void maleCase(String degree, String gender) {

        // Male case, which femaleCase calls before its Female test.
        try {
            boolean skip = false;
            
            final boolean pbase__gendermale;
            {
                boolean _pbase__gendermale_ = false;
                try {
                    // Same pattern as the Female test: an exact, case-sensitive comparison of the
                    // field, with any exception leaving the test false.
                    _pbase__gendermale_ = this.engineData.gender.equals( "Male" );
                } catch (final Exception e ) {
                    if ( AutomaticExceptionHandling.hasSoftException( e ) ) {
                        _pbase__gendermale_ = false;
                        this.exceptionLogger( e );
                    }
                }
                pbase__gendermale = _pbase__gendermale_;
            }
            if ( pbase__gendermale ) {
                genderMatched = true;
                RuleInstanceImpl currentRuleInstance = getRuleInstance(
                        SEQEngineDefinition.rulesArray[0], degree, gender);

                this.currentRule = currentRuleInstance;
                // Action index 2, the action with id "3".
                if (currentRuleInstance != null) {
                    /*
                     * DecisionAction: '3'
                     */
                    currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get( 2 ) );
                    EngineData _currentObject_ = this.engineData;
                    
                    try {
                        ruleExecutionStarted( this, currentRuleInstance );
                        ++this.ruleCounter;
                        try {
                            _currentObject_.pushExecutionObject( currentRuleInstance );
                            // Statement ids 12 and 13 here play the parts that 10 and 11 play in
                            // femaleCase.
                            super.notifyBeforeStatementExecution(12);
                            super.notifyBeforeStatementExecution(12);
                            String title = "Mr.";
                            super.notifyAfterStatementExecution(12);
                            super.notifyBeforeStatementExecution(12);
                            if ( title != null ) {
                                super.notifyBeforeStatementExecution(12);
                                _currentObject_.__deciaAggregateVar.add( title );
                                super.notifyAfterStatementExecution(12);
                            }
                            super.notifyAfterStatementExecution(12);
                            super.notifyAfterStatementExecution(12);
                            super.notifyBeforeStatementExecution(13);
                            /*
                             * Commit
                             */
                            this.updateData();
                            this.updateGenerators();
                            super.notifyAfterStatementExecution(13);
                        } finally {
                            _currentObject_.popExecutionObject();
                        }
                        // Copies the aggregate result after each Male match; a later Female match
                        // in the same call overwrites it with the aggregate's new result.
                        _currentObject_.courtesyTitle = _currentObject_.__deciaAggregateVar.getBoxedResult();
                    } catch ( final Exception e ) {
                        handleExceptionRaisedInAction(e, super.getLocation());
                    }
                    ruleExecutionEnded( this, currentRuleInstance );
                }
            }
            if (skip) {
                this.genderMatched = true;
            }
        } catch (Throwable _error_) {
            throw rethrow(_error_);
        }
    }

    /**
     * Reports an exception that was handled automatically while evaluating
     * a condition, and logs it.
     */
    private void exceptionLogger ( Exception ex ) {
        // Any Exception thrown while reporting or logging is caught and dropped, so it does not
        // leave this method.
        try {
            // Reports to the engine's condition-exception hook first, then logs.
            exceptionAutomaticallyHandledInCondition( this, ex );
            // The location's message is used only when a location exists and FINE is enabled;
            // otherwise a generic text is passed, which the logger still filters at FINE.
            if ( this.getLocation() != null && LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + this.getLocation().getMessage());
            } else {
                LOGGER.log(Level.FINE,  "AEH_LOG: " + ex.toString() + ": " + "EXCEPTION HANDLING" );
            }
        }
        catch (Exception e) {
        }
    }
    //////////////////////////////////////////////////////////
    //
    //  degree "Doctor" -> "Dr."
    //
    //////////////////////////////////////////////////////////
    
    public void doctorCase(String degree, String gender) {

      // Doctor case, tested first of all. professorCase calls it before its own Professor test.
      try {
        boolean skip = false;
        
        final boolean pbase__degreedoctor;
        {
            boolean _pbase__degreedoctor_ = false;
            try {
                // Matches only the exact, case-sensitive string "Doctor".
                _pbase__degreedoctor_ = this.engineData.degree.equals( "Doctor" );
            } catch (final Exception e ) {
                if ( AutomaticExceptionHandling.hasSoftException( e ) ) {
                    _pbase__degreedoctor_ = false;
                    this.exceptionLogger( e );
                }
            }
            pbase__degreedoctor = _pbase__degreedoctor_;
        }
        if ( pbase__degreedoctor ) {
            degreeMatched = true;
            RuleInstanceImpl currentRuleInstance = getRuleInstance(
                    SEQEngineDefinition.rulesArray[0], degree, gender);
            
            this.currentRule = currentRuleInstance;
            // Action index 0, the action with id "1".
            if (currentRuleInstance != null) {
                /*
                 * DecisionAction: '1'
                 */
                currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get( 0 ) );
                EngineData _currentObject_ = this.engineData;
                
                    try {
                        ruleExecutionStarted( this, currentRuleInstance );
                        ++this.ruleCounter;
                        try {
                            _currentObject_.pushExecutionObject( currentRuleInstance );
                            super.notifyBeforeStatementExecution(14);
                            super.notifyBeforeStatementExecution(14);
                            String title = "Dr.";
                            super.notifyAfterStatementExecution(14);
                            super.notifyBeforeStatementExecution(14);
                            if ( title != null ) {
                                super.notifyBeforeStatementExecution(14);
                                _currentObject_.__deciaAggregateVar.add( title );
                                super.notifyAfterStatementExecution(14);
                            }
                            super.notifyAfterStatementExecution(14);
                            super.notifyAfterStatementExecution(14);
                            super.notifyBeforeStatementExecution(15);
                            /*
                             * Commit
                             */
                            this.updateData();
                            this.updateGenerators();
                            super.notifyAfterStatementExecution(15);
                        } finally {
                            _currentObject_.popExecutionObject();
                        }
                        // Copies the aggregate result after the Doctor match; the later cases in
                        // the same run may replace it.
                        _currentObject_.courtesyTitle = _currentObject_.__deciaAggregateVar.getBoxedResult();
                    } catch ( final Exception e ) {
                        handleExceptionRaisedInAction(e, super.getLocation());
                    }
                    ruleExecutionEnded( this, currentRuleInstance );
                }
        }
        if (skip) {
            this.degreeMatched = true;
        }
      } catch (Throwable _error_) {
        throw rethrow(_error_);
      }
    }
    
    /**
     * Called by execute once for each working-memory item; the package has only the one rule.
     */
    public void callRules() {
      // Run rule: title
      this.rule_title();
    }
    
    //////////////////////////////////////////////////////////
    //
    //  degree "Professor" -> "Prof."
    //
    //////////////////////////////////////////////////////////
    
    public void professorCase(String degree, String gender) {

        // Runs the Doctor case first; the Professor test is independent of it, so the degree cases
        // always run in the order Doctor then Professor.
        try {
            doctorCase(degree, gender);
            boolean skip = false;
            
            final boolean pbase__degreeprof;
            {
                boolean _pbase__degreeprof_ = false;
                try {
                    _pbase__degreeprof_ = this.engineData.degree.equals( "Professor" );
                } catch (final Exception e ) {
                    if ( AutomaticExceptionHandling.hasSoftException( e ) ) {
                        _pbase__degreeprof_ = false;
                        this.exceptionLogger( e );
                    }
                }
                pbase__degreeprof = _pbase__degreeprof_;
            }
            if ( pbase__degreeprof ) {
                degreeMatched = true;
                RuleInstanceImpl currentRuleInstance = getRuleInstance(
                        SEQEngineDefinition.rulesArray[0], degree, gender);

                this.currentRule = currentRuleInstance;
                // Action index 1, the action with id "2".
                if (currentRuleInstance != null) {
                    /*
                     * DecisionAction: '2'
                     */
                    currentRuleInstance.setRuleAction((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get( 1 ) );
                    EngineData _currentObject_ = this.engineData;
                    
                    try {
                        ruleExecutionStarted( this, currentRuleInstance );
                        ++this.ruleCounter;
                        try {
                            _currentObject_.pushExecutionObject( currentRuleInstance );
                            super.notifyBeforeStatementExecution(16);
                            super.notifyBeforeStatementExecution(16);
                            String title = "Prof.";
                            super.notifyAfterStatementExecution(16);
                            super.notifyBeforeStatementExecution(16);
                            if ( title != null ) {
                                super.notifyBeforeStatementExecution(16);
                                _currentObject_.__deciaAggregateVar.add( title );
                                super.notifyAfterStatementExecution(16);
                            }
                            super.notifyAfterStatementExecution(16);
                            super.notifyAfterStatementExecution(16);
                            super.notifyBeforeStatementExecution(17);
                            /*
                             * Commit
                             */
                            this.updateData();
                            this.updateGenerators();
                            super.notifyAfterStatementExecution(17);
                        } finally {
                            _currentObject_.popExecutionObject();
                        }
                        _currentObject_.courtesyTitle = _currentObject_.__deciaAggregateVar.getBoxedResult();
                    } catch ( final Exception e ) {
                        handleExceptionRaisedInAction(e, super.getLocation());
                    }
                    ruleExecutionEnded( this, currentRuleInstance );
                }
            }
            if (skip) {
                this.degreeMatched = true;
            }
        } catch (Throwable _error_) {
            throw rethrow(_error_);
        }
    }
    
    //////////////////////////////////////////////////////////
    //
    //  "title"
    //
    //////////////////////////////////////////////////////////
    
    public final void rule_title() {
        
        try {
            try {
                // The rule only runs when both degree and gender are set
                String degree = null;
                // degreeRead becomes 1 only after the read completes, so any exception during the
                // read leaves it at 0 and the rule is skipped.
                int degreeRead = 0;
                try {
                    degree = this.engineData.degree;
                    degreeRead = 1;
                } catch (final Exception e ) {
                    if ( AutomaticExceptionHandling.hasSoftException( e ) ) {
                        degreeRead = 0;
                        this.exceptionLogger( e );
                    }
                }
                if ( degreeRead != 0 && degree != null ) {
                    String gender = null;
                    int genderRead = 0;
                    try {
                        gender = this.engineData.gender;
                        genderRead = 1;
                    } catch (final Exception e ) {
                        if ( AutomaticExceptionHandling.hasSoftException( e ) ) {
                            genderRead = 0;
                            this.exceptionLogger( e );
                        }
                    }
                    // The cases run only when both values are present; for example, a null degree
                    // skips everything and leaves ruleCounter unchanged for that item.
                    if ( genderRead != 0 && gender != null ) {
                        this.degreeMatched = false;
                        this.degreeThenGenderCases(degree, gender);
                    }
                }
            } catch ( final EngineExecutionException e ) {
                // EngineExecutionException passes through unchanged; any other exception from the
                // conditions or the cases goes to handleExceptionRaisedInCondition.
                throw e;
            } catch (final Exception e ) {
                handleExceptionRaisedInCondition( e, super.getLocation() );
            }
        } catch (Throwable _error_) {
            throw rethrow(_error_);
        }
    }
    
    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        // Initialises services for this engine instance and wraps them in a handler;
        // EngineServiceRuntimeException is rethrown as is, and any other exception is wrapped with
        // a message.
        try
        {
          EngineServiceHandlerImpl.initServicesInEngine(services, this);
          return new EngineServiceHandlerImpl(services);
        } catch( final EngineServiceRuntimeException e ) {
            throw e;
        } catch( final Exception e ) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
    
    //////////////////////////////////////////////////////////
    //
    //  degree rules, then gender rules
    //
    //////////////////////////////////////////////////////////
    
    public void degreeThenGenderCases(String degree, String gender) {
        professorCase(degree, gender);
        boolean skip = false;
        // Cleared only after the degree cases, so it reflects just the Male and Female tests of
        // this call.
        genderMatched = false;
        femaleCase(degree, gender);
        if (skip) {
            degreeMatched = true;
        }
        if (skip) {
            degreeMatched = true;
        }
    }
    
    @Override
    public RuleEngineOutput execute(RuleEngineInput input) {
        // priorExecute and afterExecute bracket the whole run.
        priorExecute(input);
        /*
         * Retrieve working memory
         */
        StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
        // The cast above requires input to be an EngineWithWorkingMemoryInput holding a
        // StandardWorkingMemory; any other input fails with ClassCastException.
        setWorkingMemory(workingMemory);

        this._controller = input.getExecutionController();
        /*
         * Execution
         */
        IlrWorkingMemoryIterator execIterator = new WorkingMemoryIteratorImpl(
                input.getData(),
                workingMemory,
                0);
        // The iterator starts at index 0 over the input data and the working memory.
        AbstractEngineData data = this.engineData;
        RunningEngine oldEngine = null;
        try {
            // The data's engine reference is switched to this engine for the loop and restored in
            // finally, even if a rule throws.
            oldEngine = data.engine;
            data.engine = this;
            Object[] iterResult = execIterator.next(this);
            // The loop ends when the iterator returns null or the stop flag is set; stop is
            // checked before each item.
            while (!this.stop && iterResult != null) {

                /*
                 * Call rules
                 */
                this.callRules();
                iterResult = execIterator.next(this);
            }
        } finally {
            data.engine = oldEngine;
        }
        /*
         * End of execution
         */
        SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
        // The count includes every matching case, not distinct rules.
        output.setFiredRuleCount(this.ruleCounter);
        // Update the working memory output
        workingMemory.decLevel();
        output.setWorkingMemory(workingMemory);
        afterExecute(input);
        return output;
    }
    
    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts throwing any
     * Throwable unchecked; the cast is erased and never fails at run time. The declared return
     * type lets callers write throw rethrow(e) so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
        
}
