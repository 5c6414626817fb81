/*
 * Wraps a DOM Document, forwards each Document and Node method unchanged to the wrapped instance,
 * and adds exportAsString to serialize it. newInstance() builds an empty document from a
 * configured DocumentBuilderFactory, and newInstance(Document) wraps one that already exists.
 * Export runs an identity Transformer into a byte buffer and writes data elements as CDATA. It can
 * then re-read those bytes through GraphMLValidator. Transform, validation and I/O failures are
 * logged and become an empty Optional. Callers fill the DOM through the decorator first, then call
 * exportAsString.
 */
package org.elnonix.c4plantuml.graphml.export;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Optional;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.graphml.validation.GraphMLValidator;
import org.elnonix.c4plantuml.graphml.validation.ValidationException;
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
 * Decorates a DOM {@link Document} and adds the possibility to export its graphml content to a string, the
 * <code>data</code> elements being written as CDATA sections.<br>
 * Also validates it against the graphml schema.
 *
 */
public class CDataDocumentDecorator implements Document {

	/**
	 * The name of the output property to set the indentation amount.
	 */
	private static final String INDENT_AMOUNT_OUTPUT_PROPERTY = "{http://xml.apache.org/xslt}indent-amount";

	/**
	 * The logger for that class.
	 */
	private static final Logger LOGGER                        = LoggerFactory.getLogger(CDataDocumentDecorator.class);

	/**
	 * The new instance API method.
	 *
	 * @return The decorated new empty {@link Document}.
	 *
	 * @throws ParserConfigurationException
	 *             If the document builder cannot be created.
	 *
	 */
	public static CDataDocumentDecorator newInstance() throws ParserConfigurationException {
		final DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();

		// Both attributes are set before newDocumentBuilder is called, since a builder takes its
		// settings from the factory when it is created. An implementation that does not recognize
		// an attribute throws an unchecked IllegalArgumentException, which would propagate out of
		// this method.
		docBuilderFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		docBuilderFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");

		// newDocument returns a document with no root element, so callers must append the graphml
		// root themselves before exporting.
		final Document document = docBuilderFactory.newDocumentBuilder().newDocument();

		// Delegates to the overload so both creation paths produce the decorator in the same way.
		return newInstance(document);
	}

	/**
	 * New instance API method.
	 *
	 * @param decorated
	 *            - The instance to decorate.
	 *
	 * @return The decorated instance with CData export capabilities.
	 */
	public static CDataDocumentDecorator newInstance(final Document decorated) {
		// No null check is made, so a null document only fails later, with a NullPointerException
		// on the first forwarded call.
		return new CDataDocumentDecorator(decorated);
	}

	/**
	 * The decorated document.
	 */
	private final Document document;

	/**
	 * Construct the decorator for the given document.
	 *
	 * @param document
	 *            - The document to decorate.
	 */
	private CDataDocumentDecorator(final Document document) {
		// The wrapped document is the only state. It is stored, not copied, so changes made
		// through the decorator or through the original reference show up in both.
		this.document = document;
	}

	/**
	 * From here on, every override is a one-line pass-through. The decorator's only added
	 * behaviour is exportAsString.
	 */
	@Override
	public Node adoptNode(final Node source) {
		return document.adoptNode(source);
	}

	@Override
	public Node appendChild(final Node newChild) {
		return document.appendChild(newChild);
	}

	@Override
	public Node cloneNode(final boolean deep) {
		// The clone comes from the wrapped document and is not itself decorated, so it has no
		// exportAsString.
		return document.cloneNode(deep);
	}

	@Override
	public short compareDocumentPosition(final Node other) {
		return document.compareDocumentPosition(other);
	}

	@Override
	public Attr createAttribute(final String name) {
		return document.createAttribute(name);
	}

	@Override
	public Attr createAttributeNS(final String namespaceURI, final String qualifiedName) {
		return document.createAttributeNS(namespaceURI, qualifiedName);
	}

	@Override
	public CDATASection createCDATASection(final String data) {
		// A CDATA section created here is written as it is. Export also turns the text of data
		// elements into CDATA, whether or not it was created this way.
		return document.createCDATASection(data);
	}

	@Override
	public Comment createComment(final String data) {
		return document.createComment(data);
	}

	@Override
	public DocumentFragment createDocumentFragment() {
		return document.createDocumentFragment();
	}

	@Override
	public Element createElement(final String tagName) {
		// Elements created here belong to the wrapped document, not to this decorator.
		return document.createElement(tagName);
	}

	@Override
	public Element createElementNS(final String namespaceURI, final String qualifiedName) {
		return document.createElementNS(namespaceURI, qualifiedName);
	}

	@Override
	public EntityReference createEntityReference(final String name) {
		return document.createEntityReference(name);
	}

