package xmldocument;

import xmlwriter.XmlSerializer;

/** A document of the XLSX package that writes its root element through the serializer. */
public interface XmlDocument {
    void serialize(XmlSerializer serializer);
}
