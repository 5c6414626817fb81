/*
 * Functional interface whose single givenDeep method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenDeep<T, U> {

    U givenDeep(T value);
}
