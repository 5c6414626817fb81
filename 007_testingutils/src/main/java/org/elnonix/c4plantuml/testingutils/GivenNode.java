/*
 * Functional interface whose single givenNode method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenNode<T, U> {

    U givenNode(T value);
}
