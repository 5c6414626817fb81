/*
 * Gives tests a fluent way to record EasyMock expectations on a W3C DOM Document mock. Each method
 * calls the matching Document method on getMock() inside expect(...), or follows a void call with
 * expectLastCall(), and wraps every argument in eq so that only equal arguments match. Methods
 * whose inputs are all known up front return this for chaining. Methods that need several values
 * instead return nested single-argument lambdas, which record nothing until the last value is
 * supplied and then return this. Some expectations use andStubReturn, which allows any number of
 * calls, and others use andReturn, which expects one call.
 */
package org.elnonix.c4plantuml.testingutils.mock;

import static org.easymock.EasyMock.eq;
import static org.easymock.EasyMock.expect;
import static org.easymock.EasyMock.expectLastCall;

import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.AndReturn;
import org.elnonix.c4plantuml.testingutils.GivenData;
import org.elnonix.c4plantuml.testingutils.GivenDeep;
import org.elnonix.c4plantuml.testingutils.GivenFeature;
import org.elnonix.c4plantuml.testingutils.GivenHandler;
import org.elnonix.c4plantuml.testingutils.GivenKey;
import org.elnonix.c4plantuml.testingutils.GivenLocalName;
import org.elnonix.c4plantuml.testingutils.GivenNamespaceURI;
import org.elnonix.c4plantuml.testingutils.GivenNode;
import org.elnonix.c4plantuml.testingutils.GivenQualifiedName;
import org.elnonix.c4plantuml.testingutils.GivenRefNode;
import org.elnonix.c4plantuml.testingutils.GivenTarget;
import org.elnonix.c4plantuml.testingutils.GivenVersion;
import org.elnonix.c4plantuml.testingutils.MockType;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;

/**
 * Every recording method must run while the mock is still recording, before the test switches it
 * to replay. Otherwise the calls on getMock() are not expectations but real invocations.
 */
public class DocumentMockHelper extends AbstractMockHelper<Document>
{
    /**
     * The three factories differ only in the MockType handed to the base class, and the private
     * constructor makes them the only way in.
     */
    public static DocumentMockHelper setUpDefaultMock(Document mock)
    {
        return new DocumentMockHelper(mock, MockType.DEFAULT);
    }

    public static DocumentMockHelper setUpNiceMock(Document mock)
    {
        return new DocumentMockHelper(mock, MockType.NICE);
    }

    public static DocumentMockHelper setUpStrictMock(Document mock)
    {
        return new DocumentMockHelper(mock, MockType.STRICT);
    }

    private DocumentMockHelper(Document mock, MockType mockType)
    {
        super(mock, mockType);
    }

    /**
     * Records exactly one isDefaultNamespace call with an equal namespace, answered with false. A
     * second matching call is not covered unless the method is called again, which queues another
     * expectation.
     */
    public DocumentMockHelper notToBeDefaultNamespaceGiven(String namespace)
    {
        expect(getMock().isDefaultNamespace(eq(namespace))).andReturn(false);

        return this;
    }

    /**
     * Same one-call pattern as the namespace check. The argument is matched with equals through
     * eq, not by identity, even though isSameNode is an identity question in DOM.
     */
    public DocumentMockHelper notToBeEqualNodeGiven(Node node)
    {
        expect(getMock().isEqualNode(eq(node))).andReturn(false);

        return this;
    }

    public DocumentMockHelper notToBeSameNodeGiven(Node node)
    {
        expect(getMock().isSameNode(eq(node))).andReturn(false);

        return this;
    }

    /**
     * The expectation exists only after both stages are applied. For example, applying "Core" and
     * then "3.0" records one isSupported("Core", "3.0") call returning false, while stopping after
     * the feature records nothing.
     */
    public GivenFeature<String, GivenVersion<String, DocumentMockHelper>> notToBeSupported()
    {
        return feature ->  version ->
        {
            expect(getMock().isSupported(eq(feature), eq(version))).andReturn(false);

            return this;
        };
    }

    /**
     * Stubs adoptNode to echo its argument: adopting node n yields n itself. Because it is a stub,
     * the test passes whether adoptNode is called never or many times.
     */
    public DocumentMockHelper toAdoptNode(Node node)
    {
        expect(getMock().adoptNode(eq(node))).andStubReturn(node);

        return this;
    }

