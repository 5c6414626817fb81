package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the id and returns the next step.
 */
@FunctionalInterface
public interface WithId<T, U> {

	U withId(T id);
}
