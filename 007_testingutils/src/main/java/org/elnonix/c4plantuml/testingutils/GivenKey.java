/*
 * Functional interface whose single givenKey method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenKey<T, U> {

    U givenKey(T value);
}
