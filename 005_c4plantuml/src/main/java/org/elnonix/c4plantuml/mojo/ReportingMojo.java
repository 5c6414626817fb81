package org.elnonix.c4plantuml.mojo;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.elnonix.c4plantuml.graphml.C4Graph;

/**
 * This Mojo transforms the diagrams written with <a href="https://plantuml.com/">PlantUML</a> into a XML file formatted
 * following the <a href="http://graphml.graphdrawing.org/">GraphML Format</a>.
 *
 * @see C4Graph
 */
@Mojo(name = "report", defaultPhase = LifecyclePhase.PROCESS_CLASSES)
public class ReportingMojo extends AbstractParentMojo {

    /**
     * The default value for {@link #failOnParseErrors}.
     *
     * @see C4Graph#C4Graph(java.nio.charset.Charset, boolean, boolean)
     */
    public static final String FAIL_ON_PARSE_ERRORS_DEFAULT_VALUE = "false";

    /**
     * The default value for {@link #formatOutput}.
     *
     * @see C4Graph#C4Graph(java.nio.charset.Charset, boolean, boolean)
     */
    public static final String FORMAT_OUTPUT_DEFAULT_VALUE = "true";

    /**
     * The default value for {@link #outputFilename}
     *
     * @see #validateOutputFilename()
     */
    public static final String OUTPUT_FILENAME_DEFAULT_VALUE = "c4graph.graphml";

    /**
     * Whether the report building will fail whenever a parsing error is encounterd.
     * <p>
     * Maven property to set it: {@code failOnParseErrors}
     */
    @Parameter(
               property = "failOnParseErrors",
               defaultValue = FAIL_ON_PARSE_ERRORS_DEFAULT_VALUE,
               alias = "failOnParseErrors")
    private boolean failOnParseErrors;

    /**
     * Whether the generated GraphML output should be formatted or not.
     * <p>
     * Maven property to set it: {@code formatOutput}.
     */
    @Parameter(
               property = "formatOutput",
               defaultValue = FORMAT_OUTPUT_DEFAULT_VALUE,
               alias = "formatOutput")
    private boolean formatOutput;

    /**
     * Where the report file will be output.
     * <p>
     * Maven property to set it: {@code outputFilename}.
     */
    @Parameter(
               property = "outputFilename",
               defaultValue = OUTPUT_FILENAME_DEFAULT_VALUE,
               alias = "outputFilename")
    private String outputFilename;

    /**
     * Default constructor.
     */
    public ReportingMojo() {
        // Used for the Javadoc above
    }

    @Override
    protected void doExecute() throws MojoExecutionException, MojoFailureException {
        // The filename must be resolved first, because writeReportFile opens outputFilename as-is.
        validateOutputFilename();
        generateReportFile();
    }

    private void generateReportFile() throws MojoFailureException {
        try {
            // The charset is the one from project.build.sourceEncoding. It is used both to read
            // the sources and to encode the written report.
            C4Graph c4Graph = new C4Graph(getCurrentCharset(), formatOutput, failOnParseErrors);
            List<Path> c4Files = new ArrayList<>();
            processOutputDirectoryFiles(c4Files::add);
            // An empty output directory is treated as a failure rather than producing an empty
            // GraphML file.
            if (c4Files.isEmpty()) {
                throw new MojoFailureException("No data found to report");
            }
            Optional<String> content = c4Graph
                    .addAndProcessC4Files(c4Files)
                    .export();
            if (!content.isPresent()) {
                throw new MojoFailureException("Unable to export to GraphML format");
            }
            writeReportFile(content.get());
        } catch (Throwable e) {
            String errMsg = String.format(
                    "Cannot process output directory: \"%s\" for reporting because of the following: %s",
                    getOutputDirectory(),
                    e.getMessage()
            );
            throw new MojoFailureException(errMsg, e);
        }
    }

    private void validateOutputFilename() {
        assert outputFilename != null : "Expected outputFilename to be set";
        File outputFile = new File(outputFilename);
        if (!outputFile.isAbsolute()) {
            // A relative name is placed inside the output directory. For example "c4graph.graphml"
            // becomes "<outputDirectory>/c4graph.graphml", not a path relative to the working
            // directory.
            outputFilename = getOutputDirectory() + "/" + outputFilename;
            getLog().info(
                    "The given report filename is not absolute. \"" + outputFilename + "\" will be used instead.");
        }
    }

    private void writeReportFile(final String content) throws IOException {
        try (
             FileOutputStream fos = new FileOutputStream(outputFilename);
             DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(fos))) {
            dos.write(content.getBytes(getCurrentCharset()));
        }
    }
}
