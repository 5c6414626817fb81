package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.lintsourcefile;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for defining test cases of the SUT's source file linting.
 * 
 * <p>
 * The source files are resolved with
 * {@linkplain org.elnonix.c4plantuml.testingutils.TestBedUtils#getResourceAsPath(java.lang.String)}.
 * 
 */
@Documented
@Inherited
@Repeatable(LintSourceFiles.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {
        ElementType.TYPE })
public @interface LintSourceFile {

    /**
     * Charset of source file - defaults to UTF-8.
     * 
     * @return charset identifier
     */
    String charsetAsString() default "UTF-8";

    /**
     * Expected report entries - one for each violation - in order.
     * 
     * @return array of report entries
     */
    String[] expectedReports();

    /**
     * Name of the source file to be linted with the SUT.
     * 
     * @return the filename
     */
    String filename();

}
