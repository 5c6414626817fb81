package org.elnonix.c4plantuml.graphml.validation;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.graphml.Build;
import org.w3c.dom.ls.LSInput;

/**
 * Custom implementation of LSInput interface.
 */
public class CustomLSInput implements LSInput {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomLSInput.class);
    private static final int ONE_KBYTE = 1024;
    private String baseURI;
    private String publicId;
    private String resourceDataAsString;
    private String systemId;

    /**
     * Each lambda captures one argument and returns the next step, so values are given in a fixed
     * order: base URI, public id, resource filename, system id. The instance, and the reading of
     * its resource, only happens on the final no-argument call.
     */
    public static WithBaseURI<WithPublicId<WithResourceFilename<WithSystemId<Build<CustomLSInput>>>>> newBuilder() {
        return baseURI -> publicId -> resourceFilename -> systemId -> () -> new CustomLSInput(baseURI, publicId, resourceFilename, systemId);
    }

    /**
     * Unsupported accessors only log a warning and never throw, so a caller that uses them keeps
     * running.
     */
    private static final void printUnsupportedOperation(String methodName) {
        LOGGER.warn("Unsupported operation {}. The call will be ignored.", methodName);
    }

    /**
     * Reads the whole content of the given stream as a UTF-8 string.
     *
     * @param resourceStream The input stream of a resource.
     * @return The content of the given resource as string, and an empty string if there is an error while accessing
     *         the resource.
     */
    private static String readResourceContentAsString(
            final InputStream resourceStream) {
        // Copies the stream in 1 KB chunks until read returns -1. For example, a 2500-byte
        // resource takes reads of 1024, 1024 and 452 bytes. Only the buffer is closed here; the
        // caller owns and closes the input stream.
        try (final ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            final byte[] buffer = new byte[ONE_KBYTE];
            int length = 0;
            while ((length = resourceStream.read(buffer)) != -1) {
                baos.write(buffer, 0, length);
            }
            return baos.toString(StandardCharsets.UTF_8.name());
        } catch (final UnsupportedEncodingException e) {
            LOGGER.error("Unsupported encoding exception should not occur here with encoding 'UTF_8'!");
        } catch (final IOException e) {
            LOGGER.error("Could not retrieve the LSInput because of the following: {}", e.getMessage(), e);
        }
        // Every failure ends here, so callers get an empty string rather than null.
        return "";
    }

    /**
     * Creates a new CustomLSInput instance for the given resource filename
     * and loads the resource content as string in memory.
     *
     * @param baseURI Base URI of the input resource.
     * @param publicId Public identifier of an external entity being parsed.
     * @param resourceFilename Name of the file to read as string.
     * @param systemId System identifier of the input resource.
     */
    private CustomLSInput(final String baseURI, final String publicId,
                          final String resourceFilename, final String systemId) {
        this.baseURI = baseURI;
        this.publicId = publicId;
        this.systemId = systemId;
        // The content is loaded eagerly, so the resource is read once per instance and its stream
        // is closed before the constructor returns.
        this.resourceDataAsString = readResourceContentAsString(resourceFilename);
    }

    /**
     * Reads the whole content of a resource via its filename and returns it as string.
     *
     * @param resourceFilename Name of the file representing the resource to read
     *
     * @return The content of the given resource as string, and an empty string if there is an error while accessing
     *         the resource.
     */
    private static String readResourceContentAsString(
            final String resourceFilename) {
        // The name is resolved relative to this class's package unless it starts with '/', in
        // which case it is taken from the classpath root.
        try (final InputStream is = CustomLSInput.class
                .getResourceAsStream(resourceFilename);) {
            return is == null ? "" : readResourceContentAsString(is);
        } catch (final IOException e) {
            LOGGER.error("Could not retrieve the LSInput because of the following: {}", e.getMessage(), e);
        }
        return "";
    }

    @Override
    public String getBaseURI() {
        return this.baseURI;
    }

    @Override
    public InputStream getByteStream() {
        // Each call builds a fresh stream over the stored text, so the content can be read any
        // number of times.
        return new ByteArrayInputStream(this.resourceDataAsString.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * @return false
     * @note Not implemented as it is not needed.
     */
    @Override
    public boolean getCertifiedText() {
        printUnsupportedOperation("getCertifiedText");
        return false;
    }

    @Override
    public Reader getCharacterStream() {
        try (final InputStream bais = new ByteArrayInputStream(this.resourceDataAsString.getBytes(StandardCharsets.UTF_8))) {
            return new InputStreamReader(bais, StandardCharsets.UTF_8);
        } catch (final IOException e) {
            LOGGER.error("Could not return character stream for {} "
                    + "because of the following: {}",
                    this.publicId, e.getMessage(), e);
            return null;
        }
    }

    /**
     * @return Constant UTF-8 encoding of the resource.
     */
    @Override
    public String getEncoding() {
        // Always reports UTF-8, because setEncoding is ignored.
        return StandardCharsets.UTF_8.name();
    }

    @Override
    public String getPublicId() {
        return this.publicId;
    }

    @Override
    public String getStringData() {
        // The stored text only changes through setByteStream, since setStringData is ignored.
        return this.resourceDataAsString;
    }

    @Override
    public String getSystemId() {
        return this.systemId;
    }

    @Override
    public void setBaseURI(final String baseURI) {
        this.baseURI = baseURI;
    }

    /**
     * Sets the byte stream for this input source. The input stream will be used instead any other means to get
     * an input stream like an URI.
     * <br>
     * This setter method internally doesn't set the stream but just its string representation for simplicity and
     * resource saving as we don't use the LSInput as stream.
     *
     * @param byteStream An input stream.
     */
    @Override
    public void setByteStream(final InputStream byteStream) {
        // The try block closes the caller's stream once it has been read. If reading fails, the
        // stored text becomes an empty string and the previous content is lost.
        try (final BufferedInputStream bis = new BufferedInputStream(byteStream)) {
            this.resourceDataAsString = readResourceContentAsString(bis);
        } catch (IOException e) {
            LOGGER.error("Could not set byte stream because of the following: {}", e.getMessage(), e);
        }
    }

    /**
     * @param certifiedText Not implemented as it is not needed.
     */
    @Override
    public void setCertifiedText(final boolean certifiedText) {
        printUnsupportedOperation("setCertifiedText");
    }

    @Override
    public void setCharacterStream(final Reader characterStream) {
        printUnsupportedOperation("setCharacterStream");
    }

    /**
     * @param encoding Not implemented as there is no need to set any other encoding.
     *               We always use encoding 'UTF-8' for our resources.
     */
    @Override
    public void setEncoding(final String encoding) {
        printUnsupportedOperation("setEncoding");
    }

    @Override
    public void setPublicId(final String publicId) {
        this.publicId = publicId;
    }

    /**
     * @param stringData Not implemented as it is not needed.
     */
    @Override
    public void setStringData(final String stringData) {
        printUnsupportedOperation("setStringData");
    }

    @Override
    public void setSystemId(final String systemId) {
        this.systemId = systemId;
    }

}
