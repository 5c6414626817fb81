/*
 * Mixin that turns the ParseC4ToGraphML annotations on the implementing test class into JUnit
 * dynamic tests against C4Graph. The factory reads the annotations and builds one test per
 * annotation. For each one it resolves the expected XML file and reads its content up front. Each
 * test then resolves the C4 source paths and passes them to the system under test through
 * addAndProcessC4Files. It exports the result and compares it with the expected text.
 */
package org.elnonix.c4plantuml.testbed.graphml.junit.testcase;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.assertj.core.api.Assertions;
import org.assertj.core.api.OptionalAssert;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.elnonix.c4plantuml.graphml.C4Graph;
import org.elnonix.c4plantuml.testbed.graphml.ReadFromXmlFileArgumentProvider;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;
import org.elnonix.c4plantuml.testingutils.testcase.SutTestCase;

public interface ParseC4ToGraphMLTestCase extends SutTestCase<C4Graph> {

    @Override
    default Class<C4Graph> getSutType() {
        return C4Graph.class;
    }

    /**
     * Dynamic tests for parsing C4 PlantUML files into
     * GraphML and comparing the export with an XML file.
     *
     * There is currently no exception handling test.
     *
     * @return A Collection of Dynamic Tests
     */
    @TestFactory
    default Collection<DynamicTest> parseC4ToGraphML(){

        // Only an overridden retrieveAnnotations can give null here. The default returns an empty
        // list when no annotation is present, so it produces no tests.
        if (null == retrieveAnnotations()){
            Assertions.fail(String.format("Not yet implemented! retrieveAnotations method should not return null. Are you missing the %s annotation?", ParseC4ToGraphML.class.getName()));
        }

        return retrieveAnnotations()
                .stream()
                .map( annotation -> {
                    Path expectedPath = TestBedUtils.getResourceAsPath(annotation.expectedXmlResult());
                    String expectedResult = ReadFromXmlFileArgumentProvider.readXmlFile(annotation.expectedXmlResult());

                    // File name and testId join without a separator: result.graphml with testId
                    // "A" gives shouldGenerateGraphML_matchingFileresult.graphmlA.
                    String testName = "shouldGenerateGraphML_matchingFile" + expectedPath.getFileName() + annotation.testId();
                    return DynamicTest.dynamicTest(testName, () -> {
                        List<Path> c4Files = Stream.of(annotation.c4SourceFiles())
                                .map(TestBedUtils::getResourceAsPath)
                                .collect(Collectors.toList());

                        Optional<String> results =
                                sut()
                                        .addAndProcessC4Files(c4Files)
                                        .export();

                        // The export must be present and equal the file content character for
                        // character.
                        Assertions.assertThat(results)
                                .isNotEmpty()
                                .hasValue(expectedResult);
                    });
                })
                .collect(Collectors.toList());
    }

    /**
     * getAnnotationsByType unwraps the ParseC4ToGraphMLFiles container, so a single annotation and
     * repeated ones both land here.
     */
    default List<ParseC4ToGraphML> retrieveAnnotations(){
        return Stream.of(getClass().getAnnotationsByType(ParseC4ToGraphML.class))
                .collect(Collectors.toList());
    }
}
