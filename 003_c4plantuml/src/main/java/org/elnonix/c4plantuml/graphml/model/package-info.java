/**
 * The GraphML model that JAXB writes: every element is in the GraphML namespace.
 */
@XmlSchema(namespace = GraphMLModel.NAMESPACE, elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "", namespaceURI = GraphMLModel.NAMESPACE))
package org.elnonix.c4plantuml.graphml.model;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
