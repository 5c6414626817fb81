package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the attribute type of a key and returns the next step.
 */
@FunctionalInterface
public interface WithAttrType<U> {

	U withAttrType(String attrType);
}
