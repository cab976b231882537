// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.decision.run;

/** The context of one run, handed from the host through the data to every node. */
public interface RunContext {
}
