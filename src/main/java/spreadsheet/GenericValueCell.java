/*
 * Writes one cell whose text is String.valueOf of the held value, so any T is rendered by its
 * toString, and null becomes the text "null".
 */
package spreadsheet;

import cells.Cell;
import xml.XmlAttribute;
import xml.XmlElement;
import xml.XmlValueElement;
import xml.XmlWriter;

// Cell element 'c' holding a plain value ('v')
public class GenericValueCell<T> extends Cell
{
    public final T value;

    @Override
    public void writeTo(XmlWriter output)
    {
        var element = new XmlElement(output, "c");
        element.attributes.add(new XmlAttribute("r", reference()));
        // Only a positive style index adds 's'. The one-argument constructor uses the Cell base
        // default.
        if (styleIndex > 0)
        {
            element.attributes.add(new XmlAttribute("s", String.valueOf(styleIndex)));
        }
        element.open();

        // The child is built from the open parent and closed before it, so 'v' nests inside 'c'.
        var subElement = new XmlValueElement(element, "v", String.valueOf(value));
        subElement.open();
        subElement.close();

        element.close();
    }

    public GenericValueCell(T value)
    {
        super();
        this.value = value;
    }

    public GenericValueCell(T value, int styleIndex)
    {
        super(styleIndex);
        this.value = value;
    }

    @Override
    public Cell self()
    {
        return this;
    }
}
