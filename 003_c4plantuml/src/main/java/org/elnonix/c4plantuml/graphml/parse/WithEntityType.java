/*
 * Curried builder step taking an entity type; in the parse listeners it is the last step and
 * creates the node.
 */
package org.elnonix.c4plantuml.graphml.parse;

import org.elnonix.c4plantuml.graphml.model.EntityType;

@FunctionalInterface
public interface WithEntityType<U> {
	U withEntityType(EntityType entityType);
}
