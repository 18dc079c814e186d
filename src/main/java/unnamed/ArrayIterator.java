/*
 * Iterates over any Java array, primitive or object, through reflection, returning elements in
 * index order and boxing them when the array is primitive.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator<Object> {
   public final Object array;
   public final int length;
   public int position;

   public ArrayIterator(Object array) {
      // A null argument fails here with a NullPointerException, and any object that is not an
      // array is rejected with IllegalArgumentException.
      if(!array.getClass().isArray()) {
         throw new IllegalArgumentException();
      } else {
         this.array = array;
         int arrayLength = Array.getLength(array);
         this.length = arrayLength;
      }
   }

   public boolean hasNext() {
      int current = this.position;
      int size = this.length;
      boolean result;
      if(current < size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public Object next() {
      int current = this.position;
      // The position advances before the read, so a call past the end still moves it and Array.get
      // then throws ArrayIndexOutOfBoundsException.
      this.position = current + 1;
      Object source = this.array;
      return Array.get(source, current);
   }

   public void remove() {}
}
