/*
 * Builds objects that pair a fixed R.id value, returned by b(), with a Bundle of arguments,
 * returned by a(). Each nested class keeps its arguments in a HashMap whose keys are the same
 * strings later used as Bundle keys. The static methods of the outer class create these objects
 * with their required arguments. Optional arguments are added afterwards through setters that
 * return the same object, and a() writes a default for any that are absent. The getters read the
 * map rather than the Bundle, so an optional getter can return null while a() writes a default.
 * equals and hashCode look at key presence, the argument values and b().
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import d1.a_2;
import d1.q_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.common.dialog.date_range.Request;
import net.valnetra.buildo.ui.scope.shop.ShopOrigin;

/**
 * Holds only static factory methods and nested classes; the outer class keeps no state of its own.
 */
public class AppDirections {
    /**
     * Does no null check itself: a null worker reaches the ShowEditWorkerAction constructor, which
     * throws IllegalArgumentException. The result has no constructionId yet, so chain
     * setConstructionId when one applies.
     */
    public static ShowEditWorkerAction editWorker(WorkerEntity worker) {
        return new ShowEditWorkerAction(worker);
    }

    public static ShowImageAction showImage(@NonNull Uri imageUri) {
        return new ShowImageAction(imageUri);
    }

    /**
     * The Request is stored as given, and the constructor throws IllegalArgumentException for
     * null.
     */
    public static ShowSelectDateRangeAction selectDateRange(@NonNull Request request) {
        return new ShowSelectDateRangeAction(request);
    }

    /**
     * Returns an object with no shop_origin entry; its a() writes ShopOrigin.UNDEFINED unless
     * setShopOrigin is called before a().
     */
    public static ShowShopAction showShop() {
        return new ShowShopAction();
    }

    /**
     * A null message makes the ShowWarningMessageAction constructor throw
     * IllegalArgumentException.
     */
    public static ShowWarningMessageAction showWarningMessage(@NonNull String message) {
        return new ShowWarningMessageAction(message);
    }

    /**
     * Builds an a_2 from the resource id alone, so no argument map or nested class is created for
     * this id.
     */
    public static q_2 showDeterminateProgress() {
        return new a_2(R.id.showDeterminateProgressFragment);
    }

    /**
     * Both recordId and description are set by the constructor, so a freshly built object always
     * has both keys in arguments.
     */
    public static class ShowEditDescriptionAction implements q_2 {
        /**
         * Raw map from Bundle key to value. The field is final, so the reference cannot change,
         * but it is public, so entries can still be added or replaced. a(), the getters, equals
         * and hashCode all read whatever it holds at call time.
         */
        public final HashMap arguments = new HashMap();

