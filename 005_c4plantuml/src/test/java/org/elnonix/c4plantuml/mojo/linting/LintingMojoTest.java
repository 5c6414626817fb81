/*
 * Runs the linting mojo, through a subclass with no logging, against a temporary output directory
 * into which each test copies the diagrams to lint. setUp wires the mocked project and build, the
 * .puml extension and failOnLintErrors true. It also deletes the report file written by the test
 * custom rule, so a file from an earlier run cannot satisfy the last test. The orphan diagram
 * makes execute throw MojoFailureException, yet passes once failOnLintErrors is false. The last
 * test shows that a custom rule found on the test classpath runs and writes the titles it saw.
 */
package org.elnonix.c4plantuml.mojo.linting;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.maven.model.Build;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.project.MavenProject;
import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.testbed.mojo.MojoParameters;
import org.elnonix.c4plantuml.testbed.mojo.linting.NoLogLintingMojo;
import org.elnonix.c4plantuml.testbed.mojo.linting.rules.custom.TestableAbstractCustomLintingRule;
import org.elnonix.c4plantuml.testingutils.Mock;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;
import org.elnonix.c4plantuml.testingutils.junit.InjectMocks;
import org.elnonix.c4plantuml.testingutils.mock.BuildMockHelper;
import org.elnonix.c4plantuml.testingutils.mock.MavenProjectMockHelper;
import org.elnonix.c4plantuml.testingutils.testcase.SutTestCase;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@InjectMocks
class LintingMojoTest implements SutTestCase<LintingMojo> {

    @Mock(readyToUse = false)
    private MavenProject project;

    @Mock(readyToUse = false)
    private Build build;

    /**
     * The field holds the no-log subclass while getSutType names LintingMojo; MojoParameters
     * searches parent types, so fields the subclass inherits are still found by name.
     */
    @SUT
    private final NoLogLintingMojo lintingMojo = new NoLogLintingMojo();

    @TempDir
    Path outputDirectory;

    @Override
    public Class<LintingMojo> getSutType() {
        return LintingMojo.class;
    }

    @BeforeEach
    void setUp() throws Exception {
        BuildMockHelper.setUpDefaultMock(build).toReturnOutputDirectory(outputDirectory.toString()).setUpDone();
        MavenProjectMockHelper.setUpDefaultMock(project).toReturnBuild(build).toReturnEmptyProperties().setUpDone();
        MojoParameters.setParameter(sut(), "project", project);
        MojoParameters.setParameter(sut(), "sourceFileExtension", ".puml");
        MojoParameters.setParameter(sut(), "failOnLintErrors", true);
        Files.deleteIfExists(TestableAbstractCustomLintingRule.getReportFile().toPath());
    }

    @Test
    void shouldFail_givenLintError() throws Exception {
        TestBedUtils.copyResourceToFileInPath("/mojo/c4l1_orphan.puml", outputDirectory.resolve("c4l1_orphan.puml").toFile());

        Assertions.assertThatThrownBy(() -> sut().execute()).isInstanceOf(MojoFailureException.class);
    }

    @Test
    void shouldPass_givenLintErrorAndFailOnLintErrorsFalse() throws Exception {
        TestBedUtils.copyResourceToFileInPath("/mojo/c4l1_orphan.puml", outputDirectory.resolve("c4l1_orphan.puml").toFile());
        // Overrides the setUp value for this test only; JUnit builds a fresh instance and reruns
        // setUp for each test.
        MojoParameters.setParameter(sut(), "failOnLintErrors", false);

        sut().execute();
    }

    @Test
    void shouldRunCustomRuleFoundOnClasspath() throws Exception {
        TestBedUtils.copyResourceToFileInPath("/org/elnonix/c4plantuml/mojo/linting/rules/custom/c4l2_containers.puml",
                outputDirectory.resolve("c4l2_containers.puml").toFile());

        // The custom rule reports each title as a lint error.
        Assertions.assertThatThrownBy(() -> sut().execute()).isInstanceOf(MojoFailureException.class);

        final File reportFile = TestableAbstractCustomLintingRule.getReportFile();
        // The titles are joined by a bar and end with a newline; for the container diagram they
        // are Internet banking and Containers.
        Assertions.assertThat(reportFile).hasContent("Internet banking|Containers\n");
    }
}
