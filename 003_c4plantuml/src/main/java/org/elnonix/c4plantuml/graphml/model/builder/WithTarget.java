package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the target and returns the next step.
 */
@FunctionalInterface
public interface WithTarget<T, U> {

	U withTarget(T target);
}
