package org.elnonix.c4plantuml.graphml.model;

import org.elnonix.c4plantuml.grammars.SourceType;

/**
 * Builder step that takes the C4 level and returns the next step.
 */
@FunctionalInterface
public interface WithC4Level<U> {

	U withC4Level(SourceType c4Level);

	default U withC4L1Level() {
		return withC4Level(SourceType.C4_L1);
	}

	default U withC4L2Level() {
		return withC4Level(SourceType.C4_L2);
	}

	default U withC4L3Level() {
		return withC4Level(SourceType.C4_L3);
	}
}
