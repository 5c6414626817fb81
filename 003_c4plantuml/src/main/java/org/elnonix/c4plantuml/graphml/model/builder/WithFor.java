package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the kind of element a key is for and returns the next step.
 */
@FunctionalInterface
public interface WithFor<U> {

	U withFor(KeyFor keyFor);
}
