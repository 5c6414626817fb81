/*
 * Maps each mock flavour to the matching EasyMock factory and reset call: DEFAULT, NICE and STRICT
 * each override create and reset, while the public createMock and resetMock just delegate to them.
 * InjectMocksExtension creates mocks through createMock; AbstractMockHelper's constructor resets
 * through resetMock.
 */
package org.elnonix.c4plantuml.testingutils;

import org.easymock.EasyMock;

public enum MockType {
	DEFAULT {
		@Override
		protected <M> M create(Class<M> clazz) {
			return EasyMock.createMock(clazz);
		}

		@Override
		protected void reset(Object mock) {
			EasyMock.resetToDefault(mock);
		}
	},
	NICE {
		@Override
		protected <M> M create(Class<M> clazz) {
			return EasyMock.createNiceMock(clazz);
		}

		@Override
		protected void reset(Object mock) {
			EasyMock.resetToNice(mock);
		}
	},

	STRICT {
		@Override
		protected <M> M create(Class<M> clazz) {
			return EasyMock.createStrictMock(clazz);
		}

		@Override
		protected void reset(Object mock) {
			EasyMock.resetToStrict(mock);
		}
	};

	public <M> M createMock(Class<M> clazz) {
		return create(clazz);
	}

	public void resetMock(Object mock) {
		reset(mock);
	}

	protected abstract <M> M create(Class<M> clazz);

	protected abstract void reset(Object mock);

}
