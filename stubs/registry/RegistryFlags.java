// Stands in for a library flag holder under a made-up name: MODE is read, never acted on.
package registry;

public final class RegistryFlags {
    public static int MODE;
}
