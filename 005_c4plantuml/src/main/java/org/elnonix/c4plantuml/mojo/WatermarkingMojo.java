package org.elnonix.c4plantuml.mojo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;

/**
 * Adds a watermark footer to each PlantUML source file of the output directory, right before its end tag.
 */
@Mojo(name = "watermark", defaultPhase = LifecyclePhase.PROCESS_CLASSES)
public class WatermarkingMojo extends AbstractParentMojo {

    /**
     * The default value to be used as copyright name when none is added to the watermark.
     */
    public static final String DEFAULT_COPYRIGHT_NAME = "";

    /**
     * The default date format used to add the watermark date. It is currently bound to use ISO format.
     *
     * @see #getDateTimeFormatter()
     */
    public static final DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormatter.ISO_DATE;

    /**
     * The default watermark name that will be used if none is set using {@link #watermarkName}.
     */
    public static final String DEFAULT_WATERMARK_NAME = "changeMe";

    /**
     * The format used to apply the watermarks.
     */
    public static final String WATERMARK_FORMAT_STRING = "FOOTER(\"Version %s - Generated on %s - \u00A9%d %s\", \"%s\")";
    private static final String END_UML_TAG = "@enduml";

    /**
     * The copyright holder name to be used. Default is a empty string, so no name should be displayed in that case.
     *
     * @see #DEFAULT_COPYRIGHT_NAME
     */
    @Parameter(
               property = "copyrightName",
               defaultValue = DEFAULT_COPYRIGHT_NAME,
               alias = "copyrightName")
    private String copyrightName;

    /**
     * The format to be used for the watermark date.
     *
     * @see #getDateTimeFormatter()
     */
    @Parameter(
               property = "dateFormat",
               defaultValue = "",
               alias = "dateFormat")
    private String dateFormat;

    /**
     * The name to be used in the watermark.
     */
    @Parameter(
               property = "watermarkName",
               defaultValue = DEFAULT_WATERMARK_NAME,
               alias = "watermarkName")
    private String watermarkName;

    /**
     * Default constructor.
     */
    public WatermarkingMojo() {
        // Used for the Javadoc above
    }

    @Override
    protected void doExecute() throws MojoExecutionException, MojoFailureException {
        try {
            processOutputDirectory();
        } catch (IOException e) {
            String errMsg = "Cannot process output directory \"" + getOutputDirectory() + "\" for watermaking";
            throw new MojoFailureException(errMsg, e);
        }
    }

    private void addWatermarkToFile(final Path file) throws IOException {
        assert getCurrentCharset() != null : "Expected currentCharset to be set";
        assert file != null && file.toFile().exists() : "Expected given path to exist";
        assert file.toFile().isFile() : "Expected given path to be a file";

        // String.replace substitutes every "@enduml", so a file holding several diagrams gets one
        // footer per diagram. A file without the tag is rewritten unchanged. Running the goal
        // twice on the same file adds a second footer.
        String content = new String(Files.readAllBytes(file), getCurrentCharset()).replace(
                END_UML_TAG,
                generateWatermarkString() + "\n" + END_UML_TAG);

        Files.write(file, content.getBytes(getCurrentCharset()));
    }

    private String generateWatermarkString() {
        LocalDate currentDate = LocalDate.now();
        String diagramVersion = getProject().getVersion();
        // Falls back to "groupId:artifactId", for example "org.example:diagrams", only when
        // watermarkName is explicitly empty, since its default is "changeMe".
        String diagramName = !watermarkName.isEmpty() ? watermarkName
                                                      : getProject().getGroupId() + ":" + getProject()
                                                              .getArtifactId();

        return String.format(
                WATERMARK_FORMAT_STRING,
                diagramVersion,
                currentDate.format(getDateTimeFormatter()),
                currentDate.getYear(),
                copyrightName != null ? copyrightName : "",
                diagramName);
    }

    private DateTimeFormatter getDateTimeFormatter() {
        try {
            // An invalid pattern makes ofPattern throw IllegalArgumentException, and the ISO date
            // format is used instead.
            return null != dateFormat ? DateTimeFormatter.ofPattern(dateFormat) : DEFAULT_DATE_FORMATTER;
        } catch (IllegalArgumentException e) {
            return DEFAULT_DATE_FORMATTER;
        }
    }

    private void processOutputDirectory() throws IOException {
        assert getOutputDirectory() != null : "Expected outputDirectory to be set";
        // The consumer cannot throw checked exceptions. A file that fails is logged and skipped,
        // and the remaining files are still watermarked.
        processOutputDirectoryFiles(path -> {
            try {
                addWatermarkToFile(path);
            } catch (IOException e) {
                getLog().error("Cannot add watermark to file: " + path, e);
            }
        });
    }
}
