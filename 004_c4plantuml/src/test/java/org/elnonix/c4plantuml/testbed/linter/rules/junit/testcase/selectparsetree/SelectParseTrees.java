/*
 * Container that the compiler puts on a test class carrying several SelectParseTree annotations,
 * kept at runtime and inherited by subclasses.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.selectparsetree;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Container annotation for the repeatable {@link SelectParseTree}.
 * 
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {
        ElementType.TYPE })
public @interface SelectParseTrees {

    // Holds the repeated annotations in declaration order.
    SelectParseTree[] value();
}
