/*
 * Carries the four decision inputs as public fields, converts them to and from a name-keyed map,
 * and can fill in placeholder sample values.
 */
package samples.Greetings.greetings;

import com.ibm.decision.run.impl.ConvenientInput;

import java.util.HashMap;
import java.util.Map;

public class Input implements ConvenientInput {
  public Long hour;
  public String gender;
  public String degree;
  public String name;

  public void set(Map<String, Object> map) {
    // Only keys present in the map are applied: absent keys keep their old values, while a key
    // mapped to null clears the field. A value of another type, such as an Integer for hour,
    // throws ClassCastException.
    if (map.containsKey("hour"))
      hour = (Long) map.get("hour");
    if (map.containsKey("gender"))
      gender = (String) map.get("gender");
    if (map.containsKey("degree"))
      degree = (String) map.get("degree");
    if (map.containsKey("name"))
      name = (String) map.get("name");
  }

  public Map<String, Object> asMap() {
    // Every key is written, even when its field is null.
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("hour", hour);
    map.put("gender", gender);
    map.put("degree", degree);
    map.put("name", name);
    return map;
  }

  public void initExample() {
    hour = 1000L;
    gender = "<gender>";
    degree = "<degree>";
    name = "<name>";
  }

  public String toString() {
    return "hour = " + hour
  	+ ", " + "gender = " + gender
  	+ ", " + "degree = " + degree
  	+ ", " + "name = " + name;
  }
}
