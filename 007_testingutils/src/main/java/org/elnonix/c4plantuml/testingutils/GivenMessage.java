/*
 * Functional interface whose single givenMessage method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenMessage<T, U> {

    U givenMessage(T value);
}
