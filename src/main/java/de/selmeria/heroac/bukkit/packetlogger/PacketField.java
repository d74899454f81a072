/*
 * Holds one captured packet field as its type name and its value converted to text; a null value
 * becomes "null".
 */
package de.selmeria.heroac.bukkit.packetlogger;

public class PacketField {

  private String type;
  private String value;

  public PacketField(String type, Object value) {
    this.type = type;
    this.value = value + "";
  }

  @Override
  public String toString() {
    return value +
        "(" + type + ")\n";
  }

  public String getType() { return type; }
  public Object getValue() { return value; }
}
