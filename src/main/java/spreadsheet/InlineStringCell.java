/*
 * Writes one cell typed inlineStr. Its text is escaped character by character through a static
 * table and placed in a 't' element inside 'is'. The table covers the five XML special characters,
 * and every other character, control characters included, is copied unchanged.
 */
package spreadsheet;

import cells.Cell;
import xml.XmlAttribute;
import xml.XmlElement;
import xml.XmlValueElement;
import xml.XmlWriter;

import java.util.HashMap;
import java.util.Map;

// Cell element 'c' holding an inline string ('is' / 't')
public class InlineStringCell extends Cell
{
    /**
     * Double-brace initialization creates an anonymous HashMap subclass. The map is static and
     * mutable, so any change to it alters escaping for all instances.
     */
    public static final Map<Character, String> XmlEscapes = new HashMap<>()
    {{
            put('<', "&lt;");
            put('>', "&gt;");
            put('&', "&amp;");
            put('\"', "&quot;");
            put('\'', "&apos;");
    }};

    public final String text;
    @Override
    public void writeTo(XmlWriter output)
    {
        var element = new XmlElement(output, "c");
        String reference = reference();
        element.attributes.add(new XmlAttribute("r", reference));
        if (styleIndex > 0)
        {
            String index = String.valueOf(styleIndex);
            element.attributes.add(new XmlAttribute("s", index));
        }
        // With this type, the value is read from the 'is' child rather than from a 'v' element.
        element.attributes.add(new XmlAttribute("t", "inlineStr"));
        element.open();

        var child = new XmlElement(element, "is");
        child.open();

        String inputString = text;
        StringBuilder sb = new StringBuilder();
        // Each character is checked on its own, e.g. "a<b" becomes "a&lt;b".
        for (int index = 0; index < inputString.length(); ++index)
        {
            char ch = inputString.charAt(index);

            // The char is boxed for the lookup. A missing key returns null, and the character is
            // kept as it is.
            String escape = XmlEscapes.get(ch);
            if (escape != null)
            {
                sb.append(escape);
            }
            else
            {
                sb.append(ch);
            }
        }
        String result = sb.toString();


        var subchild = new XmlValueElement(child, "t", result);
        subchild.open();
        subchild.close();

        // Elements close in reverse order of opening: 't', then 'is', then 'c'.
        child.close();

        element.close();
    }

    public InlineStringCell(String text)
    {
        super();
        this.text = text;
    }

    public InlineStringCell(String text, int styleIndex)
    {
        super(styleIndex);
        this.text = text;
    }

    @Override
    public Cell self()
    {
        return this;
    }
}
