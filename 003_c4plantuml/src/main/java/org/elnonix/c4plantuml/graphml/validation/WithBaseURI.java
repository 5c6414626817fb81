/*
 * First stage of the CustomLSInput.newBuilder chain: it takes the base URI and returns the next
 * stage.
 */
package org.elnonix.c4plantuml.graphml.validation;

@FunctionalInterface
public interface WithBaseURI<T> {

    T withBaseURI(String baseURI);

}
