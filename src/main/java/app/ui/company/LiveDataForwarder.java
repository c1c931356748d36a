/*
 * Passes each accepted value on to the held s_2 through its l method; kind 0 expects a String and
 * any other kind a DayDuration.
 */
package app.ui.company;

import androidx.lifecycle.s_2;

import app.ui.callbacks.DayDuration;

import core.functional.ThrowingConsumer;

public final class LiveDataForwarder implements ThrowingConsumer {
   // 0 forwards strings, anything else forwards durations
   public final int kind;
   public final s_2 liveData;

   public LiveDataForwarder(s_2 liveData, int kind) {
      this.kind = kind;
      this.liveData = liveData;
   }

   @Override
   public final void accept(Object value) {
      s_2 target;
      Object forwarded;
      switch (this.kind) {
         case 0:
            target = this.liveData;
            // The cast only checks the type: a value of the wrong type throws ClassCastException,
            // while null passes through.
            forwarded = (String)value;
            break;
         default:
            target = this.liveData;
            forwarded = (DayDuration)value;
            break;
      }

      target.l(forwarded);
   }
}
