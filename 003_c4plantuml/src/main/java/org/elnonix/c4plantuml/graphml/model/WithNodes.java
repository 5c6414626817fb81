package org.elnonix.c4plantuml.graphml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder step that takes the nodes and returns the next step.
 */
@FunctionalInterface
public interface WithNodes<U> {

	U withNodes(List<NodeModel> nodes);

	/**
	 * Starts with no nodes, in a list that can be added to later.
	 */
	default U withoutNodes() {
		return withNodes(new ArrayList<>());
	}
}
