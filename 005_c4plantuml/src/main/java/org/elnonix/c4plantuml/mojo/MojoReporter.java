package org.elnonix.c4plantuml.mojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.elnonix.c4plantuml.commons.Reporter;

/**
 * A reporter that collects the reported messages so that Mojos can output them later.
 *
 * @see org.apache.maven.plugin.logging.Log
 */
public class MojoReporter implements Reporter {

    private final List<String> reports;

    /**
     * Creates a new {@link MojoReporter} instance.
     */
    public MojoReporter() {
        // Wrapped as synchronized so that report can be called from several threads at once.
        reports = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public boolean containsReports() {
        return !reports.isEmpty();
    }

    /**
     * All the messages that were reported so far.
     *
     * @return All the messages that were reported so far
     */
    public List<String> getReports() {
        // Returns the live list, not a copy, so later reports show up in it and callers can modify
        // it.
        return reports;
    }

    /**
     * Stores the given message among the reports.
     *
     * @param message
     *   The message to report
     */
    @Override
    public void report(final String message) {
        reports.add(message);
    }
}
