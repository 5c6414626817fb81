package org.elnonix.c4plantuml.graphml.model.builder;

import org.elnonix.c4plantuml.graphml.model.C4Keys;

/**
 * Builder step that takes the key a data entry is for and returns the next step.
 */
@FunctionalInterface
public interface WithKey<U> {

	U withKey(C4Keys key);
}
