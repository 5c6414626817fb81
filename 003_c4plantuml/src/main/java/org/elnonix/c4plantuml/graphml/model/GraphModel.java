/*
 * JAXB-mapped GraphML graph: id and edge default are attributes; data, node and edge lists are
 * child elements. The curried builder wraps each list in a MappedListDecorator keyed by data key
 * or element id, and the addOrReplace methods, setAspect and setTitle go through those lookups so
 * that each key holds one entry. isChildOfNode ties a graph to a node by the node id followed by
 * "::".
 */
package org.elnonix.c4plantuml.graphml.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.elnonix.c4plantuml.graphml.Build;
import org.elnonix.c4plantuml.graphml.model.builder.WithDirection;
import org.elnonix.c4plantuml.graphml.model.builder.WithId;

@XmlRootElement(name = "graph")
@XmlAccessorType(XmlAccessType.FIELD)
public class GraphModel {

  public static final String TAG_NAME = "graph";

  public static WithId<String, WithDirection<WithData<WithNodes<WithEdges<Build<GraphModel>>>>>> builder() {
    // The arguments come in the order id, edge default, data, nodes, edges; all three lists must
    // be non-null, since they are wrapped and their keys read at build time.
    return id -> edgeDefault -> data -> nodes -> edges -> () -> {
      GraphModel graph = new GraphModel();
      graph.setId(id);
      graph.setEdgeDefault(edgeDefault);
      graph.setData(data);
      graph.setNodes(nodes);
      graph.setEdges(edges);

      return graph;
    };
  }

  @XmlAttribute(name = "edgedefault", required = true)
  private String edgeDefault;

  @XmlAttribute(name = "id", required = true)
  private String id;

  @XmlElement(name = "data")
  private MappedListDecorator<DataModel, String> data;

  @XmlElement(name = "node")
  private MappedListDecorator<NodeModel, String> nodes;

  @XmlElement(name = "edge")
  private MappedListDecorator<EdgeModel, String> edges;

  private GraphModel() {
  }

  public void addOrReplaceData(DataModel data) {
    this.data.addOrReplaceData(data);
  }

  public void addOrReplaceEdge(EdgeModel edge) {
    this.edges.addOrReplaceData(edge);
  }

  public void addOrReplaceNode(NodeModel node) {
    this.nodes.addOrReplaceData(node);
  }

  public List<DataModel> getData() {
    return data;
  }

  public String getEdgeDefault() {
    return edgeDefault;
  }

  public List<EdgeModel> getEdges() {
    return edges;
  }

  public String getId() {
    return id;
  }

  public List<NodeModel> getNodes() {
    return nodes;
  }

  /**
   * A graph nested in node "n1" has the id "n1::"; any other id returns false.
   */
  public boolean isChildOfNode(NodeModel node) {
    return id.equals(node.getId() + "::");
  }

  /**
   * Only the three lists count, not the id or edge default.
   */
  public boolean isEmpty() {
    return data.isEmpty() && nodes.isEmpty() && edges.isEmpty();
  }

  public boolean isNotEmpty() {
    return !isEmpty();
  }

  /**
   * Replaces any earlier aspect value, because data is keyed by the ASPECT key id.
   */
  public void setAspect(String aspect) {
    this.addOrReplaceData(DataModel.builder()
        .withKey(C4Keys.ASPECT)
        .withValue(aspect)
        .build());
  }

  /**
   * A graph already added to a GraphMLModel stays filed under its old id there after this changes
   * it.
   */
  public void setId(String id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.addOrReplaceData(DataModel.builder()
        .withKey(C4Keys.TITLE)
        .withValue(title)
        .build());
  }

  private void setData(List<DataModel> data) {
    this.data = new MappedListDecorator<>(DataModel.class, data, DataModel::getKey);
  }

  private void setEdgeDefault(String edgeDefault) {
    this.edgeDefault = edgeDefault;
  }

  private void setEdges(List<EdgeModel> edges) {
    this.edges = new MappedListDecorator<>(EdgeModel.class, edges, EdgeModel::getId);
  }

  private void setNodes(List<NodeModel> nodes) {
    this.nodes = new MappedListDecorator<>(NodeModel.class, nodes, NodeModel::getId);
  }
}
