package org.elnonix.c4plantuml.testbed.graphml.junit.testcase;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Repeatable(ParseC4ToGraphMLFiles.class)
@Documented
@Inherited
@Target( ElementType.TYPE )
@Retention( RetentionPolicy.RUNTIME )
public @interface ParseC4ToGraphML {

    /**
     * Absolute or relative references to the C4 PlantUML
     * test resource files to be passed into C4Graph.
     *
     * @return A String array pointing to classpath elements.
     */
    String[] c4SourceFiles();

    /**
     * Absolute or relative location to an XML File
     * for comparison.  Location should be on the
     * classpath in the test/resources folder.
     *
     * @return The location of the expected XML result.
     */
    String expectedXmlResult();

    /**
     * Allows for unique test names within the factory method
     * without factory data names declared.  Defaults to empty
     * string.
     *
     * Generated test will have a name like:
     * shouldGenerateGraphML_matchingFile[expected file name][testId_value]
     *
     * @return The String testId to append to the generated test name.
     */
    String testId() default "";
}
