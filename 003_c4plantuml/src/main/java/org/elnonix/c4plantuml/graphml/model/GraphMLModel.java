/*
 * Root of a GraphML document: a list of key declarations followed by graphs, created through a
 * curried builder. Graphs are kept in a MappedListDecorator keyed by graph id, so addGraph
 * replaces a graph that has the same id. SCHEMA_LOCATION is the schema hint the exporter passes to
 * the marshaller.
 */
package org.elnonix.c4plantuml.graphml.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.elnonix.c4plantuml.graphml.Build;

/**
 * This class represents a GraphML graph.
 */
@XmlRootElement(name = "graphml")
@XmlAccessorType(XmlAccessType.FIELD)
public class GraphMLModel {

  public static final String NAMESPACE = "http://graphml.graphdrawing.org/xmlns";
  /**
   * The namespace, a space, then the schema file's location: the namespace-location pair format
   * that JAXB_SCHEMA_LOCATION takes.
   */
  public static final String SCHEMA_LOCATION = NAMESPACE + " "
      + NAMESPACE + "/1.1/graphml.xsd";

  /**
   * Keys are taken first, then graphs; the model is created only when build is called.
   */
  public static WithKeys<WithGraphs<Build<GraphMLModel>>> builder() {
    return keys -> graphs -> () -> {
      GraphMLModel graphMl = new GraphMLModel();
      graphMl.setKeys(keys);
      graphMl.setGraphs(graphs);

      return graphMl;
    };
  }

  /**
   * Stored as given, without a key lookup, so duplicate key ids are not detected here.
   */
  @XmlElement(name = "key", required = true)
  private List<KeyModel> keys;

  @XmlElement(name = "graph", required = true)
  private MappedListDecorator<GraphModel, String> graphs;

  /**
   * This class uses the builder pattern; so the constructor is private.
   */
  private GraphMLModel() {
    // Nothing to do here
  }

  /**
   * A graph whose id is already present is removed and the new one is appended at the end.
   */
  public void addGraph(GraphModel graph) {
    this.graphs.addOrReplaceData(graph);
  }

  private void setGraphs(List<GraphModel> graphs) {
    this.graphs = new MappedListDecorator<>(GraphModel.class, graphs, GraphModel::getId);
  }

  private void setKeys(List<KeyModel> keys) {
    this.keys = keys;
  }
}
