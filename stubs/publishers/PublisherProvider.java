// Stands in for a provider of RxJava Completables under the made-up name
// publishers.PublisherProvider.
package publishers;

import reactive.ExportJob;

public interface PublisherProvider {

    ExportJob createPublisher();
}
