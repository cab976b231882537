/*
 * Carries the inputs of one sequential-engine run, namely engine data, working memory and
 * execution controller, which the engine's priorExecute reads back. The constructors differ only
 * in where the engine data comes from: passed in, created for the engine, or created from a
 * RunContext.
 */
package samples.Greetings.greetings.generated.Courtesy$0020Title.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

import samples.Greetings.greetings.generated.Courtesy$0020Title.EngineData;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput{
   /** Input of an engine run: engine data, working memory
    * and execution controller
    */

   @Override
   public Collection<Object> getWorkingMemory() { 
      // Creates an empty working memory on first access when none was set, so callers never
      // receive null.
      if (objects == null)
         objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null);
      return objects;
      }
   
   /**
    * Replaces any earlier working memory with one built from the given collection.
    */
   public void setWorkingMemory(Collection<Object> wm) { 
      objects = StandardWorkingMemory.createWorkingMemory(wm);
   }

   private StandardWorkingMemory objects;
   

   private ExecutionController _controller;
   @Override
   public ExecutionController getExecutionController()  { return _controller; }
   
   @Override
   public void setExecutionController(ExecutionController controller) { this._controller = controller; }
   
   public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData ed, boolean b) {
      // A null data argument is replaced by fresh EngineData bound to the engine.
      super(engine, ed == null ? new EngineData(engine) : ed, b);
   }

    public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
       this(engine, null, true);
    }
   
    public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext rc) {
       // Builds the engine data from the run context and engine, with the flag set to true as in
       // the single-argument form.
       this(engine, new EngineData(rc,engine), true);
    }   
   
}
