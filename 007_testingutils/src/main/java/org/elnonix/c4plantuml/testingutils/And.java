/*
 * Functional interface whose single and method maps a T to a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface And<T, U> {

    U and(T value);
}
