/*
 * Wraps an EasyMock mock of NoOrphanAliasInRelationshipsListener and records expectations on it in
 * a fluent style. The private constructor leaves the three static factories as the only way in;
 * each passes a different MockType to AbstractMockHelper. Each recording method calls the mock,
 * marks that call as expected and returns the helper for chaining, so it must be used before the
 * mock is replayed.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.builtin.mock;

import org.easymock.EasyMock;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInRelationshipsListener;
import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.MockType;

public class NoOrphanAliasInRelationshipsListenerMockHelper
    extends AbstractMockHelper<NoOrphanAliasInRelationshipsListener> {
  // FACTORY METHODS --------------------------------------------------------------------------------------------------

  public static NoOrphanAliasInRelationshipsListenerMockHelper setUpDefaultMock(
      NoOrphanAliasInRelationshipsListener mock) {
    return new NoOrphanAliasInRelationshipsListenerMockHelper(mock, MockType.DEFAULT);
  }

  public static NoOrphanAliasInRelationshipsListenerMockHelper setUpNiceMock(
      NoOrphanAliasInRelationshipsListener mock) {
    return new NoOrphanAliasInRelationshipsListenerMockHelper(mock, MockType.NICE);
  }

  public static NoOrphanAliasInRelationshipsListenerMockHelper setUpStrictMock(
      NoOrphanAliasInRelationshipsListener mock) {
    return new NoOrphanAliasInRelationshipsListenerMockHelper(mock, MockType.STRICT);
  }

  private NoOrphanAliasInRelationshipsListenerMockHelper(NoOrphanAliasInRelationshipsListener mock,
      MockType mockType) {
    super(mock, mockType);
  }

  // API METHODS ------------------------------------------------------------------------------------------------------

  public NoOrphanAliasInRelationshipsListenerMockHelper toCheckThatNoAliasIsOrphanThenClearCollected() {
    // Calling the void method while the mock is still recording registers the call instead of
    // running it.
    getMock()
        .checkThatNoAliasIsOrphanThenClearCollected();
    // With no count set, EasyMock expects the recorded call exactly once.
    EasyMock.expectLastCall();
    return this;
  }
}
