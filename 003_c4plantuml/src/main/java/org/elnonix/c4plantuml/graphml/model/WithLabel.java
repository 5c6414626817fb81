package org.elnonix.c4plantuml.graphml.model;

/**
 * Builder step that takes a relationship's label and returns the next step.
 */
@FunctionalInterface
public interface WithLabel<U> {

	U withLabel(String label);
}
