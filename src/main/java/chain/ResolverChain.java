package chain;

import app.prediction.Prediction;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import resolvers.PredictionResolver;

/**
 * The prediction sources of the address search, in the order they are asked, together with the
 * typed query they answer.
 */
public final class ResolverChain {
    public final Object query;
    public final List<PredictionResolver> resolvers;

    public ResolverChain(Object query, Collection<PredictionResolver> resolvers) {
        this.query = query;
        this.resolvers = new ArrayList<>(resolvers);
    }

    /**
     * The predictions of every available source for one query, joined in source order. A source
     * that fails adds none, so one failing source does not end the search.
     */
    public Single<List<Prediction>> observeQuery(String query) {
        List<Single<List<Prediction>>> answers = new ArrayList<>();
        for (PredictionResolver resolver : resolvers) {
            if (resolver.isAvailable()) {
                answers.add(resolver.predict(query).onErrorReturnItem(Collections.emptyList()));
            }
        }
        return Single.concat(answers).<List<Prediction>>collect(ArrayList::new, List::addAll);
    }
}
