package xml;

/** A name="value" pair of an element's start tag; the value is written as given. */
public class XmlAttribute {
    public final String name;
    public final String value;

    public XmlAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
