/*
 * XmlWritable entry that pairs an element id and a name with an XmlDocument; writeTo serializes
 * that document with a standalone UTF-8 declaration.
 */
package app.xml;

import xmldocument.XmlDocument;
import xmlentry.XmlWritable;
import xmlwriter.XmlSerializer;
import xml.XmlWriter;

public class XmlDocumentContent<T extends XmlDocument> implements XmlWritable {
    public final T document;
    public final int elementId;

    public final String name;

    public XmlDocumentContent(int elementId, String name, XmlDocument document) {
        this.elementId = elementId;
        this.name = name;
        // This cast is unchecked, and erasure means nothing is checked at runtime, so a mismatched
        // T fails only where document is used as T.
        this.document = (T) document;
    }

    @Override // xmlentry.XmlWritable
    public String getName() {
        return name;
    }

    @Override // xmlentry.XmlWritable
    public void writeTo(XmlWriter xmlWriter) {
        XmlSerializer xmlSerializer = new XmlSerializer(xmlWriter);
        // The declaration is set before startDocument, and the document then serializes between
        // startDocument and endDocument.
        xmlSerializer.declaration = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
        xmlSerializer.startDocument();
        this.document.serialize(xmlSerializer);
        xmlSerializer.endDocument();
    }

    @Override // xmlentry.XmlWritable
    public int getElementId() {
        return elementId;
    }
}
