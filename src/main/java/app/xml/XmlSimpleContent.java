/*
 * XmlWritable entry that writes a fixed string straight to the writer, with no serializer or XML
 * declaration, and reports its element id and name.
 */
package app.xml;

import xmlentry.XmlWritable;
import xml.XmlWriter;

public class XmlSimpleContent implements XmlWritable {
    public final String content;
    public final int elementId;

    public final String name;

    public XmlSimpleContent(int elementId, String name, String content) {
        this.elementId = elementId;
        this.name = name;
        this.content = content;
    }

    @Override // xmlentry.XmlWritable
    public String getName() {
        return name;
    }

    @Override // xmlentry.XmlWritable
    public void writeTo(XmlWriter xmlWriter) {
        // The content goes to the writer exactly as stored.
        xmlWriter.write(content);
    }

    @Override // xmlentry.XmlWritable
    public int getElementId() {
        return elementId;
    }
}
