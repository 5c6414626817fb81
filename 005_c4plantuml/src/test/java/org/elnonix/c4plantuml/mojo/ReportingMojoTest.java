/*
 * Runs the reporting mojo against mocked Maven project and build objects whose output directory is
 * a JUnit temporary directory, so source diagrams and the written report share one folder. setUp
 * injects the project, the .puml source extension and the default output filename straight into
 * the mojo's fields. One test copies in a level-2 container diagram and expects a GraphML file
 * with a directed graph whose id is c4l2. The other runs on the empty directory and expects a
 * MojoFailureException.
 */
package org.elnonix.c4plantuml.mojo;

import java.nio.file.Path;

import org.apache.maven.model.Build;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.project.MavenProject;
import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.testbed.mojo.MojoParameters;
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
class ReportingMojoTest implements SutTestCase<ReportingMojo> {

    @Mock(readyToUse = false)
    private MavenProject project;

    @Mock(readyToUse = false)
    private Build build;

    @SUT
    private final ReportingMojo reportingMojo = new ReportingMojo();

    @TempDir
    Path outputDirectory;

    @Override
    public Class<ReportingMojo> getSutType() {
        return ReportingMojo.class;
    }

    @BeforeEach
    void setUp() throws Exception {
        BuildMockHelper.setUpDefaultMock(build).toReturnOutputDirectory(outputDirectory.toString()).setUpDone();
        MavenProjectMockHelper.setUpDefaultMock(project).toReturnBuild(build).toReturnEmptyProperties().setUpDone();
        // Set by reflection, as Maven would set it, because the mojo is created here with new.
        MojoParameters.setParameter(sut(), "project", project);
        MojoParameters.setParameter(sut(), "sourceFileExtension", ".puml");
        MojoParameters.setParameter(sut(), "outputFilename", ReportingMojo.OUTPUT_FILENAME_DEFAULT_VALUE);
    }

    @Test
    void shouldWriteGraphMLFileInOutputDirectory() throws Exception {
        TestBedUtils.copyResourceToFileInPath("/org/elnonix/c4plantuml/mojo/linting/rules/custom/c4l2_containers.puml",
                outputDirectory.resolve("c4l2_containers.puml").toFile());

        sut().execute();

        Assertions.assertThat(outputDirectory.resolve(ReportingMojo.OUTPUT_FILENAME_DEFAULT_VALUE))
                .content().contains("<graph edgedefault=\"directed\" id=\"c4l2\">");
    }

    @Test
    void shouldFail_givenNoDiagram() {
        // Nothing was copied into the temporary directory in this test, so the mojo finds no
        // diagram.
        Assertions.assertThatThrownBy(() -> sut().execute())
                .isInstanceOf(MojoFailureException.class)
                .hasMessageContaining("No data found to report");
    }
}
