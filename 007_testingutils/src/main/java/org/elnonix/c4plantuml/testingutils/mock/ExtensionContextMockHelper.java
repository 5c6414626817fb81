/*
 * Wraps a JUnit Jupiter ExtensionContext mock so tests can record the class it reports. The static
 * factories choose which MockType the base class receives along with the mock.
 */
package org.elnonix.c4plantuml.testingutils.mock;

import static org.easymock.EasyMock.expect;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.MockType;

public class ExtensionContextMockHelper extends AbstractMockHelper<ExtensionContext>
{
    public static ExtensionContextMockHelper setUpDefaultMock(ExtensionContext mock)
    {
        return new ExtensionContextMockHelper(mock, MockType.DEFAULT);
    }

    public static ExtensionContextMockHelper setUpNiceMock(ExtensionContext mock)
    {
        return new ExtensionContextMockHelper(mock, MockType.NICE);
    }

    public static ExtensionContextMockHelper setUpStrictMock(ExtensionContext mock)
    {
        return new ExtensionContextMockHelper(mock, MockType.STRICT);
    }

    private ExtensionContextMockHelper(ExtensionContext mock, MockType mockType)
    {
        super(mock, mockType);
    }

    /**
     * Records getRequiredTestClass with anyTimes, so the mock reports the given class on every
     * call and verification passes even if it is never asked. The raw Class type lets any class be
     * supplied without generic constraints.
     */
    public ExtensionContextMockHelper toReturnRequiredTestclass(Class requiredTestClass)
    {
        expect(getMock().getRequiredTestClass()).andReturn(requiredTestClass).anyTimes();
        return this;
    }
}
