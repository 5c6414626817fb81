/*
 * Receives the problems that a SAX-based schema validation reports and turns each into one log
 * line with its severity and position.
 */
package org.elnonix.c4plantuml.graphml.validation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Logs each warning and error of the GraphML validation. An error stops the validation; a warning
 * stops it only when the validation is strict.
 */
public class GraphMLValidatorErrorHandler implements ErrorHandler {

	private static final Logger LOGGER = LoggerFactory.getLogger(GraphMLValidatorErrorHandler.class);
	private static final String MESSAGE_FORMAT = "GraphML validation %s at line %d, column %d: %s";

	private final boolean strictValidation;

	public GraphMLValidatorErrorHandler(final boolean strictValidation) {
		this.strictValidation = strictValidation;
	}

	@Override
	public void warning(final SAXParseException exception) throws SAXException {
		LOGGER.warn(toMessage("warning", exception), exception);
		if (strictValidation) {
			// Throwing the received exception out of the handler ends the SAX validation with it;
			// without the throw, validation goes on after the warning.
			throw exception;
		}
	}

	@Override
	public void error(final SAXParseException exception) throws SAXException {
		LOGGER.error(toMessage("error", exception), exception);
		throw exception;
	}

	@Override
	public void fatalError(final SAXParseException exception) throws SAXException {
		LOGGER.error(toMessage("fatal error", exception), exception);
		throw exception;
	}

	private static String toMessage(final String severity, final SAXParseException exception) {
		return String.format(MESSAGE_FORMAT, severity, exception.getLineNumber(), exception.getColumnNumber(), exception.getMessage());
	}
}