    /**
     * Mirror of notToBeDefaultNamespaceGiven: one expected call, answered with true.
     */
    public DocumentMockHelper toBeDefaultNamespaceGiven(String namespace)
    {
        expect(getMock().isDefaultNamespace(eq(namespace))).andReturn(true);

        return this;
    }

    public DocumentMockHelper toBeEqualNodeGiven(Node node)
    {
        expect(getMock().isEqualNode(eq(node))).andReturn(true);

        return this;
    }

    public DocumentMockHelper toBeSameNodeGiven(Node node)
    {
        expect(getMock().isSameNode(eq(node))).andReturn(true);

        return this;
    }

    /**
     * Same two-stage chain as notToBeSupported, but the single recorded call answers true.
     */
    public GivenFeature<String, GivenVersion<String, DocumentMockHelper>> toBeSupported()
    {
        return feature ->  version ->
        {
            expect(getMock().isSupported(eq(feature), eq(version))).andReturn(true);

            return this;
        };
    }

    /**
     * The stub matches only on the deep flag, so cloneNode(true) and cloneNode(false) can be given
     * different results by calling this twice. The clone handed back is supplied in the lambda.
     */
    public AndReturn<Node, DocumentMockHelper> toCloneNodeGiven(boolean deep)
    {
        return node ->
        {
            expect(getMock().cloneNode(eq(deep))).andStubReturn(node);

            return this;
        };
    }

    /**
     * The supplied Short is the bitmask DOM defines for compareDocumentPosition, for example
     * DOCUMENT_POSITION_FOLLOWING. It is returned for every call comparing against an equal node.
     */
    public AndReturn<Short, DocumentMockHelper> toCompareDocumentPositionGiven(Node node)
    {
        return position ->
        {
            expect(getMock().compareDocumentPosition(eq(node))).andStubReturn(position);

            return this;
        };
    }

    public AndReturn<Attr, DocumentMockHelper> toCreateAttributeGiven(String name)
    {
        return attribute ->
        {
            expect(getMock().createAttribute(eq(name))).andStubReturn(attribute);

            return this;
        };
    }

    /**
     * Three stages: namespace URI, then qualified name, then the Attr to return. For example,
     * "urn:x", then "x:id", then attr stubs createAttributeNS("urn:x", "x:id") to return attr any
     * number of times.
     */
    public GivenNamespaceURI<String, GivenQualifiedName<String, AndReturn<Attr, DocumentMockHelper>>> toCreateAttributeNS()
    {
        return namespaceUri -> qualifiedName ->  attribute ->
        {
            expect(getMock().createAttributeNS(eq(namespaceUri), eq(qualifiedName))).andStubReturn(attribute);

            return this;
        };
    }

    public AndReturn<CDATASection, DocumentMockHelper> toCreateCDATASectionGiven(String data)
    {
        return cdata ->
        {
            expect(getMock().createCDATASection(eq(data))).andStubReturn(cdata);

            return this;
        };
    }

    public AndReturn<Comment, DocumentMockHelper> toCreateCommentGiven(String data)
    {
        return comment ->
        {
            expect(getMock().createComment(eq(data))).andStubReturn(comment);

            return this;
        };
    }

    /**
     * No argument needs matching here, so the fragment is stubbed directly and the helper returns
     * at once instead of returning a lambda.
     */
    public DocumentMockHelper toCreateDocumentFragment(DocumentFragment fragment)
    {
        expect(getMock().createDocumentFragment()).andStubReturn(fragment);

        return this;
    }

    public AndReturn<Element, DocumentMockHelper> toCreateElementGiven(String name)
    {
        return element ->
        {
            expect(getMock().createElement(eq(name))).andStubReturn(element);

            return this;
        };
    }

    public AndReturn<EntityReference, DocumentMockHelper> toCreateEntityReferenceGiven(String name)
    {
        return reference ->
        {
            expect(getMock().createEntityReference(eq(name))).andStubReturn(reference);

            return this;
        };
    }

    /**
     * The target is matched first and the data second, in the same order as
     * createProcessingInstruction's parameters. The third stage supplies the instruction returned.
     */
    public GivenTarget<String, GivenData<String, AndReturn<ProcessingInstruction, DocumentMockHelper>>> toCreateProcessingInstruction()
    {
        return target -> data -> instruction ->
        {
            expect(getMock().createProcessingInstruction(eq(target),eq(data))).andStubReturn(instruction);

            return this;
        };
    }

