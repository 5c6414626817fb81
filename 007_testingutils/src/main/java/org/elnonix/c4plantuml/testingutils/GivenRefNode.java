/*
 * Functional interface whose single givenRefNode method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenRefNode<T, U> {

    U givenRefNode(T value);
}
