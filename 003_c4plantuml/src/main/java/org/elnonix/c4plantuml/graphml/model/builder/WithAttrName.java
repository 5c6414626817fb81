package org.elnonix.c4plantuml.graphml.model.builder;

/**
 * Builder step that takes the attribute name of a key and returns the next step.
 */
@FunctionalInterface
public interface WithAttrName<U> {

	U withAttrName(String attrName);
}
