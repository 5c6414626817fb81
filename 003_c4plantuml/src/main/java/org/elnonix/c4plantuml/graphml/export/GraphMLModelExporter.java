/*
 * Turns a GraphMLModel into an XML string. The three shorter overloads fill in defaults (UTF-8,
 * unformatted, validation on and strict) and all end in the five-argument method. That method
 * builds a JAXB marshaller for the model package and marshals into a CDataDocumentDecorator, which
 * then produces the final string. A failure to create the JAXB context or the document is logged
 * and returned as an empty Optional instead of being thrown.
 */
package org.elnonix.c4plantuml.graphml.export;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.graphml.model.GraphMLModel;

public class GraphMLModelExporter {

  private static final Logger LOGGER =
      LoggerFactory.getLogger(GraphMLModelExporter.class);

  public final static Optional<String> export(GraphMLModel graphml) {
    return export(graphml, StandardCharsets.UTF_8, false);
  }

  public final static Optional<String> export(GraphMLModel graphml, boolean formatOutput) {
    return export(graphml, StandardCharsets.UTF_8, formatOutput);
  }

  public final static Optional<String> export(GraphMLModel graphml, Charset charset, boolean formatOutput) {
    return export(graphml, charset, formatOutput, true, true);
  }

  public final static Optional<String> export(GraphMLModel graphml, Charset charset, boolean formatOutput, boolean validate, boolean strictValidation) {
    try {
      // The context is built from the package name, so JAXB resolves the model classes through
      // that package's ObjectFactory or jaxb.index; a new context is created on every call.
      JAXBContext jaxbContext = JAXBContext.newInstance(
          GraphMLModel.class.getPackage().getName());

      Marshaller marshaller = jaxbContext.createMarshaller();

      // Returning true tells JAXB to go on marshalling after any validation or conversion event,
      // so such problems only show up in the debug log.
      marshaller.setEventHandler(event -> {
        LOGGER.debug("New event: {}", event.getMessage(),
            event.getLinkedException());
        return true;
      });

      CDataDocumentDecorator doc = CDataDocumentDecorator.newInstance();

      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, formatOutput);
      marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,
          GraphMLModel.SCHEMA_LOCATION);
      marshaller.setProperty(Marshaller.JAXB_ENCODING, charset.name());
      // Marshalling goes into the DOM-backed decorator, not straight to text; charset, formatting
      // and the validation flags are applied again when that document is exported.
      marshaller.marshal(graphml, doc);

      return doc.exportAsString(charset, formatOutput, validate, strictValidation);
    } catch (JAXBException | ParserConfigurationException e) {
      LOGGER.error("Unable to export to GraphML format: {}", e.getMessage(), e);
      return Optional.empty();
    }
  }

  /**
   * Holds only static methods, so no instances are made.
   */
  private GraphMLModelExporter() {
  }
}