    /**
     * The parameter is the text passed to createTextNode. The stub returns the given Text for
     * every equal string.
     */
    public AndReturn<Text, DocumentMockHelper> toCreateTextNodeGiven(String name)
    {
        return node ->
        {
            expect(getMock().createTextNode(eq(name))).andStubReturn(node);

            return this;
        };
    }

    /**
     * From here through toGetImplementation, the no-argument getters are stubs. Each may be read
     * any number of times, zero included, and always yields the value given here, null included.
     */
    public DocumentMockHelper toGetAttributes(NamedNodeMap attributes)
    {
        expect(getMock().getAttributes()).andStubReturn(attributes);

        return this;
    }

    public DocumentMockHelper toGetBaseURI(String baseURI)
    {
        expect(getMock().getBaseURI()).andStubReturn(baseURI);

        return this;
    }

    public DocumentMockHelper toGetChildNodes(NodeList nodes)
    {
        expect(getMock().getChildNodes()).andStubReturn(nodes);

        return this;
    }

    public DocumentMockHelper toGetDoctype(DocumentType type)
    {
        expect(getMock().getDoctype()).andStubReturn(type);

        return this;
    }

    public DocumentMockHelper toGetDocumentElement(Element element)
    {
        expect(getMock().getDocumentElement()).andStubReturn(element);

        return this;
    }

    public DocumentMockHelper toGetDocumentURI(String uri)
    {
        expect(getMock().getDocumentURI()).andStubReturn(uri);

        return this;
    }

    public DocumentMockHelper toGetDomConfig(DOMConfiguration config)
    {
        expect(getMock().getDomConfig()).andStubReturn(config);

        return this;
    }

    /**
     * Elements are looked up by an equal id string. Recording several ids gives each its own
     * stubbed element.
     */
    public AndReturn<Element, DocumentMockHelper> toGetElementByIdGiven(String id)
    {
        return element  ->
        {
            expect(getMock().getElementById(eq(id))).andStubReturn(element);

            return this;
        };
    }

    public AndReturn<NodeList, DocumentMockHelper> toGetElementsByTagNameGiven(String tag)
    {
        return nodes ->
        {
            expect(getMock().getElementsByTagName(eq(tag))).andStubReturn(nodes);

            return this;
        };
    }

    /**
     * Unlike the single-argument tag lookup, this uses andReturn. One getElementsByTagNameNS call
     * with equal namespace and local name is expected, and a repeat needs another recording.
     */
    public GivenNamespaceURI<String, GivenLocalName<String, AndReturn<NodeList, DocumentMockHelper>>> toGetElementsByTagNameNS()
    {
        return namespaceUri -> localName ->  nodes ->
        {
            expect(getMock().getElementsByTagNameNS(eq(namespaceUri), eq(localName))).andReturn(nodes);

            return this;
        };
    }

    /**
     * The first two stages are the feature name and version matched with eq. The third is the
     * object the single expected getFeature call returns.
     */
    public GivenFeature<String, GivenVersion<String, AndReturn<Object, DocumentMockHelper>>> toGetFeature()
    {
        return featureName -> version -> feature ->
        {
            expect(getMock().getFeature(eq(featureName), eq(version))).andReturn(feature);

            return this;
        };
    }

    public DocumentMockHelper toGetFirstChild(Node child)
    {
        expect(getMock().getFirstChild()).andStubReturn(child);

        return this;
    }

    public DocumentMockHelper toGetImplementation(DOMImplementation impl)
    {
        expect(getMock().getImplementation()).andStubReturn(impl);

        return this;
    }

    /**
     * From here the getters switch to andReturn. Each records one expected call, so code that
     * reads the value twice needs the method called twice, with results handed out in recording
     * order.
     */
    public DocumentMockHelper toGetInputEncoding(String encoding)
    {
        expect(getMock().getInputEncoding()).andReturn(encoding);

        return this;
    }

    public DocumentMockHelper toGetLastChild(Node lastChild)
    {
        expect(getMock().getLastChild()).andReturn(lastChild);

        return this;
    }

