package resources;

import java.io.Closeable;
import java.io.IOException;

import io.reactivex.rxjava3.functions.Consumer;

/** Resource step of an upload: RELEASE closes the stream the upload read from. */
public final class ResourceCallbacks implements Consumer<Object> {
    public static final ResourceCallbacks RELEASE = new ResourceCallbacks();

    @Override
    public void accept(Object resource) throws IOException {
        ((Closeable) resource).close();
    }
}
