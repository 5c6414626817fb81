/*
 * Functional interface whose single givenTarget method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenTarget<T, U> {

    U givenTarget(T value);
}
