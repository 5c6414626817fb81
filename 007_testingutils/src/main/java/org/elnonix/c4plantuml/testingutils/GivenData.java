/*
 * Functional interface whose single givenData method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenData<T, U> {

    U givenData(T value);
}
