package org.elnonix.c4plantuml.graphml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder step that takes the graphs and returns the next step.
 */
@FunctionalInterface
public interface WithGraphs<U> {

	U withGraphs(List<GraphModel> graphs);

	/**
	 * Starts with no graphs, in a list that can be added to later.
	 */
	default U withoutGraphs() {
		return withGraphs(new ArrayList<>());
	}
}
