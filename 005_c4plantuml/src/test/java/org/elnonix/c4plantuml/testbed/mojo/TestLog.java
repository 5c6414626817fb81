package org.elnonix.c4plantuml.testbed.mojo;

import org.apache.maven.plugin.logging.SystemStreamLog;

/**
 * The log of mojos run outside Maven: it writes to the standard streams.
 */
public class TestLog extends SystemStreamLog {

    public static final TestLog INSTANCE = new TestLog();

    private TestLog() {
    }
}
