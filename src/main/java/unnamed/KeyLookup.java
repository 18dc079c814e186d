/*
 * Looks up a LookupEntry by string key; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface KeyLookup {
   @Nullable
   LookupEntry get(String key);
}
