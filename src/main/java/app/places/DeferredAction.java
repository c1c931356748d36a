/*
 * Holds a kind and three untyped slots that serve two interfaces: apply uploads an opened file
 * stream through a worker's uploadState, and c drives an emitter with either a place lookup or a
 * billing call. The kind picks both the branch and how the three slots are cast, so a caller must
 * pair each kind with the constructor that fills the slots in the order that branch expects. Kinds
 * 2 and default belong to apply, while kinds 0 and default belong to c.
 */
package app.places;

import android.net.Uri;

import androidx.work.rxjava3.RxWorker;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;

import app.billing.queries.SkuDetailsQuery;

import billing.BillingConnectionException;

import drive.RemoteFile;

import java.io.FileInputStream;

import m2.c_2;
import m2.d_2;

import net.valnetra.buildo.sync.worker.SyncPhotosWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;

import p8.q_2;
import p8.s_2;

import core.functional.f_2;

import w3.b_2;

public final class DeferredAction implements s_2, f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The worker goes to first, the folder name to second and the workbook or URI to third, which
     * is the order apply reads them in.
     */
    public DeferredAction(RxWorker worker, String driveFolder, Object workbook, int kind) {
        this.kind = kind;
        this.first = worker;
        this.second = driveFolder;
        this.third = workbook;
    }

    /**
     * The first two arguments are swapped on storage: obj lands in second and obj2 in first. For
     * kind 0 pass the place id, session token and repository; for the billing branch pass the
     * client, the query and the params.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override
    public Object apply(Object t) {
        switch (this.kind) {
            case 2:
                SyncPhotosWorker worker = (SyncPhotosWorker) this.first;
                String child_id = (String) this.second;
                Uri uri = (Uri) this.third;
                FileInputStream stream = (FileInputStream) t;
                return worker.uploadState.uploadFile(child_id, stream, uri);
            default:
                UploadXlsxReportsWorker worker2 = (UploadXlsxReportsWorker) this.first;
                String child_folder_name = (String) this.second;
                RemoteFile workbook = (RemoteFile) this.third;
                FileInputStream wb = (FileInputStream) t;
                return worker2.uploadState.uploadFile(child_folder_name, wb, workbook.id);
        }
    }

    @Override
    public void c(q_2 emitter) {
        switch (this.kind) {
            case 0:
                String placeId = (String) this.second;
                AutocompleteSessionToken token = (AutocompleteSessionToken) this.first;
                PlacesAutocompleteRepository repository = (PlacesAutocompleteRepository) this.third;
                o4.q_2 cancellationToken = new o4.q_2();
                FetchPlaceRequest request = FetchPlaceRequest.builder(placeId,
                        b_2.p(new Place.Field[]{Place.Field.ADDRESS, Place.Field.LAT_LNG}))
                        .setCancellationToken(cancellationToken).setSessionToken(token).build();
                repository.placesClient.fetchPlace(request).f(new PlaceFetchCallback(emitter))
                        .d(new ResultCallback(emitter));
                return;
            default:
                com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) this.second;
                SkuDetailsQuery skuDetailsQuery = (SkuDetailsQuery) this.first;
                c_2 params = (c_2) this.third;
                d_2 result = client.c(skuDetailsQuery.activity, params);
                if (result.a == 0) {
                    o9.i_2 unit = o9.i_2.a;
                    ((c9.a_2.a_3) emitter).a(unit);
                    return;
                }
                BillingConnectionException e = new BillingConnectionException(result.a, result.b);
                // When the emitter's b returns false, the exception is handed to k9.a_2.a instead.
                if (!((c9.a_2.a_3) emitter).b(e)) {
                    k9.a_2.a(e);
                    return;
                }
                return;
        }
    }
}
