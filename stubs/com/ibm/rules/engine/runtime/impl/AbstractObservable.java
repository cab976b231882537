// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.runtime.impl;

/** What a host may observe: no observer is registered in this project. */
public abstract class AbstractObservable {
}
