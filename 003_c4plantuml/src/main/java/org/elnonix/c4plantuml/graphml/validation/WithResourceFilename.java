/*
 * Third builder stage: the classpath resource named here is read once the final step constructs
 * the input.
 */
package org.elnonix.c4plantuml.graphml.validation;

@FunctionalInterface
public interface WithResourceFilename<T> {

    T withResourceFilename(String resourceFilename);

}
