/*
 * Navigation action to the logo cropper destination carrying an optional Uri under "uri". Callers
 * fill the arguments map, getArguments packs it into a Bundle for navigation, and equals, hashCode
 * and toString compare and print the action by that Uri.
 */
package app.ui.company;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.e;
import androidx.activity.f_2;
import androidx.appcompat.widget.o_2;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import net.valnetra.buildo.R;

public class ShowLogoCropperAction implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ShowLogoCropperAction() {
   }

   @Override
   public int getActionId() {
      return R.id.showLogoCropper;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The Bundle always gets a "uri" key, holding null when the argument was never set.
      if (this.arguments.containsKey("uri")) {
         Uri uri = (Uri)this.arguments.get("uri");
         // android.net.Uri implements Parcelable, so this test is false and the putParcelable
         // branch runs, for a null uri as well.
         if (!Parcelable.class.isAssignableFrom(Uri.class) && uri != null) {
            if (!Serializable.class.isAssignableFrom(Uri.class)) {
               throw new UnsupportedOperationException(f_2.e(Uri.class, new StringBuilder(),
                     " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("uri", (Serializable)Serializable.class.cast(uri));
         } else {
            bundle.putParcelable("uri", (Parcelable)Parcelable.class.cast(uri));
         }
      } else {
         bundle.putSerializable("uri", null);
      }
      return bundle;
   }

   /**
    * Returns null both when no Uri was set and when null was stored.
    */
   public Uri getUri() {
      return (Uri)this.arguments.get("uri");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         if (ShowLogoCropperAction.class == otherClass) {
            ShowLogoCropperAction action = (ShowLogoCropperAction)other;
            // A missing key and a key holding null count as different actions, though getUri
            // returns null for both.
            if (this.arguments.containsKey("uri") != action.arguments.containsKey("uri")) {
               return false;
            }
            if (this.getUri() != null ? !this.getUri().equals(action.getUri()) : action.getUri() != null) {
               return false;
            }
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return e.g(this.getUri() != null ? this.getUri().hashCode() : 0, 31, 31, R.id.showLogoCropper);
   }

   @Override
   public String toString() {
      return o_2.d("ShowLogoCropper(actionId=", R.id.showLogoCropper, "){uri=").append(this.getUri()).append("}").toString();
   }
}
