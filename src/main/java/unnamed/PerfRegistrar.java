/*
 * Registers performance monitoring: create builds a PerformanceInitializer from the container's
 * FirebaseApp and the transport TransportFactory returns for "fireperf", and INSTANCE is one
 * shared registrar.
 */
package unnamed;

public final class PerfRegistrar implements ComponentRegistrar {

  public static final ComponentRegistrar INSTANCE = new PerfRegistrar();

  @Override
  public final Object create(ComponentContainer container) {
    return new PerformanceInitializer(container.get(FirebaseApp.class),
                                      container.get(TransportFactory.class).getTransport("fireperf"));
  }
}
