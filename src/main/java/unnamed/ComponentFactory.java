/*
 * Builds a new RegisteredService on each create call, passing it the HostApp and HostDependency
 * entries fetched from the given container.
 */
package unnamed;

public final class ComponentFactory implements ComponentCreator {
   public static final ComponentCreator FACTORY = new ComponentFactory();

   public final Object create(ComponentLookup container) {
      RegisteredService service = new RegisteredService(container.get(HostApp.class), container.get(HostDependency.class));
      return service;
   }
}
