package net.valnetra.buildo.sync.worker;

import java.time.LocalDateTime;

import util.FileNameFormatter;

/** Names a construction's XLSX report: its name, the time down to the second, ".xlsx". */
public class XlsxFileNameGenerator {
    public String generate(String name, LocalDateTime time) {
        return name + time.format(FileNameFormatter.TIMESTAMP_FORMAT) + ".xlsx";
    }
}
