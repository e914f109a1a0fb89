/*
 * Reads the members of a Gson object as strings and never returns null. A primitive gives its
 * string form, a nested object or array gives its JSON text, and a missing key or JSON null gives
 * an empty string. isEmpty reports false for every instance.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class JsonStringReader implements AdResolver {
   public final JsonObject json;

   @Override
   public boolean isEmpty() {
      return false;
   }

   @NotNull
   public final String get(@NotNull String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      JsonElement e = this.json.get(key);
      String result;
      if (e != null) {
         String value;
         // Example: the number 5 gives "5", true gives "true", the string x gives x without
         // quotes, and {"a":1} gives its JSON text with quotes.
         if (e instanceof JsonPrimitive) {
            value = ((JsonPrimitive) e).getAsString();
         } else if (e instanceof JsonNull) {
            value = null;
         } else {
            value = e.toString();
         }

         if (value != null) {
            result = value;
            return result;
         }
      }

      // Reached both for a missing key and for an explicit JSON null.
      result = "";
      return result;
   }

   public JsonStringReader(@NotNull JsonObject obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      this.json = obj;
   }
}
