/*
 * Functional interface whose single givenException method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenException<T, U> {

    U givenException(T value);
}
