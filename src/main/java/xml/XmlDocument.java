package xml;

/** Writes a piece of a document through the given writer. */
public interface XmlDocument {
    void onEvent(XmlWriter writer);
}
