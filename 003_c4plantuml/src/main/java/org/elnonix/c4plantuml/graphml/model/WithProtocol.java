package org.elnonix.c4plantuml.graphml.model;

/**
 * Builder step that takes a relationship's protocol and returns the next step.
 */
@FunctionalInterface
public interface WithProtocol<U> {

	U withProtocol(String protocol);

	/**
	 * No protocol: null is passed on.
	 */
	default U withoutProtocol() {
		return withProtocol(null);
	}
}
