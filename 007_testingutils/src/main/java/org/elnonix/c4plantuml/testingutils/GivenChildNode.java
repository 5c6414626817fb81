/*
 * Functional interface whose single givenChildNode method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenChildNode<T, U> {

    U givenChildNode(T value);
}
