/*
 * Functional interface whose single givenLocalName method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenLocalName<T, U> {

    U givenLocalName(T value);
}
