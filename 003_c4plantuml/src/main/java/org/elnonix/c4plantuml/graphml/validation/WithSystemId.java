/*
 * Last value stage: it takes the system identifier and returns the no-argument step that creates
 * the CustomLSInput.
 */
package org.elnonix.c4plantuml.graphml.validation;

@FunctionalInterface
public interface WithSystemId<T> {

    T withSystemId(String systemId);

}
