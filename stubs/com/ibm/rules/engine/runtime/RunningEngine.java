// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime;

import com.ibm.rules.engine.service.EngineServices;

/** An engine at work; it offers its services to the data that it runs on. */
public interface RunningEngine extends Engine, EngineServices {
}
