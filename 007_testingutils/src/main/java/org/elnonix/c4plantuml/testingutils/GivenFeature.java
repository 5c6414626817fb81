/*
 * Functional interface whose single givenFeature method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenFeature<T, U> {

    U givenFeature(T value);
}
