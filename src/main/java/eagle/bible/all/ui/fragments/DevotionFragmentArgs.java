/*
 * Holds the single required navigation argument "vod", a DailyDevotion, and converts it to and
 * from a Bundle or a SavedStateHandle. Both factory methods reject a missing or null value, so an
 * instance built by them always holds a non-null devotion, and toBundle and toSavedStateHandle
 * write it back under the same key. The nested Builder creates instances in code and copies its
 * map into each new instance on build. equals, hashCode and toString all go through the stored
 * value.
 */
package eagle.bible.all.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import eagle.bible.all.models.DailyDevotion;

import java.io.Serializable;
import java.util.HashMap;

public class DevotionFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the only key ever stored is "vod".
     */
    private final HashMap arguments = new HashMap();

    private DevotionFragmentArgs() {
    }

    private DevotionFragmentArgs(HashMap hashMap) {
        // Copies the entries, so later changes to a Builder do not alter the built instance.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static DevotionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DevotionFragmentArgs navArgs = new DevotionFragmentArgs();
        // The class loader is set so the Parcelable devotion can be unmarshalled from the bundle.
        bundle.setClassLoader(DevotionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vod")) {
            // This check only picks a supported storage form; a devotion type that is neither
            // Parcelable nor Serializable is rejected with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DailyDevotion.class) || Serializable.class.isAssignableFrom(DailyDevotion.class)) {
                DailyDevotion vod = (DailyDevotion) bundle.get("vod");
                if (vod == null) {
                    throw new IllegalArgumentException("Argument \"vod\" is marked as non-null but was passed a null value.");
                } else {
                    navArgs.arguments.put("vod", vod);
                }
            } else {
                throw new UnsupportedOperationException(DailyDevotion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"vod\" is missing and does not have an android:defaultValue");
        }
        return navArgs;
    }

    @NonNull
    public static DevotionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DevotionFragmentArgs navArgs = new DevotionFragmentArgs();
        // Same rules as fromBundle: a missing key or a null value throws IllegalArgumentException.
        if (savedStateHandle.contains("vod")) {
            DailyDevotion vod = (DailyDevotion) savedStateHandle.get("vod");
            if (vod == null) {
                throw new IllegalArgumentException("Argument \"vod\" is marked as non-null but was passed a null value.");
            }

            navArgs.arguments.put("vod", vod);
            return navArgs;
        } else {
            throw new IllegalArgumentException("Required argument \"vod\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DailyDevotion getVod() {
        return (DailyDevotion) arguments.get("vod");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("vod")) {
            DailyDevotion vod = (DailyDevotion) this.arguments.get("vod");
            // Parcelable is preferred; the Serializable path is taken only for a type that is not
            // Parcelable and has a non-null value, so a null value falls through to putParcelable.
            if (!Parcelable.class.isAssignableFrom(DailyDevotion.class) && vod != null) {
                if (Serializable.class.isAssignableFrom(DailyDevotion.class)) {
                    bundle.putSerializable("vod", (Serializable) Serializable.class.cast(vod));
                } else {
                    throw new UnsupportedOperationException(DailyDevotion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("vod", (Parcelable) Parcelable.class.cast(vod));
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle, choosing the same storage form under the same key.
        if (this.arguments.containsKey("vod")) {
            DailyDevotion vod = (DailyDevotion) this.arguments.get("vod");
            if (!Parcelable.class.isAssignableFrom(DailyDevotion.class) && vod != null) {
                if (Serializable.class.isAssignableFrom(DailyDevotion.class)) {
                    savedStateHandle.set("vod", (Serializable) Serializable.class.cast(vod));
                } else {
                    throw new UnsupportedOperationException(DailyDevotion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("vod", (Parcelable) Parcelable.class.cast(vod));
            }
        }
        return savedStateHandle;
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                DevotionFragmentArgs that = (DevotionFragmentArgs) object;
                // Two instances are equal only when both hold the key or both lack it, and their
                // devotions are equal or both null.
                if (this.arguments.containsKey("vod") != that.arguments.containsKey("vod")) {
                    return false;
                } else {
                    if (this.getVod() != null) {
                        if (!this.getVod().equals(that.getVod())) {
                            return false;
                        }
                    } else if (that.getVod() != null) {
                        return false;
                    }
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // A 31-multiplier hash over the one value: a null devotion gives 31, otherwise the result
        // is 31 plus the devotion's hash.
        result = 31 * result + (this.getVod() != null ? this.getVod().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public String toString() {
        return "DevotionFragmentArgs{vod=" + this.getVod() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Requires a non-null devotion up front, so an instance built from this constructor always
         * has one.
         */
        public Builder(DailyDevotion vod) {
            this.arguments = new HashMap();
            if (vod == null) {
                throw new IllegalArgumentException("Argument \"vod\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("vod", vod);
            }
        }

        /**
         * Starts from a copy of an existing instance's map, so edits do not reach the original.
         */
        public Builder(@NonNull DevotionFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DevotionFragmentArgs build() {
            return new DevotionFragmentArgs(this.arguments);
        }

        @NonNull
        public DevotionFragmentArgs.Builder setVod(@NonNull DailyDevotion vod) {
            // The null check still runs at runtime because the NonNull annotation is not enforced.
            if (vod == null) {
                throw new IllegalArgumentException("Argument \"vod\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("vod", vod);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public DailyDevotion getVod() {
            return (DailyDevotion) arguments.get("vod");
        }
    }
}
