package xmlentry;

import xml.XmlWriter;

/** A part of the XLSX package: its path in the zip and how its text is written. */
public interface XmlRootWritable {
    String getName();

    void writeTo(XmlWriter xmlWriter);
}
