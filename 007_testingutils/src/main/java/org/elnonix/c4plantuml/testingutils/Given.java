/*
 * Functional interface whose single given method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface Given<T, U> {

    U given(T value);
}
