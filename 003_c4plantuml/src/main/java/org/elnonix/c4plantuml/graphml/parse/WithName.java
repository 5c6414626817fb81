/*
 * First curried builder step: takes a name and returns the next step.
 */
package org.elnonix.c4plantuml.graphml.parse;

@FunctionalInterface
public interface WithName<U> {
	U withName(String name);
}
