/*
 * Container that lets ParseC4ToGraphML repeat on one test class; Java gathers the repeated entries
 * into value, which is an empty array by default.
 */
package org.elnonix.c4plantuml.testbed.graphml.junit.testcase;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Target( ElementType.TYPE )
@Retention( RetentionPolicy.RUNTIME )
public @interface ParseC4ToGraphMLFiles {

    ParseC4ToGraphML[] value() default {};

}
