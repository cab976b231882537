// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;

/**
 * The events of a decision run, for the host's tracing. Nothing in this project registers an
 * observer, so there is no one to tell.
 */
public abstract class DeciaObserverManager extends AbstractObservable {
  public void nodeStarted(DeciaEngine engine, Node node, EngineData data) {
  }

  public void nodeEnded(DeciaEngine engine, Node node, EngineData data) {
  }

  public void defaultValueStarted(DeciaEngine engine, Node node, EngineData data) {
  }

  public void defaultValueEnded(DeciaEngine engine, Node node, EngineData data) {
  }

  public void exceptionRaisedInDefaultValue(DeciaEngine engine, Node node, Exception exception, boolean handled) {
  }

  public void initSubEngineObservers(AbstractObservable subEngine) {
  }
}
