// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.service;

/** What offers services to the data of a run. */
public interface EngineServices {
}
