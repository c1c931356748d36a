// Stands in for AndroidX core's ContentInfoCompat under a made-up name, wrapping it; its Builder
// (platform and compat variants alike) is ContentInfoCompat.Builder.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }

    /**
     * Only the link URI and extras can be set here, whereas ContentInfoCompat.Builder also has
     * setClip, setSource and setFlags.
     */
    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    public static class CompatBuilder implements Builder {
        private final ContentInfoCompat.Builder builder;

        public CompatBuilder(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(builder.build());
        }
    }

    public static class PlatformBuilder extends CompatBuilder {
        public PlatformBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
