/*
 * Functional interface whose single givenHandler method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenHandler<T, U> {

    U givenHandler(T value);
}
