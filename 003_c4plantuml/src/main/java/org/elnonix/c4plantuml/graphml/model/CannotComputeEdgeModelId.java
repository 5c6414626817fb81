/*
 * Unchecked exception that wraps the cause when an edge id cannot be computed.
 */
package org.elnonix.c4plantuml.graphml.model;

public class CannotComputeEdgeModelId extends RuntimeException {

  private static final long serialVersionUID = -3426794360660468320L;

  public CannotComputeEdgeModelId(Throwable t) {
    super(t);
  }

}
