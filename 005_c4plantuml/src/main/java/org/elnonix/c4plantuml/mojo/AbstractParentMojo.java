package org.elnonix.c4plantuml.mojo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

/**
 * The parent class for <i>concrete</i> Mojos. This abstract class holds feature common to all such Mojos and provide
 * convenience and utilities methods.
 *
 */
public abstract class AbstractParentMojo extends AbstractMojo {

    /**
     * The default extension for the PlantUML C4 diagram source files. It's like {@code .puml}.
     */
    public static final String DEFAULT_SOURCE_FILE_EXTENSION = ".puml";

    // A dot followed by at least one alphanumeric character.
    private static final Pattern SOURCE_FILE_EXTENSION_PATTERN = Pattern.compile("^\\.[a-zA-Z0-9]+$");

    /**
     * Null until execute() has run setCurrentCharset; subclasses read it through getCurrentCharset
     * only from doExecute.
     */
    private Charset currentCharset;

    /**
     * Null until execute() has run setOutputDirectory, which also guarantees the path existed at
     * that moment.
     */
    private String outputDirectory;

    /**
     * The project currently being build.
     */
    @Parameter(property = "project", defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    /**
     * The extension value for the C4 source files. All the files in the output directory ending with this
     * extension will be used, strictly using a case-insensitive comparison.
     * <p>
     * Maven property to set it: {@code sourceFileExtension}
     *
     * @see #DEFAULT_SOURCE_FILE_EXTENSION
     */
    @Parameter(property = "sourceFileExtension", defaultValue = DEFAULT_SOURCE_FILE_EXTENSION,
               alias = "sourceFileExtension")
    private String sourceFileExtension;

    /**
     * Checks the file system, so a path that is a directory or no longer exists is skipped rather
     * than handed to the processor.
     */
    private static boolean isFile(final Path path) {
        return path.toFile().isFile();
    }

    /**
     * Concrete Mojos should extend this class and implement the logic specific to its job inside {@link #doExecute()}.
     * <p>
     * This method validates the source file extension, sets the charset and the output directory, then calls
     * {@link #doExecute()}.
     * <p>
     * This method cannot be overriden as it defines the common execution flow.
     *
     * @throws MojoExecutionException
     *   If an unexpected problem occurs. Throwing this exception causes a "BUILD ERROR" message
     *   to be displayed
     * @throws MojoFailureException
     *   If an expected problem occurs. Throwing this exception causes a "BUILD FAILURE" message
     *   to be displayed
     */
    @Override
    public final void execute() throws MojoExecutionException, MojoFailureException {
        // The extension must be validated before doExecute, because isPumlSource relies on it
        // matching the pattern.
        validateSourceFileExtension();
        // The charset and output directory are resolved here so their getters are non-null for the
        // whole of doExecute.
        setCurrentCharset();
        setOutputDirectory();
        doExecute();
    }

    /**
     * This method must be implemented in concrete Mojos. The {@link #execute()} method will call it to allow for the
     * specific job to happen.
     *
     * @throws MojoExecutionException
     *   Remonted from {@link #execute()}
     * @throws MojoFailureException
     *   Remonted from {@link #execute()}
     */
    protected abstract void doExecute() throws MojoExecutionException, MojoFailureException;

    /**
     * The charset to be used.
     *
     * @return The charset which has been determined based on the current project
     *
     * @see #setCurrentCharset() For more info on the expected Maven property
     */
    protected Charset getCurrentCharset() {
        return currentCharset;
    }

    /**
     * The absolute path of the folder containing the compiled Java classes.
     *
     * @return The absolute path of the folder containing the compiled Java classes
     *
     * @see #setOutputDirectory() For more info on the default value
     */
    protected String getOutputDirectory() {
        return outputDirectory;
    }

    /**
     * The current maven project.
     *
     * @return The current maven project
     */
    protected MavenProject getProject() {
        return project;
    }

    /**
     * The extension of the source files.
     *
     * @return The extension of the source files
     *
     * @see #validateSourceFileExtension()
     */
    protected String getSourceFileExtension() {
        return sourceFileExtension;
    }

    /**
     * Walks through each file and folder of the current output directory. For each file found, it checks if its
     * extension matches
     * the one provided using {@code sourceFileExtension}. If it is the case then executes the given consumer given.
     * <p>
     * For now, files are processed sequentially.
     *
     * @param pumlFileProcessor
     *   A consumer that will be executed for each file ending with {@code sourceFileExtension} found
     *
     * @throws IOException
     *   Remonted from {@link Files#walk(Path, java.nio.file.FileVisitOption...)}
     *
     * @see #getOutputDirectory()
     */
    protected void processOutputDirectoryFiles(final Consumer<Path> pumlFileProcessor) throws IOException {
        // Files.walk is lazy and holds open directory handles, so the stream must be closed;
        // try-with-resources does that even when the processor throws. The walk includes the root
        // and every subfolder, at any depth.
        try (Stream<Path> filesPaths = Files.walk(Paths.get(getOutputDirectory()))) {
            // Files are handed to the consumer one at a time, in walk order. Nothing is collected
            // here, so the consumer decides what to keep.
            filesPaths
                    .filter(AbstractParentMojo::isFile)
                    .filter(this::isPumlSource)
                    .forEach(pumlFileProcessor::accept);
        }
    }

    /**
     * Defines if a valid value has been used for the {@code sourceFileExtension} Maven property, and reverts to
     * {@link #DEFAULT_SOURCE_FILE_EXTENSION} otherwise.
     */
    protected void validateSourceFileExtension() {
        assert sourceFileExtension != null : "Expecting sourceFileExtension to be set";
        // Accepts a dot followed by letters or digits only. For example ".puml" and ".iuml2" pass,
        // while "puml", ".p.uml" and ".pu-ml" fall back to the default.
        if (!SOURCE_FILE_EXTENSION_PATTERN.matcher(sourceFileExtension).matches()) {
            String errMsg = String.format(
                    "Bad format for sourceFileExtension: %s. Reverting to default value instead: %s",
                    sourceFileExtension,
                    DEFAULT_SOURCE_FILE_EXTENSION
            );
            getLog().warn(errMsg);
            // The field is overwritten so that every later reader sees the corrected value, not
            // only this method.
            sourceFileExtension = DEFAULT_SOURCE_FILE_EXTENSION;
        }

    }

    private boolean isPumlSource(final Path path) {
        assert sourceFileExtension != null : "Expecting sourceFileExtension to be set";
        // Both sides are lower-cased, so "Diagram.PUML" matches ".puml". The test is on the whole
        // path string, so only the final extension counts.
        return path.toString().toLowerCase().endsWith(sourceFileExtension.toLowerCase());
    }

    private void setCurrentCharset() throws MojoExecutionException {
        try {
            // Falls back to UTF-8 when the project does not declare project.build.sourceEncoding.
            String sourceEncoding = project.getProperties().getProperty(
                    "project.build.sourceEncoding",
                    StandardCharsets.UTF_8.toString()
            );
            currentCharset = Charset.forName(sourceEncoding);
        } catch (final IllegalArgumentException e) {
            throw new MojoExecutionException("Cannot get character encoding for source files", e);
        }
    }

    private void setOutputDirectory() throws MojoExecutionException {
        // This is the build output folder, the compiled classes folder, not the source folder. The
        // diagrams are therefore read after they have been copied there.
        outputDirectory = getProject().getBuild().getOutputDirectory();
        // Only existence is checked. A path that is a file rather than a folder passes here and
        // fails later in Files.walk.
        if (!new File(outputDirectory).exists()) {
            String errMsg = "Cannot process source directory \"" + outputDirectory + "\" as it does not exist";
            throw new MojoExecutionException(errMsg);
        }
    }
}
