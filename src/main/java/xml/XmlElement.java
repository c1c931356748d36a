package xml;

import java.util.ArrayList;
import java.util.List;

/**
 * One element written straight to the output: open() writes the start tag with the attributes
 * added so far, close() the end tag, or "/>" when nothing was written inside.
 */
public class XmlElement {
    public final XmlWriter output;
    public final XmlElement parent;
    public final String name;
    public final List<XmlAttribute> attributes = new ArrayList<>();
    /** True while the start tag still waits for its ">", i.e. no child or text was written yet. */
    public boolean tagOpen;

    public XmlElement(XmlWriter output, String name) {
        this.output = output;
        this.parent = null;
        this.name = name;
    }

    public XmlElement(XmlElement parent, String name) {
        this.output = parent.output;
        this.parent = parent;
        this.name = name;
    }

    public void open() {
        if (parent != null) {
            parent.beginContent();
        }
        StringBuilder sb = new StringBuilder("<").append(name);
        for (XmlAttribute attribute : attributes) {
            sb.append(' ').append(attribute.name).append("=\"").append(attribute.value).append('"');
        }
        output.write(sb.toString());
        tagOpen = true;
    }

    /** Ends the start tag before the first child or text. */
    public void beginContent() {
        if (tagOpen) {
            output.write(">");
            tagOpen = false;
        }
    }

    public void close() {
        if (tagOpen) {
            output.write("/>");
            tagOpen = false;
        } else {
            output.write("</" + name + ">");
        }
    }

    public void closeAfterChildren() {
        close();
    }
}
