// Stand-in for the decision-engine runtime (see README), written from this project's callers.
package com.ibm.rules.engine.service.internal;

public class EngineServiceRuntimeException extends RuntimeException {
  public EngineServiceRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
