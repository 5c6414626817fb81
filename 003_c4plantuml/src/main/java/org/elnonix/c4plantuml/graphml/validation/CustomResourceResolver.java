package org.elnonix.c4plantuml.graphml.validation;

import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;

/**
 * Serves the schemas that graphml.xsd imports from the root of the classpath, so that validation
 * never goes to the network.
 */
public class CustomResourceResolver implements LSResourceResolver {

	@Override
	public LSInput resolveResource(final String type, final String namespaceURI, final String publicId, final String systemId, final String baseURI) {
		// Only the file name of the system id is kept: "xlink.xsd" is read from "/xlink.xsd".
		final String filename = systemId.substring(systemId.lastIndexOf('/') + 1);
		return CustomLSInput.newBuilder()
				.withBaseURI(baseURI)
				.withPublicId(publicId)
				.withResourceFilename("/" + filename)
				.withSystemId(systemId)
				.build();
	}
}
