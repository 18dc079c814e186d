/*
 * Holds one ConfigSource.Settings reference, which is set once at construction and cannot change.
 */
package unnamed;

public class ConfigHolder {
   public final ConfigSource.Settings config;

   public ConfigHolder(ConfigSource.Settings config) {
      this.config = config;
   }
}
