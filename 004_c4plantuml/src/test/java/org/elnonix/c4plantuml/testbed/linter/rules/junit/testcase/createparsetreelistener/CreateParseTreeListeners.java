/*
 * Container annotation that holds several CreateParseTreeListener annotations on one test class.
 * Like its element, it is kept at runtime and inherited, as @Repeatable requires.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.createparsetreelistener;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Container annotation for repeated {@link CreateParseTreeListener} annotations.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateParseTreeListeners {

  CreateParseTreeListener[] value();

}
