/*
 * Carries one user-property write; execute passes the name, origin, wrapped value, persistence
 * flag and inherited timestamp to the service's measurementService.
 */
package unnamed;

/**
 * Task to set a user property.
 */
public final class SetUserPropertyRunnable extends ServiceContext.BaseCommandRunnable {

    public final String name;
    public final String origin;
    public final Object value;
    public final boolean persistent;
    public final ServiceContext service;

    public SetUserPropertyRunnable(ServiceContext service, String name, String origin, Object value, boolean persistent) {
        // Qualified superclass call: the base runnable is an inner class of ServiceContext and
        // takes service as its enclosing instance.
        service.super(true);
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.persistent = persistent;
    }

    @Override
    public final void execute() {
        this.service.measurementService.setUserProperty(name, origin, new UserPropertyValue<Object>(value), persistent, timestamp);
    }
}
