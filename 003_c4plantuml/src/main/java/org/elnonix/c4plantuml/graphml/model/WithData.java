package org.elnonix.c4plantuml.graphml.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder step that takes the data and returns the next step.
 */
@FunctionalInterface
public interface WithData<U> {

	U withData(List<DataModel> data);

	/**
	 * Starts with no data, in a list that can be added to later.
	 */
	default U withoutData() {
		return withData(new ArrayList<>());
	}
}
