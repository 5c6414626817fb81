package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the default direction of a graph's edges and returns the next step.
 */
@FunctionalInterface
public interface WithDirection<U> {

	String DIRECTED = "directed";

	U withDirection(String edgeDefault);

	/**
	 * C4 relationships go from a source to a target, so edges are directed by default.
	 */
	default U withDefaultDirection() {
		return withDirection(DIRECTED);
	}
}
