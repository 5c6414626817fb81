/*
 * Class-level annotation that registers InjectMocksExtension, so marked test classes get their
 * Mock fields created and injected per instance.
 */
package org.elnonix.c4plantuml.testingutils.junit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Annotation to trigger the InjectMocksExtension extension
 */
@ExtendWith(InjectMocksExtension.class)
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectMocks {

    /**
     * When false, afterEach skips verifying every Mock field, whatever each field's own flag says.
     */
    public boolean verifyMocksAfterEachTest() default true;
}
