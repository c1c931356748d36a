package util;

/** The file-name formatter under the name the machines' attendance screen asks for. */
public class XlsxWriter extends FileNameFormatter {
}
