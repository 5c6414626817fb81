package org.elnonix.c4plantuml.graphml.model;

import java.util.List;

/**
 * Builder step that takes the key declarations and returns the next step.
 */
@FunctionalInterface
public interface WithKeys<U> {

	U withKeys(List<KeyModel> keys);
}
