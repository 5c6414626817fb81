/*
 * Functional interface whose single givenQualifiedName method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface GivenQualifiedName<T, U> {

    U givenQualifiedName(T value);
}
