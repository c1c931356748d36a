/*
 * Writes a cell as an element that is opened and closed at once, with no value or formula child.
 */
package spreadsheet;

import cells.Cell;
import xml.XmlAttribute;
import xml.XmlElement;
import xml.XmlWriter;

// Cell element 'c' that carries only its reference and style
public class FormulaElement extends Cell
{
    @Override
    public Cell self()
    {
        return this;
    }

    public FormulaElement(int styleIndex)
    {
        super(styleIndex);
    }

    @Override
    public void writeTo(XmlWriter output)
    {
        var element = new XmlElement(output, "c");
        element.attributes.add(new XmlAttribute("r", reference()));
        // A style index of 0 or below leaves out the 's' attribute.
        if (styleIndex > 0)
        {
            element.attributes.add(new XmlAttribute("s", String.valueOf(styleIndex)));
        }
        element.open();
        element.close();
    }
}
