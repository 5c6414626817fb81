package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the value of a data entry and returns the next step.
 */
@FunctionalInterface
public interface WithValue<U> {

	U withValue(String value);
}
