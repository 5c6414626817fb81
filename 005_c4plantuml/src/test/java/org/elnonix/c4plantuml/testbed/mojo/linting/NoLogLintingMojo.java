package org.elnonix.c4plantuml.testbed.mojo.linting;

import org.apache.maven.plugin.logging.Log;
import org.elnonix.c4plantuml.mojo.linting.LintingMojo;
import org.elnonix.c4plantuml.testbed.mojo.TestLog;

/**
 * A linting mojo class to enable sub-class without Maven logger.
 */
public class NoLogLintingMojo extends LintingMojo
{

    /**
     * Always returns the shared TestLog.INSTANCE, so the mojo can log without a Maven-injected
     * logger.
     */
    @Override
    public Log getLog()
    {
        return TestLog.INSTANCE;
    }
}
