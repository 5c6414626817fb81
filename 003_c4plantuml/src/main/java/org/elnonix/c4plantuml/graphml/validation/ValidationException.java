/*
 * Checked SAXException subtype that GraphMLValidator.validate throws, wrapping the cause, when
 * schema loading or validation fails.
 */
package org.elnonix.c4plantuml.graphml.validation;

import org.xml.sax.SAXException;

public class ValidationException extends SAXException {
    private static final long serialVersionUID = -5529920982583697752L;

    public ValidationException(String message, Exception e) {
        super(message, e);
    }
}
