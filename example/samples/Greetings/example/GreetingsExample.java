// Stand-in for the host program that loads a decision service (see README): it builds the input,
// creates the engine, executes it and prints the answer, and does no more.
package samples.Greetings.example;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.service.EngineService;

import java.util.HashMap;
import java.util.Map;

import samples.Greetings.greetings.DecisionEngine;
import samples.Greetings.greetings.DecisionEngineDefinition;
import samples.Greetings.greetings.Input;

public class GreetingsExample {
  /** Arguments are name=value pairs, e.g. hour=9 gender=Female degree=Doctor name=Smith. */
  public static void main(String[] args) {
    Input input = new Input();
    if (args.length == 0) {
      input.initExample();
    } else {
      Map<String, Object> values = new HashMap<String, Object>();
      for (String arg : args) {
        String[] pair = arg.split("=", 2);
        values.put(pair[0], "hour".equals(pair[0]) ? (Object) Long.valueOf(pair[1]) : pair[1]);
      }
      input.set(values);
    }
    System.out.println(input);

    DecisionEngine engine = new DecisionEngineDefinition(new EngineService[0]).createEngine();
    AbstractDeciaEngineInput engineInput = engine.createInput();
    engineInput.setParameters(input.asMap());
    EngineOutput output = engine.execute(engineInput);
    System.out.println("salutation = " + output.getData().get("salutation"));
  }
}
