package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the source and returns the next step.
 */
@FunctionalInterface
public interface WithSource<T, U> {

	U withSource(T source);
}
