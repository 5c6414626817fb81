/*
 * Functional interface whose single givenNamespaceURI method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenNamespaceURI<T, U> {

    U givenNamespaceURI(T value);
}
