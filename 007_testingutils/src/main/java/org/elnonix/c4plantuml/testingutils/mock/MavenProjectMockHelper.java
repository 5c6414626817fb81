/*
 * Records EasyMock expectations on a MavenProject mock, one getter per method, each answering with
 * the given value any number of times. The static factories choose default, nice or strict
 * behaviour and hand it with the mock to the base class, whose getMock supplies the mock the
 * expectations are recorded on. Each method returns this so stubs can be chained, and they belong
 * before the mock is replayed.
 */
package org.elnonix.c4plantuml.testingutils.mock;

import java.util.Properties;

import org.apache.maven.model.Build;
import org.apache.maven.project.MavenProject;
import org.easymock.EasyMock;
import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.MockType;

public class MavenProjectMockHelper extends AbstractMockHelper<MavenProject> {
	public static MavenProjectMockHelper setUpDefaultMock(final MavenProject mock) {
		return new MavenProjectMockHelper(mock, MockType.DEFAULT);
	}
	public static MavenProjectMockHelper setUpNiceMock(final MavenProject mock) {
		return new MavenProjectMockHelper(mock, MockType.NICE);
	}
	public static MavenProjectMockHelper setUpStrictMock(final MavenProject mock) {
		return new MavenProjectMockHelper(mock, MockType.STRICT);
	}
	
	/**
	 * Private, so instances come only from the three static factories, which fix the mock type.
	 */
	private MavenProjectMockHelper(final MavenProject mock, final MockType mockType) {
		super(mock, mockType);
	}

    public MavenProjectMockHelper toReturnArtifactId(final String artifactId) {
    	EasyMock.expect(getMock().getArtifactId()).andReturn(artifactId).anyTimes();

    	return this;
    }

	public MavenProjectMockHelper toReturnBuild(final Build build) {
		EasyMock.expect(getMock().getBuild()).andReturn(build).anyTimes();

		return this;
	}
	
    public MavenProjectMockHelper toReturnEmptyProperties() {
    	EasyMock.expect(getMock().getProperties()).andReturn(new Properties()).anyTimes();

    	return this;
    }
    
    public MavenProjectMockHelper toReturnGroupId(final String groupId) {
    	EasyMock.expect(getMock().getGroupId()).andReturn(groupId).anyTimes();

    	return this;
    }
    
    public MavenProjectMockHelper toReturnProperties(final Properties props) {
    	EasyMock.expect(getMock().getProperties()).andReturn(props).anyTimes();

    	return this;
    }
    
    /**
     * The Properties holds just this one entry; a second call builds a new, separate Properties
     * instead of adding to the first. Properties is a Hashtable, so a null name or value throws
     * NullPointerException.
     */
    public MavenProjectMockHelper toReturnProperty(final String name, final Object value) {
    	final Properties props = new Properties();
    	props.put(name, value);
    	
    	EasyMock.expect(getMock().getProperties()).andReturn(props).anyTimes();

    	return this;
    }
    
    public MavenProjectMockHelper toReturnVersion(final String version) {
    	EasyMock.expect(getMock().getVersion()).andReturn(version).anyTimes();

    	return this;
    }
}