	@Override
	public ProcessingInstruction createProcessingInstruction(final String target, final String data) {
		return document.createProcessingInstruction(target, data);
	}

	@Override
	public Text createTextNode(final String data) {
		return document.createTextNode(data);
	}

	/**
	 * Export the decorated DOM {@link Document} instance as a String with the given charset and formatting output flag.
	 *
	 * @param charset
	 *            - The output encoding.
	 * @param indent
	 *            - Whether the output must be indented with 4 spaces or not.
	 * @param validate
	 *            - Whether the output must be validated against the graphml schema or not.
	 * @param strictValidation
	 *            - In addition to the schema validation, check for non-regular rules (is there any node having no edge
	 *            attached to it?).
	 *
	 * @return The DOM document as a string or {@link Optional#empty()} in case of an error while transforming or
	 *         validating the output.
	 */
	public Optional<String> exportAsString(final Charset charset, final boolean indent, final boolean validate, final boolean strictValidation) {
		// Closing a ByteArrayOutputStream does nothing. The IOException catch still matters,
		// because toString(String) can throw UnsupportedEncodingException for a charset name it
		// does not support.
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			// A new factory and transformer are built on each call, and the attributes are set
			// before newTransformer so that they apply to it.
			final TransformerFactory transformerFactory = TransformerFactory.newInstance();
			transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");

			// newTransformer() with no stylesheet is an identity transform: it copies the DOM to
			// the stream without changing its structure.
			final Transformer nullTransformer = transformerFactory.newTransformer();
			nullTransformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
			// Follows the indent flag, giving 4 spaces per level when indenting and 0 otherwise.
			nullTransformer.setOutputProperty(INDENT_AMOUNT_OUTPUT_PROPERTY, indent ? "4" : "0");
			// The declared encoding also controls how characters are turned into bytes. It must
			// match the charset used to decode the buffer below; for example, UTF-8 on both sides
			// keeps non-ASCII labels intact.
			nullTransformer.setOutputProperty(OutputKeys.ENCODING, charset.name());
			nullTransformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
			// Text inside elements named data is written as CDATA sections, so characters such as
			// < or & in labels appear literally instead of as entity references.
			nullTransformer.setOutputProperty(OutputKeys.CDATA_SECTION_ELEMENTS, "data");

			// The source is the wrapped document, not this decorator, so the transformer walks the
			// underlying DOM implementation directly.
			nullTransformer.transform(new DOMSource(document), new StreamResult(baos));

			// Decodes with the same charset as the declared output encoding, so the string matches
			// the bytes that were written.
			final String graphML = baos.toString(charset.name());
			// Logged before validation so the rejected output can still be inspected when
			// validation fails.
			LOGGER.debug("Current (yet to be validated) GraphML:\n{}", graphML);

			if (validate) {
				// The string is re-encoded with the same charset, so the validator reads the same
				// bytes a consumer of the exported text would read.
				try (ByteArrayInputStream bais = new ByteArrayInputStream(graphML.getBytes(charset))) {
					// strictValidation is passed through. A rejection surfaces as a
					// ValidationException and is handled by the catch below.
					GraphMLValidator.validate(bais, strictValidation);
				}
			}

			// Reached only when the transform succeeded and, if validation was requested, it
			// passed.
			return Optional.of(graphML);
		} catch (final TransformerException | ValidationException | IOException e) {
			// The exception is also passed as the last argument, so SLF4J logs its stack trace
			// along with the message.
			LOGGER.error("Cannot process the current DOM document because of the following: {}", e.getMessage(), e);
			// Transform, validation and encoding failures all end here, so callers cannot tell
			// them apart from the result.
			return Optional.empty();
		}
	}

	@Override
	public NamedNodeMap getAttributes() {
		return document.getAttributes();
	}

	@Override
	public String getBaseURI() {
		return document.getBaseURI();
	}

	@Override
	public NodeList getChildNodes() {
		return document.getChildNodes();
	}

	@Override
	public DocumentType getDoctype() {
		return document.getDoctype();
	}

	@Override
	public Element getDocumentElement() {
		// Returns null until a root element has been appended to the wrapped document.
		return document.getDocumentElement();
	}

	@Override
	public String getDocumentURI() {
		return document.getDocumentURI();
	}

	@Override
	public DOMConfiguration getDomConfig() {
		return document.getDomConfig();
	}

	@Override
	public Element getElementById(final String elementId) {
		return document.getElementById(elementId);
	}

	@Override
	public NodeList getElementsByTagName(final String tagname) {
		return document.getElementsByTagName(tagname);
	}

	@Override
	public NodeList getElementsByTagNameNS(final String namespaceURI, final String localName) {
		return document.getElementsByTagNameNS(namespaceURI, localName);
	}

	@Override
	public Object getFeature(final String feature, final String version) {
		return document.getFeature(feature, version);
	}

	@Override
	public Node getFirstChild() {
		return document.getFirstChild();
	}

	@Override
	public DOMImplementation getImplementation() {
		return document.getImplementation();
	}

	@Override
	public String getInputEncoding() {
		return document.getInputEncoding();
	}

	@Override
	public Node getLastChild() {
		return document.getLastChild();
	}

	@Override
	public String getLocalName() {
		return document.getLocalName();
	}

	@Override
	public String getNamespaceURI() {
		return document.getNamespaceURI();
	}

	@Override
	public Node getNextSibling() {
		return document.getNextSibling();
	}

	@Override
	public String getNodeName() {
		return document.getNodeName();
	}

	@Override
	public short getNodeType() {
		return document.getNodeType();
	}

	@Override
	public String getNodeValue() {
		return document.getNodeValue();
	}

	@Override
	public Document getOwnerDocument() {
		// Answered by the wrapped document. For a Document node, the DOM specification defines
		// this as null.
		return document.getOwnerDocument();
	}

	@Override
	public Node getParentNode() {
		return document.getParentNode();
	}

	@Override
	public String getPrefix() {
		return document.getPrefix();
	}

	@Override
	public Node getPreviousSibling() {
		return document.getPreviousSibling();
	}

	@Override
	public boolean getStrictErrorChecking() {
		return document.getStrictErrorChecking();
	}

	@Override
	public String getTextContent() {
		return document.getTextContent();
	}

	@Override
	public Object getUserData(final String key) {
		return document.getUserData(key);
	}

	@Override
	public String getXmlEncoding() {
		return document.getXmlEncoding();
	}

	@Override
	public boolean getXmlStandalone() {
		return document.getXmlStandalone();
	}

	@Override
	public String getXmlVersion() {
		return document.getXmlVersion();
	}

	@Override
	public boolean hasAttributes() {
		return document.hasAttributes();
	}

	@Override
	public boolean hasChildNodes() {
		return document.hasChildNodes();
	}

	@Override
	public Node importNode(final Node importedNode, final boolean deep) {
		// Imported nodes are owned by the wrapped document and can then be appended through this
		// decorator.
		return document.importNode(importedNode, deep);
	}

	@Override
	public Node insertBefore(final Node newChild, final Node refChild) {
		return document.insertBefore(newChild, refChild);
	}

	@Override
	public boolean isDefaultNamespace(final String namespaceURI) {
		return document.isDefaultNamespace(namespaceURI);
	}

	@Override
	public boolean isEqualNode(final Node arg) {
		return document.isEqualNode(arg);
	}

	@Override
	public boolean isSameNode(final Node other) {
		return document.isSameNode(other);
	}

	@Override
	public boolean isSupported(final String feature, final String version) {
		return document.isSupported(feature, version);
	}

	@Override
	public String lookupNamespaceURI(final String prefix) {
		return document.lookupNamespaceURI(prefix);
	}

	@Override
	public String lookupPrefix(final String namespaceURI) {
		return document.lookupPrefix(namespaceURI);
	}

	@Override
	public void normalize() {
		document.normalize();
	}

	@Override
	public void normalizeDocument() {
		// Normalization applies to the wrapped document only. exportAsString does not call it
		// before serializing.
		document.normalizeDocument();
	}

	@Override
	public Node removeChild(final Node oldChild) {
		return document.removeChild(oldChild);
	}

	@Override
	public Node renameNode(final Node n, final String namespaceURI, final String qualifiedName) {
		return document.renameNode(n, namespaceURI, qualifiedName);
	}

	@Override
	public Node replaceChild(final Node newChild, final Node oldChild) {
		return document.replaceChild(newChild, oldChild);
	}

	@Override
	public void setDocumentURI(final String documentURI) {
		document.setDocumentURI(documentURI);
	}

	@Override
	public void setNodeValue(final String nodeValue) {
		document.setNodeValue(nodeValue);
	}

	@Override
	public void setPrefix(final String prefix) {
		document.setPrefix(prefix);
	}

	@Override
	public void setStrictErrorChecking(final boolean strictErrorChecking) {
		document.setStrictErrorChecking(strictErrorChecking);
	}

	@Override
	public void setTextContent(final String textContent) {
		document.setTextContent(textContent);
	}

	@Override
	public Object setUserData(final String key, final Object data, final UserDataHandler handler) {
		return document.setUserData(key, data, handler);
	}

	@Override
	public void setXmlStandalone(final boolean xmlStandalone) {
		// exportAsString sets the standalone output property itself, separately from the value
		// stored here.
		document.setXmlStandalone(xmlStandalone);
	}

	@Override
	public void setXmlVersion(final String xmlVersion) {
		// Forwarded as is. The version that ends up in the exported declaration depends on the
		// transformer, which this class does not configure for it.
		document.setXmlVersion(xmlVersion);
	}
}