    public DocumentMockHelper toGetLocalName(String localName)
    {
        expect(getMock().getLocalName()).andReturn(localName);

        return this;
    }

    public DocumentMockHelper toGetNamespaceURI(String namespaceURI)
    {
        expect(getMock().getNamespaceURI()).andReturn(namespaceURI);

        return this;
    }

    public DocumentMockHelper toGetNextSibling(Node sibling)
    {
        expect(getMock().getNextSibling()).andReturn(sibling);

        return this;
    }

    public DocumentMockHelper toGetNodeName(String name)
    {
        expect(getMock().getNodeName()).andReturn(name);

        return this;
    }

    public DocumentMockHelper toGetNodeValue(String value)
    {
        expect(getMock().getNodeValue()).andReturn(value);

        return this;
    }

    public DocumentMockHelper toGetOwnerDocument(Document ownerDocument)
    {
        expect(getMock().getOwnerDocument()).andReturn(ownerDocument);

        return this;
    }

    public DocumentMockHelper toGetParentNode(Node parentNode)
    {
        expect(getMock().getParentNode()).andReturn(parentNode);

        return this;
    }

    public DocumentMockHelper toGetPrefix(String prefix)
    {
        expect(getMock().getPrefix()).andReturn(prefix);

        return this;
    }

    public DocumentMockHelper toGetPreviousSibling(Node sibling)
    {
        expect(getMock().getPreviousSibling()).andReturn(sibling);

        return this;
    }

    /**
     * The boolean is autoboxed into the andReturn answer for the single expected call.
     */
    public DocumentMockHelper toGetStrictErrorChecking(boolean checking)
    {
        expect(getMock().getStrictErrorChecking()).andReturn(checking);

        return this;
    }

    public DocumentMockHelper toGetTextContent(String content)
    {
        expect(getMock().getTextContent()).andReturn(content);

        return this;
    }

    /**
     * One getUserData call with an equal key is expected. The returned object is whatever the
     * lambda receives, null included.
     */
    public AndReturn<Object, DocumentMockHelper> toGetUserDataGiven(String key)
    {
        return userData ->
        {
            expect(getMock().getUserData(eq(key))).andReturn(userData);

            return this;
        };
    }

    public DocumentMockHelper toGetXmlEncoding(String encoding)
    {
        expect(getMock().getXmlEncoding()).andReturn(encoding);

        return this;
    }

    public DocumentMockHelper toGetXmlStandalone(boolean isStandalone)
    {
        expect(getMock().getXmlStandalone()).andReturn(isStandalone);

        return this;
    }

    public DocumentMockHelper toGetXmlVersion(String version)
    {
        expect(getMock().getXmlVersion()).andReturn(version);

        return this;
    }

    /**
     * The flags are passed through unchanged, so the test decides whether the document reports
     * attributes or children, independent of any other stubs.
     */
    public DocumentMockHelper toHaveAttributes(boolean hasAttributes)
    {
        expect(getMock().hasAttributes()).andReturn(hasAttributes);

        return this;
    }

    public DocumentMockHelper toHaveChildNodes(boolean hasChildNodes)
    {
        expect(getMock().hasChildNodes()).andReturn(hasChildNodes);

        return this;
    }

    /**
     * Stages: the node to import, then the deep flag, then the node the one expected importNode
     * call returns.
     */
    public GivenNode<Node, GivenDeep<Boolean, AndReturn<Node, DocumentMockHelper>>> toImportNode()
    {
        return newNode -> deep -> node ->
        {
            expect(getMock().importNode(eq(newNode), eq(deep))).andReturn(node);

            return this;
        };
    }

    /**
     * The new child is matched first and the reference node second, in insertBefore's own order.
     * The last stage supplies the node returned once.
     */
    public GivenNode<Node, GivenRefNode<Node, AndReturn<Node, DocumentMockHelper>>> toInsertBefore()
    {
        return newChildNode -> childRefNode -> node ->
        {
            expect(getMock().insertBefore(eq(newChildNode), eq(childRefNode))).andReturn(node);

            return this;
        };
    }

    public AndReturn<String, DocumentMockHelper> toLookupNamespaceURIGiven(String prefix)
    {
        return namespaceURI ->
        {
            expect(getMock().lookupNamespaceURI(eq(prefix))).andReturn(namespaceURI);

            return this;
        };
    }

