package org.elnonix.c4plantuml.mojo;

import java.nio.file.Path;
import java.time.LocalDate;

import org.apache.maven.model.Build;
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
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@InjectMocks
class WatermarkingMojoTest implements SutTestCase<WatermarkingMojo> {

    @Mock(readyToUse = false)
    private MavenProject project;

    @Mock(readyToUse = false)
    private Build build;

    @SUT
    private final WatermarkingMojo watermarkingMojo = new WatermarkingMojo();

    @TempDir
    Path outputDirectory;

    @Override
    public Class<WatermarkingMojo> getSutType() {
        return WatermarkingMojo.class;
    }

    @Test
    void shouldWriteFooterWithProjectVersionAndName_givenNoWatermarkName() throws Exception {
        // Version 2.1, group org.example and artifact diagrams feed the expected footer below.
        BuildMockHelper.setUpDefaultMock(build).toReturnOutputDirectory(outputDirectory.toString()).setUpDone();
        MavenProjectMockHelper.setUpDefaultMock(project).toReturnBuild(build).toReturnEmptyProperties()
                .toReturnVersion("2.1").toReturnGroupId("org.example").toReturnArtifactId("diagrams").setUpDone();
        MojoParameters.setParameter(sut(), "project", project);
        MojoParameters.setParameter(sut(), "sourceFileExtension", ".puml");
        MojoParameters.setParameter(sut(), "watermarkName", "");
        final Path diagram = outputDirectory.resolve("c4l2_containers.puml");
        TestBedUtils.copyResourceToFileInPath("/org/elnonix/c4plantuml/mojo/linting/rules/custom/c4l2_containers.puml", diagram.toFile());

        sut().execute();

        final LocalDate today = LocalDate.now();
        Assertions.assertThat(diagram).content().endsWith(String.format(
                "FOOTER(\"Version 2.1 - Generated on %s - \u00A9%d \", \"org.example:diagrams\")\n@enduml\n", today, today.getYear()));
    }
}
