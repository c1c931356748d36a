// Stands in for Okio's BufferedSource under the name the second XLSX environment uses; it is
// buffers.BufferedSource, so one source serves both names.
package okio;

public interface BufferedSource extends buffers.BufferedSource {
}
