/*
 * Functional interface whose single givenVersion method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenVersion<T, U> {

    U givenVersion(T value);
}
