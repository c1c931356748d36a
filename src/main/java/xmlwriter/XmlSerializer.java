package xmlwriter;

import xml.XmlWriter;

/**
 * Writes one whole document to the part's writer: the declaration (set before startDocument),
 * then whatever the document writes, then endDocument flushes.
 */
public class XmlSerializer extends XmlWriter {
    public String declaration = "";

    public XmlSerializer(XmlWriter target) {
        super(target.out);
    }

    public void startDocument() {
        write(declaration);
    }

    public void endDocument() {
        flush();
    }
}
