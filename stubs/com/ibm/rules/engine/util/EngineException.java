// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.util;

/** A failure that a node reports to the engine running it. */
public class EngineException extends Exception {
}
