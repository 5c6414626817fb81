/*
 * Runtime marker for the field or method holding the object under test; FindSutExtension fails
 * when none is found or when marks span several types or methods.
 */
package org.elnonix.c4plantuml.testingutils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
//Annotation might appear on fields / methods
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface SUT {
}
