/*
 * XmlRootWritable counterpart without an element id: writeTo wraps the writer in an XmlSerializer,
 * sets a standalone UTF-8 declaration and serializes the document between startDocument and
 * endDocument.
 */
package app.xml;

import xmldocument.XmlDocument;
import xmlentry.XmlRootWritable;
import xmlwriter.XmlSerializer;
import xml.XmlWriter;

public class XmlRootDocument implements XmlRootWritable {

    public final XmlDocument document;

    public final String name;

    public XmlRootDocument(String name, XmlDocument document) {
        this.name = name;
        this.document = document;
    }

    @Override // xmlentry.XmlRootWritable
    public String getName() {
        return name;
    }

    @Override // xmlentry.XmlRootWritable
    public void writeTo(XmlWriter xmlWriter) {
        // Each writeTo builds a new serializer, so repeated calls share no serializer state.
        XmlSerializer xmlSerializer = new XmlSerializer(xmlWriter);
        xmlSerializer.declaration = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
        xmlSerializer.startDocument();
        this.document.serialize(xmlSerializer);
        xmlSerializer.endDocument();
    }
}