    public AndReturn<String, DocumentMockHelper> toLookupPrefixGiven(String namespace)
    {
        return prefix ->
        {
            expect(getMock().lookupPrefix(eq(namespace))).andReturn(prefix);

            return this;
        };
    }

    /**
     * For a void method, the call on the mock in recording state records it and expectLastCall
     * marks it as expected once. toNormalizeDocument follows the same two steps.
     */
    public DocumentMockHelper toNormalize()
    {
        getMock().normalize();
        expectLastCall();

        return this;
    }

    public DocumentMockHelper toNormalizeDocument()
    {
        getMock().normalizeDocument();
        expectLastCall();

        return this;
    }

    /**
     * Records one removeChild call for an equal child. The node it returns is given separately, so
     * it can differ from the child removed.
     */
    public AndReturn<Node, DocumentMockHelper> toRemoveChildGiven(Node childNode)
    {
        return returnedNode ->
        {
            expect(getMock().removeChild(eq(childNode))).andReturn(returnedNode);
            return this;
        };
    }

    /**
     * Four stages, in renameNode's parameter order: node, namespace URI, qualified name, then the
     * node returned once.
     */
    public GivenNode<Node, GivenNamespaceURI<String, GivenQualifiedName<String, AndReturn<Node, DocumentMockHelper>>>> toRenameNode()
    {
        return node -> namespaceURI -> qualifiedName -> returnedNode ->
        {
            expect(getMock().renameNode(eq(node), eq(namespaceURI), eq(qualifiedName))).andReturn(returnedNode);

            return this;
        };
    }

    /**
     * The first stage is the new node and the second the node being replaced, matching
     * replaceChild's (newChild, oldChild) order. The third is the returned node.
     */
    public GivenNode<Node, GivenRefNode<Node, AndReturn<Node, DocumentMockHelper>>> toReplaceChild()
    {
        return node -> refNode -> returnedNode ->
        {
            expect(getMock().replaceChild(eq(node), eq(refNode))).andReturn(returnedNode);

            return this;
        };
    }

    /**
     * Inside a void call, eq registers a matcher and returns a placeholder that is passed to the
     * mock. The recorded expectation therefore matches any later call with an equal URI.
     */
    public DocumentMockHelper toSetDocumentURIGiven(String uri)
    {
        getMock().setDocumentURI(eq(uri));
        expectLastCall();

        return this;
    }

    public DocumentMockHelper toSetNodeValue(String value)
    {
        getMock().setNodeValue(eq(value));
        expectLastCall();

        return this;
    }

    public DocumentMockHelper toSetPrefix(String prefix)
    {
        getMock().setPrefix(eq(prefix));
        expectLastCall();

        return this;
    }

    /**
     * eq(boolean) registers a matcher on the flag, so setStrictErrorChecking(true) and
     * setStrictErrorChecking(false) are distinct expectations.
     */
    public DocumentMockHelper toSetStrictErrorChecking(boolean errorChecking)
    {
        getMock().setStrictErrorChecking(eq(errorChecking));
        expectLastCall();

        return this;
    }

    public DocumentMockHelper toSetTextContent(String content)
    {
        getMock().setTextContent(eq(content));
        expectLastCall();

        return this;
    }

    /**
     * Stages: key, user data, handler, then the object the single expected setUserData call
     * returns. In DOM, that return is the data previously stored under the key.
     */
    public GivenKey<String, GivenData<Object, GivenHandler<UserDataHandler, AndReturn<Object, DocumentMockHelper>>>> toSetUserData()
    {
        return key -> userData -> userDataHandler -> data ->
        {
            expect(getMock().setUserData(eq(key), eq(userData), eq(userDataHandler))).andReturn(data);

            return this;
        };
    }

    /**
     * Like the other setters, this expects one call with an equal argument. A call with the
     * opposite flag does not match this expectation.
     */
    public DocumentMockHelper toSetXmlStandalone(boolean standalone)
    {
        getMock().setXmlStandalone(eq(standalone));
        expectLastCall();

        return this;
    }

    /**
     * Last of the void setters, using the same eq plus expectLastCall recording as setDocumentURI.
     */
    public DocumentMockHelper toSetXmlVersion(String version)
    {
        getMock().setXmlVersion(eq(version));
        expectLastCall();

        return this;
    }
}
