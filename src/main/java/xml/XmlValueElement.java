package xml;

/** An element holding text only, e.g. &lt;v&gt;3.0&lt;/v&gt;; the text must come escaped. */
public class XmlValueElement extends XmlElement {
    public final String value;

    public XmlValueElement(XmlElement parent, String name, String value) {
        super(parent, name);
        this.value = value;
    }

    public XmlValueElement(XmlWriter output, String name, String value) {
        super(output, name);
        this.value = value;
    }

    @Override
    public void open() {
        super.open();
        beginContent();
        output.write(value);
    }
}
