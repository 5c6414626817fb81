/*
 * Records report() expectations on an EasyMock Reporter mock: each toReport variant calls report
 * on the mock with an argument matcher and returns this, so expectations can be chained.
 */
package org.elnonix.c4plantuml.commons.mock;

import java.util.List;

import org.easymock.EasyMock;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.MockType;

public class ReporterMockHelper extends AbstractMockHelper<Reporter> {
	
	public static ReporterMockHelper setUpDefaultMock(Reporter mock) {
		return new ReporterMockHelper(mock, MockType.DEFAULT);
	}
	
	public static ReporterMockHelper setUpNiceMock(Reporter mock) {
		return new ReporterMockHelper(mock, MockType.NICE);
	}
	
	public static ReporterMockHelper setUpStrictMock(Reporter mock) {
		return new ReporterMockHelper(mock, MockType.STRICT);
	}
	
	private ReporterMockHelper(Reporter mock, MockType mockType) {
		super(mock, mockType);
	}
	
	/**
	 * Expects one report call whose message may be any string.
	 */
	public ReporterMockHelper toReport() {
		getMock().report(EasyMock.anyString());
		EasyMock.expectLastCall();
		return this;
	}
	
	/**
	 * Adds one exact-match expectation per list entry, in list order; an empty list adds none, and
	 * a duplicate entry adds a repeated expectation.
	 */
	public ReporterMockHelper toReport(List<String> messages) {
		messages.forEach(message -> {
			getMock().report(EasyMock.eq(message));
			EasyMock.expectLastCall();
		});
		return this;
	}
	
	public ReporterMockHelper toReport(String message) {
		getMock().report(EasyMock.eq(message));
		EasyMock.expectLastCall();
		return this;
	}

}
