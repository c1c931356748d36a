package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import streams.StreamUtils;

/**
 * Writes streams and byte arrays into files. Both methods replace the file's content and close
 * what they open; copy also closes the stream it is given.
 */
public final class FileCopier {

    private FileCopier() {
    }

    public static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            StreamUtils.copy(input, out);
        }
    }

    public static void write(byte[] data, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(data);
        }
    }
}
