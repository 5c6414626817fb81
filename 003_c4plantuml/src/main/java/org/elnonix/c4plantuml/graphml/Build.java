package org.elnonix.c4plantuml.graphml;

/**
 * Something that can be built.
 *
 * @param <T>
 *            - The type of instance being built.
 */
@FunctionalInterface
public interface Build<T> {
	/**
	 * Build the instance.
	 *
	 * @return The built instance.
	 */
	T build();
}