        public ShowEditDescriptionAction(long recordId, @NonNull Description description) {
            // recordId is stored before the null check. If description is null the constructor
            // throws, and the partly filled object is never handed back.
            this.arguments.put("recordId", recordId);
            if (description == null) {
                throw new IllegalArgumentException(
                        "Argument \"description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("description", description);
        }

        /**
         * Copies each present entry into a new Bundle on every call; recordId goes in as a long,
         * and description goes in by the branch below.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("recordId")) {
                result.putLong("recordId", ((Long) this.arguments.get("recordId"))
                );
            }
            if (this.arguments.containsKey("description")) {
                Description description = (Description) this.arguments.get("description");
                // The choice depends on the Description class, not the instance. If the class is
                // not Parcelable and the value is non-null, the class must be Serializable, or
                // UnsupportedOperationException is thrown. If the class is Parcelable, or the
                // value is null, the else branch runs. Class.cast(null) returns null, so a null
                // value is stored as a null Parcelable.
                if (!Parcelable.class.isAssignableFrom(Description.class)
                        && description != null) {
                    if (Serializable.class.isAssignableFrom(Description.class)) {
                        result.putSerializable("description", (Serializable) Serializable.class.cast(description));
                    } else {
                        throw new UnsupportedOperationException(Description.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    result.putParcelable("description",
                            (Parcelable) Parcelable.class.cast(description));
                }
            }
            return result;
        }

        /**
         * The same id feeds hashCode and toString, so two objects of different classes with equal
         * arguments still hash apart in most cases.
         */
        @Override
        public int b() {
            return R.id.showEditDescription;
        }

        /**
         * Unboxes the stored Long; the constructor stores one, so a normally built object yields
         * it.
         */
        public long getRecordId() {
            return (long) this.arguments.get("recordId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Description getDescription() {
            return (Description) this.arguments.get("description");
        }

        /**
         * Returns true only for the exact same class, the same set of present keys and equal
         * values. recordId is compared as a primitive long, and description with equals, where two
         * nulls count as equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ShowEditDescriptionAction.class == object.getClass()) {
                ShowEditDescriptionAction that = (ShowEditDescriptionAction) object;
                if (this.arguments.containsKey("recordId") !=
                        that.arguments.containsKey("recordId")) {
                    return false;
                }
                if (getRecordId() != that.getRecordId()) {
                    return false;
                }
                if (this.arguments.containsKey("description") !=
                        that.arguments.containsKey("description")) {
                    return false;
                }
                if (getDescription() != null ? !getDescription()
                        .equals(that.getDescription()) : that.getDescription() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        /**
         * Starts at 1 and folds in each part as 31 * result + part. The long recordId is cut to an
         * int by XOR-ing its upper and lower 32 bits. For recordId 4294967299 (upper half 1, lower
         * half 3) the XOR gives 2, so result becomes 31 * 1 + 2 = 33 before the description hash
         * is added.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result =
                    31 * result + ((int) (getRecordId() ^ getRecordId() >>> 32));
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        /**
         * Prints the numeric action id, then both arguments; description appears through its own
         * toString.
         */
        @Override
        public String toString() {
            return "ShowEditDescription(actionId=" + b()
                    + "){"
                    + "recordId="
                    + getRecordId()
                    + ", description="
                    + getDescription()
                    + "}";
        }
    }

    /**
     * The constructor sets only description; retry_event_key is optional, and a() gives it a
     * default.
     */
    public static class ShowNoInternetAction implements q_2 {
        public final HashMap arguments = new HashMap();

        /**
         * A null description throws IllegalArgumentException before anything is stored, so no
         * partly filled object exists.
         */
        public ShowNoInternetAction(@NonNull String description) {
            if (description == null) {
                throw new IllegalArgumentException(
                        "Argument \"description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("description", description);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("description")) {
                result.putString("description", (String) this.arguments.get("description")
                );
            }
            // When retry_event_key is absent an empty string is written instead, so the Bundle
            // from a() always has both keys.
            if (this.arguments.containsKey("retry_event_key")) {
                result.putString("retry_event_key", (String) this.arguments.get("retry_event_key")
                );
            } else {
                result.putString("retry_event_key", "");
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showNoInternet;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDescription() {
            return (String) this.arguments.get("description");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRetryEventKey() {
            // Reads the map, not the Bundle, so it returns null while the key is absent, even
            // though a() writes an empty string for the same state.
            return (String) this.arguments.get("retry_event_key");
        }

        /**
         * Key presence is checked before values. An object holding retry_event_key mapped to null
         * is therefore unequal to one without that key, although both getters return null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ShowNoInternetAction.class == object.getClass()) {
                ShowNoInternetAction that = (ShowNoInternetAction) object;
                if (this.arguments.containsKey("description") !=
                        that.arguments.containsKey("description")) {
                    return false;
                }
                if (getDescription() != null ? !getDescription()
                        .equals(that.getDescription()) : that.getDescription() != null) {
                    return false;
                }
                if (this.arguments.containsKey("retry_event_key") !=
                        that.arguments.containsKey("retry_event_key")) {
                    return false;
                }
                if (getRetryEventKey() != null ? !getRetryEventKey()
                        .equals(that.getRetryEventKey()) : that.getRetryEventKey() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        /**
         * An absent key and a key mapped to null both add 0, so those two objects hash alike while
         * equals tells them apart; the hashCode contract allows this.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result =
                    31 * result + (getRetryEventKey() != null ? getRetryEventKey().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            return "ShowNoInternet(actionId=" + b() + "){"
                    + "description=" + getDescription()
                    + ", retryEventKey=" + getRetryEventKey()
                    + "}";
        }
    }

    /**
     * Has the same shape as ShowEditDescriptionAction with a Material in place of a Description:
     * recordId and material are both required and set in the constructor.
     */
    public static class ShowEditMaterialAction implements q_2 {
        public final HashMap arguments = new HashMap();

        /**
         * If material is null, recordId is already in the map when the exception is thrown, but
         * the object never reaches the caller.
         */
        public ShowEditMaterialAction(long recordId, @NonNull Material material) {
            this.arguments.put("recordId", recordId);
            if (material == null) {
                throw new IllegalArgumentException(
                        "Argument \"material\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("material", material);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("recordId")) {
                result.putLong("recordId", ((Long) this.arguments.get("recordId"))
                );
            }
            if (this.arguments.containsKey("material")) {
                Material material = (Material) this.arguments.get("material");
                // The test looks only at Material.class, so its result is the same on every call.
                // If Material is neither Parcelable nor Serializable, every a() call with a
                // non-null material throws UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(Material.class)
                        && material != null) {
                    if (Serializable.class.isAssignableFrom(Material.class)) {
                        result.putSerializable("material", (Serializable) Serializable.class.cast(material));
                    } else {
                        throw new UnsupportedOperationException(Material.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    result.putParcelable("material",
                            (Parcelable) Parcelable.class.cast(material));
                }
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showEditMaterial;
        }

        /**
         * Unboxes the Long stored by the constructor; removing the entry from the public map would
         * leave nothing to unbox.
         */
        public long getRecordId() {
            return (long) this.arguments.get("recordId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Material getMaterial() {
            return (Material) this.arguments.get("material");
        }

        /**
         * Checks the exact class first, so a subclass instance never equals this one, even with
         * matching arguments.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ShowEditMaterialAction.class == object.getClass()) {
                ShowEditMaterialAction that = (ShowEditMaterialAction) object;
                if (this.arguments.containsKey("recordId") !=
                        that.arguments.containsKey("recordId")) {
                    return false;
                }
                if (getRecordId() != that.getRecordId()) {
                    return false;
                }
                if (this.arguments.containsKey("material") !=
                        that.arguments.containsKey("material")) {
                    return false;
                }
                if (getMaterial() != null ? !getMaterial()
                        .equals(that.getMaterial()) : that.getMaterial() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The long is folded to an int the same way as in ShowEditDescriptionAction: for
            // recordId 7 the upper half is 0, so the part is 7 and result becomes 31 + 7 = 38.
            result =
                    31 * result + ((int) (getRecordId() ^ getRecordId() >>> 32));
            result = 31 * result + (getMaterial() != null ? getMaterial().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            // Shows the numeric id from b(), not a resource name.
            return "ShowEditMaterial(actionId=" + b()
                    + "){"
                    + "recordId=" + getRecordId()
                    + ", material=" + getMaterial()
                    + "}";
        }
    }

    /**
     * Wraps exactly one required Request, stored under the request key.
     */
    public static class ShowSelectDateRangeAction implements q_2 {
        public final HashMap arguments = new HashMap();

        public ShowSelectDateRangeAction(@NonNull Request request) {
            if (request == null) {
                throw new IllegalArgumentException(
                        "Argument \"request\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("request", request);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("request")) {
                Request request = (Request) this.arguments.get("request");
                // As with the other object arguments, Request.class decides between
                // putSerializable and putParcelable, and a null value falls to putParcelable.
                if (!Parcelable.class.isAssignableFrom(Request.class)
                        && request != null) {
                    if (Serializable.class.isAssignableFrom(Request.class)) {
                        result.putSerializable("request", (Serializable) Serializable.class.cast(request));
                    } else {
                        throw new UnsupportedOperationException(Request.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    result.putParcelable("request",
                            (Parcelable) Parcelable.class.cast(request));
                }
            }
            return result;
        }

        @Override
        public int b() {
            // hashCode and toString both read this id.
            return R.id.showSelectDateRange;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Request getRequest() {
            return (Request) this.arguments.get("request");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Equality depends only on request presence, Request.equals and the exact class, since
            // this class has no other argument.
            if (object != null && ShowSelectDateRangeAction.class == object.getClass()) {
                ShowSelectDateRangeAction that = (ShowSelectDateRangeAction) object;
                if (this.arguments.containsKey("request") !=
                        that.arguments.containsKey("request")) {
                    return false;
                }
                if (getRequest() != null ? !getRequest()
                        .equals(that.getRequest()) : that.getRequest() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        /**
         * The constructor forbids a null request, so for a normally built object the result is 31
         * * (31 + request hash) + b(); the null branch only matters if the map is changed
         * directly.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            return "ShowSelectDateRange(actionId=" + b() + "){"
                    + "request=" + getRequest()
                    + "}";
        }
    }

    /**
     * Its one argument, shop_origin, is optional and set only through setShopOrigin; the
     * constructor leaves the map empty.
     */
    public static class ShowShopAction implements q_2 {
        public final HashMap arguments = new HashMap();

        public ShowShopAction() {
        }

        /**
         * Accepts null and stores it. The key then counts as present, so a() stores a null via
         * putParcelable instead of writing UNDEFINED. Returns this so calls can be chained after
         * showShop().
         */
        public ShowShopAction setShopOrigin(ShopOrigin shopOrigin) {
            this.arguments.put("shop_origin", shopOrigin);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("shop_origin")) {
                ShopOrigin shopOrigin =
                        (ShopOrigin) this.arguments.get("shop_origin");
                // ShopOrigin.class decides the put method; with a null value the else branch runs
                // whatever the class implements.
                if (!Parcelable.class.isAssignableFrom(ShopOrigin.class)
                        && shopOrigin != null) {
                    if (Serializable.class.isAssignableFrom(ShopOrigin.class)) {
                        result.putSerializable("shop_origin",
                                (Serializable) Serializable.class.cast(shopOrigin));
                    } else {
                        throw new UnsupportedOperationException(ShopOrigin.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    result.putParcelable("shop_origin",
                            (Parcelable) Parcelable.class.cast(shopOrigin));
                }
            } else {
                // Passing the constant to putSerializable compiles only because ShopOrigin is
                // Serializable, and the default is written with that method.
                result.putSerializable("shop_origin", ShopOrigin.UNDEFINED);
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showShop;
        }

        @SuppressWarnings("unchecked")
        public ShopOrigin getShopOrigin() {
            return (ShopOrigin) this.arguments.get("shop_origin");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // An object with shop_origin set to null and one with no entry differ here because of
            // the containsKey check, though their getters both return null.
            if (object != null && ShowShopAction.class == object.getClass()) {
                ShowShopAction that = (ShowShopAction) object;
                if (this.arguments.containsKey("shop_origin") !=
                        that.arguments.containsKey("shop_origin")) {
                    return false;
                }
                if (getShopOrigin() != null ? !getShopOrigin()
                        .equals(that.getShopOrigin()) : that.getShopOrigin() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null or absent origin adds 0; with no origin the result is 31 * (31 * 1 + 0) +
            // b(), that is 961 + b().
            result = 31 * result + (getShopOrigin() != null ? getShopOrigin().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            return "ShowShop(actionId=" + b() + "){"
                    + "shopOrigin=" + getShopOrigin()
                    + "}";
        }
    }

    /**
     * Carries one required message string, stored under message and written to the Bundle with
     * putString.
     */
    public static class ShowWarningMessageAction implements q_2 {
        public final HashMap arguments = new HashMap();

        public ShowWarningMessageAction(@NonNull String message) {
            if (message == null) {
                // Throws before storing, so the message key is present in every object this
                // constructor returns.
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // With the constructor's check, this branch holds for every normally built object; the
            // test only matters if the public map loses the entry.
            if (this.arguments.containsKey("message")) {
                result.putString("message", (String) this.arguments.get("message")
                );
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showWarningMessage;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMessage() {
            return (String) this.arguments.get("message");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Compares by exact class, message presence and String.equals on the text.
            if (object != null && ShowWarningMessageAction.class == object.getClass()) {
                ShowWarningMessageAction that = (ShowWarningMessageAction) object;
                if (this.arguments.containsKey("message") !=
                        that.arguments.containsKey("message")) {
                    return false;
                }
                if (getMessage() != null ? !getMessage()
                        .equals(that.getMessage()) : that.getMessage() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses String.hashCode on the message text, so equal messages give equal hashes.
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            return "ShowWarningMessage(actionId=" + b() + "){"
                    + "message=" + getMessage()
                    + "}";
        }
    }

    /**
     * Takes a required ConstructionData array and an optional singleSelection flag that a()
     * defaults to false.
     */
    public static class ShowSelectConstructionsAction implements q_2 {
        public final HashMap arguments = new HashMap();

        public ShowSelectConstructionsAction(@NonNull ConstructionData[] constructions) {
            if (constructions == null) {
                throw new IllegalArgumentException("Argument \"constructions\" is marked as non-null but was passed a null value.");
            }
            // HashMap.put stores the array reference itself, so later writes to its elements show
            // up in a(), getConstructions and hashCode.
            this.arguments.put("constructions", constructions);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("constructions")) {
                // putParcelableArray takes a Parcelable array, so this line compiles only because
                // ConstructionData is Parcelable. Unlike the single-object keys, no Serializable
                // branch is used here.
                result.putParcelableArray("constructions",
                        (ConstructionData[]) this.arguments.get("constructions"));
            }
            if (this.arguments.containsKey("singleSelection")) {
                result.putBoolean("singleSelection", (Boolean) this.arguments.get("singleSelection")
                );
            } else {
                // The Bundle always has singleSelection, holding false when no value was stored.
                result.putBoolean("singleSelection", false);
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showSelectConstructions;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ConstructionData[] getConstructions() {
            return (ConstructionData[]) this.arguments.get("constructions");
        }

        /**
         * Casts the stored value straight to boolean; it reads the map, so the false default
         * written by a() plays no part here.
         */
        public boolean isSingleSelection() {
            return (boolean) this.arguments.get("singleSelection");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ShowSelectConstructionsAction.class == object.getClass()) {
                ShowSelectConstructionsAction that = (ShowSelectConstructionsAction) object;
                if (this.arguments.containsKey("constructions") !=
                        that.arguments.containsKey("constructions")) {
                    return false;
                }
                // Arrays use Object.equals, which is reference identity. Two objects match on this
                // check only if they hold the very same array object, not just arrays with equal
                // elements.
                if (getConstructions() != null ? !getConstructions()
                        .equals(that.getConstructions()) : that.getConstructions() != null) {
                    return false;
                }
                if (this.arguments.containsKey("singleSelection") !=
                        that.arguments.containsKey("singleSelection")) {
                    return false;
                }
                // Compares the unboxed flags, so both objects must hold a singleSelection value
                // for this line to produce a result.
                if (isSingleSelection() != that.isSingleSelection()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode hashes element by element and returns 0 for a null array. A true
            // flag then adds 1, a false one 0.
            result = 31 * result + Arrays.hashCode(getConstructions());
            result = 31 * result + (isSingleSelection() ? 1 : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            // Joining an array into a String prints its type and identity hash, not its elements.
            return "ShowSelectConstructions(actionId=" + b()
                    + "){"
                    + "constructions="
                    + getConstructions()
                    + ", singleSelection="
                    + isSingleSelection()
                    + "}";
        }
    }

    /**
     * Holds one required Uri under the image_uri key.
     */
    public static class ShowImageAction implements q_2 {
        public final HashMap arguments = new HashMap();

        /**
         * The exception message names the key image_uri rather than the parameter name.
         */
        public ShowImageAction(@NonNull Uri imageUri) {
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("image_uri", imageUri);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("image_uri")) {
                Uri imageUri = (Uri) this.arguments.get("image_uri");
                // android.net.Uri implements Parcelable, so the first condition is false and the
                // value is always stored with putParcelable.
                if (!Parcelable.class.isAssignableFrom(Uri.class)
                        && imageUri != null) {
                    if (Serializable.class.isAssignableFrom(Uri.class)) {
                        result.putSerializable("image_uri", (Serializable) Serializable.class.cast(imageUri));
                    } else {
                        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    result.putParcelable("image_uri",
                            (Parcelable) Parcelable.class.cast(imageUri));
                }
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showImage;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Uri getImageUri() {
            return (Uri) this.arguments.get("image_uri");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Equality uses Uri.equals after the exact-class and key-presence checks.
            if (object != null && ShowImageAction.class == object.getClass()) {
                ShowImageAction that = (ShowImageAction) object;
                if (this.arguments.containsKey("image_uri") !=
                        that.arguments.containsKey("image_uri")) {
                    return false;
                }
                if (getImageUri() != null ? !getImageUri()
                        .equals(that.getImageUri()) : that.getImageUri() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes in Uri.hashCode, then b(), as 31 * (31 + uri hash) + b().
            result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            return "ShowImage(actionId=" + b() + "){"
                    + "imageUri=" + getImageUri()
                    + "}";
        }
    }

    /**
     * Requires a WorkerEntity; constructionId is optional, and a() writes -1 for it until it is
     * set.
     */
    public static class ShowEditWorkerAction implements q_2 {
        public final HashMap arguments = new HashMap();

        public ShowEditWorkerAction(@NonNull WorkerEntity worker) {
            if (worker == null) {
                throw new IllegalArgumentException("Argument \"worker\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("worker", worker);
        }

        /**
         * The long is boxed to a Long when stored, which matches the (Long) cast in a(). Returns
         * this so it can be chained after editWorker.
         */
        public ShowEditWorkerAction setConstructionId(long constructionId) {
            this.arguments.put("constructionId", constructionId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("worker")) {
                WorkerEntity worker = (WorkerEntity) this.arguments.get("worker");
                // WorkerEntity.class decides the put method, and a null value takes the
                // putParcelable branch.
                if (!Parcelable.class.isAssignableFrom(WorkerEntity.class)
                        && worker != null) {
                    if (Serializable.class.isAssignableFrom(WorkerEntity.class)) {
                        result.putSerializable("worker", (Serializable) Serializable.class.cast(worker));
                    } else {
                        throw new UnsupportedOperationException(WorkerEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    result.putParcelable("worker",
                            (Parcelable) Parcelable.class.cast(worker));
                }
            }
            if (this.arguments.containsKey("constructionId")) {
                result.putLong("constructionId", ((Long) this.arguments.get("constructionId"))
                );
            } else {
                // -1 is written when no constructionId was set; the getter has no such default.
                result.putLong("constructionId", -1L);
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showEditWorker;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WorkerEntity getWorker() {
            return (WorkerEntity) this.arguments.get("worker");
        }

        /**
         * Unboxes the stored Long, so it yields a value only after setConstructionId has been
         * called.
         */
        public long getConstructionId() {
            return (long) this.arguments.get("constructionId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Presence of constructionId is compared before its value, so an object with an
            // explicit id and one without never match.
            if (object != null && ShowEditWorkerAction.class == object.getClass()) {
                ShowEditWorkerAction that = (ShowEditWorkerAction) object;
                if (this.arguments.containsKey("worker") !=
                        that.arguments.containsKey("worker")) {
                    return false;
                }
                if (getWorker() != null ? !getWorker()
                        .equals(that.getWorker()) : that.getWorker() != null) {
                    return false;
                }
                if (this.arguments.containsKey("constructionId") !=
                        that.arguments.containsKey("constructionId")) {
                    return false;
                }
                if (getConstructionId() != that.getConstructionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getWorker() != null ? getWorker().hashCode() : 0);
            // constructionId is folded like recordId above: a set value of -1 has all 64 bits set,
            // and the XOR of its halves is 0, so its part adds 0.
            result =
                    31 * result + ((int) (getConstructionId() ^ getConstructionId() >>> 32));
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            // Prints the worker through its own toString, followed by the constructionId value.
            return "ShowEditWorker(actionId=" + b() + "){"
                    + "worker=" + getWorker()
                    + ", constructionId=" + getConstructionId()
                    + "}";
        }
    }

    /**
     * Both machine and constructionId are optional. The constructor sets neither, and a() writes a
     * default for each.
     */
    public static class ShowEditMachineAction implements q_2 {
        public final HashMap arguments = new HashMap();

        /**
         * Leaves the map empty, so the getters return what the map holds, and a() supplies the
         * Bundle defaults.
         */
        public ShowEditMachineAction() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("machine")) {
                MachineEntity machine = (MachineEntity) this.arguments.get("machine");
                // MachineEntity.class decides the put method, as for the other object arguments.
                if (!Parcelable.class.isAssignableFrom(MachineEntity.class)
                        && machine != null) {
                    if (Serializable.class.isAssignableFrom(MachineEntity.class)) {
                        result.putSerializable("machine", (Serializable) Serializable.class.cast(machine));
                    } else {
                        throw new UnsupportedOperationException(MachineEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    result.putParcelable("machine",
                            (Parcelable) Parcelable.class.cast(machine));
                }
            } else {
                // With no machine entry, the Bundle still gets the machine key, holding null,
                // written through putSerializable.
                result.putSerializable("machine", null);
            }
            if (this.arguments.containsKey("constructionId")) {
                result.putLong("constructionId", ((Long) this.arguments.get("constructionId"))
                );
            } else {
                // The default constructionId here is 0, unlike the -1 used by
                // ShowEditWorkerAction.
                result.putLong("constructionId", 0L);
            }
            return result;
        }

        @Override
        public int b() {
            return R.id.showEditMachine;
        }

        @SuppressWarnings("unchecked")
        public MachineEntity getMachine() {
            return (MachineEntity) this.arguments.get("machine");
        }

        public long getConstructionId() {
            // Unboxes the stored Long, so it has a value only when the map holds constructionId.
            return (long) this.arguments.get("constructionId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Both keys go through the presence-then-value pattern, so an empty object equals only
            // another empty object of this class.
            if (object != null && ShowEditMachineAction.class == object.getClass()) {
                ShowEditMachineAction that = (ShowEditMachineAction) object;
                if (this.arguments.containsKey("machine") !=
                        that.arguments.containsKey("machine")) {
                    return false;
                }
                if (getMachine() != null ? !getMachine()
                        .equals(that.getMachine()) : that.getMachine() != null) {
                    return false;
                }
                if (this.arguments.containsKey("constructionId") !=
                        that.arguments.containsKey("constructionId")) {
                    return false;
                }
                if (getConstructionId() != that.getConstructionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A missing machine adds 0 before the constructionId part and b() are folded in.
            result = 31 * result + (getMachine() != null ? getMachine().hashCode() : 0);
            result =
                    31 * result + ((int) (getConstructionId() ^ getConstructionId() >>> 32));
            result = 31 * result + b();
            return result;
        }

        @Override
        public String toString() {
            return "ShowEditMachine(actionId=" + b() + "){"
                    + "machine=" + getMachine()
                    + ", constructionId=" + getConstructionId()
                    + "}";
        }
    }
}
