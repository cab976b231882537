/*
 * Runs one node's ruleset engine directly, outside the decision. Each test creates a SEQEngine
 * from its definition, fills an input made with a null RunContext, and executes it. The tests
 * check the data the engine writes, the number of rules it fires, the guards on working memory
 * outside a run, and how a failing action ends a run.
 */
package samples.Greetings.greetings.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.util.EngineExecutionException;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import samples.Greetings.greetings.generated.Greeting.SEQEngine;
import samples.Greetings.greetings.generated.Greeting.SEQEngineDefinition;
import samples.Greetings.greetings.generated.Greeting.fastpath.SeqEngineOutputImpl;

/** A node's rule engine used on its own, outside the decision. */
class RuleEnginesTest {
  /**
   * The cast to RunContext selects the createInput overload that takes a context. Only hour is
   * given.
   */
  private static RuleEngineInput hourInput(SEQEngine engine, Long hour) {
    RuleEngineInput input = (RuleEngineInput) engine.createInput((RunContext) null);
    Map<String, Object> parameters = new HashMap<String, Object>();
    parameters.put("hour", hour);
    input.setParameters(parameters);
    return input;
  }

  @Test
  void greetingRulesetSetsTheGreetingOfTheHour() {
    // Hour 13 falls in the afternoon range, and exactly one rule instance fires.
    SEQEngine engine = (SEQEngine) new SEQEngineDefinition(new EngineService[0]).createEngine();
    SeqEngineOutputImpl output = (SeqEngineOutputImpl) engine.execute(hourInput(engine, 13L));
    assertEquals("Good afternoon", output.getData().greeting);
    assertEquals(1, output.getExecutedRuleInstanceCount());
  }

  @Test
  void workingMemoryAndStopAreRefusedOutsideARun() {
    // A new engine starts stopped, so insert, retract and stop all throw. executeFirstRule throws
    // whatever the state. When execute finishes, the engine is stopped again, so insert is refused
    // after the run as well.
    SEQEngine engine = (SEQEngine) new SEQEngineDefinition(new EngineService[0]).createEngine();
    RuleEngineInput input = hourInput(engine, 13L);
    assertThrows(IllegalStateException.class, () -> engine.insert("object"));
    assertThrows(IllegalStateException.class, () -> engine.retract("object"));
    assertThrows(IllegalStateException.class, () -> engine.stop("stop"));
    assertThrows(IllegalStateException.class, () -> engine.executeFirstRule(input));
    engine.execute(input);
    assertThrows(IllegalStateException.class, () -> engine.insert("object"));
  }

  @Test
  void aFailingActionEndsTheRun() {
    // Without the node's aggregate the courtesy title action fails: the failure must not be
    // swallowed.
    samples.Greetings.greetings.generated.Courtesy$0020Title.SEQEngine engine =
        (samples.Greetings.greetings.generated.Courtesy$0020Title.SEQEngine)
            new samples.Greetings.greetings.generated.Courtesy$0020Title.SEQEngineDefinition(new EngineService[0])
                .createEngine();
    // Only gender and degree are set. The run must end with an EngineExecutionException whose
    // direct cause is the NullPointerException.
    RuleEngineInput input = (RuleEngineInput) engine.createInput((RunContext) null);
    Map<String, Object> parameters = new HashMap<String, Object>();
    parameters.put("gender", "Male");
    parameters.put("degree", "");
    input.setParameters(parameters);
    EngineExecutionException e = assertThrows(EngineExecutionException.class, () -> engine.execute(input));
    assertInstanceOf(NullPointerException.class, e.getCause());
  }
}
