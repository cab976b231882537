package samples.Greetings.greetings.generated.Courtesy$0020Title.fastpath;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

import samples.Greetings.greetings.generated.Courtesy$0020Title.EngineData;

   /**
    * The RuleOutput returned by the engine after a run. 
    */
   
public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
      
   /**
    * Stays 0 unless setFiredRuleCount is called.
    */
   private int _firedRuleCount;
   
   @Override
   public EngineData getData() { 
       return _engineData; 
  }
   
  public Collection<Object> getWorkingMemory() {
     // Throws NullPointerException if setWorkingMemory was not called first.
     return objects.getWorkingMemory();
  }

   /**
    * 
    * @return the number of fired rules
    */
   public int getExecutedRuleInstanceCount() { return _firedRuleCount; }
   
   /**
    * 
    * @return always false
    */
   public boolean isStopped() { return false; }
   
   /**
    * 
    * @return always "stop"
    */
   public String getStopMessage() { return "stop"; }
   
   /**
    * @param _engineData the execution data used during the run
    */
   public SeqEngineOutputImpl(EngineData _engineData) {
      // The same EngineData object is returned by getData, so changes made through either
      // reference are visible to both.
      this._engineData = _engineData;
   }
   
   private EngineData _engineData;
   public void setFiredRuleCount(int c) { _firedRuleCount = c; }
   

   
      
   private StandardWorkingMemory objects;
   public void setWorkingMemory(StandardWorkingMemory wm) { this.objects = wm; }

}
