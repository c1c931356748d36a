package xml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Text sink of the XLSX writer: every part of the package is written through one of these. A
 * failed write surfaces as an UncheckedIOException.
 */
public class XmlWriter {
    public final Writer out;

    public XmlWriter(Writer out) {
        this.out = out;
    }

    public void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
