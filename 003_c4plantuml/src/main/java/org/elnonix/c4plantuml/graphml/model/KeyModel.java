package org.elnonix.c4plantuml.graphml.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.elnonix.c4plantuml.graphml.Build;
import org.elnonix.c4plantuml.graphml.model.builder.KeyFor;
import org.elnonix.c4plantuml.graphml.model.builder.WithAttrName;
import org.elnonix.c4plantuml.graphml.model.builder.WithAttrType;
import org.elnonix.c4plantuml.graphml.model.builder.WithFor;
import org.elnonix.c4plantuml.graphml.model.builder.WithId;

/**
 * A GraphML key declaration: the data that the elements it is for may carry.
 */
@XmlRootElement(name = "key")
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyModel {

  /**
   * Values are supplied in the order id, for, attribute name and attribute type.
   */
  public static WithId<String, WithFor<WithAttrName<WithAttrType<Build<KeyModel>>>>> builder() {
    return id -> keyFor -> attrName -> attrType -> () -> {
      KeyModel key = new KeyModel();
      key.id = id;
      key.keyFor = keyFor;
      key.attrName = attrName;
      key.attrType = attrType;
      return key;
    };
  }

  @XmlAttribute(name = "id", required = true)
  private String id;

  @XmlAttribute(name = "for")
  private KeyFor keyFor;

  @XmlAttribute(name = "attr.name")
  private String attrName;

  @XmlAttribute(name = "attr.type")
  private String attrType;

  private KeyModel() {
  }
}
