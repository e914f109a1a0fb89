/*
 * Walks a char array in order starting from index 0. When nextChar runs past the end, it undoes
 * its own increment before throwing NoSuchElementException, so hasNext keeps reporting false
 * afterwards.
 */
package unnamed;

import kotlin.collections.CharIterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

public final class CharArrayIterator extends CharIterator {
   public int index;
   public final char[] array;

   public CharArrayIterator(@NotNull char[] array) {
      super();
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public char nextChar() {
      try {
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         --this.index;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
