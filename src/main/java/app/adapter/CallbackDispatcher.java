/*
 * Bundles many small callbacks into one class. Each shared instance carries a kind code, and apply
 * and accept switch on it to convert one value into another or to log or close the object they
 * receive. The remaining interface methods ignore kind: minSdkVersion reads the app's minimum SDK,
 * readFileSpec turns a JSON object into a FileSpec, apply2 navigates to the shop and combine
 * builds a Boss from two strings. A kind with no case of its own in a method takes that method's
 * default branch, so each instance answers every interface.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.location.Address;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.webkit.WebView;

import java.time.format.DateTimeFormatter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import n3.r0_2;

import app.billing2.Subscription;
import app.construction2.ConstructionEntity;
import app.construction2.Locality;
import lanvatro.Boss;
import converters.Converters;
import converter.DateConverter;
import core.functional.PairFunction;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;
import geo.AddressEntry;
import collections.CollectionUtils;
import logging.Logger;
import functions.Mapper;
import model.DateTimeWrapper;
import model.MachineList;
import model.WorkerList;
import app.core.AppDirections;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.scope.shop.ShopState;
import net.valnetra.openweathermap.LatLng;
import payload.FileSpec;
import spec.SpecSource;
import app.db.sqlite.SqliteDatabaseConnection;
import app.sync.Result2;
import xml.XmlDocument;
import xml.XmlWriter;

public final class CallbackDispatcher implements Mapper, d3.s_2.b_2,
    Converters.Converter,
    SpecSource.SpecReader, ThrowingFunction, ThrowingConsumer, FragmentAction,
    PairFunction, XmlDocument {

  /**
   * The shared instances differ only in kind. For example, unwrapResultB (kind 2) has no case in
   * apply and so converts a DateTimeWrapper to millis there; in accept it logs a Throwable.
   */
  public static final CallbackDispatcher unwrapValue = new CallbackDispatcher(0);
  public static final CallbackDispatcher firstLongReader = new CallbackDispatcher(1);
  public static final CallbackDispatcher unwrapResultB = new CallbackDispatcher(2);
  public static final CallbackDispatcher unwrapResultC = new CallbackDispatcher(3);
  public static final CallbackDispatcher addressesToItems = new CallbackDispatcher(4);
  public static final CallbackDispatcher ackPurchaseErrorHandler = new CallbackDispatcher(5);
  public static final CallbackDispatcher newWebView = new CallbackDispatcher(6);
  public static final CallbackDispatcher offerErrorHandler = new CallbackDispatcher(7);
  public static final CallbackDispatcher closeStream = new CallbackDispatcher(8);
  public static final CallbackDispatcher errorLogger = new CallbackDispatcher(9);
  public static final CallbackDispatcher unwrapResultD = new CallbackDispatcher(10);
  public static final CallbackDispatcher listSize = new CallbackDispatcher(11);
  public static final CallbackDispatcher extractA = new CallbackDispatcher(12);
  public static final CallbackDispatcher unwrapEntity = new CallbackDispatcher(13);
  public static final CallbackDispatcher toLatLng = new CallbackDispatcher(14);
  public static final CallbackDispatcher extractD = new CallbackDispatcher(15);
  public static final CallbackDispatcher unwrapResultE = new CallbackDispatcher(16);
  public static final CallbackDispatcher logErrorG = new CallbackDispatcher(17);
  public static final CallbackDispatcher unwrapResultF = new CallbackDispatcher(18);
  public static final CallbackDispatcher toShopItem = new CallbackDispatcher(19);
  public static final CallbackDispatcher unwrapResultG = new CallbackDispatcher(20);
  public static final CallbackDispatcher unwrapResultH = new CallbackDispatcher(21);
  
  /**
   * Chooses the branch in apply and accept. It is fixed at construction, so one instance always
   * takes the same path.
   */
  public final int kind;

  public CallbackDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an empty string
   * instead of a number. A null ApplicationInfo also gives the empty string.
   */
  @Override public String minSdkVersion(Object context) {
    final ApplicationInfo ai = ((Context) context).getApplicationInfo();
    return ai != null && Build.VERSION.SDK_INT >= 24
        ? String.valueOf(ai.minSdkVersion) : "";
  }

  /**
   * Reads one JSON object whose members may come in any order. Unknown names are skipped, and a
   * repeated name keeps its last value. Missing members are all gathered before the throw, so {}
   * fails with "Missing required properties: filename contents".
   */
  @Override public Object readFileSpec(JsonReader reader) throws IOException {
    reader.beginObject();
    String filename = null;
    byte[] contents = null;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (!name.equals("filename")) {
        if (!name.equals("contents")) {
          reader.skipValue();
          continue;
        }
        // The string is decoded as soon as it is read, so malformed Base64 makes Base64.decode
        // throw here, before the object is closed.
        contents = Base64.decode(reader.nextString(), 2);
        Objects.requireNonNull(contents, "Null contents");
        continue;
      }
      filename = reader.nextString();
      Objects.requireNonNull(filename, "Null filename");
    }
    reader.endObject();
    // The message is built by appending: only contents missing gives " contents", and both missing
    // gives " filename contents".
    String missing;
    if (filename == null) {
      missing = " filename";
    } else {
      missing = "";
    }
    if (contents == null) {
      missing = missing + " contents";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new FileSpec(filename, contents, null);
  }

  /**
   * Each case casts o to the type that kind expects, so passing the wrong type throws
   * ClassCastException.
   */
  @Override public Object apply(Object o) {
    switch (this.kind) {
      case 0:
        SqliteDatabaseConnection c = (SqliteDatabaseConnection) o;
        return c.getAttachedDbs();
      case 1:
        Cursor cursor = (Cursor) o;
        // Each call advances the cursor one row and boxes column 0 as a Long. After the last row
        // it returns null, so repeated calls walk the result set.
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
      case 4:
        final List<Address> it = (List<Address>) o;
        r0_2.i(it, "it");
        final int collectionSizeOrDefault = CollectionUtils.sizeOrDefault(it, 10);
        final ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        // Each Address is paired with a freshly generated random UUID string, so the same address
        // gets a different id on every call. Input order is kept.
        for (final Address item : it) {
          final String string = UUID.randomUUID().toString();
          arrayList.add(new AddressEntry(string, item));
        }
        return arrayList;
      case 6:
        final Context nullableContext = (Context) o;
        return new WebView(nullableContext);
      case 11:
        // The size is returned boxed as an Integer.
        return ((List<?>) o).size();
      case 12:
        return ((WorkerList) o).workers;
      case 13:
        // Kind 13 and the default branch both convert the wrapper's dateTime through
        // DateConverter.toMillis.
        return DateConverter.toMillis(((DateTimeWrapper) o).dateTime);
      case 14: {
        // Only the locality's coordinates are copied into the LatLng; the rest of the entity is
        // dropped.
        final Locality locality = ((ConstructionEntity) o).locality;
        final double latitude = locality.latitude;
        final double longitude = locality.longitude;
        return new LatLng(latitude, longitude);
      }
      case 15:
        return ((MachineList) o).machines;
      case 19: {
        // Each subscription is wrapped as a NormalOffer for the shop state.
        final Subscription sub = (Subscription) o;
        r0_2.i(sub, "it");
        return new ShopState.OfferState.NormalOffer(sub);
      }
      default:
        return DateConverter.toMillis(((DateTimeWrapper) o).dateTime);
    }
  }

  /**
   * Declares IOException only for kind 8, where closing the stream can fail. Every other kind
   * treats its argument as a Throwable or a result and logs it.
   */
  @Override public void accept(Object th) throws IOException {
    switch (this.kind) {
      case 5:
        Throwable t = (Throwable) th;
        // The failure is wrapped in a new Exception, so the log keeps this message with the
        // original cause attached.
        Logger.instance().log(new Exception("fatal - acknowledge of purchase failed", t));
        return ;
      case 7:
        final Result2.Either result = (Result2.Either) th;
        final DateTimeFormatter dtf = SpecialOfferRepository.DATE_FORMATTER;
        // Only a result without a value is logged. If its error is also null, requireNonNull
        // throws instead of logging.
        if (!result.hasValue()) {
          Logger.instance().log(Objects.requireNonNull(result.error));
        }
        return ;
      case 8:
        FileOutputStream s = (FileOutputStream) th;
        // Closes the stream passed in; no other cleanup happens here.
        s.close();
        return ;
      case 9:
        Throwable err = (Throwable) th;
        Logger.instance().log(err);
        return ;
      case 17:
        Throwable t6 = (Throwable) th;
        Logger.instance().log(t6);
        return ;
      default:
        Throwable t1 = (Throwable) th;
        Logger.instance().log(t1);
        return ;
    }
  }

  /**
   * Navigates to the shop on every call, whatever the kind.
   */
  @Override public void apply2(d1.i_2 navControllers) {
    navControllers.o(AppDirections.showShop());
  }

  @Override public Object combine(Object saver, Object restorer) {
    // The two arguments must be Strings; the third Boss field is always the empty string.
    return new Boss((String) saver, (String) restorer, "");
  }

  @Override public void onEvent(XmlWriter writer) {
  }
}
