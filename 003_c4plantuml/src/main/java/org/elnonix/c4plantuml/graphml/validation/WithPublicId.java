/*
 * Second builder stage: it takes the public identifier and returns the resource-filename stage.
 */
package org.elnonix.c4plantuml.graphml.validation;

@FunctionalInterface
public interface WithPublicId<T> {

    T withPublicId(String publicId);

}
