/*
 * Sets up the process-wide billing manager. It requires a static context and logger, hands the
 * application context and a purchases listener to BillingConnection, starts connecting, and
 * exposes purchases through a queue-backed stream. getInstance builds the manager once through
 * InstanceFactory, so both statics must be assigned before the first call. loadProducts queries
 * subscription details over the shared connection.
 */
package billing;

import android.annotation.SuppressLint;
import android.content.Context;

import app.adapter.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;

import factory.LazyFactory;
import functions.Producer;
import lazy.Lazy;
import lazy.SynchronizedLazyImpl;
import reactive.ObservableStream;
import kotlin.jvm.internal.Lambda;
import runtime.Marker;
import streams.Queue;

import java.util.Objects;
import java.util.Set;

import app.billing.queries.SkuListQuery;
import app.billing2.Product;
import app.billing2.ProductId;
import app.billing2.ProductType;
import app.specialoffers.OfferPipeline;

import sets.SetUtils;

public final class BillingManager {

    public static final BillingManager COMPANION = null;

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Required before the first construction; it replaces the connection's default logger before
     * connect() runs.
     */
    public static Logger logger = null;

    public static final Lazy<BillingManager> lazyInstance = LazyFactory.lazy(InstanceFactory.INSTANCE);

    public final Queue<Purchase> pendingPurchases;

    public final BillingConnection client;
    public final ObservableStream<Purchase> purchaseFlow;

    public BillingManager() {
        ActionDispatcher listener = new ActionDispatcher(this, 11);
        // Backing buffer of 16. purchaseFlow is this same object, exposed only as a stream.
        this.pendingPurchases = new Queue<>(new Queue.Buffer<>(16));
        Context context = BillingManager.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Logger logger = BillingManager.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        // Only the application context goes into the static field, not the context assigned here.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // These statics are read only when BillingConnection.lazyInstance is first evaluated, so
        // they must be set before the getValue call below.
        BillingConnection.appContext = applicationContext;
        BillingConnection.purchasesListener = listener;
        SynchronizedLazyImpl<BillingConnection> instance = (SynchronizedLazyImpl) BillingConnection.lazyInstance;
        BillingConnection connection = instance.getValue();
        Objects.requireNonNull(connection);
        // The logger is swapped before connect(), so its lines, including the one for lazy client
        // creation, reach this logger.
        connection.logger = logger;
        connection.connect();
        // Reads the same lazy value again, so client refers to the connection just connected.
        this.client = instance.getValue();
        this.purchaseFlow = this.pendingPurchases;
    }

    /**
     * The store's products: the main offer, the regular Pro subscription, as the billing client
     * describes it (with its price).
     */
    public p8.p<Set<Product>> loadProducts() {
        // The set holds only the main offer ID, and the query runs on this manager's connection.
        Set skus = SetUtils.setOf(new ProductId(OfferPipeline.MAIN_OFFER_SKU));
        return p8.p.of(new SkuListQuery(ProductType.SUBSCRIPTION, skus, this.client));
    }

    public static final BillingManager getInstance() {
        return (BillingManager) ((SynchronizedLazyImpl) BillingManager.lazyInstance).getValue();
    }

    public BillingManager(Marker marker) {
        this();
    }

    public static final class InstanceFactory extends Lambda implements Producer {
        public static final InstanceFactory INSTANCE = new InstanceFactory();

        @Override
        public Object produce() {
            return new BillingManager(null);
        }

        public InstanceFactory() {
            super(0);
        }
    }
}
