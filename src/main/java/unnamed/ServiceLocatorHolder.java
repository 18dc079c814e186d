/*
 * Holds the DataCollectorClient passed to the constructor in a public final field.
 */
package unnamed;

public final class ServiceLocatorHolder implements ComponentFactory2 {

  public final DataCollectorClient locator;

  public ServiceLocatorHolder(DataCollectorClient locator) {
    this.locator = locator;
  }

}
