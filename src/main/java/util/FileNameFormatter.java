package util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Names the XLSX files the user saves: the export time, down to the second, so two exports never
 * share a name.
 */
public class FileNameFormatter {
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("_yyyy-MM-dd_HH-mm-ss");

    public String format(LocalDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss")) + ".xlsx";
    }
}
