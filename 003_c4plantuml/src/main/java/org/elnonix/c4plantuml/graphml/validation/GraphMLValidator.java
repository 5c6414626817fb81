package org.elnonix.c4plantuml.graphml.validation;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * 
 * Wrapper class to call the validator.
 *
 */
public class GraphMLValidator {

	private static final String GRAPHML_XSD_FILENAME = "/graphml.xsd";
	private final static Logger LOGGER = LoggerFactory.getLogger(GraphMLValidator.class);

	/**
	 * 
	 * Validates the given GraphML stream against the GraphML XSD.
	 * 
	 * @param graphML          The file to be validated
	 * @param strictValidation Passed to the error handler to select how strictly
	 *                         validation issues are treated.
	 * 
	 * @throws ValidationException If the stream cannot be validated.
	 */
	public static void validate(InputStream graphML, boolean strictValidation) throws ValidationException {
		StreamSource source = new StreamSource(graphML);

		validate(source, strictValidation);
	}

	public static void validate(StreamSource graphMLStream, boolean strictValidation) throws ValidationException {
		try {
			SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			// An empty value allows no protocol for external DTD access while the XSD is parsed.
			// Imported schemas are resolved through the custom resource resolver instead.
			factory.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			factory.setResourceResolver(new CustomResourceResolver());

			// The leading '/' in the filename makes the XSD load from the classpath root.
			Schema schema = factory.newSchema(getXsdAsStream(GRAPHML_XSD_FILENAME));
			Validator validator = schema.newValidator();
			// The validated document must not pull in external DTDs or entities
			validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			// The handler receives every warning and error, and the strict flag decides which of
			// them stop validation.
			validator.setErrorHandler(new GraphMLValidatorErrorHandler(strictValidation));
			validator.validate(graphMLStream);
		} catch (SAXException | IOException e) {
			// SAX and I/O failures are logged and then rethrown as one exception type, with the
			// original cause kept.
			String errMsg = String.format("Cannot validate the GraphML stream because of the following: %s",
					e.getMessage());
			LOGGER.error(errMsg);
			throw new ValidationException(errMsg, e);
		}
	}

	private static StreamSource getXsdAsStream(String filename) {
		return new StreamSource(GraphMLValidator.class.getResourceAsStream(filename));
	}

	private GraphMLValidator() {
	}

}
