/*
 * Keeps every reported message in memory, in arrival order, so a test can read them back or reset
 * the list between cases.
 */
package org.elnonix.c4plantuml.commons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestBedReporter implements Reporter {
	
	private final List<String> reportedMessages = new ArrayList<>();
	
	public void clear() {
		reportedMessages.clear();
	}
	
	public List<String> getReportedMessages() {
		return Collections.unmodifiableList(reportedMessages);
	}

	@Override
	public void report(String message) {
		reportedMessages.add(message);
	}

}
