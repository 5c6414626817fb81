package org.elnonix.c4plantuml.graphml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder step that takes the edges and returns the next step.
 */
@FunctionalInterface
public interface WithEdges<U> {

	U withEdges(List<EdgeModel> edges);

	/**
	 * Starts with no edges, in a list that can be added to later.
	 */
	default U withoutEdges() {
		return withEdges(new ArrayList<>());
	}
}
