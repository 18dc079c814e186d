/*
 * Abstract base that passes null to the BinderStub constructor and fixes DEFAULT_FLAGS at 0.
 */
package unnamed;

public abstract class AbstractSessionBase extends BinderStub implements GoogleCertificatesApi {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected AbstractSessionBase() {
    super(null);
  }
}
