package org.elnonix.c4plantuml.graphml.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.elnonix.c4plantuml.graphml.Build;
import org.elnonix.c4plantuml.graphml.model.builder.WithId;

/**
 * A GraphML node: its id, its data and, for a boundary or a level-3 diagram, a nested graph. The
 * data comes before the graph, as the schema wants.
 */
@XmlRootElement(name = "node")
@XmlAccessorType(XmlAccessType.FIELD)
public class NodeModel {

  /**
   * Values are supplied in the order id, then data. The data list is wrapped, not copied.
   */
  public static WithId<String, WithData<Build<NodeModel>>> builder() {
    return id -> data -> () -> {
      NodeModel node = new NodeModel();
      node.id = id;
      node.data = new MappedListDecorator<>(DataModel.class, data, DataModel::getKey);
      return node;
    };
  }

  @XmlAttribute(name = "id", required = true)
  private String id;

  @XmlElement(name = "data")
  private MappedListDecorator<DataModel, String> data;

  @XmlElement(name = "graph")
  private GraphModel graph;

  private NodeModel() {
  }

  public String getId() {
    return id;
  }

  public void setDescription(String description) {
    setData(C4Keys.DESCRIPTION, description);
  }

  public void setEntityType(EntityType entityType) {
    setData(C4Keys.ENTITY_TYPE, entityType.getTypeAsString());
  }

  public void setGraph(GraphModel graph) {
    this.graph = graph;
  }

  public void setName(String name) {
    setData(C4Keys.NAME, name);
  }

  public void setTechnologicalStack(String technologicalStack) {
    setData(C4Keys.TECHNOLOGICAL_STACK, technologicalStack);
  }

  /**
   * One entry per key: setting a key again replaces its value.
   */
  private void setData(C4Keys key, String value) {
    data.addOrReplaceData(DataModel.builder().withKey(key).withValue(value).build());
  }
}
