/*
 * Holds the single Long parameter "hour", declared INOUT in a signature that is built once and
 * shared by all instances. get and put match the name to the field, and any other name goes to
 * wrongRulesetParameter. reset clears the value and allows updates again.
 */
package samples.Greetings.greetings.generated.Hour;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {

    public final static EngineSignature __signature = initSignature();

    @Override
    public EngineSignature getSignature() {
        return __signature;
    }

    /**
     * Stays null until put is called or the Hour node applies its default.
     */
    public Long hour = null;

    public EngineData(RunContext runContext, EngineServices engineServices) {
    super(runContext,engineServices);
    }

    public EngineData(EngineServices engineServices) {
    this(null,engineServices);
    }

    @Override
    public Object get(String name) {
        if ("hour".equals(name)) {
            return this.hour;
        }
        // For an unknown name, the result of wrongRulesetParameter is returned.
        return wrongRulesetParameter(name);
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> res = new ArrayList<String>(1);
        addAllVars(res);
        return res;
    }

    @Override
    public void reset() {
        hour = null;
        super.allowUpdate=true;
    }

    @Override
    public void update() {
    }

    protected static void addAllVars(ArrayList<String> res) {
        res.add("hour");
    }

    @Override
    public void put(String name, Object value) {
        if ("hour".equals(name)) {
            // The cast accepts null or a Long; an Integer such as 10 throws ClassCastException.
            hour = (Long) value;
        } else {
            wrongRulesetParameter(name);
        }
    }

    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
        // Name "hour", Java type java.lang.Long, INOUT direction, position 0.
        parameters[0] = new EngineSignatureImpl.ParameterImpl("hour","java.lang.Long", InoutModifier.INOUT,null,null,0);
        return new EngineSignatureImpl(parameters);
    }
}
