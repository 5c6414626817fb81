package org.elnonix.c4plantuml.graphml.model.builder;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * The kind of GraphML element a key declaration applies to, written as its "for" attribute.
 */
@XmlEnum
public enum KeyFor {
	@XmlEnumValue("edge")
	EDGE,
	@XmlEnumValue("graph")
	GRAPH,
	@XmlEnumValue("node")
	NODE;
}
