/*
 * Runs the whole decision the way a host does: build a definition, create the engine and its
 * input, set the parameters, execute, and then read the values in the resulting data. Each call
 * builds a new engine, so no run shares data with another. The tests check greetings at the edges
 * of the hour ranges, first-hit titles, the fallback message, defaults for missing inputs,
 * rejection of unknown names, and how Input merges values.
 */
package samples.Greetings.greetings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The whole decision, run as the host runs it: definition, engine, input, execute. */
class GreetingsDecisionTest {
  /**
   * The leading space is part of the expected text, because assertEquals compares strings exactly.
   */
  private static final String DEFAULT_MESSAGE = " We don't have correct information to greet you!";

  /**
   * The returned data holds both the inputs after defaults are applied and every computed output,
   * so tests can read either kind by name.
   */
  private static EngineData decide(Map<String, Object> parameters) {
    DecisionEngine engine = new DecisionEngineDefinition(new EngineService[0]).createEngine();
    AbstractDeciaEngineInput input = engine.createInput();
    input.setParameters(parameters);
    return engine.execute(input).getData();
  }

  /**
   * Arguments left null still reach the engine as entries in the map from asMap.
   */
  private static EngineData decide(Long hour, String gender, String degree, String name) {
    Input input = new Input();
    input.hour = hour;
    input.gender = gender;
    input.degree = degree;
    input.name = name;
    return decide(input.asMap());
  }

  @Test
  void greetsWithGreetingTitleAndName() {
    assertEquals("Good morning, Dr. Smith!", decide(9L, "Female", "Doctor", "Smith").get("salutation"));
  }

  @Test
  void missingInputsTakeTheirDefaults() {
    // With an empty map the defaults are hour 10, Male, an empty degree and Jones. Hour 10 falls
    // in the morning and Male with no degree gives Mr., so the salutation is "Good morning, Mr.
    // Jones!".
    EngineData data = decide(new HashMap<String, Object>());
    assertEquals(10L, data.get("hour"));
    assertEquals("Male", data.get("gender"));
    assertEquals("", data.get("degree"));
    assertEquals("Jones", data.get("name"));
    assertEquals("Good morning, Mr. Jones!", data.get("salutation"));
  }

  @Test
  void greetingFollowsTheHourAtTheEdgesOfItsRanges() {
    // Each case sits on a range edge: 0 and 23 give night, 5 morning, 12 afternoon and 18 evening.
    // Hour 24 falls in no range, so no greeting is set.
    assertEquals("Good night", decide(0L, "Male", "", "Brown").get("greeting"));
    assertEquals("Good morning", decide(5L, "Male", "", "Brown").get("greeting"));
    assertEquals("Good afternoon", decide(12L, "Male", "", "Brown").get("greeting"));
    assertEquals("Good evening", decide(18L, "Male", "", "Brown").get("greeting"));
    assertEquals("Good night", decide(23L, "Male", "", "Brown").get("greeting"));
    assertNull(decide(24L, "Male", "", "Brown").get("greeting"));
  }

  @Test
  void courtesyTitleTakesTheFirstHit() {
    // Professor wins over Male and gives Prof. Female with a null degree gives Mrs. Other matches
    // no row and leaves the title null.
    assertEquals("Prof.", decide(9L, "Male", "Professor", "Lee").get("courtesyTitle"));
    assertEquals("Mrs.", decide(9L, "Female", null, "Lee").get("courtesyTitle"));
    assertNull(decide(9L, "Other", null, "Lee").get("courtesyTitle"));
  }

  @Test
  void salutationFallsBackToTheDefaultMessageWhenAPartIsMissing() {
    // Hour 30 leaves the greeting unset and Other leaves the title unset. Either gap alone is
    // enough to produce the fallback message.
    assertEquals(DEFAULT_MESSAGE, decide(30L, "Female", null, "Smith").get("salutation"));
    assertEquals(DEFAULT_MESSAGE, decide(9L, "Other", null, "Smith").get("salutation"));
  }

  @Test
  void aParameterTheDecisionDoesNotHaveIsReported() {
    // The misspelled key "hours" is not a parameter of the decision, so execution is refused and
    // the error message names the key.
    Map<String, Object> parameters = new HashMap<String, Object>();
    parameters.put("hours", 9L);
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> decide(parameters));
    assertTrue(e.getMessage().contains("hours"));
  }

  @Test
  void inputKeepsAbsentKeysAndRunsFromItsExample() {
    // A second set keeps the keys it does not mention: hour 20 and Brown survive, and gender
    // becomes Male. Hour 20 gives evening.
    Input input = new Input();
    Map<String, Object> first = new HashMap<String, Object>();
    first.put("hour", 20L);
    first.put("name", "Brown");
    input.set(first);
    Map<String, Object> second = new HashMap<String, Object>();
    second.put("gender", "Male");
    input.set(second);
    assertEquals(20L, input.asMap().get("hour"));
    assertEquals("Brown", input.asMap().get("name"));
    // degree was never set, yet asMap still lists it as a key.
    assertTrue(input.asMap().containsKey("degree"));
    assertEquals("Good evening, Mr. Brown!", decide(input.asMap()).get("salutation"));

    // initExample replaces the values set above, and its values lead to the fallback message.
    input.initExample();
    assertEquals(DEFAULT_MESSAGE, decide(input.asMap()).get("salutation"));
  }
}
