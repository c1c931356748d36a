package xmlentry;

/** A part the workbook refers to by relationship id (rId + element id). */
public interface XmlWritable extends XmlRootWritable {
    int getElementId();
}
