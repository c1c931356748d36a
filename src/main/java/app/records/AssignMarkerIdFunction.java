package app.records;

import java.util.function.Function;

import model.Sample;

public final class AssignMarkerIdFunction implements Function {
   public final long id;

   public AssignMarkerIdFunction(long id) {
      this.id = id;
   }

   @Override
   public final Object apply(Object o) {
      long id = this.id;
      Sample sample = (Sample) o;
      // endTime holds the record id the worker row belongs to.
      sample.endTime = id;
      return sample;
   }
}
