/*
 * Test subclass of the validator error handler that passes the strict-validation flag to the
 * parent and keeps a logger supplied by the caller.
 */
package org.elnonix.c4plantuml.testbed.graphml.export;

import org.slf4j.Logger;
import org.elnonix.c4plantuml.graphml.validation.GraphMLValidatorErrorHandler;

public class TestableGraphMLValidatorErrorHandler extends GraphMLValidatorErrorHandler {

    private final Logger logger;

    public TestableGraphMLValidatorErrorHandler(boolean strictValidation, Logger logger){
        super(strictValidation);
        this.logger = logger;
    }

    private Logger getLogger(){
        return logger;
    }
}
