/*
 * Functional interface whose single andReturn method turns a T into a U.
 */
package org.elnonix.c4plantuml.testingutils;

@FunctionalInterface
public interface AndReturn<T, U> {

    U andReturn(T value);
}
