/*
 * Implements BundleProvider in two steps. A DeferredSupplier of kind 0, which reads this
 * provider's recordDao field, is wrapped in c9.b_2. That source and a CallbackDispatcher over this
 * provider with the number 10 then go to c9.l_2.
 */
package stats;

import android.os.Bundle;

import app.entitlement.EntitlementRepository;

import app.settings.AppPreferences;

import app.dispatch.CallbackDispatcher;

import c9.l_2;

import p8.p;

import session.BundleProvider;

public class RecordStatsProvider implements BundleProvider {
    public final EntitlementRepository recordDao;
    public final AppPreferences photoDao;

    public RecordStatsProvider(EntitlementRepository recordDao, AppPreferences photoDao) {
        this.recordDao = recordDao;
        this.photoDao = photoDao;
    }

    @Override
    public p<Bundle> loadBundle() {
        DeferredSupplier supplier = new DeferredSupplier(this, 0);
        p inner = new c9.b_2<>(supplier).m(l9.a_2.c);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 10);
        return new l_2<>(inner, dispatcher);
    }
}
