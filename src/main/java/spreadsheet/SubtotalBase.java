/*
 * Template for formula cells: subclasses supply the formula text and an optional cached value.
 * writeTo always writes the 'f' child and writes the 'v' child only when valueText is non-empty.
 */
package spreadsheet;

import cells.Cell;
import xml.XmlAttribute;
import xml.XmlElement;
import xml.XmlValueElement;
import xml.XmlWriter;

// Cell element 'c' with a formula ('f') and an optional cached value ('v')
public abstract class SubtotalBase extends Cell<SubtotalBase>
{
    public abstract String formula();
    public abstract String valueText();

    @Override
    public void writeTo(XmlWriter output)
    {
        var element = new XmlElement(output, "c");
        element.attributes.add(new XmlAttribute("r", reference()));
        if (styleIndex > 0)
        {
            element.attributes.add(new XmlAttribute("s", String.valueOf(styleIndex)));
        }
        element.open();

        var formulaElement = new XmlValueElement(element, "f", formula());
        formulaElement.open();
        formulaElement.close();

        String valueText = valueText();
        // An empty string means no cached value is written. valueText must not return null, since
        // isEmpty is called on it.
        if (!valueText.isEmpty())
        {
            var valueElement = new XmlValueElement(element, "v", valueText);
            valueElement.open();
            valueElement.close();
        }

        // This closes with closeAfterChildren, unlike the other cells, which call close.
        element.closeAfterChildren();
    }
}
