/*
 * Functional interface that takes three values of independent types and returns nothing.
 */
package org.elnonix.c4plantuml.graphml.validation;

@FunctionalInterface
public interface TripleConsumer<S1, S2, S3> {

	void accept(S1 text, S2 message, S3 exception);

}
