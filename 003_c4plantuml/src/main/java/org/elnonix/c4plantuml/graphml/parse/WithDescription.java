/*
 * Curried builder step that takes a description and returns the next step.
 */
package org.elnonix.c4plantuml.graphml.parse;

@FunctionalInterface
public interface WithDescription<U> {
	U withDescription(String description);
}
