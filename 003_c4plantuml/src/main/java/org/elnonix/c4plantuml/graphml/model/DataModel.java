package org.elnonix.c4plantuml.graphml.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

import org.elnonix.c4plantuml.graphml.Build;
import org.elnonix.c4plantuml.graphml.model.builder.WithKey;
import org.elnonix.c4plantuml.graphml.model.builder.WithValue;

/**
 * A GraphML data entry: the id of the key it is for, and its value.
 */
@XmlRootElement(name = "data")
@XmlAccessorType(XmlAccessType.FIELD)
public class DataModel {

  /**
   * Values are supplied in the order key, then value.
   */
  public static WithKey<WithValue<Build<DataModel>>> builder() {
    return key -> value -> () -> {
      DataModel data = new DataModel();
      data.key = key.getId();
      data.value = value;
      return data;
    };
  }

  @XmlAttribute(name = "key", required = true)
  private String key;

  @XmlValue
  private String value;

  private DataModel() {
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }
}
