package org.elnonix.c4plantuml.testingutils.junit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Annotation used to trigger a {@link FindSutExtension} extension that will analyze the test class to find the object to be tested, marked by the {@link org.elnonix.c4plantuml.testingutils.SUT} annotation.
 */
@ExtendWith(FindSutExtension.class)
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FindSut {
}
