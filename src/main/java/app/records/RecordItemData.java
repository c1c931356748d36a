/*
 * Immutable value for one row of the records list: record id, date, a description line and a photo
 * count. Equality compares all four fields, and hashCode mixes the same fields so equal items hash
 * alike.
 */
package app.records;

import androidx.activity.f_2;
import androidx.appcompat.widget.o_2;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class RecordItemData {
  public final long recordId;
  public final LocalDate date;
  public final String description;
  public final int photosCount;

  public RecordItemData(long id, LocalDate date, String description, int photos) {
      // Both checks throw on null, so date and description can be dereferenced in hashCode without
      // guards.
      Intrinsics.checkNotNull(date, "date");
      Intrinsics.checkNotNull(description, "description");
      this.recordId = id;
      this.date = date;
      this.description = description;
      this.photosCount = photos;
  }

  @Override
  public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof RecordItemData)) return false;

      RecordItemData o = (RecordItemData) other;
      if(this.recordId != o.recordId) return false;
      if(!Intrinsics.areEqual(this.date, o.date)) return false;
      if(!Intrinsics.areEqual(this.description, o.description)) return false;
      if(this.photosCount != o.photosCount) return false;
      return true;
  }

  @Override
  public int hashCode() {
      long id = recordId;
      // The id is folded to 32 bits as Long.hashCode does, high half XOR low half; for id 5 that
      // is 5, giving (date hash + 155) * 31.
      int result = (date.hashCode() + (int)(id ^ (id >>> 32)) * 31) * 31;
      return o_2.b(description, result, 31) + photosCount;
  }

  @Override
  public String toString() {
      return f_2.g("RecordItemData(id=")
              .append(recordId)
              .append(", date=").append(date)
              .append(", description=").append(description)
              .append(", photosCount=").append(photosCount)
              .append(')')
              .toString();
  }

}
