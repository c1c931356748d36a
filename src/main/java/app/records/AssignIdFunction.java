package app.records;

import java.util.function.Function;

import model.Reading;

public final class AssignIdFunction implements Function {
   public final long id;

   public AssignIdFunction(long id) {
      this.id = id;
   }

   @Override
   public final Object apply(Object o) {
      long id = this.id;
      Reading reading = (Reading) o;
      // endTime holds the record id the machine row belongs to.
      reading.endTime = id;
      return reading;
   }
}
