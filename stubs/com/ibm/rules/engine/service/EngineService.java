// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.service;

/** A custom service that a host hands to an engine definition or an engine. */
public interface EngineService {
}
