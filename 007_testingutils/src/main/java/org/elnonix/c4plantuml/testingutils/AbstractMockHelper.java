/*
 * Wraps one EasyMock mock for subclasses: the constructor resets it to the given MockType's
 * behaviour, setUpDone switches it to replay once expectations are recorded, and verify checks
 * them afterwards.
 */
package org.elnonix.c4plantuml.testingutils;

import org.easymock.EasyMock;

public abstract class AbstractMockHelper<M> {

	public final static void verify(Object... mocks) {
		if (null != mocks) {
			EasyMock.verify(mocks);
		}
	}

	private final M mock;

	protected AbstractMockHelper(M mock, MockType mockType) {
		super();
		this.mock = mock;
		mockType.resetMock(mock);
	}

	public final void setUpDone() {
		EasyMock.replay(mock);
	}

	public final AbstractMockHelper<M> toDoNothing() {
		return this;
	}

	public final void verify() {
		verify(getMock());
	}

	protected final M getMock() {
		return mock;
	}
}
