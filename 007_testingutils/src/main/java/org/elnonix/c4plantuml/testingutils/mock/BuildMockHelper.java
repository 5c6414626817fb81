/*
 * Records, through a fluent builder, what a Maven Build mock's getters should return during a
 * test. The static factories each pass a different MockType to the base class along with the mock.
 */
package org.elnonix.c4plantuml.testingutils.mock;

import static org.easymock.EasyMock.expect;

import org.apache.maven.model.Build;
import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.MockType;

public class BuildMockHelper extends AbstractMockHelper<Build>
{
    public static BuildMockHelper setUpDefaultMock(Build mock)
    {
        return new BuildMockHelper(mock, MockType.DEFAULT);
    }

    public static BuildMockHelper setUpNiceMock(Build mock)
    {
        return new BuildMockHelper(mock, MockType.NICE);
    }

    public static BuildMockHelper setUpStrictMock(Build mock)
    {
        return new BuildMockHelper(mock, MockType.STRICT);
    }

    private BuildMockHelper(Build mock, MockType mockType)
    {
        super(mock, mockType);
    }

    /**
     * Uses anyTimes, so the code under test may read the output directory zero or more times
     * without failing verification. The given value, null included, is what every call receives.
     */
    public BuildMockHelper toReturnOutputDirectory(String outputDirectory)
    {
        expect(getMock().getOutputDirectory()).andReturn(outputDirectory).anyTimes();
        return this;
    }
}
